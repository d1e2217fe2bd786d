// Stand-in for androidx AlertController.AlertParams: what dialog.DialogBuilder puts into the dialog it shows.
package compat;

import android.content.DialogInterface;

public class AlertBuilderParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
