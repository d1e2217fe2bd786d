/*
 * Drives the card form screen through the shared Forms helpers for adding a card, editing one, and
 * the save checks. Typed values update the preview, and the colour and flag pickers set codes.
 * Saving writes the card under the signed-in uid and shows a result dialog. The "cards_numbers"
 * extra lists digits already in use, which the duplicate check compares against.
 */
package marcello.dev.cardmanager.forms;

import static marcello.dev.cardmanager.forms.Forms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Card;
import cardpreview.CardPreviewBinding;
import com.google.firebase.database.DataSnapshot;
import java.util.ArrayList;
import java.util.Arrays;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Add and edit a card on NewCardActivity, and the checks its save button makes. */
@RunWith(RobolectricTestRunner.class)
public class CardFormTest {

    private String uid;

    @Before
    public void setUp() {
        uid = TestSupport.signIn();
    }

    private static NewCardActivity openNew(String... numbers) {
        // The given digits become the in-use list, so "9999" cannot be reused on this screen.
        return open(NewCardActivity.class, new Intent().putStringArrayListExtra("cards_numbers", new ArrayList<>(Arrays.asList(numbers))));
    }

    private static void fill(NewCardActivity screen, String title, String digits, String day) {
        type(screen.binding.titleEdit, title);
        type(screen.binding.finalDigitsEdit, digits);
        type(screen.binding.dayToBuyEdit, day);
    }

    @Test
    public void addCardWritesItAndTheSuccessDialogClosesTheScreen() {
        NewCardActivity screen = openNew("9999");
        fill(screen, "My card", "4321", "05");
        assertEquals("My card", text(((CardPreviewBinding) screen.binding.cardPreview).nameView));
        assertTrue(text(((CardPreviewBinding) screen.binding.cardPreview).titleView).endsWith("4321"));
        click(screen.binding.colorIcon);
        // The fourth option of the colour list gives colour code 4, and the second flag gives flag
        // code 2. Both are checked in the saved card below.
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewOption)).getChildAt(3));   // 4th colour
        click(screen.binding.flagIcon);
        click(((ViewGroup) shadowOf(dialog()).getView()).getChildAt(1));   // the second flag
        click(screen.binding.addButton);

        DataSnapshot cards = read("Cards/" + uid);
        assertEquals(1, cards.getChildrenCount());
        DataSnapshot entry = cards.getChildren().iterator().next();
        Card saved = entry.getValue(Card.class);
        // The card's stored unique id must equal the key it was written under.
        assertEquals(entry.getKey(), saved.getUniqueId());
        assertEquals("My card|4321|05|4|2", saved.getCardTitle() + "|" + saved.getFinalDigits() + "|"
                + saved.getBetterDayToBuy() + "|" + saved.getCardColor() + "|" + saved.getCardFlag());
        assertEquals(screen.getString(R.string.card_added), message());
        yes();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editCardIsPrefilledAndSaveWritesTheChanges() {
        // The edit screen gets the card itself plus an empty in-use list, so its own digits are
        // not seen as taken.
        Card card = savedCard("k1", 1000, 250, 7);
        NewCardActivity screen = open(NewCardActivity.class,
                new Intent().putExtra("card", card).putStringArrayListExtra("cards_numbers", new ArrayList<String>()));
        assertEquals("Visa k1", text(screen.binding.titleEdit));
        assertEquals("1234", text(screen.binding.finalDigitsEdit));
        type(screen.binding.titleEdit, "Renamed");
        click(screen.binding.saveButton);

        Card saved = readCard(uid, "k1");
        assertEquals("Renamed", saved.getCardTitle());
        // The limit used survives the edit, and the card is rewritten under the same key instead
        // of being added a second time.
        assertEquals(250, saved.getLimitUsed(), 0);
        assertEquals(1, read("Cards/" + uid).getChildrenCount());
        assertEquals(screen.getString(R.string.card_updated), message());
    }

    @Test
    public void saveShowsTheFirstFailedCheck() {
        NewCardActivity screen = openNew("9999");
        // Each row fills all three fields, so only its own check fails, and the expected string
        // name is looked up by name. Three digits "432" fail the digits check. A one-digit day "5"
        // fails the format check, while "00" and "32" fail the range check. "9999" matches the
        // in-use list.
        String[][] cases = {
            {"", "4321", "05", "invalid_card_title"},
            {"T", "", "05", "invalid_final_digits"},
            {"T", "432", "05", "invalid_final_digits"},
            {"T", "4321", "", "invalid_best_day"},
            {"T", "4321", "5", "invalid_best_day"},
            {"T", "4321", "00", "invalid_best_day_range"},
            {"T", "4321", "32", "invalid_best_day_range"},
            {"T", "9999", "05", "card_digits_in_use"},
        };
        for (String[] c : cases) {
            fill(screen, c[0], c[1], c[2]);
            click(screen.binding.addButton);
            int id = screen.getResources().getIdentifier(c[3], "string", screen.getPackageName());
            assertEquals(Arrays.toString(c), screen.getString(id), message());
        }
        // The network check is reached only after every field check passes. Offline, the screen
        // shows the no-internet message and nothing is written, so the read finds no data.
        online(false);
        fill(screen, "T", "4321", "05");
        click(screen.binding.addButton);
        assertEquals(screen.getString(R.string.device_without_internet), message());
        assertEquals(null, read("Cards/" + uid));
    }
}
