// Stand-in for an R8 static-helper class that R8 placed in a DataStore package: field text, concat, installation status name.
package androidx.datastore.preferences.protobuf;

import android.widget.EditText;

public class W_2 {
    private W_2() {
    }

    /** The field's text. */
    public static String j(EditText editText) {
        return editText.getText().toString();
    }

    public static String l(String first, String second) {
        return first + second;
    }

    /** Name of a Firebase installation registration status (its ordinal). */
    public static String y(int status) {
        switch (status) {
            case 1:
                return "ATTEMPT_MIGRATION";
            case 2:
                return "NOT_GENERATED";
            case 3:
                return "UNREGISTERED";
            case 4:
                return "REGISTERED";
            case 5:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }
}
