/*
 * Shows the details of one expense and the card it was charged to, both read from the launching
 * intent as the parcelable extras "expense" and "card". onCreate inflates the layout and checks
 * every required child view in a fixed order, throwing with the name of the first absent one. It
 * then installs the toolbar and writes the expense and card fields into the bound views. A
 * TaskDispatcher is created with this activity as its target and an ExpenseRepository as its
 * extra. It is used to load an optional ad banner and, for expenses split into more than one
 * installment, to reveal the per-installment amount. Save and cancel buttons receive
 * ExpenseClickListener instances, and onDestroy detaches the dispatcher from the activity.
 */
package marcello.dev.cardmanager.ui.expense_overview;

import toolbar.ToolbarBinding;

import util.Formatter;
import android.os.Bundle;
import util.Preferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.model.Card;
import app.model.SavedItem;
import app.dispatch.TaskDispatcher;
import app.expense.ExpenseRepository;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdView;

import overviewbinding.ExpenseOverviewBinding;

import adevents.AdEventHandler;
import adview.AdListenerWrapper;
import ads.AdContainer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import dialogs.LoadingDialog;

import dialog.DialogBuilder;
import expenseui.ExpenseClickListener;
import expenseui.ExpenseScreen;
import androidx.viewbinding.ViewBindings;

public class ExpenseOverviewActivity extends AppCompatActivity implements ExpenseScreen {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Views collected in onCreate; assigned only once every lookup has passed, so later code
     * reading it depends on onCreate finishing.
     */
    public ExpenseOverviewBinding binding;
    /**
     * Dispatcher whose target points back at this activity from onCreate until onDestroy clears
     * it.
     */
    public TaskDispatcher presenter;
    /**
     * Card taken from the intent extra "card"; onCreate stops with an exception if it is absent.
     */
    public Card card;
    /**
     * Expense taken from the intent extra "expense"; its title, description, price, installment
     * count and payment date fill the screen.
     */
    public SavedItem expense;
    public DialogBuilder dialogBuilder;
    /**
     * LoadingDialog created near the end of onCreate with this activity, after the views and
     * dispatcher are in place.
     */
    public LoadingDialog adapterHelper;

