/*
 * Exercises ExpenseRepository's own calls against the database of a freshly signed-in account. The
 * tests cover installment placement around the closing day and across a year end, removal of every
 * installment of a purchase, limit updates, and list loading that fills in only when the main
 * looper runs. Each test's setUp stores card "visa" with limit used 50, and every check reads the
 * data back through single-value reads.
 */
package marcello.dev.cardmanager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.expense.ExpenseRepository;
import app.model.Card;
import app.model.SavedItem;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.expense.CardRequestCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import marcello.dev.cardmanager.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.database.DatabaseReference;

/** The repository's rules, through its own calls against the database stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRepositoryTest {

    /** Records what the repository reports to its view. */
    static final class Recorder implements CardRequestCallback {
        /**
         * Counts successes and keeps error texts in order, so a test can assert how many reports a
         * sequence produced.
         */
        int successes;
        final List<String> errors = new ArrayList<>();
        public void onSuccess() { successes++; }
        public void onError(String message) { errors.add(message); }
    }

    private final Recorder view = new Recorder();
    private ExpenseRepository repo;
    private String uid;

    @Before
    public void setUp() {
        uid = TestSupport.signIn();
        repo = new ExpenseRepository(view);
        Card card = new Card();
        card.setUniqueId("visa");
        card.setFinalDigits("4321");
        card.setLimitAvailable(2000);
        card.setLimitUsed(50);
        repo.saveCard(card);
        TestSupport.idle();
    }

    /**
     * The value is available only after idling delivers the single read. It stays null if the read
     * is cancelled.
     */
    private DataSnapshot read(DatabaseReference ref) {
        final DataSnapshot[] out = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            public void onCancelled(DatabaseError error) { }
        });
        TestSupport.idle();
        return out[0];
    }

    /** Month key -> that month's installment labels. */
    private Map<String, List<String>> months() {
        Map<String, List<String>> months = new TreeMap<>();
        for (DataSnapshot month : read(repo.getDatabaseRef().child("Expenses").child(uid)).getChildren()) {
            List<String> labels = new ArrayList<>();
            for (DataSnapshot entry : month.getChildren()) {
                labels.add(entry.getValue(SavedItem.class).getCurrentInstallment());
            }
            months.put(month.getKey(), labels);
        }
        return months;
    }

    private double limitUsed() {
        return read(repo.getDatabaseRef().child("Cards").child(uid).child("visa")).getValue(Card.class).getLimitUsed();
    }

    @Test
    public void installmentsAfterTheClosingDayStartNextMonthAcrossTheYearEnd() {
        // The 15th is past closing day "10", so three installments start in January 2025 and roll
        // over the year end. Each installment keeps the full price of 300, and the limit used
        // becomes 50 + 300 = 350.
        repo.addExpense("15/12/2024", "TV", "", 300, 3, "visa", 50, "10");
        TestSupport.idle();
        assertEquals("{012025=[01/03], 022025=[02/03], 032025=[03/03]}", months().toString());
        SavedItem first = read(repo.getDatabaseRef().child("Expenses").child(uid).child("012025")).getChildren().iterator().next().getValue(SavedItem.class);
        assertEquals(300, first.getPrice(), 0);
        assertEquals("visa", first.getCreditCard());
        assertTrue(first.getClosedInvoice());
        assertEquals(350, limitUsed(), 0);
        assertEquals(2, view.successes);   // one for saveCard, one for the purchase
    }

    @Test
    public void aPurchaseOnTheClosingDayGoesToNextMonthAndOneBeforeStaysInItsMonth() {
        // On the closing day itself the purchase moves to the next month, while the day before
        // stays in March. The second call passes 60, the usage after the first purchase.
        repo.addExpense("10/03/2025", "On", "", 10, 1, "visa", 50, "10");
        repo.addExpense("09/03/2025", "Before", "", 10, 1, "visa", 60, "10");
        TestSupport.idle();
        assertEquals("{032025=[01/01], 042025=[01/01]}", months().toString());
    }

    @Test
    public void removeInstallmentsDeletesEveryMonthAndRestoresTheLimit() {
        // The November purchase spreads over December, January and February, and the December
        // purchase lands in January next to the TV's second installment. The limit used goes from
        // 350 to 370.
        repo.addExpense("15/11/2024", "TV", "", 300, 3, "visa", 50, "10");
        repo.addExpense("15/12/2024", "Kept", "", 20, 1, "visa", 350, "10");
        TestSupport.idle();
        assertEquals("{012025=[02/03, 01/01], 022025=[03/03], 122024=[01/03]}", months().toString());
        // Picks the key of the TV entry from February's only entry. That key identifies the TV's
        // entries in all three months.
        String key = read(repo.getDatabaseRef().child("Expenses").child(uid).child("022025")).getChildren().iterator().next().getKey();
        repo.removeInstallments(1, 3, uid, key, "12", "2024", "visa", 70);
        TestSupport.idle();
        // All three TV months are removed and only the kept January entry is left. The stored
        // limit used becomes 70, that is 370 - 300.
        assertEquals("{012025=[01/01]}", months().toString());
        assertEquals(70, limitUsed(), 0);
    }

    @Test
    public void listenersDeliverTheEntriesAfterEachWrite() {
        // Both lists come back empty and are filled by listeners, so they show data only after
        // idling.
        ArrayList cards = repo.loadCards();
        ArrayList expenses = repo.loadExpenses("052025");
        TestSupport.idle();
        assertEquals("4321", ((Card) cards.get(0)).getFinalDigits());
        assertEquals(0, expenses.size());

        int before = view.successes;
        repo.addExpense("02/05/2025", "Book", "", 25, 1, "visa", 50, "10");
        // The write does not touch the lists directly, so they change only when the main looper
        // runs.
        assertEquals(0, expenses.size());   // delivered later, on the main looper
        TestSupport.idle();
        assertEquals(1, expenses.size());
        SavedItem item = (SavedItem) expenses.get(0);
        assertEquals("Book", item.getTitle());
        assertTrue(item.getUniqueId() != null);
        // The loaded card reflects the write as well: 50 + 25 = 75.
        assertEquals(75, ((Card) cards.get(0)).getLimitUsed(), 0);
        // The purchase reports once, and each listener reports again on its own delivery, giving
        // at least three new successes.
        assertTrue(view.successes >= before + 3);   // the purchase, then each listener
    }
}
