/*
 * Gives the tests two shared steps: running everything posted to the main looper, and signing in a
 * brand-new account whose uid then keys that test's data.
 */
package marcello.dev.cardmanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.auth.FirebaseAuth;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared steps of the tests: deliver what the app posted, and sign in a fresh account of the accounts stand-in. */
public final class TestSupport {

    /**
     * Accounts and data persist for the whole JVM, so the counter makes every email unique across
     * tests, for example user1, then user2.
     */
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();

    private TestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and signs in a new account (the database and accounts live for the whole JVM); returns its uid. */
    public static String signIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first ensures the new account becomes the current user.
        auth.signOut();
        auth.createUserWithEmailAndPassword("user" + ACCOUNTS.incrementAndGet() + "@test.com", "secret1");
        // Account creation completes on the main looper, so the current user exists only after
        // idling.
        idle();
        return auth.getCurrentUser().getUid();
    }
}