    /**
     * Makes the toolbar's up arrow act like the back key, then returns the superclass result.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Lookups are nested so that the first missing view ends the chain and falls through to the
     * error after the closing braces.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent; it becomes the window content later through
        // setContentView.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // id is reassigned before each lookup, so on a null result it still holds the id that
        // failed, and the error after the nested blocks reports that view's resource name.
        int id = 2131361864;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = 2131361905;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                id = 2131361907;
                Button saveButton = (Button) ViewBindings.findChildViewById(view, id);
                if (saveButton != null) {
                    id = 2131361962;
                    // The data container is required but is not handed to the binding.
                    ConstraintLayout dataContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (dataContainer != null) {
                        id = 2131362083;
                        // This and the seven guideline lookups after it only check that each
                        // guideline exists; none of the eight is passed to the binding.
                        Guideline firstRowBottomLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (firstRowBottomLimit != null) {
                            id = 2131362086;
                            Guideline firstRowTopLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (firstRowTopLimit != null) {
                                id = 2131362090;
                                Guideline firstRowTopLimit2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (firstRowTopLimit2 != null) {
                                    id = 2131362102;
                                    Guideline secondRowBottomLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (secondRowBottomLimit != null) {
                                        id = 2131362104;
                                        Guideline secondRowTopLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (secondRowTopLimit != null) {
                                            id = 2131362110;
                                            Guideline secondRowTopLimit2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                            if (secondRowTopLimit2 != null) {
                                                id = 2131362122;
                                                Guideline sixthRowTopLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                                                if (sixthRowTopLimit != null) {
                                                    id = 2131362123;
                                                    Guideline thirdRowTopLimit = (Guideline) ViewBindings.findChildViewById(view, id);
                                                    if (thirdRowTopLimit != null) {
                                                        id = 2131362154;
                                                        ImageView item_icon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (item_icon != null) {
                                                            id = 2131362176;
                                                            View item_viewpager = ViewBindings.findChildViewById(view, id);
                                                            if (item_viewpager != null) {
                                                                // Only the presence of this pager is required; the
                                                                // binding does not receive it.
                                                                ViewPager viewPager = (ViewPager) item_viewpager;
                                                                id = 2131362189;
                                                                // The line layout, the menu, the menu container and
                                                                // the upper container are likewise only checked for
                                                                // presence and are not passed on.
                                                                LinearLayout lineLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (lineLayout != null) {
                                                                    id = 2131362196;
                                                                    // The lower menu container is one of the views that
                                                                    // goes into the binding.
                                                                    ConstraintLayout lower_menu_container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (lower_menu_container != null) {
                                                                        id = 2131362211;
                                                                        LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (menu != null) {
                                                                            id = 2131362216;
                                                                            ConstraintLayout menu_container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (menu_container != null) {
                                                                                id = 2131362224;
                                                                                View intermediate_container = ViewBindings.findChildViewById(view, id);
                                                                                if (intermediate_container != null) {
                                                                                    // The included toolbar layout is wrapped with
                                                                                    // ToolbarBinding.bind so its toolbar can be
                                                                                    // installed as the action bar below.
                                                                                    ToolbarBinding intermediate_container1 = ToolbarBinding.bind(intermediate_container);
                                                                                    id = 2131362237;
                                                                                    LinearLayout upperContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (upperContainer != null) {
                                                                                        id = 2131362491;
                                                                                        TextView i_card_title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (i_card_title != null) {
                                                                                            id = 2131362496;
                                                                                            // The date tag view is required here, but the
                                                                                            // binding takes the payment date view instead.
                                                                                            TextView i_date_tag = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (i_date_tag != null) {
                                                                                                id = 2131362500;
                                                                                                TextView i_date = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (i_date != null) {
                                                                                                    id = 2131362501;
                                                                                                    TextView i_description = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (i_description != null) {
                                                                                                        id = 2131362503;
                                                                                                        TextView i_installment = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (i_installment != null) {
                                                                                                            id = 2131362509;
                                                                                                            TextView i_final_digits = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (i_final_digits != null) {
                                                                                                                id = 2131362514;
                                                                                                                TextView i_number_of_installments = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (i_number_of_installments != null) {
                                                                                                                    id = 2131362530;
                                                                                                                    TextView i_price = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (i_price != null) {
                                                                                                                        id = 2131362533;
                                                                                                                        TextView i_title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (i_title != null) {
                                                                                                                            id = 2131362546;
                                                                                                                            // The five label views checked from here on are
                                                                                                                            // required but are not passed to the binding.
                                                                                                                            TextView label_card = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (label_card != null) {
                                                                                                                                id = 2131362579;
                                                                                                                                TextView label_description = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (label_description != null) {
                                                                                                                                    id = 2131362580;
                                                                                                                                    TextView label_installments = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (label_installments != null) {
                                                                                                                                        id = 2131362581;
                                                                                                                                        TextView label_price = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (label_price != null) {
                                                                                                                                            id = 2131362582;
                                                                                                                                            TextView label_title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (label_title != null) {
                                                                                                                                                CoordinatorLayout view1 = (CoordinatorLayout) view;
                                                                                                                                                // The binding takes fifteen arguments: the root cast
                                                                                                                                                // to CoordinatorLayout and fourteen child views.
                                                                                                                                                // Everything else found above served only as a
                                                                                                                                                // presence check.
                                                                                                                                                binding = new ExpenseOverviewBinding(view1, adView, cancelButton, saveButton, item_icon, lower_menu_container, intermediate_container1, i_card_title, i_date, i_description, i_installment, i_final_digits, i_number_of_installments, i_price, i_title);
                                                                                                                                                // The content view is set only after the binding
                                                                                                                                                // exists, so the binding fields are ready as soon as
                                                                                                                                                // the screen has content.
                                                                                                                                                setContentView(view1);
                                                                                                                                                // The toolbar must become the support action bar
                                                                                                                                                // before getSupportActionBar can return it;
                                                                                                                                                // requireNonNull stops with an exception if it is
                                                                                                                                                // still null.
                                                                                                                                                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
                                                                                                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                                                                                                Objects.requireNonNull(supportActionBar);
                                                                                                                                                supportActionBar.setTitle(getString(2131951762));
                                                                                                                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                                                                                                                // expense is not null-checked here; if the extra is
                                                                                                                                                // missing, the first getter call below fails with a
                                                                                                                                                // NullPointerException.
                                                                                                                                                expense = getIntent().getParcelableExtra("expense");
                                                                                                                                                card = getIntent().getParcelableExtra("card");

                                                                                                                                                // Stops with a NullPointerException if the "card"
                                                                                                                                                // extra is missing, before any card field is read.
                                                                                                                                                Objects.requireNonNull(card);

                                                                                                                                                ((TextView) binding.iTitle).setText(expense.getTitle());
                                                                                                                                                ((TextView) binding.iDescription).setText(expense.getDescription());
                                                                                                                                                ((TextView) binding.iPrice).setText(Formatter.formatCurrency(expense.getPrice()));

                                                                                                                                                ((TextView) binding.iNumberOfInstallments).setText(String.valueOf(Integer.parseInt(expense.getInstallments())));

                                                                                                                                                ((TextView) binding.iCardTitle).setText(card.getCardTitle());

                                                                                                                                                ((ImageView) binding.itemIcon).setColorFilter(Formatter.getTintColor(this, card.getCardColor()));

                                                                                                                                                ((TextView) binding.iFinalDigits).setText(card.getFinalDigits());
                                                                                                                                                ((TextView) binding.iDate).setText(expense.getPaymentDate());

                                                                                                                                                // target and extra are set right after construction;
                                                                                                                                                // the ad block and the installment block below reach
                                                                                                                                                // the activity through dispatcher.target, so target
                                                                                                                                                // has to be assigned first.
                                                                                                                                                TaskDispatcher dispatcher = new TaskDispatcher(5, false);
                                                                                                                                                dispatcher.target = this;
                                                                                                                                                // The repository is built with the dispatcher
                                                                                                                                                // itself, so the dispatcher and its extra refer to
                                                                                                                                                // each other.
                                                                                                                                                dispatcher.extra = new ExpenseRepository(dispatcher);
                                                                                                                                                // Load the banner only when ads are enabled
                                                                                                                                                if (Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                                                                                                                                                    // The banner is reached through dispatcher.target
                                                                                                                                                    // cast back to this class; its adView is the same
                                                                                                                                                    // view passed into the binding above.
                                                                                                                                                    AdContainer adContainer = (AdView) ((ExpenseOverviewActivity) dispatcher.target).binding.adView;
                                                                                                                                                    AdEventHandler requestBuilder = new AdEventHandler(18);
                                                                                                                                                    adContainer.loadAd(new AdListenerWrapper(requestBuilder));
                                                                                                                                                }
                                                                                                                                                // presenter is set only on the success path, which
                                                                                                                                                // is why onDestroy checks it for null.
                                                                                                                                                presenter = dispatcher;

                                                                                                                                                // Show the per-installment amount only for expenses split into several installments
                                                                                                                                                String installments = expense.getInstallments();
                                                                                                                                                // price is a double, so dividing it by the integer
                                                                                                                                                // installment count below gives a fractional amount
                                                                                                                                                // rather than truncating.
                                                                                                                                                double price = expense.getPrice();
                                                                                                                                                // The count is parsed as a double for the comparison
                                                                                                                                                // and as an int for the division. A string that is
                                                                                                                                                // not a whole number has already failed at the
                                                                                                                                                // earlier Integer.parseInt for the installment
                                                                                                                                                // count, so the two parses agree here. For example,
                                                                                                                                                // "3" passes the check, while "1" leaves the
                                                                                                                                                // installment container at its layout default.
                                                                                                                                                if (dispatcher.target != null && Double.parseDouble(installments) > 1.0) {
                                                                                                                                                    // For example, price 90.0 with installments "3"
                                                                                                                                                    // gives 90.0 / 3 = 30.0, which formatCurrency then
                                                                                                                                                    // turns into display text.
                                                                                                                                                    String installmentValue = Formatter.formatCurrency(price / Integer.parseInt(installments));
                                                                                                                                                    // The container and text are reached through the
                                                                                                                                                    // dispatcher's target, the same activity as this.
                                                                                                                                                    ExpenseOverviewActivity activity = (ExpenseOverviewActivity) dispatcher.target;
                                                                                                                                                    ((ConstraintLayout) activity.binding.installmentContainer).setVisibility(View.VISIBLE);
                                                                                                                                                    ((TextView) activity.binding.iInstallment).setText(installmentValue);
                                                                                                                                                }

                                                                                                                                                // Built after the binding and dispatcher exist; the
                                                                                                                                                // button listeners attached next receive this
                                                                                                                                                // activity and so can reach it, the binding and the
                                                                                                                                                // dispatcher.
                                                                                                                                                adapterHelper = new LoadingDialog(this);

                                                                                                                                                ((Button) binding.saveButton).setOnClickListener(new ExpenseClickListener(this, 0));
                                                                                                                                                ((Button) binding.cancelButton).setOnClickListener(new ExpenseClickListener(this, 1));

                                                                                                                                                // Success path ends here; anything below runs only
                                                                                                                                                // when some lookup returned null.
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Clears the dispatcher's reference to this activity so it stops pointing at a destroyed
     * screen; the null check covers an onCreate that threw before presenter was assigned.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.target = null;
    }
}
