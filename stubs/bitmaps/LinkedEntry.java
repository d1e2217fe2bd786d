// Stand-in for Glide GroupedLinkedMap entry; compile-only, nothing in the app constructs it.
package bitmaps;

import java.util.ArrayList;

public class LinkedEntry {
    public LinkedEntry prev = this;
    public LinkedEntry next = this;
    public ArrayList values;
    public Object key;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
