/*
 * Screen for creating a card, or editing one passed in through the intent, with a live preview
 * that follows the chosen color and flag. onCreate inflates and checks the layout, builds the
 * binding, and wires an AppBridge whose owner is this activity and whose store is an
 * ExpenseRepository. When a Card extra is present, it then switches the screen to edit mode.
 * Clicks and text edits go to CardButtonListener and CardTextWatcher instances keyed by small
 * integer codes, while onItemSelected and showCardFlag keep cardColor and cardFlag in step with
 * the preview. onStart relies on the bridge owner that onDestroy clears, and loads ads only when a
 * preference flag is set.
 */
package marcello.dev.cardmanager.ui.new_card;

import app.expense.ExpenseRepository;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import toolbar.ToolbarBinding;

import bindings.NewCardBinding;

import cardpreview.CardPreviewBinding;

import com.google.android.gms.ads.AdView;

import dialogs.DialogHost;
import dialogs.LoadingDialog;
import dialogs.OptionSelectListener;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.CardButtonListener;
import app.listeners.CardTextWatcher;
import app.listeners.NewCardView;

import app.model.Card;

import app.payment.AdLoadCallback;
import app.payment.AppBridge;

import util.Formatter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Acts as the NewCardView the bridge points back to, and as the OptionSelectListener that receives
 * color choices through onItemSelected.
 */
public class NewCardActivity extends AppCompatActivity implements NewCardView, OptionSelectListener, DialogHost {
    /**
     * Assigned in onCreate only after every required view has been found; it stays null if a view
     * is missing.
     */
    public NewCardBinding binding;
    public AppBridge appBridge;
    /**
     * Card numbers from the cards_numbers intent extra, or null when that extra is absent; onStart
     * hands this list to the bridge's delegate field.
     */
    public ArrayList existingCardNumbers;
    public LoadingDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Both start as the add-screen strings and are replaced by edit-screen strings when a card is
     * passed in; addTitle later becomes the alert builder title.
     */
    public String addTitle;
    public String editTitle;
    /**
     * Card being edited, read from the card intent extra; null means the screen stays in add mode.
     */
    public Card card;
    public dialog.DialogBuilder alertBuilder;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Current color and flag codes, both starting at 2; onItemSelected and showCardFlag overwrite
     * them, and edit mode loads them from the passed card.
     */
    public int cardColor = 2;
    public int cardFlag = 2;

    @Override
    public final boolean onSupportNavigateUp() {
        // Runs the normal back handling before the superclass handles up navigation.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public final void showCardFlag(int flag) {
        // Stored first so the switch below reads the new value; the preview card gets its icon
        // from Formatter, while the selector icon is picked here.
        cardFlag = flag;
        ((ImageView) ((CardPreviewBinding) binding.cardPreview).learnMore).setImageDrawable(Formatter.getCardFlagIcon(this, flag));
        Drawable flagDrawable;
        // Codes 1 to 6 each map to their own drawable. Any other code, such as 0 or 7, yields
        // null, which clears the selector icon.
        switch (cardFlag) {
            case 6:
                flagDrawable = ContextCompat.getDrawable(this, 2131231026);
                break;
            case 5:
                flagDrawable = ContextCompat.getDrawable(this, 2131231024);
                break;
            case 4:
                flagDrawable = ContextCompat.getDrawable(this, 2131231023);
                break;
            case 3:
                flagDrawable = ContextCompat.getDrawable(this, 2131231025);
                break;
            case 2:
                flagDrawable = ContextCompat.getDrawable(this, 2131231027);
                break;
            case 1:
                flagDrawable = ContextCompat.getDrawable(this, 2131231028);
                break;
            default:
                flagDrawable = null;
                break;
        }
        ((ImageView) binding.flagIcon).setImageDrawable(flagDrawable);
    }

