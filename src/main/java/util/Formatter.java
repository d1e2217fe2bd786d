/*
 * Stateless helpers that the screens call directly. They cover amount and month text, colour and
 * flag lookups for card codes, a network check, a double-tap guard and a tooltip popup, plus list
 * helpers that pick a card or its expenses from the raw lists the repository fills. Card and flag
 * codes start at 1 and map to array positions one below. sumExpenses produces the single-month
 * share that the overview screen shows as the month's expenses.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.model.Card;
import app.model.SavedItem;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import marcello.dev.cardmanager.App;
import marcello.dev.cardmanager.R;

/** Static helpers shared by the screens: number and month formats, card colours and flags, network state. */
public final class Formatter {

    /** Colours of the card colour codes 1..8, in the order of the colour options. */
    private static final int[] CARD_COLORS = {
            R.color.card_yellow, R.color.card_purple, R.color.card_gray, R.color.card_green,
            R.color.card_orange, R.color.card_blue, R.color.card_black, R.color.card_red
    };

    /** Flag drawables for flag codes 1..6. */
    private static final int[] FLAG_ICONS = {
            0x7f080134, 0x7f080133, 0x7f080131, 0x7f08012f, 0x7f080130, 0x7f080132
    };

    private Formatter() {
    }

    /** Two-digit, zero-padded number: 3 -> "03". Used for months and installment counts. */
    public static String formatMonth(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** An amount with two decimals and grouping, without the currency sign: 1234.5 -> "1,234.50". */
    public static String formatCurrency(double value) {
        // DecimalFormat built from a pattern takes its separators from the default locale, so the
        // text differs outside US-like locales. It rounds half-even: 0.125 gives "0.12".
        return new DecimalFormat("#,##0.00").format(value);
    }

    /** Card points with grouping and no needless decimals: 1500 -> "1,500". */
    public static String formatPoints(double points) {
        // Up to two decimals are kept only when present: 1500.5 gives "1,500.5" and 1500.456 gives
        // "1,500.46".
        return new DecimalFormat("#,##0.##").format(points);
    }

    /** True when the device has a connected network. */
    public static boolean isConnected() {
        // Relies on App.instance being set, since the application context is used rather than a
        // caller's. A missing service counts as offline.
        ConnectivityManager manager = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Blocks the button for a moment so that a double tap does not act twice. */
    public static void disableButton(final Button button) {
        button.setEnabled(false);
        // The re-enable is posted to the button's own queue, so it runs on the UI thread one
        // second later. A second tap within that time hits a disabled button.
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 1000);
    }

    /** Colour int for a card colour code 1..8 (other codes give the first colour). */
    public static int getTintColor(Context context, int cardColor) {
        // Out-of-range codes fall back to index 0. Code 3 gives index 2, card_gray, while 0 or 9
        // give card_yellow.
        int index = cardColor < 1 || cardColor > CARD_COLORS.length ? 0 : cardColor - 1;
        return ContextCompat.getColor(context, CARD_COLORS[index]);
    }

    /** Rounded background of the card preview in the card's colour. */
    public static Drawable getCardBackground(Context context, int cardColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getTintColor(context, cardColor));
        // The 16 is in dp and is scaled by density, so at density 2.0 the radius is 32 px.
        drawable.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** Brand flag for flag codes 1..6, null for any other code. */
    public static Drawable getCardFlagIcon(Context context, int flag) {
        // Codes outside 1..6 return null instead of indexing past the array, so callers must
        // handle a missing icon.
        if (flag < 1 || flag > FLAG_ICONS.length) {
            return null;
        }
        return ContextCompat.getDrawable(context, FLAG_ICONS[flag - 1]);
    }

    /** Shows text in a small bubble under (Gravity.BOTTOM) or over (Gravity.TOP) the anchor. */
    public static void showTooltip(View anchor, int gravity, String text, int color) {
        Context context = anchor.getContext();
        TextView textView = new TextView(context);
        // The 8 dp padding is turned into pixels: 16 px at density 2.0.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackgroundColor(color);
        PopupWindow popup = new PopupWindow(textView, -2, -2, true);
        popup.setOutsideTouchable(true);
        // A drop-down sits below the anchor by default. For TOP, the bubble is measured first so
        // that its height is known. Shifting it up by the anchor height plus that height puts its
        // bottom at the anchor's top: with anchor 48 and bubble 40, the offset is -88.
        if (gravity == Gravity.TOP) {
            textView.measure(0, 0);
            popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + textView.getMeasuredHeight()));
        } else {
            popup.showAsDropDown(anchor);
        }
    }

    /** The card with this unique id, or null. */
    public static Card findCard(String cardId, ArrayList cards) {
        if (cards != null) {
            for (Object item : cards) {
                Card card = (Card) item;
                // Items are cast to Card, so the list must hold only cards. A null cardId never
                // matches, and the first card with the id wins.
                if (card.getUniqueId() != null && card.getUniqueId().equals(cardId)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The expenses charged to the card with this unique id. */
    public static ArrayList filterExpenses(String cardId, ArrayList expenses) {
        ArrayList result = new ArrayList();
        if (expenses != null) {
            for (Object item : expenses) {
                // A null cardId yields an empty list. Matches keep their original order, and the
                // input list is left unchanged.
                if (cardId != null && cardId.equals(((SavedItem) item).getCreditCard())) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** What the expenses add to one month's invoice: each price divided by its installments. */
    public static double sumExpenses(ArrayList expenses) {
        double total = 0.0;
        if (expenses != null) {
            for (Object item : expenses) {
                SavedItem expense = (SavedItem) item;
                // A missing installment count counts as a single payment. A non-numeric string
                // makes parseInt throw a NumberFormatException out of this method.
                int installments = expense.getInstallments() == null ? 1 : Integer.parseInt(expense.getInstallments());
                // Counts below 1 are treated as 1 to avoid dividing by zero. Price 100 in "2"
                // installments adds 50, and with no count it adds the full 100.
                total += expense.getPrice() / Math.max(1, installments);
            }
        }
        return total;
    }
}
