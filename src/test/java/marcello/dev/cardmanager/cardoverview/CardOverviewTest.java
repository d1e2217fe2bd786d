/*
 * Drives the card overview screen exactly as the card list opens it, with the card id in the
 * "card" extra, over data written through the repository. Each test signs in a fresh account,
 * saves cards and purchases, opens the screen, idles, and then checks the bound texts, the intents
 * the buttons start, or the database after a delete. The month key thisMonth matches the
 * repository's MMyyyy expense keys.
 */
package marcello.dev.cardmanager.cardoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import app.expense.ExpenseRepository;
import app.model.Card;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.expense.CardRequestCallback;
import java.util.Calendar;
import java.util.Locale;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.card_expenses.CardExpensesActivity;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;
import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.limit.LimitActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.DatabaseReference;

/** The card's month overview, opened as the card list opens it, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CardOverviewTest {

    /**
     * Repository reports are not asserted here, so both callbacks do nothing.
     */
    private static final CardRequestCallback IGNORE = new CardRequestCallback() {
        public void onSuccess() { }
        public void onError(String message) { }
    };

    /**
     * Formats the current month as two-digit month then four-digit year, so March 2025 gives
     * "032025".
     */
    private final String thisMonth = String.format(Locale.ROOT, "%1$tm%1$tY", Calendar.getInstance());
    private ExpenseRepository repo;
    private String uid;

    @Before
    public void setUp() {
        // A new account per test keeps cards and expenses from earlier tests out of view.
        uid = TestSupport.signIn();
        repo = new ExpenseRepository(IGNORE);
    }

    /**
     * Every card gets closing day "10", colour 2, flag 1, available limit 1000 and 1500 points, so
     * only the id and the digits vary.
     */
    private void saveCard(String id, String digits) {
        Card card = new Card();
        card.setUniqueId(id);
        card.setCardTitle("Gold " + digits);
        card.setFinalDigits(digits);
        card.setBetterDayToBuy("10");
        card.setCardColor(2);
        card.setCardFlag(1);
        card.setLimitAvailable(1000);
        card.setPoints(1500);
        repo.saveCard(card);
        TestSupport.idle();
    }

    /** A purchase on the 1st of this month (before closing day 10), so its first installment is this month's. */
    private void buy(String cardId, double price, int installments, double usedBefore) {
        // Builds "01/MM/yyyy" from thisMonth: "032025" gives "01/03/2025". The day, 1, falls
        // before closing day "10", so the first installment lands in the current month.
        repo.addExpense("01/" + thisMonth.substring(0, 2) + "/" + thisMonth.substring(2), "Shop", "", price, installments, cardId, usedBefore, "10");
        TestSupport.idle();
    }

    private GartaRaActivity open(String cardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GartaRaActivity.class).putExtra("card", cardId);
        GartaRaActivity activity = Robolectric.buildActivity(GartaRaActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Walks the slash-separated path one child at a time. The single read completes only after
     * idling, and the result stays null if the read is cancelled.
     */
    private DataSnapshot read(String path) {
        final DataSnapshot[] out = new DataSnapshot[1];
        DatabaseReference ref = repo.getDatabaseRef();
        for (String child : path.split("/")) {
            ref = ref.child(child);
        }
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            public void onCancelled(DatabaseError error) { }
        });
        TestSupport.idle();
        return out[0];
    }

    @Test
    public void showsTheCardAndThisMonthThenReloadsOnMonthSwipe() {
        saveCard("gold", "1234");
        saveCard("blue", "5678");
        buy("gold", 100, 2, 1150);   // limit used 1250 of 1000; 50 of it on this month's invoice
        buy("blue", 70, 1, 0);       // another card's purchase does not count
        GartaRaActivity activity = open("gold");
        cardpreview.CardPreviewBinding card = activity.binding.cardLayout;
        assertEquals("Gold 1234", card.nameView.getText().toString());
        assertTrue(card.titleView.getText().toString().endsWith("1234"));
        // The shown value is the available limit minus the limit used: 1000 - 1250 = -250.00. A
        // negative value turns the text red.
        assertEquals("-250.00", activity.binding.limitAvailableValue.getText().toString());
        assertEquals(Color.RED, activity.binding.limitAvailableValue.getCurrentTextColor());
        assertEquals("1,500", activity.binding.pointsValue.getText().toString());
        // Only this month's installment counts: 100 over 2 installments gives 50.00, and blue's 70
        // is excluded.
        assertEquals("50.00", activity.binding.expensesValue.getText().toString());

        // Both installments fall in this month and the next, so the previous month has nothing and
        // shows 0.00.
        activity.binding.calendarView.goToPrevious();
        TestSupport.idle();
        assertEquals("0.00", activity.binding.expensesValue.getText().toString());
    }

    @Test
    public void expensesButtonOpensTheMonthListOrToastsWhenTheMonthIsEmpty() {
        saveCard("gold", "1234");
        GartaRaActivity activity = open("gold");
        // With no expenses in the month, the button only shows a toast and starts no screen.
        activity.binding.thirdButton.performClick();
        assertEquals(activity.getString(marcello.dev.cardmanager.R.string.no_expenses), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        buy("gold", 30, 1, 0);       // the open screen hears the new expense
        activity.binding.thirdButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardExpensesActivity.class.getName(), started.getComponent().getClassName());
        // The month key travels as "expense", and the card travels as the first item of a
        // parcelable list under "card".
        assertEquals(thisMonth, started.getStringExtra("expense"));
        assertEquals("1234", ((Card) started.getParcelableArrayListExtra("card").get(0)).getFinalDigits());
    }

    @Test
    public void cardButtonsOpenTheirScreensWithTheCard() {
        saveCard("gold", "1234");
        saveCard("blue", "5678");
        GartaRaActivity activity = open("gold");
        // The buttons and screens are paired by position, and every started intent must carry the
        // gold card as a single parcelable "card".
        View[] buttons = {activity.binding.fifthButton, activity.binding.sixthButton, activity.binding.seventhButton, activity.binding.eighthButton};
        Class<?>[] screens = {LimitActivity.class, PointsActivity.class, InvoicePaymentActivity.class, NewCardActivity.class};
        Intent started = null;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("gold", ((Card) started.getParcelableExtra("card")).getUniqueId());
        }
        // Only the last intent, the card edit screen's, is checked for other cards' digits. It
        // lists 5678 and leaves out gold's own 1234.
        assertEquals("[5678]", String.valueOf(started.getStringArrayListExtra("cards_numbers")));
    }

    @Test
    public void deleteConfirmationRemovesTheCardAndItsExpensesAndCloses() {
        saveCard("gold", "1234");
        saveCard("blue", "5678");
        buy("gold", 90, 3, 0);
        buy("blue", 40, 1, 0);
        GartaRaActivity activity = open("gold");
        // The delete button first asks for confirmation, and nothing is removed until the positive
        // button, labelled yes, is clicked.
        activity.binding.ninthButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(marcello.dev.cardmanager.R.string.yes), confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertFalse(read("Cards/" + uid + "/gold").exists());
        assertTrue(read("Cards/" + uid + "/blue").exists());
        // Every remaining expense entry must belong to blue, so gold's installments are gone from
        // every month.
        for (DataSnapshot month : read("Expenses/" + uid).getChildren()) {
            for (DataSnapshot entry : month.getChildren()) {
                assertEquals("blue", entry.child("creditCard").getValue());
            }
        }
        // Gold's three installments spread over three months, while blue's single one shares this
        // month. Exactly one month key remaining shows that the months emptied by the delete
        // disappear.
        assertEquals(1, read("Expenses/" + uid).getChildrenCount());
        assertTrue(activity.isFinishing());
    }
}
