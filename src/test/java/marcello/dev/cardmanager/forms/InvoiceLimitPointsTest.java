/*
 * Covers three card screens that each receive a Card parcel under "card" and show values derived
 * from its limit, used amount or points. Cards are seeded through savedCard, and results are
 * checked both in the database and on screen. Invoice payments and limit changes take effect only
 * after the confirmation dialog is accepted, while points are saved on the click itself. Available
 * is shown as limit minus used: zero when no limit is set, and red when negative.
 */
package marcello.dev.cardmanager.forms;

import static marcello.dev.cardmanager.forms.Forms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.model.Card;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.limit.LimitActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card's invoice payment, limit and points screens, opened with the "card" extra as the overview opens them. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLimitPointsTest {

    /**
     * Signed-in account id, needed to read the cards back.
     */
    private String uid;

    @Before
    public void setUp() {
        uid = TestSupport.signIn();
    }

    private static <T extends android.app.Activity> T openWith(Class<T> screen, Card card) {
        return open(screen, new Intent().putExtra("card", card));
    }

    private static String shown(Object available, Object used) {
        // Joins the available and used labels as "available/used" so one assertion covers both.
        return text(available) + "/" + text(used);
    }

    private static void pay(InvoicePaymentActivity screen, Object button, String amount) {
        // Both directions use the same amount field; the button passed in decides whether the
        // amount is added or subtracted.
        type(screen.binding.thirdView, amount);
        click(button);
    }

    @Test
    public void invoicePaymentAddsAndSubtractsAfterConfirmation() {
        InvoicePaymentActivity screen = openWith(InvoicePaymentActivity.class, savedCard("c2", 1000, 100, 0));
        // A 1000 limit minus 100 used gives 900.00 available.
        assertEquals("900.00/100.00", shown(screen.binding.firstText, screen.binding.secondText));
        pay(screen, screen.binding.button, "50");
        // The confirmation quotes the new used value, 100 + 50 = 150.00, before anything is saved.
        assertTrue(message(), message().endsWith("150.00"));
        yes();
        assertEquals(150, readCard(uid, "c2").getLimitUsed(), 0);
        assertEquals("850.00/150.00", shown(screen.binding.firstText, screen.binding.secondText));
        // The amount field is cleared after a saved payment.
        assertEquals("", text(screen.binding.thirdView));

        // secondView subtracts, so used becomes 150 − 30 = 120 and available becomes 880.
        pay(screen, screen.binding.secondView, "30");
        yes();
        assertEquals(120, readCard(uid, "c2").getLimitUsed(), 0);
        assertEquals("880.00/120.00", shown(screen.binding.firstText, screen.binding.secondText));

        click(screen.binding.fifthView);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(screen.getString(R.string.info_pay_invoice), ((TextView) tip.getContentView()).getText().toString());
    }

    @Test
    public void invoiceAmountsOutOfBoundsOrOfflineShowTheirMessage() {
        InvoicePaymentActivity screen = openWith(InvoicePaymentActivity.class, savedCard("c6", 1000, 100, 0));
        String invalid = screen.getString(R.string.invalid_value);
        // Empty, zero and "." inputs fail before any confirmation, in either direction.
        pay(screen, screen.binding.button, "");
        assertEquals(invalid, message());
        pay(screen, screen.binding.secondView, "0");
        assertEquals(invalid, message());
        pay(screen, screen.binding.button, ".");
        assertEquals(invalid, message());
        pay(screen, screen.binding.button, "999899.99");    // 100 + 999899.99 = 999999.99 is allowed
        // This confirmation is never accepted, so used stays at 100 for the checks below.
        assertTrue(message().endsWith("999,999.99"));
        pay(screen, screen.binding.button, "999900");
        // 100 + 999900 = 1,000,000, which is past the bound.
        assertEquals(invalid, message());
        pay(screen, screen.binding.secondView, "1000100");  // 100 - 1000100 is past -999999.99
        assertEquals(invalid, message());
        online(false);
        pay(screen, screen.binding.button, "10");
        assertEquals(screen.getString(R.string.no_internet_connection), message());
        // None of the attempts reached the database: the in-bound one was never confirmed, and the
        // offline one was refused.
        assertEquals(100, readCard(uid, "c6").getLimitUsed(), 0);
    }

    @Test
    public void limitRefreshSavesTheNewLimitAfterConfirmation() {
        LimitActivity screen = openWith(LimitActivity.class, savedCard("c3", 1000, 100, 0));
        assertEquals("900.00/100.00", shown(screen.binding.firstText, screen.binding.secondText));
        // On this screen secondView takes the new limit, which is saved only after the dialog is
        // accepted.
        type(screen.binding.secondView, "2000");
        click(screen.binding.button);
        yes();
        assertEquals(2000, readCard(uid, "c3").getLimitAvailable(), 0);
        // Available becomes 2000 − 100 = 1900, shown with a grouping comma.
        assertEquals("1,900.00/100.00", shown(screen.binding.firstText, screen.binding.secondText));
    }

    @Test
    public void availableIsLimitMinusUsedRedBelowZeroAndZeroWithoutALimit() {
        Card noLimit = savedCard("c7", 0, 100, 0);
        Card over = savedCard("c8", 100, 250, 0);
        InvoicePaymentActivity invoice = openWith(InvoicePaymentActivity.class, noLimit);
        LimitActivity limit = openWith(LimitActivity.class, noLimit);
        // With no limit set, available shows 0.00 rather than 0 − 100.
        assertEquals("0.00/100.00", shown(invoice.binding.firstText, invoice.binding.secondText));
        assertEquals("0.00/100.00", shown(limit.binding.firstText, limit.binding.secondText));

        invoice = openWith(InvoicePaymentActivity.class, over);
        limit = openWith(LimitActivity.class, over);
        // 100 − 250 = −150, shown with its sign and coloured red on both screens.
        assertEquals("-150.00", text(invoice.binding.firstText));
        assertEquals(Color.RED, ((TextView) invoice.binding.firstText).getCurrentTextColor());
        assertEquals("-150.00", text(limit.binding.firstText));
        assertEquals(Color.RED, ((TextView) limit.binding.firstText).getCurrentTextColor());
    }

    @Test
    public void pointsAddAndSubtractSaveAndShowTheResult() {
        PointsActivity screen = openWith(PointsActivity.class, savedCard("c4", 1000, 100, 10));
        assertEquals("10", text(screen.binding.firstView));
        type(screen.binding.thirdView, "5");
        // Points need no confirmation step: 10 + 5 = 15 is saved and shown at once, and the input
        // is cleared.
        click(screen.binding.secondView);
        assertEquals(15, readCard(uid, "c4").getPoints());
        assertEquals("15", text(screen.binding.firstView));
        assertEquals("", text(screen.binding.thirdView));
        assertEquals(screen.getString(R.string.points_updated), message());
        yes();

        type(screen.binding.thirdView, "3");
        // The button subtracts, so 15 − 3 = 12.
        click(screen.binding.button);
        assertEquals(12, readCard(uid, "c4").getPoints());
        assertEquals("12", text(screen.binding.firstView));
    }
}
