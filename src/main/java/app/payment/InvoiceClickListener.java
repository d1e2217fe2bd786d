/*
 * Handles clicks on the invoice payment screen, with the mode choosing which control the listener
 * serves. Modes 0 and 1 read the amount typed into binding.thirdView and add it to or subtract it
 * from the card's limitUsed. They then either show an error dialog or pass the proposed value to
 * the activity's showPaymentDialog. The other modes only show a tooltip next to an icon. The card
 * and the view delegate come from the activity's AppBridge, so the bridge must hold a Card as
 * owner before a payment button is clicked.
 */
package app.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.W_2;

import compat.AlertBuilderParams;

import androidx.core.content.ContextCompat;

import dialog.DialogBuilder;

import marcello.dev.cardmanager.App;
import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;

import app.model.Card;

import util.Formatter;

public final class InvoiceClickListener implements View.OnClickListener {
    /**
     * 0 adds the amount, 1 subtracts it, 2 shows one tooltip, and any other value shows the second
     * tooltip.
     */
    public final int mode;
    public final InvoicePaymentActivity activity;

    public InvoiceClickListener(InvoicePaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InvoicePaymentActivity invoicePaymentActivity = this.activity;
                ((EditText) invoicePaymentActivity.binding.thirdView).clearFocus();
                // The bridge's delegate is the view that receives the messages. It is cast back to
                // InvoicePaymentActivity to reach its dialogBuilder and showPaymentDialog.
                AppBridge bridge = invoicePaymentActivity.bridge;
                String amountText = W_2.j((EditText) invoicePaymentActivity.binding.thirdView);
                // With no delegate the click shows nothing, but the button below is still
                // disabled.
                if (((PaymentView) bridge.delegate) != null) {
                    // An empty, lone "." or zero amount shows the same error message as an
                    // out-of-range result.
                    if (amountText.isEmpty() || amountText.equals(".") || Double.parseDouble(amountText) == 0.0d) {
                        InvoicePaymentActivity paymentView = (InvoicePaymentActivity) ((PaymentView) bridge.delegate);
                        DialogBuilder dialogBuilder = paymentView.dialogBuilder;
                        String message = paymentView.getString(2131952070);
                        ((AlertBuilderParams) dialogBuilder.params).message = message;
                        paymentView.dialogBuilder.setPositiveButton(paymentView.getString(2131951701), null);
                        paymentView.dialogBuilder.show();
                    } else if (Formatter.isConnected()) {
                        // Reached only for a non-zero amount while Formatter.isConnected() is
                        // true. When it is false, the last else branch shows a separate message
                        // instead.
                        Card card = (Card) bridge.owner;
                        double limitUsed = card.getLimitUsed();
                        // This is the value the card would hold after the payment. With limitUsed
                        // 500.00 and an entered 250.5 it is 750.5.
                        double newLimitUsed = Double.parseDouble(amountText) + limitUsed;
                        // Caps the result at 999999.99. With limitUsed 999900 and an entered 200,
                        // the sum 1000100 is rejected with the same message as an empty amount.
                        if (newLimitUsed > 999999.99) {
                            InvoicePaymentActivity paymentView = (InvoicePaymentActivity) ((PaymentView) bridge.delegate);
                            DialogBuilder dialogBuilder = paymentView.dialogBuilder;
                            String message = paymentView.getString(2131952070);
                            ((AlertBuilderParams) dialogBuilder.params).message = message;
                            paymentView.dialogBuilder.setPositiveButton(paymentView.getString(2131951701), null);
                            paymentView.dialogBuilder.show();
                        } else {
                            // The dialog gets a title string, the current limitUsed formatted as
                            // currency, and the proposed new value. The card itself is not changed
                            // here.
                            String string = App.instance.getApplicationContext().getString(2131951837);
                            ((InvoicePaymentActivity) ((PaymentView) bridge.delegate)).showPaymentDialog(string, Formatter.formatCurrency(card.getLimitUsed()), newLimitUsed);
                        }
                    } else {
                        InvoicePaymentActivity paymentView = (InvoicePaymentActivity) ((PaymentView) bridge.delegate);
                        DialogBuilder dialogBuilder = paymentView.dialogBuilder;
                        String message = paymentView.getString(2131951977);
                        ((AlertBuilderParams) dialogBuilder.params).message = message;
                        paymentView.dialogBuilder.setPositiveButton(paymentView.getString(2131951701), null);
                        paymentView.dialogBuilder.show();
                    }
                }
                // Runs on every path through this case, including the error dialogs and a missing
                // delegate.
                Formatter.disableButton((Button) invoicePaymentActivity.binding.button);
                return;
            // Mirrors case 0 with the amount subtracted, so with limitUsed 500.00 and an entered
            // 250.5 the proposed value is 249.5.
            case 1:
                InvoicePaymentActivity invoicePaymentActivity2 = this.activity;
                ((EditText) invoicePaymentActivity2.binding.thirdView).clearFocus();
                AppBridge bridge2 = invoicePaymentActivity2.bridge;
                String amountText2 = W_2.j((EditText) invoicePaymentActivity2.binding.thirdView);
                if (((PaymentView) bridge2.delegate) != null) {
                    if (amountText2.isEmpty() || amountText2.equals(".") || Double.parseDouble(amountText2) == 0.0d) {
                        InvoicePaymentActivity paymentView2 = (InvoicePaymentActivity) ((PaymentView) bridge2.delegate);
                        DialogBuilder dialogBuilder = paymentView2.dialogBuilder;
                        String message = paymentView2.getString(2131952070);
                        ((AlertBuilderParams) dialogBuilder.params).message = message;
                        paymentView2.dialogBuilder.setPositiveButton(paymentView2.getString(2131951701), null);
                        paymentView2.dialogBuilder.show();
                    } else if (Formatter.isConnected()) {
                        Card card2 = (Card) bridge2.owner;
                        double limitUsed2 = card2.getLimitUsed() - Double.parseDouble(amountText2);
                        // The lower bound is -999999.99, so a payment larger than the used amount
                        // can drive the value negative. For example, limitUsed 100 minus 300 gives
                        // -200, which passes.
                        if (limitUsed2 < -999999.99) {
                            InvoicePaymentActivity paymentView2 = (InvoicePaymentActivity) ((PaymentView) bridge2.delegate);
                            DialogBuilder dialogBuilder = paymentView2.dialogBuilder;
                            String message = paymentView2.getString(2131952070);
                            ((AlertBuilderParams) dialogBuilder.params).message = message;
                            paymentView2.dialogBuilder.setPositiveButton(paymentView2.getString(2131951701), null);
                            paymentView2.dialogBuilder.show();
                        } else {
                            // Same call as in case 0, with a different title string and the
                            // reduced value.
                            String string2 = App.instance.getApplicationContext().getString(2131951840);
                            ((InvoicePaymentActivity) ((PaymentView) bridge2.delegate)).showPaymentDialog(string2, Formatter.formatCurrency(card2.getLimitUsed()), limitUsed2);
                        }
                    } else {
                        InvoicePaymentActivity paymentView2 = (InvoicePaymentActivity) ((PaymentView) bridge2.delegate);
                        DialogBuilder dialogBuilder = paymentView2.dialogBuilder;
                        String message = paymentView2.getString(2131951977);
                        ((AlertBuilderParams) dialogBuilder.params).message = message;
                        paymentView2.dialogBuilder.setPositiveButton(paymentView2.getString(2131951701), null);
                        paymentView2.dialogBuilder.show();
                    }
                }
                // This case disables binding.secondView rather than binding.button.
                Formatter.disableButton((Button) invoicePaymentActivity2.binding.secondView);
                return;
            case 2:
                InvoicePaymentActivity invoicePaymentActivity3 = this.activity;
                // Shows a tooltip anchored on binding.fourthView with the value 80 and a text and
                // colour taken from resources. The default case does the same on
                // binding.fifthView.
                Formatter.showTooltip((ImageView) invoicePaymentActivity3.binding.fourthView, 80, invoicePaymentActivity3.getString(2131951820), ContextCompat.getColor(invoicePaymentActivity3, 2131099708));
                return;
            default:
                InvoicePaymentActivity invoicePaymentActivity4 = this.activity;
                Formatter.showTooltip((ImageView) invoicePaymentActivity4.binding.fifthView, 80, invoicePaymentActivity4.getString(2131951822), ContextCompat.getColor(invoicePaymentActivity4, 2131099708));
                return;
        }
    }
}