    @Override
    public final void onItemSelected(int selectedColor) {
        // Remembers the choice so later reads of cardColor see it, then repaints the preview
        // background and tints the color selector icon with the same code.
        cardColor = selectedColor;
        ((ConstraintLayout) ((CardPreviewBinding) binding.cardPreview).container).setBackground(Formatter.getCardBackground(this, selectedColor));
        ((ImageView) binding.colorIcon).setColorFilter(Formatter.getTintColor(this, selectedColor));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to CoordinatorLayout and set as the
        // content view.
        View view = getLayoutInflater().inflate(2131558438, null, false);
//        Look up every view of the layout; the first missing one is reported by its resource name.
        int id;
        // Each step stores its ID in id before looking up the view, so breaking out of this
        // labeled block leaves id holding the missing one for the throw after the block. Views
        // that are checked but not kept only have to exist.
        missingView: {
            id = 2131361806;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131361864;
            AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
            if (adView == null) break missingView;
            id = 2131361907;
            Button saveButton = (Button) ViewBindings.findChildViewById(view, id);
            if (saveButton == null) break missingView;
            id = 2131361919;
            Button addButton = (Button) ViewBindings.findChildViewById(view, id);
            if (addButton == null) break missingView;
            id = 2131361974;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131361958;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131361969;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362026;
            EditText dayToBuyEdit = (EditText) ViewBindings.findChildViewById(view, id);
            if (dayToBuyEdit == null) break missingView;
            id = 2131362027;
            EditText titleEdit = (EditText) ViewBindings.findChildViewById(view, id);
            if (titleEdit == null) break missingView;
            id = 2131362031;
            EditText finalDigitsEdit = (EditText) ViewBindings.findChildViewById(view, id);
            if (finalDigitsEdit == null) break missingView;
            id = 2131362083;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362086;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362090;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362104;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362110;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362123;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362150;
            ImageView colorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (colorIcon == null) break missingView;
            id = 2131362152;
            ImageView flagIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (flagIcon == null) break missingView;
            id = 2131362158;
            ImageView previewImageAlt = (ImageView) ViewBindings.findChildViewById(view, id);
            if (previewImageAlt == null) break missingView;
            id = 2131362160;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (previewImage == null) break missingView;
            id = 2131362188;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362190;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362191;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362193;
            View previewView = ViewBindings.findChildViewById(view, id);
            if (previewView == null) break missingView;
            // The nested preview layout gets its own binding, whose container, title, balance and
            // icon views are used by the other methods.
            CardPreviewBinding cardPreview = CardPreviewBinding.bind(previewView);
            id = 2131362199;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362200;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362224;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) break missingView;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = 2131362486;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362490;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362492;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362495;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362526;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;

            CoordinatorLayout layout = (CoordinatorLayout) view;
            // Only the views the activity reads later are copied into the binding.
            NewCardBinding newBinding = new NewCardBinding(0);
            newBinding.adView = adView;
            newBinding.saveButton = saveButton;
            newBinding.addButton = addButton;
            newBinding.dayToBuyEdit = dayToBuyEdit;
            newBinding.titleEdit = titleEdit;
            newBinding.finalDigitsEdit = finalDigitsEdit;
            newBinding.colorIcon = colorIcon;
            newBinding.flagIcon = flagIcon;
            newBinding.previewImageAlt = previewImageAlt;
            newBinding.previewImage = previewImage;
            newBinding.cardPreview = cardPreview;
            newBinding.toolbar = toolbar;
            binding = newBinding;
            setContentView(layout);
            // Default add-mode strings; the edit-mode branch below overwrites both.
            addTitle = getString(2131951970);
            editTitle = getString(2131951971);
            // The toolbar must be installed as the support action bar before getSupportActionBar
            // is called; requireNonNull fails at once if no action bar was set.
            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131951970));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) ((CardPreviewBinding) binding.cardPreview).titleView).setText(getString(2131951683) + getString(2131951684));
            ((ImageView) binding.colorIcon).setColorFilter(Formatter.getTintColor(this, cardColor));
            // The bridge holds a back reference to this activity as owner, and a repository built
            // with the bridge itself. The edit-mode check and onStart read owner, and onDestroy
            // clears it.
            AppBridge bridge = new AppBridge(3);
            bridge.owner = this;
            bridge.store = new ExpenseRepository(bridge);
            appBridge = bridge;
            // Both extras may be absent; a null card keeps the screen in add mode.
            card = (Card) getIntent().getParcelableExtra("card");
            existingCardNumbers = getIntent().getStringArrayListExtra("cards_numbers");

