/*
 * Dialog fragment that lists eight options in a RecyclerView, each an OptionItem that pairs a
 * localized string with a code from 1 to 8. onCreateView inflates the layout, checks that the list
 * and title views exist, builds the binding, and gives the adapter the items and an
 * OptionClickListener that holds this fragment. listener and instance are static, so every
 * instance shares them, and onDismiss clears only instance.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.OptionsAdapter;
import model.OptionItem;

import java.util.ArrayList;
import java.util.Objects;

import marcello.dev.cardmanager.R;

import u4.m0_2;

public final class OptionsDialogFragment extends DialogFragment {
    /**
     * Static, so it is not tied to any one dialog and stays set after a dismissal, because
     * onDismiss resets only instance.
     */
    public static OptionSelectListener listener;
    public static OptionsDialogFragment instance;
    public app.expense.UserRecordListener binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558465, viewGroup, false);
        // i holds the id being checked, so the error message at the end names the first view whose
        // lookup returned null.
        int i = R.id.recyclerViewOption;
        RecyclerView recyclerView = (RecyclerView) m0_2.d(inflate, R.id.recyclerViewOption);
        if (recyclerView != null) {
            i = R.id.textViewTitleOption;
            // The title view is only checked for presence and is not passed into the binding.
            if (((TextView) m0_2.d(inflate, R.id.textViewTitleOption)) != null) {
                this.binding = new app.expense.UserRecordListener(29, (LinearLayout) inflate, recyclerView);
                ArrayList arrayList = new ArrayList();
                Context context = getContext();
                // Only this first getContext() result is checked. The later calls rely on the same context
                // being non-null.
                Objects.requireNonNull(context);
                String string = context.getString(2131952081);
                // Codes follow the order items are added, 1 to 8, so adding or reordering entries
                // changes which code sits at which list position.
                arrayList.add(new OptionItem(string, 1));

                String string2 = getContext().getString(2131952017);
                arrayList.add(new OptionItem(string2, 2));
                String string3 = getContext().getString(2131951786);
                arrayList.add(new OptionItem(string3, 3));

                String string4 = getContext().getString(2131951787);
                arrayList.add(new OptionItem(string4, 4));
                String string5 = getContext().getString(2131951992);
                arrayList.add(new OptionItem(string5, 5));

                String string6 = getContext().getString(2131951663);
                arrayList.add(new OptionItem(string6, 6));
                String string7 = getContext().getString(2131951662);
                arrayList.add(new OptionItem(string7, 7));
                String string8 = getContext().getString(2131952021);
                arrayList.add(new OptionItem(string8, 8));

                RecyclerView recyclerView2 = (RecyclerView) this.binding.c;
                OptionClickListener clickListener = new OptionClickListener(this, 13);
                OptionsAdapter optionsAdapter = new OptionsAdapter();
                // Items and listener are both assigned before setAdapter, so the adapter has them
                // when the list first binds its rows.
                optionsAdapter.items = arrayList;
                optionsAdapter.listener = clickListener;
                recyclerView2.setAdapter(optionsAdapter);
                return (LinearLayout) this.binding.b;
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id held in i into a
        // readable name for the message.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Clears the static reference so the dismissed dialog can no longer be reached through it.
        instance = null;
    }
}
