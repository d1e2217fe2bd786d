/*
 * Runs the limit refresh screen as the LimitView of a LimitPresenter. onCreate checks every
 * required child view and binds ten of them (a banner, a refresh button, the limit input, three
 * image views, the toolbar and two text views) into the InvoiceBinding type also used by invoice
 * payment. It then reads the Card from the intent and builds the presenter with this activity as
 * delegate and an ExpenseRepository as data source. Each onStart hands the card to the presenter,
 * shows the used limit, calls refresh and loads the banner when the SHOW_ADVERTISEMENTS flag is
 * set, while onDestroy clears the presenter's delegate.
 */
package marcello.dev.cardmanager.ui.limit;

import adview.AdListenerWrapper;
import ads.AdContainer;

import dialog.DialogBuilder;

import android.os.Bundle;
import util.Preferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import app.expense.ExpenseRepository;

import databinding.InvoiceBinding;

import dialogs.LoadingDialog;

import util.Formatter;

import java.util.Calendar;
import java.util.Objects;

import limits.LimitClickListener;
import limits.LimitView;

import marcello.dev.cardmanager.R;

import app.model.Card;

import adevents.AdEventHandler;

import presenter.LimitPresenter;

import toolbar.ToolbarBinding;

import androidx.viewbinding.ViewBindings;

public class LimitActivity extends AppCompatActivity implements LimitView {

    /**
     * Holds the bound views; onStart reaches them through the presenter's delegate cast back to
     * LimitActivity.
     */
    public InvoiceBinding    binding;
    /**
     * Null only if onCreate threw before assigning it, which onDestroy checks for.
     */
    public LimitPresenter    presenter;
    /**
     * Read from the intent in onCreate and handed to the presenter on every onStart.
     */
    public Card              card;
    public LoadingDialog     helper;
    public DialogBuilder     dialogBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so it is attached only by setContentView after every lookup
        // passes.
        View root = getLayoutInflater().inflate(2131558435, null, false);

        // Every required child view is looked up; the block is left with the id of the first missing one.
        int missingId;
        bind: {
            missingId = 2131361864;
            AdView adView = (AdView) ViewBindings.findChildViewById(root, missingId);
            if (adView == null) break bind;
            missingId = 2131361919;
            Button btRefreshLimit = (Button) ViewBindings.findChildViewById(root, missingId);
            if (btRefreshLimit == null) break bind;
            missingId = 2131361959;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131361967;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362032;
            EditText limitInput = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (limitInput == null) break bind;
            missingId = 2131362085;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362086;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362092;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362100;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362104;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362112;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362120;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362123;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362161;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (firstImage == null) break bind;
            missingId = 2131362162;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (secondImage == null) break bind;
            missingId = 2131362165;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (thirdImage == null) break bind;
            missingId = 2131362203;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362221;
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362224;
            View toolbarView = ViewBindings.findChildViewById(root, missingId);
            if (toolbarView == null) break bind;
            // The toolbar child gets its own ToolbarBinding, whose toolbar is installed as the
            // support action bar below.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = 2131362497;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362498;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362504;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362519;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362520;
            TextView firstText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (firstText == null) break bind;
            missingId = 2131362536;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362537;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362540;
            TextView secondText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (secondText == null) break bind;
            missingId = 2131362591;
            if ((ViewPager) ViewBindings.findChildViewById(root, missingId) == null) break bind;

            CoordinatorLayout layout = (CoordinatorLayout) root;
            // Passes one Button, the limit EditText and three ImageViews; the listener wiring
            // below casts binding fields to Button and ImageView, so these positions must match
            // those casts.
            binding = new InvoiceBinding(layout, adView, btRefreshLimit, limitInput, firstImage, secondImage,
                    thirdImage, toolbarBinding, firstText, secondText);

            setContentView(layout);

            // A missing extra yields null here, and the later card.getLimitAvailable call then
            // throws a NullPointerException.
            card = (Card) getIntent().getParcelableExtra("card");

            LimitPresenter presenter = new LimitPresenter();
            // The delegate is set here and cleared only in onDestroy; onStart does its work only
            // while it is non-null.
            presenter.delegate = this;
            presenter.dataSource = new ExpenseRepository(presenter);
            this.presenter = presenter;

            ((TextView) binding.firstText).setText(Formatter.formatCurrency(0.0));
            ((TextView) binding.secondText).setText(Formatter.formatCurrency(0.0));
            ((EditText) binding.secondView).setText(String.valueOf(card.getLimitAvailable()));
            Calendar now = Calendar.getInstance();
            Formatter.formatMonth(now.get(Calendar.MONTH) + 1);

            String.valueOf(now.get(Calendar.YEAR));

            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

            // Fails at once with a NullPointerException if no support action bar was installed.
            Objects.requireNonNull(actionBar);

            actionBar.setTitle(getString(R.string.refresh_limit_title));
            // Shows the up arrow, whose press is handled by onSupportNavigateUp.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            helper = new LoadingDialog(this);
            dialogBuilder = new DialogBuilder(this);
            ((AlertBuilderParams) dialogBuilder.params).title = getString(R.string.refresh_limit_title);
            ((AlertBuilderParams) dialogBuilder.params).cancelable = false;

            ((Button) binding.button).setOnClickListener(new LimitClickListener(this, 0));
            ((ImageView) binding.fifthView).setOnClickListener(new LimitClickListener(this, 1));
            ((ImageView) binding.thirdView).setOnClickListener(new LimitClickListener(this, 2));
            ((ImageView) binding.fourthView).setOnClickListener(new LimitClickListener(this, 3));
            return;
        }
        // Reached only through a break; missingId still holds the id of the first view that was
        // not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the delegate so the presenter no longer refers to this activity; the null check
        // covers an onCreate that threw before the presenter was assigned.
        if (this.presenter != null)
            this.presenter.delegate = null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Back handling runs first, then the superclass result reports whether navigation was
        // handled.
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onStart() {
        super.onStart();
        LimitPresenter presenter = this.presenter;
        Card card = this.card;
        LimitView view = (LimitView) presenter.delegate;
        // During a normal start the delegate is this activity, so the block runs; after onDestroy
        // it would be skipped.
        if (view != null) {
            presenter.active = true;
            // The active flag and the card are set before refresh is called, so both are in place
            // when it runs.
            presenter.card = card;
            // Overwrites the zero placeholder written in onCreate; a used limit of 0.0 leaves the
            // text as formatCurrency(0.0).
            String used = Formatter.formatCurrency(card.getLimitUsed());
            ((TextView) ((LimitActivity) view).binding.secondText).setText(used);
            presenter.refresh();

            if (Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                // Reaches the banner through the presenter's delegate, which is this activity.
                AdContainer banner = (AdView) ((LimitActivity) presenter.delegate).binding.adView;
                banner.loadAd(new AdListenerWrapper(new AdEventHandler(18)));
            }
        }
    }
}
