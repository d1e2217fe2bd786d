/*
 * Exercises the new-expense form and the expense overview against the database reached through
 * ExpenseRepository, signing in before each test and keeping the account id for reads. Results are
 * checked by reading the stored months and cards back, not by screen state alone. overview() seeds
 * a card and a two-installment purchase and opens the overview the way the expense list does. The
 * edit and delete tests then follow the overview's buttons into NewExpenseActivity or a
 * confirmation dialog. validateExpense is driven directly on the screen's dispatcher, with one
 * broken field per case.
 */
package marcello.dev.cardmanager.forms;

import static marcello.dev.cardmanager.forms.Forms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import app.dispatch.TaskDispatcher;
import app.expense.ExpenseRepository;
import app.model.Card;
import app.model.SavedItem;
import com.google.firebase.database.DataSnapshot;
import java.util.ArrayList;
import java.util.Arrays;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Add an expense, and show, edit and delete one from its overview. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseFormTest {

    /**
     * Id of the signed-in account; expenses are read under "Expenses/<uid>" and cards under
     * "Cards/<uid>".
     */
    private String uid;

    @Before
    public void setUp() {
        uid = TestSupport.signIn();
    }

    private static NewExpenseActivity openNew(Card... cards) {
        // The screen reads its selectable cards as a parcelable list under "card", even when only
        // one card is offered.
        return open(NewExpenseActivity.class, new Intent().putParcelableArrayListExtra("card", new ArrayList<>(Arrays.asList(cards))));
    }

    /** "<month>=<installment labels>" for each month of the account's expenses. */
    private String months() {
        StringBuilder out = new StringBuilder();
        DataSnapshot all = read("Expenses/" + uid);
        // read returns null for an account with no expenses, so the loop then runs over an empty
        // list and the result is "".
        for (DataSnapshot month : all == null ? new ArrayList<DataSnapshot>() : all.getChildren()) {
            for (DataSnapshot entry : month.getChildren()) {
                SavedItem item = entry.getValue(SavedItem.class);
                // Each entry becomes "<month key>=<current installment>:<price>", e.g.
                // "012025=01/03:300.0"; the price is the full purchase price, repeated in every
                // month.
                out.append(month.getKey()).append('=').append(item.getCurrentInstallment()).append(':').append(item.getPrice()).append(' ');
            }
        }
        return out.toString().trim();
    }

    /** A purchase of 200 in 2 installments from 05/03/2025 on card c5 (used 0 before), and its overview opened as the expense list opens it. */
    private ExpenseOverviewActivity overview() {
        Card card = savedCard("c5", 1000, 0, 0);
        ExpenseRepository repo = new ExpenseRepository(IGNORE);
        // Price 200 in 2 installments on c5, dated 05/03/2025, with the same "10" the card holds
        // as its best day to buy; the months expected later are 032025 and 042025.
        repo.addExpense("05/03/2025", "Bike", "red", 200.0, 2, "c5", 0.0, "10");
        // Idling lets the write complete so that loading month 032025 below finds it.
        TestSupport.idle();
        ArrayList expenses = repo.loadExpenses("032025");
        TestSupport.idle();
        // Only the in-memory card is set to 200, so the overview starts from a card that already
        // carries the purchase; the edit and delete tests expect 250 (200 − 200 + 250) and 0 (200
        // − 200) from it.
        card.setLimitUsed(200);
        return open(ExpenseOverviewActivity.class, new Intent().putExtra("expense", (SavedItem) expenses.get(0)).putExtra("card", card));
    }

    @Test
    public void addExpenseAfterTheClosingDaySplitsAcrossTheYearEndAndRaisesLimitUsed() {
        NewExpenseActivity screen = openNew(savedCard("c1", 1000, 100, 0));
        click(screen.binding.dateLayout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December and the date reads 15/12/2024.
        picker.updateDate(2024, 11, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        click(screen.binding.installmentsLayout);
        // Item 2 is the third choice, three installments, as the stored labels 01/03 to 03/03
        // show.
        shadowOf(dialog()).clickOnItem(2);
        click(screen.binding.cardLayout);
        shadowOf(dialog()).clickOnItem(0);
        type(screen.binding.titleInput, "TV");
        type(screen.binding.priceInput, "300");
        click(screen.binding.saveButton);

        assertEquals("15/12/2024", text(screen.binding.dateText));
        // The 15th is past c1's day 10, so the first installment falls in January 2025 and the
        // three run from 012025 to 032025 across the year end.
        assertEquals("012025=01/03:300.0 022025=02/03:300.0 032025=03/03:300.0", months());
        // Used rises by the purchase price once, 100 + 300 = 400, not once per installment.
        assertEquals(400, readCard(uid, "c1").getLimitUsed(), 0);
        assertEquals(screen.getString(R.string.expense_added), message());
        yes();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void overviewShowsTheExpense() {
        ExpenseOverviewActivity screen = overview();
        // The installment value is price over count, 200.00 / 2 = 100.00; the card title comes
        // from savedCard's "Visa " + id.
        assertEquals("Bike|red|200.00|2|100.00|Visa c5|05/03/2025", text(screen.binding.iTitle) + "|" + text(screen.binding.iDescription)
                + "|" + text(screen.binding.iPrice) + "|" + text(screen.binding.iNumberOfInstallments) + "|" + text(screen.binding.iInstallment)
                + "|" + text(screen.binding.iCardTitle) + "|" + text(screen.binding.iDate));
    }

    @Test
    public void editFromTheOverviewRewritesTheExpenseOnItsOwnCard() {
        ExpenseOverviewActivity overview = overview();
        click(overview.binding.saveButton);
        // The overview hands on its own card as a one-item list, so the edit can only target c5.
        Intent edit = shadowOf(overview).getNextStartedActivity();
        ArrayList<Card> cards = edit.getParcelableArrayListExtra("card");
        assertEquals("c5", cards.get(0).getUniqueId());

        NewExpenseActivity screen = open(NewExpenseActivity.class, edit);
        assertEquals("Bike", text(screen.binding.titleInput));
        // The card field shows the card's final digits, which savedCard sets to "1234".
        assertEquals("1234", text(screen.binding.cardText));
        type(screen.binding.priceInput, "250");
        click(screen.binding.editButton);

        // Editing rewrites both months with the new price and keeps the original date and
        // installment split.
        assertEquals("032025=01/02:250.0 042025=02/02:250.0", months());
        // Used goes from 200 to 250: the old price is taken back and the new one is added.
        assertEquals(250, readCard(uid, "c5").getLimitUsed(), 0);
        assertEquals(screen.getString(R.string.expense_updated), message());
    }

    @Test
    public void deleteFromTheOverviewRemovesEveryMonthAndRestoresTheLimit() {
        ExpenseOverviewActivity screen = overview();
        // While offline, the delete is refused after confirmation with a no-internet message, and
        // nothing is removed.
        online(false);
        click(screen.binding.cancelButton);
        yes();
        assertEquals(screen.getString(R.string.device_without_internet), message());

        online(true);
        click(screen.binding.cancelButton);
        yes();
        // Every month of the purchase is removed, and used returns from 200 to 0.
        assertEquals("", months());
        assertEquals(0, readCard(uid, "c5").getLimitUsed(), 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void validateExpenseShowsTheFirstFailedCheck() {
        NewExpenseActivity screen = openNew(savedCard("c2", 0, 0, 0));
        TaskDispatcher dispatcher = screen.dispatcher;
        String select = screen.getString(R.string.select);
        // Columns are card text, title, date, amount, installments, category index and expected
        // message id; each row breaks exactly one field, so the message names that check.
        Object[][] cases = {
            {select, "T", "01/01/2025", "10", 1, 0, R.string.account_not_select},
            {"1234", "", "01/01/2025", "10", 1, 0, R.string.invalid_expense_title},
            {"1234", "T", "", "10", 1, 0, R.string.invalid_expense_date},
            {"1234", "T", "01/01/2025", "", 1, 0, R.string.amount_invalid_message},
            {"1234", "T", "01/01/2025", "0", 1, 0, R.string.amount_invalid_message},
            {"1234", "T", "01/01/2025", ".", 1, 0, R.string.amount_invalid_message},
            {"1234", "T", "01/01/2025", "10", 0, 0, R.string.expense_not_select},
            {"1234", "T", "01/01/2025", "10", 1, -1, R.string.category_not_select},
        };
        for (Object[] c : cases) {
            assertTrue(!dispatcher.validateExpense((String) c[0], (String) c[1], (String) c[2], (String) c[3], (Integer) c[4], (Integer) c[5]));
            // The row itself is the assertion message, so a failure shows which case broke.
            assertEquals(Arrays.toString(c), screen.getString((Integer) c[6]), message());
        }
        // The amount bound is 999,999.99 inclusive: one million fails with a message quoting the
        // bound, while 999999.99 passes.
        assertTrue(!dispatcher.validateExpense("1234", "T", "01/01/2025", "1000000", 1, 0));
        assertTrue(message(), message().contains("999,999.99"));
        assertTrue(dispatcher.validateExpense("1234", "T", "01/01/2025", "999999.99", 1, 0));
        // With every field valid, losing the network alone makes validation fail with its own
        // message.
        online(false);
        assertTrue(!dispatcher.validateExpense("1234", "T", "01/01/2025", "10", 1, 0));
        assertEquals(screen.getString(R.string.invalid_expense_information_for_currency_message), message());
    }
}
