// Stand-in for ConstraintSet.Constraint; compile-only, nothing in the app reaches it.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSetEntry {
    public int id;
    public Block layout;
    public Block propertySet;
    public Block transform;
    public Block motion;
    public HashMap custom;

    public static class Block {
        public boolean isGuideline;
        public int barrierDirection;

        /**
         * Reads nothing here; ConstraintLayout's blocks parse the attributes.
         */
        public void readAttributes(Context context, AttributeSet attrs) {
        }
    }
}
