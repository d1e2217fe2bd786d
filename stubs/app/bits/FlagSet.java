// Stand-in for the RecyclerView ChildHelper bucket; compile-only, nothing in the app constructs it.
package app.bits;

/**
 * Stores no bits, unlike ChildHelper.Bucket.
 */
public class FlagSet {
    public FlagSet(int kind) {
    }

    public boolean remove(int index) {
        return false;
    }

    public void insert(int index, boolean value) {
    }

    public int countOnesBefore(int index) {
        return 0;
    }

    public boolean get(int index) {
        return false;
    }
}
