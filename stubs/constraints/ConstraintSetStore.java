// Stand-in for ConstraintLayout ConstraintSet; compile-only, nothing in the app reaches it.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSetStore {
    public HashMap constraints = new HashMap();

    public static ConstraintSetEntry parse(Context context, AttributeSet attrs, boolean override) {
        return null;
    }
}
