/*
 * Holds the views of the new-expense layout for NewExpenseClickListener and the activity. Fields
 * typed Object get their view type only from the callers' casts; for example, the title,
 * description and price inputs are read as EditText. The three TextViews take the picked card
 * digits, the date and the installment label, and cardIcon takes the card's tint.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import toolbar.ToolbarBinding;

/**
 * Views of the new-expense layout.
 */
public final class ExpenseBinding {
    public final Object root;
    public final Object adView;
    public final View editButton;
    public final View saveButton;
    public final Object descriptionInput;
    public final Object priceInput;
    public final Object titleInput;
    public final ImageView cardIcon;
    public final View addItemIcon;
    public final Object helpIcon;
    public final Object cardLayout;
    public final Object installmentsLayout;
    public final Object dateLayout;
    public final ToolbarBinding toolbarLayout;
    public final TextView cardText;
    public final TextView dateText;
    public final TextView installmentsText;

    /**
     * Seventeen positional arguments, many of the same type, so two swapped views compile cleanly
     * and only misbehave at runtime; the order here must match every call site.
     */
    public ExpenseBinding(Object root, Object adView, View editButton, View saveButton, Object descriptionInput,
            Object priceInput, Object titleInput, ImageView cardIcon, View addItemIcon, Object helpIcon,
            Object cardLayout, Object installmentsLayout, Object dateLayout, ToolbarBinding toolbarLayout,
            TextView cardText, TextView dateText, TextView installmentsText) {
        this.root = root;
        this.adView = adView;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.descriptionInput = descriptionInput;
        this.priceInput = priceInput;
        this.titleInput = titleInput;
        this.cardIcon = cardIcon;
        this.addItemIcon = addItemIcon;
        this.helpIcon = helpIcon;
        this.cardLayout = cardLayout;
        this.installmentsLayout = installmentsLayout;
        this.dateLayout = dateLayout;
        this.toolbarLayout = toolbarLayout;
        this.cardText = cardText;
        this.dateText = dateText;
        this.installmentsText = installmentsText;
    }
}
