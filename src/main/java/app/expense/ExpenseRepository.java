/*
 * Lays out per-user data in Firebase Realtime Database under
 * Expenses/<uid>/<month+year>/<expenseKey>, Cards/<uid>/<cardId> and User/<uid>. Auth, the
 * database root and the current user are fetched lazily on first use and then kept in fields; each
 * path is built from getDatabaseRef() and getCurrentUser().getUid(). Results reach the view
 * through CardRequestCallback, either directly from the recursive installment writers or through
 * ActionListener, UserListener and the listeners the load methods register. Saving a profile is a
 * chain: saveUser writes the record, UserListener sets the auth display name, and ActionListener
 * kind 2 reports success.
 */
package app.expense;

import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.Repo;

import com.google.firebase.database.core.utilities.Utilities;

import android.net.Uri;
import android.text.TextUtils;

import app.model.Card;
import app.model.SavedItem;
import app.model.UpdateInfo;
import app.model.User;

import com.google.android.gms.common.internal.K_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseException;

import java.util.ArrayList;

import l4.y_2;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.storage.FirebaseStorage;

/**
 * Reads and writes one user's expenses, cards and profile. Every user path segment comes from the
 * current user's uid, so most methods need a signed-in user.
 */
public final class ExpenseRepository {
    public FirebaseAuth auth;
    public CardsListener cardsListener;
    public FirebaseUser currentUser;
    public FirebaseDatabase database;
    /**
     * Holds only the most recent listener from loadExpenses. Each call adds another registration
     * and overwrites this field.
     */
    public MonthExpensesListener pendingListener;
    public FirebaseStorage storage;
    /**
     * Root reference cached by getDatabaseRef; every database path in this class starts from it.
     */
    public DatabaseReference rootRef;
    public final UpdateInfo cache = new UpdateInfo();
    public final CardRequestCallback view;
    /**
     * loadExpenses and loadCards return these same list objects rather than copies, so callers
     * share them with the repository.
     */
    public final ArrayList expenses = new ArrayList();
    public final ArrayList cards = new ArrayList();

    public ExpenseRepository(CardRequestCallback cardRequestCallback) {
        this.view = cardRequestCallback;
    }

