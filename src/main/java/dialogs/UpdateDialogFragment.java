/*
 * Dialog fragment with two buttons, an animation view and two text views. onCreateView checks that
 * all five views exist, keeps the root and both buttons in a binding, and gives each button an
 * UpdateClickListener built with 0 or 1. onAttach requires the host context to implement
 * UpdateListener and stores it. show is overridden with a direct fragment transaction that always
 * uses the tag UpdateDialog.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.expense.CardDeletionListener;

import marcello.dev.cardmanager.R;

import u4.m0_2;

public class UpdateDialogFragment extends DialogFragment {
    /**
     * Set in onAttach from the host context, so it stays null until the fragment is attached.
     */
    public UpdateListener listener;
    public CardDeletionListener binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558468, viewGroup, false);
        // i moves with each check, so the exception below names the first view that is missing.
        int i = R.id.buttonUpdateLater;
        Button firstButton = (Button) m0_2.d(inflate, R.id.buttonUpdateLater);
        if (firstButton != null) {
            i = R.id.buttonUpdateUpdate;
            Button secondButton = (Button) m0_2.d(inflate, R.id.buttonUpdateUpdate);
            if (secondButton != null) {
                i = R.id.lottieUpdateProgress;
                // The animation view and both text views are only checked for presence and are not
                // kept in the binding.
                if (((LottieAnimationView) m0_2.d(inflate, R.id.lottieUpdateProgress)) != null) {
                    i = R.id.textViewTitle;
                    if (((TextView) m0_2.d(inflate, R.id.textViewTitle)) != null) {
                        i = R.id.textViewUpdateAlert;
                        if (((TextView) m0_2.d(inflate, R.id.textViewUpdateAlert)) != null) {
                            this.binding = new CardDeletionListener((LinearLayout) inflate, firstButton, secondButton);
                            // The update button gets its listener directly, while the second
                            // listener goes on the button stored as binding.c.
                            secondButton.setOnClickListener(new UpdateClickListener(this, 0));
                            ((Button) this.binding.c).setOnClickListener(new UpdateClickListener(this, 1));
                            return (LinearLayout) this.binding.b;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // The tag argument is ignored and the dialog is always added as "UpdateDialog", so any
        // lookup by tag must use that name; commitInternal(true) is the commit path that allows
        // state loss.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(0, this, "UpdateDialog", 1);
        transaction.commitInternal(true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (UpdateListener) context;
        } catch (ClassCastException e) {
            // The new message is the context's toString followed directly by the fixed text, with
            // no separator between them.
            throw new ClassCastException(context.toString() + "Must implement Dialog.Button");
        }
    }
}
