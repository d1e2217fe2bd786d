/*
 * Drives the main screen's cards and calendar tabs, the per-card expense list and the colour
 * options dialog, checking rows, totals and the intents that leave each screen. Cards and expenses
 * are written straight into the database through ExpenseRepository after signing in. The best day
 * to buy is "28" and every expense is dated the 1st, so each single installment stays in its own
 * month. Month keys are built from the current date, so the tests follow the clock rather than
 * fixed dates. Started activities are read from the Robolectric shadow instead of being launched.
 */
package marcello.dev.cardmanager.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseRepository;
import app.model.Card;
import app.model.SavedItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import dialogs.OptionsDialogFragment;

import app.expense.CardRequestCallback;

import java.util.ArrayList;
import java.util.Calendar;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.card_expenses.CardExpensesActivity;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;
import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;
import marcello.dev.cardmanager.ui.main.MainActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import util.Formatter;

/** Cards tab, calendar tab, card-expenses screen and the colour options dialog, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Raw view ids passed to findViewById in place of R constants; they must equal the ids
     * generated for the app's layouts, or the lookups below return null.
     */
    private static final int NEW_EXPENSE_BUTTON = 2131361923;
    private static final int EXPENSE_LIST = 2131362382;
    private static final int TOTAL_VALUE = 2131362530;
    private static final int CALENDAR = 2131362248;
    private static final int BOTTOM_NAVIGATION = 2131361893;

    /**
     * Repository results are ignored; each write is followed by an idle and then checked through
     * the screens.
     */
    private static final CardRequestCallback NONE = new CardRequestCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String message) {
        }
    };

    private static Card saveCard(String id, String title, String digits) {
        Card card = new Card();
        card.setUniqueId(id);
        card.setCardTitle(title);
        card.setFinalDigits(digits);
        // "28" as the best day to buy keeps expenses dated the 1st inside their own month.
        card.setBetterDayToBuy("28");
        card.setCardColor(3);
        card.setCardFlag(1);
        new ExpenseRepository(NONE).saveCard(card);
        TestSupport.idle();
        return card;
    }

    /** One-installment expense paid on the 1st of the month that is `monthsAhead` from now. */
    private static void addExpense(String title, double price, String cardId, int monthsAhead) {
        Calendar date = Calendar.getInstance();
        // Calendar.add carries the year over past December, so one month ahead of December gives
        // January of the next year.
        date.add(Calendar.MONTH, monthsAhead);
        // Calendar months are zero-based, hence the +1; the date is built as day/month/year, the
        // same form the expense tests pass to the repository.
        String paymentDate = "01/" + Formatter.formatMonth(date.get(Calendar.MONTH) + 1) + "/" + date.get(Calendar.YEAR);
        new ExpenseRepository(NONE).addExpense(paymentDate, title, "", price, 1, cardId, 0, "28");
        TestSupport.idle();
    }

    private static String monthKey(int monthsAhead) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, monthsAhead);
        // Same month and year as addExpense, joined without a separator to match the shape of
        // stored month keys such as "032025".
        return Formatter.formatMonth(date.get(Calendar.MONTH) + 1) + date.get(Calendar.YEAR);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // getChildAt counts laid-out rows, so the position matches the data only while the list is
        // unscrolled and the row is on screen.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static MainActivity openMain(ActivityController<MainActivity> controller) {
        // setup brings the activity to resumed, and the idle lets the cards load before any
        // assertion.
        MainActivity activity = controller.setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void cardsTabListsTheUsersCardsAndARowOpensItsOverview() {
        TestSupport.signIn();
        saveCard("c1", "Travel", "1234");
        MainActivity activity = openMain(Robolectric.buildActivity(MainActivity.class));

        RecyclerView list = activity.findViewById(R.id.cardsList);
        assertEquals(1, list.getChildCount());
        assertEquals("Travel", rowText(list, 0, R.id.cardItemTitle));
        list.getChildAt(0).performClick();

        // The row click only records an intent; GartaRaActivity receives the card id as a plain
        // string, unlike the parcels other screens get.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GartaRaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("card"));
    }

    @Test
    public void addButtonOpensNewCardAndACardAddedThereShowsOnReturn() {
        TestSupport.signIn();
        saveCard("c1", "Travel", "1234");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = openMain(controller);

        activity.findViewById(R.id.addCard).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCardActivity.class.getName(), started.getComponent().getClassName());
        // NewCardActivity receives the final digits of the cards already saved.
        assertEquals("1234", started.getStringArrayListExtra("cards_numbers").get(0));

        // The second card is saved while the screen is stopped, so it appears only if returning to
        // resumed reloads the list.
        controller.pause().stop();
        saveCard("c2", "Market", "5678");
        controller.restart().start().resume();
        TestSupport.idle();

        RecyclerView list = activity.findViewById(R.id.cardsList);
        assertEquals(2, list.getChildCount());
        // Rows keep save order, so the new card is second.
        assertEquals("Market", rowText(list, 1, R.id.cardItemTitle));
    }

    @Test
    public void calendarShowsTheMonthsExpensesAndTotalAndReloadsOnSwipe() {
        TestSupport.signIn();
        saveCard("c1", "Travel", "1234");
        saveCard("c2", "Market", "5678");
        addExpense("Shoes", 100, "c1", 0);
        addExpense("Food", 50.5, "c2", 0);
        addExpense("Hotel", 300, "c1", 1);
        MainActivity activity = openMain(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) activity.findViewById(BOTTOM_NAVIGATION)).setSelectedItemId(R.id.navigation_calendar);
        // The calendar tab opens on the current month, whose expenses load during this idle.
        TestSupport.idle();

        RecyclerView list = activity.findViewById(EXPENSE_LIST);
        assertEquals(2, list.getChildCount());
        // The current month holds Shoes and Food across both cards, 100 + 50.5 = 150.5; Hotel
        // belongs to next month.
        assertEquals(Formatter.formatCurrency(150.5), ((TextView) activity.findViewById(TOTAL_VALUE)).getText().toString());

        ((MaterialCalendarView) activity.findViewById(CALENDAR)).goToNext();
        // goToNext moved the calendar one month ahead, and the list now reloads for that month.
        TestSupport.idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Hotel", rowText(list, 0, R.id.expenseItemTitle));
        assertEquals(Formatter.formatCurrency(300), ((TextView) activity.findViewById(TOTAL_VALUE)).getText().toString());
        // A new expense in another month leaves the displayed month's list untouched.
        addExpense("Late", 20, "c2", 0);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpenseOverviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Hotel", ((SavedItem) started.getParcelableExtra("expense")).getTitle());
        assertEquals("c1", ((Card) started.getParcelableExtra("card")).getUniqueId());
    }

    @Test
    public void calendarNewButtonAsksForACardFirstThenOpensNewExpenseWithTheCards() {
        TestSupport.signIn();
        MainActivity activity = openMain(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) activity.findViewById(BOTTOM_NAVIGATION)).setSelectedItemId(R.id.navigation_calendar);
        TestSupport.idle();

        // With no card saved, the button shows a dialog instead of opening the form, and the
        // dialog's positive button leads to NewCardActivity.
        activity.findViewById(NEW_EXPENSE_BUTTON).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_card_registered), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(NewCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The card is saved while the tab stays open, and the next click already offers it in the
        // "card" list.
        saveCard("c1", "Travel", "1234");
        activity.findViewById(NEW_EXPENSE_BUTTON).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewExpenseActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<Card> cards = started.getParcelableArrayListExtra("card");
        assertEquals("c1", cards.get(0).getUniqueId());
    }

    @Test
    public void cardExpensesListsThatCardsMonthAndARowOpensTheExpense() {
        TestSupport.signIn();
        Card card = saveCard("c1", "Travel", "1234");
        saveCard("c2", "Market", "5678");
        addExpense("Shoes", 100, "c1", 0);
        addExpense("Food", 50.5, "c2", 0);
        ArrayList<Card> cards = new ArrayList<>();
        cards.add(card);
        // Here "expense" carries a month key string, not a SavedItem; only the given card's
        // expenses for that month are listed, so Food on c2 is left out.
        Intent intent = new Intent().putExtra("expense", monthKey(0)).putParcelableArrayListExtra("card", cards);
        CardExpensesActivity activity = Robolectric.buildActivity(CardExpensesActivity.class, intent).setup().get();
        TestSupport.idle();

        RecyclerView list = activity.findViewById(EXPENSE_LIST);
        assertEquals(1, list.getChildCount());
        assertEquals("Shoes", rowText(list, 0, R.id.expenseItemTitle));
        assertEquals(Formatter.formatCurrency(100), ((TextView) activity.findViewById(TOTAL_VALUE)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpenseOverviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Shoes", ((SavedItem) started.getParcelableExtra("expense")).getTitle());
    }

    @Test
    public void optionsDialogListsEightColoursAndHandsThePickedOneToItsListener() {
        TestSupport.signIn();
        MainActivity activity = openMain(Robolectric.buildActivity(MainActivity.class));
        final int[] picked = {0};
        // The dialog reports through static fields, so the listener and instance are set before
        // showing; picked stays 0 unless the listener runs.
        OptionsDialogFragment.listener = option -> picked[0] = option;
        OptionsDialogFragment.instance = new OptionsDialogFragment();
        OptionsDialogFragment.instance.show(activity.getSupportFragmentManager(), "colors");
        TestSupport.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.recyclerViewOption);
        assertEquals(8, options.getChildCount());
        // Row index 2 reports option 3, so options are numbered from 1.
        options.getChildAt(2).performClick();
        TestSupport.idle();

        assertEquals(3, picked[0]);
        // Picking an option clears the static instance.
        assertNull(OptionsDialogFragment.instance);
    }
}