    /**
     * Expects paymentDate as day/month/year separated by '/' and closingDay as an integer string.
     * Fewer than three parts throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    public final void addExpense(String paymentDate, String title, String description, double price, int installments, String creditCard, double usedLimit, String closingDay) {
        SavedItem savedItem = new SavedItem();
        savedItem.setPaymentDate(paymentDate);
        savedItem.setTitle(title);
        savedItem.setDescription(description);
        savedItem.setPrice(price);
        savedItem.setInstallments(util.Formatter.formatMonth(installments));
        savedItem.setCreditCard(creditCard);
        String[] dateParts = paymentDate.split("/");
        String day = dateParts[0];
        String month = dateParts[1];
        String year = dateParts[2];
        // A purchase on or after the closing day starts on the following month's invoice.
        if (Integer.parseInt(day) >= Integer.parseInt(closingDay)) {
            month = util.Formatter.formatMonth(Integer.parseInt(month) + 1);
            // Example: day 20 of month 12 with closing day 15 gives month 13, which rolls to month
            // 1 of the next year. This relies on formatMonth returning a string that parses back
            // as a number.
            if (Integer.parseInt(month) > 12) {
                month = util.Formatter.formatMonth(1);
                year = String.valueOf(Integer.parseInt(year) + 1);
            }
            savedItem.setClosedInvoice(true);
        }
        // push() only generates a unique key here and writes nothing. That one key names the entry
        // under every month node of the installment run.
        String expenseKey = getDatabaseRef().child("Expenses").push().getKey();
        addInstallments(1, installments, getCurrentUser().getUid(), expenseKey, month, year, savedItem, usedLimit);
    }

    public final void saveUser(User user) {
        // Only name, email and advertisementPayment are set on the object that is written.
        User user2 = new User(user.getName(), user.getEmail());
        user2.setAdvertisementPayment(user.getAdvertisementPayment());
        // The original user, not the copy, goes to UserListener kind 0, which uses its name for
        // the auth profile update once the write succeeds.
        getDatabaseRef().child("User").child(getCurrentUser().getUid()).setValue(user2).addOnCompleteListener(new UserListener(this, user, 0));
    }

    public final ArrayList loadCards() {
        DatabaseReference cardsRef = getDatabaseRef().child("Cards").child(getCurrentUser().getUid());
        CardsListener cardsListener = new CardsListener(this);
        // Registers for ongoing value events on a query built from the reference's own path and
        // params. The listener therefore receives every later change too, unlike the single read
        // in updateUser.
        Path path = cardsRef.path;
        QueryParams params = cardsRef.params;
        QuerySpec spec = new QuerySpec(path, params);
        Repo repo = cardsRef.repo;
        cardsRef.addEventRegistration(new ValueEventRegistration(repo, cardsListener, spec));
        // A second call adds a second registration, and the field keeps only the newest listener.
        this.cardsListener = cardsListener;
        return this.cards;
    }

    public final ArrayList loadExpenses(String monthKey) {
        DatabaseReference userExpensesRef = getDatabaseRef().child("Expenses").child(getCurrentUser().getUid());
        MonthExpensesListener expensesListener = new MonthExpensesListener(this, 15);
        // monthKey must match the month+year node name that addInstallments writes: the formatted
        // month followed by the year.
        DatabaseReference monthRef = userExpensesRef.child(monthKey);
        Path path = monthRef.path;
        QueryParams params = monthRef.params;
        QuerySpec spec = new QuerySpec(path, params);
        Repo repo = monthRef.repo;
        monthRef.addEventRegistration(new ValueEventRegistration(repo, expensesListener, spec));
        this.pendingListener = expensesListener;
        return this.expenses;
    }

    public final void updateUser(User user) {
        // This is a single-value read, so the listener fires once with the current record and is
        // then detached.
        getDatabaseRef().child("User").child(getCurrentUser().getUid()).addListenerForSingleValueEvent(new UserRecordListener(this, user, 26, false));
    }

    // Writes one installment per month, recursing until the last installment is stored.
    public final void addInstallments(Integer installment, Integer totalInstallments, String userId, String expenseKey, String month, String year, SavedItem item, double usedLimit) {
        String currentMonth;
        String currentYear;
        // A month of 13 handed on by the previous step becomes month 1 of the next year. One
        // rollover is enough because each step adds only one month.
        if (Integer.parseInt(month) > 12) {
            currentMonth = util.Formatter.formatMonth(1);
            currentYear = String.valueOf(Integer.parseInt(year) + 1);
        } else {
            currentMonth = month;
            currentYear = year;
        }
        // A fresh copy per step leaves the caller's item unchanged, since each month gets its own
        // currentInstallment.
        SavedItem savedItem = new SavedItem();
        savedItem.setPaymentDate(item.getPaymentDate());
        savedItem.setTitle(item.getTitle());
        savedItem.setDescription(item.getDescription());
        savedItem.setPrice(item.getPrice());
        savedItem.setInstallments(item.getInstallments());
        savedItem.setCreditCard(item.getCreditCard());
        savedItem.setClosedInvoice(item.getClosedInvoice());
        // Example: installment 2 of an item whose installments string is "03" gives formatMonth(2)
        // followed by "/03".
        savedItem.setCurrentInstallment(util.Formatter.formatMonth(installment) + "/" + item.getInstallments());
        // Every month's node reuses the same expenseKey, which is how removeInstallments finds
        // each entry again.
        getDatabaseRef().child("Expenses").child(userId).child(currentMonth + currentYear).child(expenseKey).setValue(savedItem);
        // Each step writes the same value, the item's full price plus the usedLimit passed in,
        // because neither changes during the recursion.
        getDatabaseRef().child("Cards").child(userId).child(item.getCreditCard()).child("limitUsed").setValue(item.getPrice() + usedLimit);
        // The writes are not awaited, so onSuccess means every write was issued, not that the
        // database confirmed them. The recursion depth equals the number of installments.
        if (installment.equals(totalInstallments)) {
            this.view.onSuccess();
        } else {
            addInstallments(Integer.valueOf(installment.intValue() + 1), totalInstallments, userId, expenseKey, util.Formatter.formatMonth(Integer.parseInt(currentMonth) + 1), currentYear, item, usedLimit);
        }
    }

    /**
     * Walks an installment run month by month with the same rollover and stopping rule as
     * addInstallments, clearing each expense node by writing null.
     */
    public final void removeInstallments(Integer installment, Integer totalInstallments, String userId, String expenseKey, String month, String year, String creditCard, double usedLimit) {
        String currentMonth;
        String currentYear;
        if (Integer.parseInt(month) > 12) {
            currentMonth = util.Formatter.formatMonth(1);
            currentYear = String.valueOf(Integer.parseInt(year) + 1);
        } else {
            currentMonth = month;
            currentYear = year;
        }
        getDatabaseRef().child("Expenses").child(userId).child(currentMonth + currentYear).child(expenseKey).setValue(null);
        // limitUsed is set to the caller's usedLimit unchanged at every step.
        getDatabaseRef().child("Cards").child(userId).child(creditCard).child("limitUsed").setValue(usedLimit);
        if (installment.equals(totalInstallments)) {
            this.view.onSuccess();
        } else {
            removeInstallments(Integer.valueOf(installment.intValue() + 1), totalInstallments, userId, expenseKey, util.Formatter.formatMonth(Integer.parseInt(currentMonth) + 1), currentYear, creditCard, usedLimit);
        }
    }

