/*
 * Orders toggle-group buttons by three keys in turn: their F flags, then pressed state, then
 * position among the group's children. Boolean.compareTo puts false before true, so unpressed
 * buttons sort ahead of pressed ones.
 */
package button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class CheckedButtonComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public CheckedButtonComparator(MaterialButtonToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    @Override
    public final int compare(Object buttonObject,Object buttonObjectTwo) {
        MaterialButton concrete = (MaterialButton) buttonObject;
        MaterialButton concreteTwo = (MaterialButton) buttonObjectTwo;
        int flags = Boolean.valueOf(concrete.F)
                .compareTo(Boolean.valueOf(concreteTwo.F));
        // Each later key is consulted only when every earlier one ties.
        if (flags == 0) {
            flags = Boolean.valueOf(concrete.isPressed())
                    .compareTo(Boolean.valueOf(concreteTwo.isPressed()));
            if (flags == 0) {
                MaterialButtonToggleGroup mbtg = this.toggleGroup;
                // indexOfChild gives -1 for a button outside the group, which sorts it ahead of
                // every child; two buttons at the same index compare as 0.
                int buttonIndex = mbtg.indexOfChild(concrete);
                Integer buttonInteger = Integer.valueOf(buttonIndex);
                flags = mbtg.indexOfChild(concreteTwo);
                Integer buttonTwoInteger = Integer.valueOf(flags);
                flags = buttonInteger.compareTo(buttonTwoInteger);
            }
        }
        return flags;
    }
}
