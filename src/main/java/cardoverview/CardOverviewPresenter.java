/*
 * Receives the result of a card data request and draws the card overview from it. onSuccess picks
 * one card from cards using userId and shows its available limit, colour, flag, title, final
 * digits and points. It then sums the expenses filtered by the same userId and dismisses the
 * loading dialog. onError dismisses that dialog and either closes the screen or shows a warning.
 * Both callbacks read the lists stored in the public fields, so these must hold the loaded data
 * before a callback fires, and nothing happens while view is null.
 */
package cardoverview;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.expense.CardRequestCallback;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;
import app.model.Card;
import app.expense.ExpenseRepository;
import util.Formatter;

/**
 * Presenter for the card overview. Every view access is guarded by a null check, and the view must
 * be a GartaRaActivity because it is cast to one.
 */
public final class CardOverviewPresenter implements CardRequestCallback {
    /**
     * One value used twice: to pick the card in cards and to filter expenses.
     */
    public String userId;

    public ExpenseRepository repository;
    /**
     * Raw lists read by onSuccess; cards must hold Card objects, since the picked element is cast
     * to Card.
     */
    public ArrayList cards;
    public ArrayList expenses;
    public Card selectedCard;
    public double totalExpenses;
    /**
     * Null means the screen is gone; both callbacks and showLimitAvailable then do nothing.
     */
    public CardOverviewView view;

    @Override
    public final void onSuccess() {
        if (view != null) {
            ArrayList selectedCards = new ArrayList(1);
            // findCard's result is wrapped in a one-element list. If it returns null, selectedCard
            // becomes null and the card panel and activity.cards are left as they were.
            selectedCards.add(Formatter.findCard(userId, cards));

            if ((selectedCard = (Card) selectedCards.get(0)) != null) {
                // A limit of exactly 0 always shows 0 available. Otherwise the shown value is
                // limit minus used, for example 1000 - 1250 = -250, which appears in red.
                if (selectedCard.getLimitAvailable() != 0) {
                    showLimitAvailable(selectedCard.getLimitAvailable() - selectedCard.getLimitUsed());
                } else {
                    showLimitAvailable((double) 0);
                }

                GartaRaActivity activity = (GartaRaActivity) view;
                // After this, cards.get(0) in the click handlers refers to the card picked here.
                activity.cards = selectedCards;
                // The prefix comes from a string resource and is joined to the digits with no
                // separator added here; the result goes to the number line.
                String finalDigits = activity.getString(2131951683) + ((Card) selectedCards.get(0)).getFinalDigits();
                ((ConstraintLayout) ((cardpreview.CardPreviewBinding) activity.binding.cardLayout).container)
                        .setBackground(Formatter.getCardBackground(activity, ((Card) selectedCards.get(0)).getCardColor()));
                ((ImageView) ((cardpreview.CardPreviewBinding) activity.binding.cardLayout).learnMore).setImageDrawable(Formatter.getCardFlagIcon(activity, ((Card) selectedCards.get(0)).getCardFlag()));
                ((TextView) ((cardpreview.CardPreviewBinding) activity.binding.cardLayout).nameView).setText(((Card) selectedCards.get(0)).getCardTitle());
                ((TextView) ((cardpreview.CardPreviewBinding) activity.binding.cardLayout).titleView).setText(finalDigits);
                // Reads the card back through activity.cards, which after the assignment above is
                // the same card.
                activity.binding.pointsValue.setText(Formatter.formatPoints(((Card) activity.cards.get(0)).getPoints()));
            }

            // Filtering runs even when no card was found, so the expense total is shown either
            // way.
            ArrayList expensesFiltered = Formatter.filterExpenses(userId, expenses);
            if (view != null) {
                // Stored so the expenses button can compare it with 0.0 before opening the expense
                // list.
                totalExpenses = Formatter.sumExpenses(expensesFiltered);
                ((TextView) ((GartaRaActivity) view).binding.expensesValue).setText(Formatter.formatCurrency(totalExpenses));
            }
            ((GartaRaActivity) view).loadingDialog.dismiss();
        }
    }

    /**
     * Negative amounts are shown in red and all others in black. The layout is made visible in
     * both branches.
     */
    public final void showLimitAvailable(double availableValue) {
        if (view != null) {
            // Zero takes this branch, so a card whose limit equals its used amount shows 0 in
            // black.
            if (availableValue >= 0) {
                String availableWithFormat = Formatter.formatCurrency(availableValue);
                GartaRaActivity activity = (GartaRaActivity) view;
                activity.binding.limitAvailableLayout.setVisibility(0);
                activity.binding.limitAvailableValue.setText(availableWithFormat);
                activity.binding.limitAvailableValue.setTextColor(Color.BLACK);
            } else {
                String availableWithFormat = Formatter.formatCurrency(availableValue);
                GartaRaActivity activity = (GartaRaActivity) view;
                activity.binding.limitAvailableLayout.setVisibility(0);
                activity.binding.limitAvailableValue.setText(availableWithFormat);
                activity.binding.limitAvailableValue.setTextColor(Color.RED);
            }
        }
    }

    /**
     * The loading dialog is dismissed before either branch, so it closes whether the screen
     * finishes or a warning shows.
     */
    @Override
    public final void onError(String response) {
        if (view != null) {
            ((GartaRaActivity) view).loadingDialog.dismiss();
            // Only the exact text "response" closes the screen. Any other text becomes the warning
            // message, and a null response throws.
            if (response.equals("response")) {
                ((GartaRaActivity) view).finish();
            } else {
                GartaRaActivity activity = (GartaRaActivity) view;
                // The new builder is kept on activity.dialogBuilder and read back two lines below,
                // so both names point at the same builder.
                dialog.DialogBuilder dialogBuilder = activity.dialogBuilder = new dialog.DialogBuilder(activity);
                dialogBuilder.params.title = activity.getString(R.string.warning);
                dialog.DialogBuilder dialogBuilder2 = activity.dialogBuilder;
                compat.AlertBuilderParams params = dialogBuilder2.params;
                // Not cancelable, so the warning can be left only through its OK button, which
                // gets no listener of its own.
                params.cancelable = false;
                params.message = response;
                dialogBuilder2.setPositiveButton(activity.getString(R.string.ok), null);
                activity.dialogBuilder.show();
            }
        }
    }
}
