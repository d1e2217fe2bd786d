/*
 * Mirrors one text field of the new-card screen into the card preview. The constructor reads the
 * field from activity.binding, so the binding must be filled before a watcher is made. After that,
 * Android calls afterTextChanged on every edit, and only that method does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cardpreview.CardPreviewBinding;

import marcello.dev.cardmanager.ui.new_card.NewCardActivity;

/**
 * Live card preview of the new-card screen: 0 the title field, 1 the final digits field. The
 * preview shows the field's text as soon as the watcher is made (an edited card's prefilled
 * values) and after every change.
 */
public final class CardTextWatcher implements TextWatcher {
    public final NewCardActivity activity;
    public final int mode;

    public CardTextWatcher(NewCardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        EditText field = (EditText) (mode == 0 ? activity.binding.titleEdit : activity.binding.finalDigitsEdit);
        // A field that is empty at creation leaves the preview's default text untouched.
        if (field.length() > 0) {
            afterTextChanged(field.getText());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CardPreviewBinding preview = (CardPreviewBinding) activity.binding.cardPreview;
        String text = s.toString();
        // The title is copied as typed, including empty, with no placeholder. In mode 1, typing
        // 1234 shows the mask prefix followed by 1234, and clearing the field brings back the
        // placeholder.
        if (mode == 0) {
            ((TextView) preview.nameView).setText(text);
        } else {
            // The number line keeps its mask prefix; an empty field shows the placeholder digits.
            String digits = text.isEmpty() ? activity.getString(2131951684) : text;
            ((TextView) preview.titleView).setText(activity.getString(2131951683) + digits);
        }
    }
}
