// Stand-in for emoji2 EmojiTextWatcher; compile-only, nothing in the app constructs it.
package app.dispatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {
    public TextWatcherAdapter(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty, unlike EmojiTextWatcher, which processes emoji in the changed text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
