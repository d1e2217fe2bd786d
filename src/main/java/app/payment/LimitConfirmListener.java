/*
 * Applies a limitUsed value, fixed when the listener is built, once the user confirms a dialog. It
 * writes the value into the bridge's Card, calls show() on the activity's helper, then saves the
 * card through the ExpenseRepository.
 */
package app.payment;

import android.content.DialogInterface;

import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;

import app.model.Card;

import app.expense.ExpenseRepository;

public final class LimitConfirmListener implements DialogInterface.OnClickListener {
    public final InvoicePaymentActivity activity;
    public final double limit;

    public LimitConfirmListener(InvoicePaymentActivity invoicePaymentActivity, double limit) {
        this.activity = invoicePaymentActivity;
        this.limit = limit;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppBridge bridge = this.activity.bridge;
        // With no delegate the click does nothing. No range check is made on the value here.
        if (((PaymentView) bridge.delegate) != null) {
            Card card = (Card) bridge.owner;
            card.setLimitUsed(this.limit);
            ((InvoicePaymentActivity) ((PaymentView) bridge.delegate)).helper.show();
            ((ExpenseRepository) bridge.store).saveCard(card);
        }
    }
}
