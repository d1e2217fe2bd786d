/*
 * Shared steps for the form tests: they seed and read the database through ExpenseRepository, open
 * activities with extras, and drive the most recent alert dialog. Every step that may start
 * asynchronous work ends with TestSupport.idle, so database callbacks and posted UI work have run
 * before the next assertion. Reads turn the database's listener callback into a plain return
 * value, and network state is switched through the shadowed ConnectivityManager.
 */
package marcello.dev.cardmanager.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import app.expense.ExpenseRepository;
import app.model.Card;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.expense.CardRequestCallback;
import marcello.dev.cardmanager.TestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import com.google.firebase.database.DatabaseReference;

/** Small steps shared by the form-screen tests. */
final class Forms {

    /**
     * Repository callbacks are ignored; tests check outcomes by reading the database back instead.
     */
    static final CardRequestCallback IGNORE = new CardRequestCallback() {
        public void onSuccess() { }
        public void onError(String message) { }
    };

    private Forms() {
    }

    /** A card of the signed-in account, written to the database as the app writes it. */
    static Card savedCard(String id, double limit, double used, int points) {
        Card card = new Card();
        card.setUniqueId(id);
        card.setCardTitle("Visa " + id);
        card.setFinalDigits("1234");
        card.setBetterDayToBuy("10");
        card.setCardColor(3);
        card.setCardFlag(1);
        card.setLimitAvailable(limit);
        card.setLimitUsed(used);
        card.setPoints(points);
        // Idling lets the save land before a screen or a read looks for the card.
        new ExpenseRepository(IGNORE).saveCard(card);
        TestSupport.idle();
        return card;
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setClass points the caller's intent at the screen, so callers pass only extras; setup
        // runs create, start and resume, and visible attaches the window so clicks reach the
        // views.
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().visible().get();
        TestSupport.idle();
        return activity;
    }

    /** The value under a slash-separated path of the database, or null when absent. */
    static DataSnapshot read(String path) {
        DatabaseReference ref = new ExpenseRepository(IGNORE).getDatabaseRef();
        // Each slash-separated segment becomes one child level, so "Cards/u/c1" walks three levels
        // down.
        for (String child : path.split("/")) {
            ref = ref.child(child);
        }
        // A one-element array lets the anonymous listener hand the snapshot back to this method.
        final DataSnapshot[] out = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            public void onCancelled(DatabaseError error) { }
        });
        // The listener fires only once queued work runs, so out[0] is set after this idle.
        TestSupport.idle();
        // An absent node still yields a snapshot, and that case is turned into null here.
        return out[0].exists() ? out[0] : null;
    }

    static Card readCard(String uid, String id) {
        // The card must exist, because a missing path makes read return null and getValue is then
        // called on null.
        return read("Cards/" + uid + "/" + id).getValue(Card.class);
    }

    static AlertDialog dialog() {
        // This is always the most recent alert dialog, so message and yes act on whatever the last
        // step showed.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message() {
        // String.valueOf turns a dialog without a message into "null" instead of throwing.
        return String.valueOf(shadowOf(dialog()).getMessage());
    }

    static void yes() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    static void click(Object view) {
        ((android.view.View) view).performClick();
        TestSupport.idle();
    }

    static void type(Object field, String text) {
        ((TextView) field).setText(text);
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        // A null active network reads as offline, while true installs a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(info);
    }
}
