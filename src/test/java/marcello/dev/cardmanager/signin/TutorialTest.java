/*
 * Robolectric test of the first run. A signed-out LoginActivity starts TutorialActivity. The
 * tutorial's skip button jumps to its last page, and its finish button closes it. A second login
 * screen built afterwards starts nothing, which depends on the tutorial storing its completion
 * before it finishes. That stored state is the same one LoginTest.open sets by hand through the
 * TUTORIAL_COMPLETED flag.
 */
package marcello.dev.cardmanager.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.google.firebase.auth.FirebaseAuth;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.login.LoginActivity;
import marcello.dev.cardmanager.ui.tutorial.TutorialActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First run: the tutorial opens on top of login until it is finished. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void firstRunShowsTutorialUntilFinished() {
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle();
        // The first intent login starts is the tutorial. It is kept and passed in below, so the
        // tutorial starts exactly as login asked.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        // Skip moves straight to the last page, whose title is tutorial_title_4.
        tutorial.findViewById(R.id.tutorialSkip).performClick();
        TextView title = tutorial.findViewById(R.id.tutorialPageTitle);
        assertEquals(tutorial.getString(R.string.tutorial_title_4), title.getText().toString());
        tutorial.findViewById(R.id.tutorialFinish).performClick();
        assertTrue(tutorial.isFinishing());

        // Stored: a new login screen no longer opens the tutorial.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle();
        // Null means nothing was started at all: neither the tutorial again nor, since the user is
        // signed out, the main screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
