/*
 * Sets up the screen for entering a new card expense or editing an existing one. onCreate inflates
 * the layout, checks each required view and wraps them in an ExpenseBinding, then reads an
 * optional expense and a list of cards from the launching intent. It builds one text option per
 * card from that card's limits, and either fills the form from the passed expense or starts from
 * today's date. A TaskDispatcher holds this activity as its target and an ExpenseRepository as its
 * extra, and onDestroy clears that target. Clicks on the form controls go to
 * NewExpenseClickListener instances, each given this activity and its own code.
 */
package marcello.dev.cardmanager.ui.new_expense;

import toolbar.ToolbarBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dispatch.TaskDispatcher;
import app.expense.ExpenseRepository;
import app.model.Card;
import app.model.SavedItem;
import app.payment.AdLoadCallback;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdView;

import contract.NewExpenseClickListener;
import newexpense.NewExpenseScreen;

import databinding.ExpenseBinding;

import dialogs.LoadingDialog;

import adview.AdListenerWrapper;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import adevents.AdEventHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import marcello.dev.cardmanager.App;
import marcello.dev.cardmanager.R;

import u4.m0_2;

import util.Formatter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class NewExpenseActivity extends AppCompatActivity implements NewExpenseScreen {

    public InterstitialAd interstitialAd;
    /**
     * Holds the cards from the "card" intent extra once onCreate has run. The empty list is only
     * there until then, and entries are read back as Card.
     */
    public ArrayList cards = new ArrayList<>();
    public ExpenseBinding binding;
    public String dialogTitle;
    public dialog.DialogBuilder dialogBuilder;
    /**
     * Stays 0 for a new expense. In edit mode it is parsed from the expense's installments string.
     */
    public int installments = 0;
    /**
     * For a new expense, month comes straight from Calendar.MONTH and is zero-based, so January is
     * 0.
     */
    public int day, month, year;
    /**
     * Expense from the "expense" extra. Null means a new expense is being created; non-null
     * switches the screen into edit mode.
     */
    public SavedItem expense;
    /**
     * One entry per card, in the same order as cards, filled in onCreate.
     */
    public CharSequence[] cardOptions;
    public TaskDispatcher dispatcher;
    public static final int defaultIndex = 0;
    /**
     * Starts at -1. Edit mode sets it to 0, the first entry of cards.
     */
    public int selectedCardIndex = -1;
    /**
     * Created at the end of onCreate, after the card options exist.
     */
    public LoadingDialog cardSelector;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation runs the same path as the system back action before the default handling
        // returns its result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout views; the first missing view aborts with its resource name
        View root = getLayoutInflater().inflate(2131558439, null, false);
        AdView adView = (AdView) requireView(root, 2131361864);
        Button editButton = (Button) requireView(root, 2131361907);
        Button saveButton = (Button) requireView(root, 2131361919);
        // The results of these lookups are not kept, but requireView still makes the layout fail
        // here if they are absent.
        requireView(root, 2131361974);
        requireView(root, 2131361970);
        EditText descriptionInput = (EditText) requireView(root, 2131362029);
        EditText priceInput = (EditText) requireView(root, 2131362036);
        EditText titleInput = (EditText) requireView(root, 2131362037);
        requireView(root, 2131362083);
        requireView(root, 2131362086);
        requireView(root, 2131362090);
        requireView(root, 2131362104);
        requireView(root, 2131362110);
        requireView(root, 2131362123);
        ImageView cardIcon = (ImageView) requireView(root, 2131362149);
        ImageView addItemIcon = (ImageView) requireView(root, 2131362159);
        ImageView helpIcon = (ImageView) requireView(root, 2131362164);
        LinearLayout cardLayout = (LinearLayout) requireView(root, 2131362189);
        requireView(root, 2131362194);
        LinearLayout installmentsLayout = (LinearLayout) requireView(root, 2131362211);
        requireView(root, 2131362221);
        LinearLayout dateLayout = (LinearLayout) requireView(root, 2131362222);
        requireView(root, 2131362223);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(requireView(root, 2131362224));
        TextView cardText = (TextView) requireView(root, 2131362491);
        TextView dateText = (TextView) requireView(root, 2131362500);
        TextView installmentsText = (TextView) requireView(root, 2131362514);
        CoordinatorLayout rootLayout = (CoordinatorLayout) root;
        binding = new ExpenseBinding(rootLayout, adView, editButton, saveButton,
                descriptionInput, priceInput, titleInput, cardIcon, addItemIcon, helpIcon,
                cardLayout, installmentsLayout, dateLayout, toolbarBinding,
                cardText, dateText, installmentsText);
        setContentView(rootLayout);

        // Toolbar setup
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        // requireNonNull throws at once if setSupportActionBar left no action bar, instead of
        // failing later on the next call.
        Objects.requireNonNull(getSupportActionBar()).setTitle(this.getString(2131951972));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Adiciona a seta/X na barra

        // Get intent data
        expense = getIntent().getParcelableExtra("expense");
        cards = getIntent().getParcelableArrayListExtra("card");
        // Default dialog title; edit mode replaces it with a different string.
        dialogTitle = getString(2131951650);
        // Set default text for selected date and card
        binding.dateText.setText(getString(R.string.select));
        binding.cardText.setText(getString(R.string.select));

        // Dialog builder title, not cancelable
        dialogBuilder = new dialog.DialogBuilder(this);
        ((AlertBuilderParams) dialogBuilder.params).title = this.getString(2131951972);
        ((AlertBuilderParams) dialogBuilder.params).cancelable = false;

        // The dispatcher carries this activity in target and, as extra, an ExpenseRepository built
        // on the dispatcher itself. The setup below reaches the screen through target.
        dispatcher = new TaskDispatcher(12, false);

        //encapsulating the view
        dispatcher.target = this;

        //instantiating the repository
        dispatcher.extra = new ExpenseRepository(dispatcher);

        // Load the banner ad and the full-screen ad
        if (util.Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
            NewExpenseActivity activity = (NewExpenseActivity) dispatcher.target;
            ads.AdContainer bannerView = (AdView) activity.binding.adView;
            // The banner and the full-screen ad each get a new listener wrapper. AdLoadCallback
            // also receives the activity so the load result can be tied to this screen.
            bannerView.loadAd(new AdListenerWrapper(new AdEventHandler(18)));
            String adUnitId = activity.getResources().getString(2131951646);
            InterstitialAd.load(activity, adUnitId, new AdListenerWrapper(new AdEventHandler(18)), new AdLoadCallback(activity, 2));
        }

        // Build the card choices with available and used limits
        if (dispatcher.target != null) {
            String[] options = new String[cards.size()];
            for (int i = 0; i < cards.size(); i++) {
                Card card = (Card) cards.get(i);
                // Example: available 1000 and used 250 give the formatted 750 with the currency
                // prefix. An available value of exactly 0.0 shows a fixed string instead of a
                // number.
                double limitAvailable = card.getLimitAvailable();
                double limitUsed = card.getLimitUsed();
                String currency = App.instance.getApplicationContext().getString(2131951703);
                String used = currency + Formatter.formatCurrency(limitUsed);
                String available = limitAvailable == 0.0
                        ? App.instance.getApplicationContext().getString(2131951978)
                        : currency + Formatter.formatCurrency(limitAvailable - limitUsed);
                // Each option spans several lines: title and final digits, then the available
                // line, then the used line, with leading and trailing newlines as spacing.
                options[i] = "\n" + card.getCardTitle() + " - " + card.getFinalDigits() + "\n"
                        + App.instance.getApplicationContext().getString(2131951849) + available + "\n"
                        + App.instance.getApplicationContext().getString(2131951852) + used + "\n";
            }
            ((NewExpenseActivity) dispatcher.target).cardOptions = options;
        }

        if (dispatcher.target != null) {
            if (expense != null) {
                // Editing an existing expense
                NewExpenseActivity activity = (NewExpenseActivity) dispatcher.target;
                // Edit mode hides the save button and shows the edit button, so only one of the
                // two actions can be clicked.
                activity.binding.saveButton.setVisibility(View.GONE);
                activity.binding.editButton.setVisibility(View.VISIBLE);
                ActionBar actionBar = activity.getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(activity.getString(2131951744));
                ((AlertBuilderParams) activity.dialogBuilder.params).title = activity.getString(2131951744);
                activity.dialogTitle = activity.getString(2131951745);
                // The payment date must have three slash-separated numeric parts: day, month,
                // year. Fewer parts throw an index error, and non-digits throw
                // NumberFormatException.
                String[] dateParts = activity.expense.getPaymentDate().split("/");
                activity.day = Integer.parseInt(dateParts[0]);
                // The month part is lowered by one, passed through Formatter.formatMonth, and the
                // result is parsed back to an int.
                activity.month = Integer.parseInt(Formatter.formatMonth(Integer.parseInt(dateParts[1]) - 1));
                activity.year = Integer.parseInt(dateParts[2]);
                activity.binding.dateText.setText(activity.expense.getPaymentDate());
                ((EditText) activity.binding.titleInput).setText(activity.expense.getTitle());
                ((EditText) activity.binding.descriptionInput).setText(activity.expense.getDescription());
                ((EditText) activity.binding.priceInput).setText(String.valueOf(activity.expense.getPrice()));
                // The installments string must be a plain integer, or parsing throws. The label
                // appends a suffix string to the count.
                activity.installments = Integer.parseInt(activity.expense.getInstallments());
                String installmentsLabel = activity.installments + activity.getString(2131952076);
                activity.binding.installmentsText.setText(installmentsLabel);
                // Edit mode preselects the first card in the list. Its final digits become the
                // label and its color tints the card icon.
                activity.selectedCardIndex = 0;
                activity.binding.cardText.setText(((Card) activity.cards.get(0)).getFinalDigits());
                activity.binding.cardIcon.setColorFilter(Formatter.getTintColor(activity,
                        ((Card) activity.cards.get(0)).getCardColor()));
            } else {
                // New expense starts with today's date
                NewExpenseActivity activity = (NewExpenseActivity) dispatcher.target;
                // Takes today's date from the device calendar in the default time zone. Month
                // stays zero-based when passed to setDateText.
                Calendar calendar = Calendar.getInstance();
                activity.day = calendar.get(Calendar.DAY_OF_MONTH);
                activity.month = calendar.get(Calendar.MONTH);
                int currentYear = activity.year = calendar.get(Calendar.YEAR);
                activity.dispatcher.setDateText(activity.day, activity.month, currentYear);
            }
        }
        // Each clickable control gets its own listener with a distinct code from 0 to 6, and every
        // listener holds this activity.
        cardSelector = new LoadingDialog(this);
        ((LinearLayout) binding.dateLayout).setOnClickListener(new NewExpenseClickListener(this, 0));
        ((LinearLayout) binding.installmentsLayout).setOnClickListener(new NewExpenseClickListener(this, 1));
        ((LinearLayout) binding.cardLayout).setOnClickListener(new NewExpenseClickListener(this, 2));
        binding.addItemIcon.setOnClickListener(new NewExpenseClickListener(this, 3));
        ((ImageView) binding.helpIcon).setOnClickListener(new NewExpenseClickListener(this, 4));
        binding.saveButton.setOnClickListener(new NewExpenseClickListener(this, 5));
        binding.editButton.setOnClickListener(new NewExpenseClickListener(this, 6));
    }

    private static View requireView(View root, int id) {
        // A null result from m0_2.d becomes a NullPointerException. Its message uses
        // getResourceName, so the full resource name appears instead of the numeric id.
        View child = m0_2.d(root, id);
        if (child == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dispatcher != null) {
            // Clearing target drops the dispatcher's reference to the destroyed activity. Code
            // that checks for a null target then skips its work.
            dispatcher.target = null;
        }
    }
}