//            Check if a card object has been passed to the activity and if so, prepare the layout for editing it.
            AppBridge instance = appBridge;
            Card passedCard = card;
            NewCardView owner = (NewCardView) instance.owner;
            // Edit mode needs both a live owner and a passed card. Filling the fields and calling
            // onItemSelected and showCardFlag makes the preview and the cardColor and cardFlag
            // fields match the stored card, and the add button is swapped for the save button.
            if (owner != null && passedCard != null) {
                NewCardActivity activity = (NewCardActivity) owner;
                Objects.requireNonNull(activity.getSupportActionBar()).setTitle(activity.getString(2131952062));
                activity.addTitle = activity.getString(2131952062);
                activity.editTitle = activity.getString(2131952066);
                ((EditText) activity.binding.titleEdit).setText(activity.card.getCardTitle());
                ((EditText) activity.binding.finalDigitsEdit).setText(activity.card.getFinalDigits());
                ((EditText) activity.binding.dayToBuyEdit).setText(activity.card.getBetterDayToBuy());
                activity.onItemSelected(activity.card.getCardColor());
                activity.showCardFlag(activity.card.getCardFlag());
                ((Button) activity.binding.addButton).setVisibility(View.GONE);
                ((Button) activity.binding.saveButton).setVisibility(View.VISIBLE);
            }
//            Prepare this activity's dialog builder.
            dialog.DialogBuilder builder = alertBuilder = new dialog.DialogBuilder(this);
            // Read after the edit-mode block, so the dialog title is the edit string when a card
            // was passed and the add string otherwise.
            String dialogTitle = addTitle;
            compat.AlertBuilderParams params = builder.params;
            params.title = dialogTitle;
            params.cancelable = false;
//            Prepare the custom Loading Dialog.
            progressDialog = new LoadingDialog(this);
//            Set up ColorSelector listener
            ((ImageView) binding.colorIcon).setOnClickListener(new CardButtonListener(this, 0));
//            Set up CardFlagSelector listener
            ((ImageView) binding.flagIcon).setOnClickListener(new CardButtonListener(this, 1));
//            Setup button listeners
            ((Button) binding.addButton).setOnClickListener(new CardButtonListener(this, 2));
            ((Button) binding.saveButton).setOnClickListener(new CardButtonListener(this, 3));
//            Setup tutorial starters listeners
            ((ImageView) binding.previewImage).setOnClickListener(new CardButtonListener(this, 4));
            ((ImageView) binding.previewImageAlt).setOnClickListener(new CardButtonListener(this, 5));

//            Setup EditText listeners
            ((EditText) binding.titleEdit).addTextChangedListener(new CardTextWatcher(this, 0));
            ((EditText) binding.finalDigitsEdit).addTextChangedListener(new CardTextWatcher(this, 1));
            // Normal exit; only a missing view falls through to the throw below.
            return;
        }
        // getResourceName turns the stored numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the bridge's reference to this activity, so later owner checks find null. The null
        // test covers an onCreate that threw before the bridge was created.
        if (appBridge != null) appBridge.owner = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppBridge instance = this.appBridge;
        ArrayList additionalArgs = existingCardNumbers;
        NewCardView activity = (NewCardView) instance.owner;
        // With no owner the bridge is detached from this activity, so nothing is updated.
        if (activity == null) return;
        // Shows the current user's display name in the preview's balance slot; getCurrentUser must
        // return a user at this point.
        String userName = ((ExpenseRepository) instance.store).getCurrentUser().getDisplayName();
        ((TextView) ((CardPreviewBinding) ((NewCardActivity) activity).binding.cardPreview).balanceView).setText(userName);
        // Hands the existing card numbers to the bridge on every start, not only the first.
        instance.delegate = additionalArgs;
        // Ads load only when the SHOW_ADVERTISEMENTS preference is set; otherwise the banner view
        // is left without an ad.
        if (util.Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
            NewCardActivity activity1 = (NewCardActivity) (NewCardView) instance.owner;
            ads.AdContainer bannerView = (AdView) activity1.binding.adView;
            // The banner and the interstitial each get their own wrapper around a handler built
            // with code 18.
            bannerView.loadAd(new adview.AdListenerWrapper(new adevents.AdEventHandler(18)));
            // The interstitial ad unit ID is read from string resources; the load result goes to
            // an AdLoadCallback bound to this activity with code 1.
            String adUnitId = activity1.getResources().getString(2131951646);
            adview.AdListenerWrapper adRequest = new adview.AdListenerWrapper(new adevents.AdEventHandler(18));
//            Load an ad.
            InterstitialAd.load(activity1, adUnitId, adRequest, new AdLoadCallback(activity1, 1));
        }
    }
}
