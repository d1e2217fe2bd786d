// Stand-in for emoji2 EmojiEditableFactory; compile-only, nothing in the app reaches it.
package app.dispatch;

import android.text.Editable;

public class EditableFactoryHolder extends Editable.Factory {
    public static Editable.Factory factory;
    public static final Object lock = new Object();
    public static Class watcherClass;
}
