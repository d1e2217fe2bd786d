/*
 * Robolectric tests that start MainActivity and check its tab switching, the version check it runs
 * at start-up, and the separate force update screen. Each test begins signed in. Tests that need a
 * version call publish first, which writes an UpdateInfo under Version/Android in the database,
 * and only then call open, so the entry is already there when the activity sets itself up. The
 * entry is deleted after every test so one test's version cannot reach the next. TestSupport.idle
 * follows every write or click so that queued work finishes before anything is asserted.
 */
package marcello.dev.cardmanager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.expense.ExpenseRepository;
import app.model.UpdateInfo;
import java.util.ArrayList;
import java.util.Arrays;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.contact.ContactActivity;
import marcello.dev.cardmanager.ui.force_update.ForceUpdateActivity;
import marcello.dev.cardmanager.ui.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: bottom navigation, the version check and the force update screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The data the update buttons' started intents must carry. Both store tests compare the whole
     * string, so it must match the app's store address exactly.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=marcello.dev.cardmanager";

    @Before
    public void setUp() {
        // Every test starts signed in, so the only thing that varies between them is the version
        // entry.
        TestSupport.signIn();
    }

    @After
    public void removeVersionEntry() {
        // Writing null deletes the entry in the Realtime Database, so the next test opens with no
        // published version.
        new ExpenseRepository(null).getDatabaseRef().child("Version").child("Android").setValue(null);
        TestSupport.idle();
    }

    /**
     * With no emergencyFix arguments the list is empty. The force update tests pass 1.0, the
     * version the app runs as, while the dialog test passes none.
     */
    private void publish(String latest, String... emergencyFix) {
        new ExpenseRepository(null).getDatabaseRef().child("Version").child("Android").setValue(new UpdateInfo(latest, new ArrayList<>(Arrays.asList(emergencyFix))));
        TestSupport.idle();
    }

    private MainActivity open() {
        // setup() takes the activity through create, start and resume. The idle afterwards lets
        // the version read and the first tab finish before the tests look at views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return main;
    }

    @Test
    public void bottomNavigationShowsTabsAndOpensContact() {
        MainActivity main = open();
        // Tab content is searched only inside mainContainer, so each assertion shows which tab's
        // layout is currently placed there.
        ViewGroup container = main.findViewById(R.id.mainContainer);
        assertNotNull(container.findViewById(R.id.addCard));
        main.findViewById(R.id.navigation_calendar).performClick();
        TestSupport.idle();
        assertNotNull(container.findViewById(R.id.calendarView));
        main.findViewById(R.id.navigation_cards).performClick();
        TestSupport.idle();
        assertNotNull(container.findViewById(R.id.addCard));
        main.findViewById(R.id.navigation_contact).performClick();
        // The contact item does not swap the container but starts ContactActivity, so this check
        // reads the next started intent instead of a view.
        assertEquals(ContactActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonOpensStore() {
        // 99.0 is above the 1.0 the app runs as, so the app counts as outdated and the dialog
        // should appear.
        publish("99.0");
        MainActivity main = open();
        View update = null;
        // Other dialogs may also have been shown, so every shown dialog is checked and the one
        // still showing with the update button is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.buttonUpdateUpdate) != null) update = dialog.findViewById(R.id.buttonUpdateUpdate);
        }
        assertNotNull(update);
        update.performClick();
        TestSupport.idle();
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ownVersionInEmergencyFixOpensForceUpdate() {
        publish("99.0", "1.0"); // 1.0 is the manifest versionName
        MainActivity main = open();
        // A version listed in the emergency fixes starts ForceUpdateActivity rather than only
        // showing the dialog.
        assertEquals(ForceUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forceUpdateLeavesNoMainScreenBehindIt() {
        publish("99.0", "1.0");
        // The main screen finishes itself once it has started the force update screen, so back
        // cannot return to it.
        assertTrue(open().isFinishing());
    }

    @Test
    public void forceUpdateButtonOpensStore() {
        // The screen is built on its own, with no published version, to check only that its button
        // starts ACTION_VIEW on the store address.
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class).setup().get();
        screen.findViewById(R.id.btUpdate).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }
}
