/*
 * Drives the contact form end to end. Each submit is checked against the latest dialog's message,
 * so the checks must fire in order: the subject first, then the message text, and only then is a
 * mail intent started. After the mail intent, the activity is cycled from paused back to resumed,
 * acting as the user's return from the mail app, which leads to the sent question and then to
 * finishing. A second test only opens the fixed-expenses screen and reads the title from its
 * layout's first child.
 */
package marcello.dev.cardmanager.forms;

import static marcello.dev.cardmanager.forms.Forms.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.contact.ContactActivity;
import marcello.dev.cardmanager.ui.fixed_expenses.FixedExpensesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The contact screen, and the fixed-expenses screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void contactChecksTheFormSendsAnEmailAndClosesOnReturn() {
        TestSupport.signIn();
        ActivityController<ContactActivity> controller = Robolectric.buildActivity(ContactActivity.class).setup().visible();
        ContactActivity screen = controller.get();
        TestSupport.idle();
        // With no subject chosen, submit stops at the subject check before the message field is
        // looked at.
        click(screen.binding.btnSubmit);
        assertEquals(screen.getString(R.string.contact_subject_not_selected), message());
        ((Spinner) screen.binding.spinner).setSelection(1);
        TestSupport.idle();
        click(screen.binding.btnSubmit);
        assertEquals(screen.getString(R.string.contact_empty_message), message());
        type(screen.binding.message, "Hello");
        click(screen.binding.btnSubmit);

        // The send only records a started intent; the screen stays open until the user answers on
        // return.
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {screen.getString(R.string.contact_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Suggestion|Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + mail.getStringExtra(Intent.EXTRA_TEXT));

        // Bringing the activity back to resumed is what makes it ask whether the message was sent.
        controller.pause().stop().restart().start().resume();
        TestSupport.idle();
        assertEquals(screen.getString(R.string.message_sent_question), message());
        yes();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fixedExpensesOpensItsLayout() {
        FixedExpensesActivity screen = Robolectric.buildActivity(FixedExpensesActivity.class).setup().get();
        // The content root holds the inflated layout as its first child, and that layout's own
        // first child carries the title text.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.fixed_expenses_title), text(layout.getChildAt(0)));
    }
}
