// Stand-in for Play services DynamiteModule selection result; compile-only.
package loader;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