    public final void saveCard(Card card) {
        // Writes to the node named by the card's uniqueId, so saving with an existing id replaces
        // that card. The completion reaches the view through ActionListener kind 4.
        getDatabaseRef().child("Cards").child(getCurrentUser().getUid()).child(card.getUniqueId()).setValue(card).addOnCompleteListener(new ActionListener(this, 4));
    }

    public final DatabaseReference getDatabaseRef() {
        if (this.rootRef == null) {
            if (this.database == null) {
                FirebaseApp app = FirebaseApp.getInstance();
                app.checkNotDeleted();
                // Uses the configured database URL when one is set, and otherwise derives the
                // default URL from the project ID. With neither, DatabaseException is thrown.
                String databaseUrl = app.options.databaseUrl;
                if (databaseUrl == null) {
                    app.checkNotDeleted();
                    if (app.options.projectId == null) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder sb = new StringBuilder("https://");
                    app.checkNotDeleted();
                    databaseUrl = sb.append(app.options.projectId).append("-default-rtdb.firebaseio.com").toString();
                }
                FirebaseDatabase instance;
                // The instance lookup runs under the FirebaseDatabase class lock, so concurrent callers create
                // it one at a time.
                synchronized (FirebaseDatabase.class) {
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) app.get(FirebaseDatabaseComponent.class);
                    K_2.j(component, "Firebase Database component is not present.");
                    ParsedUrl parsed = Utilities.parseUrl(databaseUrl);
                    if (!parsed.path.isEmpty()) {
                        throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsed.path.toString());
                    }
                    instance = component.get(parsed.repoInfo);
                }
                this.database = instance;
            }
            // Both the database instance and the root reference are kept, so URL lookup and
            // validation run only on the first call.
            this.rootRef = this.database.getReference();
        }
        return this.rootRef;
    }

    public final FirebaseAuth getAuth() {
        if (this.auth == null) {
            this.auth = FirebaseAuth.getInstance();
        }
        return this.auth;
    }

    /**
     * Caches the first non-null value; while it stays null, every call reads getAuth().getCurrentUser() again.
     */
    public final FirebaseUser getCurrentUser() {
        if (this.currentUser == null) {
            this.currentUser = getAuth().getCurrentUser();
        }
        return this.currentUser;
    }

    public final Uri getPhotoUrl() {
        // The cast requires the current user to be of that concrete class. No signed-in user gives
        // NullPointerException.
        y_2 info = ((l4.d_2) getCurrentUser()).b;
        String photoUrl = info.d;
        // Parses into the stored Uri only when the string is non-empty and nothing is stored yet,
        // so later calls return that same Uri. An empty or null string returns whatever is stored,
        // possibly null.
        if (!TextUtils.isEmpty(photoUrl) && info.e == null) {
            info.e = Uri.parse(photoUrl);
        }
        return info.e;
    }
}
