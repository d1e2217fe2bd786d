/*
 * Handles every tappable element of the card overview screen from one class, reading state from
 * GartaRaActivity and its presenter at click time rather than at construction. Tooltips and the
 * exit dialog stay on this screen. The other types open another screen, passing the selected card
 * under "card" as a Parcelable. Because the lists are read when tapped, the presenter must have
 * loaded them before the card-based buttons can work.
 */
package cardoverview;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import dialogs.DialogClickListener;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.card_expenses.CardExpensesActivity;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;
import marcello.dev.cardmanager.ui.fixed_expenses.FixedExpensesActivity;
import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.limit.LimitActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import app.model.Card;
import util.Formatter;

/**
 * One listener for the whole overview screen, with the action picked by the type passed in. Types
 * 0 to 7 each have their own case, and any other value opens the exit confirmation dialog.
 */
public final class CardOverviewClickListener implements View.OnClickListener {
    public final int type;
    public final GartaRaActivity activity;

    /**
     * Both values are fixed for the listener's lifetime, so each button needs its own instance.
     */
    public CardOverviewClickListener(GartaRaActivity gartaRaActivity, int i) {
        this.type = i;
        this.activity = gartaRaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GartaRaActivity gartaRaActivity = this.activity;
        switch (this.type) {
            case 0:
                // The tooltip is anchored to the info icon rather than the clicked view, so it
                // always appears in the same place.
                Formatter.showTooltip(gartaRaActivity.binding.professionalInfo, 48, gartaRaActivity.getString(R.string.professional_phrase), ContextCompat.getColor(gartaRaActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                Formatter.showTooltip(gartaRaActivity.binding.dailyLifeInfo, 48, gartaRaActivity.getString(R.string.daily_life_phrase), ContextCompat.getColor(gartaRaActivity, R.color.colorPrimaryDark));
                return;
            case 2:
                CardOverviewPresenter presenter = gartaRaActivity.presenter;
                CardOverviewView overviewView = presenter.view;
                // Without an attached view, a click does nothing.
                if (overviewView != null) {
                    // This is an exact comparison. Only a total of exactly 0.0 shows the toast, so
                    // a negative total still opens the expenses screen.
                    if (presenter.totalExpenses != 0.0d) {
                        // This cast requires the presenter's view to be this activity type.
                        GartaRaActivity gartaRaActivity2 = (GartaRaActivity) overviewView;
                        // The whole cards list is passed under "card". The "expense" extra is
                        // month and year combined with +.
                        gartaRaActivity2.startActivity(new Intent(gartaRaActivity2, CardExpensesActivity.class).putExtra("expense", gartaRaActivity2.month + gartaRaActivity2.year).putParcelableArrayListExtra("card", gartaRaActivity2.cards));
                    } else {
                        GartaRaActivity gartaRaActivity3 = (GartaRaActivity) overviewView;
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(gartaRaActivity3, gartaRaActivity3.getString(R.string.no_expenses), 0).show();
                    }
                }
                return;
            case 3:
                int i = GartaRaActivity.DEFAULT_INDEX;
                // Fixed expenses opens with no extras, so it does not depend on any card being
                // loaded.
                gartaRaActivity.startActivity(new Intent(gartaRaActivity, FixedExpensesActivity.class));
                return;
            case 4:
                int i2 = GartaRaActivity.DEFAULT_INDEX;
                // get(0) needs at least one entry in cards, or it throws. Presenter refresh
                // replaces cards with a one-element list that holds the selected card.
                gartaRaActivity.startActivity(new Intent(gartaRaActivity, LimitActivity.class).putExtra("card", (Parcelable) gartaRaActivity.cards.get(0)));
                return;
            case 5:
                int i3 = GartaRaActivity.DEFAULT_INDEX;
                // The points screen, like limit and payment, receives the first entry of cards.
                gartaRaActivity.startActivity(new Intent(gartaRaActivity, PointsActivity.class).putExtra("card", (Parcelable) gartaRaActivity.cards.get(0)));
                return;
            case 6:
                int i4 = GartaRaActivity.DEFAULT_INDEX;
                gartaRaActivity.startActivity(new Intent(gartaRaActivity, InvoicePaymentActivity.class).putExtra("card", (Parcelable) gartaRaActivity.cards.get(0)));
                return;
            case 7:
                int i5 = GartaRaActivity.DEFAULT_INDEX;
                // The card extra comes from the activity's cards, while the loop below reads the
                // presenter's cards and selectedCard, so both must refer to the same selection.
                Intent putExtra = new Intent(gartaRaActivity, NewCardActivity.class).putExtra("card", (Parcelable) gartaRaActivity.cards.get(0));
                CardOverviewPresenter presenter2 = gartaRaActivity.presenter;
                ArrayList<String> arrayList = new ArrayList<>();
                // Collect the final digits of every card except the selected one
                Iterator it = ((ArrayList) presenter2.cards).iterator();
                while (it.hasNext()) {
                    Card card = (Card) it.next();
                    // Cards are told apart only by final digits, so any other card with the same
                    // final digits as the selected one is left out too. selectedCard must be
                    // non-null here or this call throws.
                    if (!card.getFinalDigits().equals(presenter2.selectedCard.getFinalDigits())) {
                        // Example: cards with digits 1111, 2222 and 1111, with selected card 1111,
                        // give cards_numbers [2222].
                        arrayList.add(card.getFinalDigits());
                    }
                }
                gartaRaActivity.startActivity(putExtra.putStringArrayListExtra("cards_numbers", arrayList));
                return;
            default:
                dialog.DialogBuilder dialogBuilder = gartaRaActivity.dialogBuilder;
                // The shared dialog builder is reconfigured on every exit tap, overwriting
                // whatever message and buttons it held before.
                dialogBuilder.params.message = gartaRaActivity.getString(R.string.alert_really_exit);
                dialog.DialogBuilder dialogBuilder2 = gartaRaActivity.dialogBuilder;
                // The button labelled yes is bound to DialogClickListener type 0, targeting this
                // activity.
                dialogBuilder2.setPositiveButton(gartaRaActivity.getString(R.string.yes), new DialogClickListener(gartaRaActivity, 0));
                dialog.DialogBuilder dialogBuilder3 = gartaRaActivity.dialogBuilder;
                dialogBuilder3.params.negativeButtonText = gartaRaActivity.getString(R.string.no);
                // With a null listener, the no button just closes the dialog.
                gartaRaActivity.dialogBuilder.params.negativeButtonListener = null;
                gartaRaActivity.dialogBuilder.show();
                return;
        }
    }
}
