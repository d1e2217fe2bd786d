/*
 * Runs the invoice payment screen. onCreate inflates the layout, confirms that every required
 * child view exists, wraps ten of them in an InvoiceBinding and only then sets the content. It
 * reads a Card from the launching intent and wires an AppBridge whose delegate is this activity,
 * whose owner is that card and whose store is an ExpenseRepository built around the bridge. Ads
 * load only when the SHOW_ADVERTISEMENTS preference flag is set, and buttons and image views get
 * InvoiceClickListener instances. showPaymentDialog builds a confirmation whose positive button
 * hands the amount to LimitConfirmListener, and onDestroy clears the bridge's delegate.
 */
package marcello.dev.cardmanager.ui.invoice_payment;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import app.model.Card;

import adevents.AdEventHandler;

import app.payment.AppBridge;
import app.payment.InvoiceClickListener;
import app.payment.LimitConfirmListener;
import app.payment.AdLoadCallback;
import app.payment.PaymentView;

import toolbar.ToolbarBinding;

import androidx.viewbinding.ViewBindings;

public class InvoicePaymentActivity extends AppCompatActivity implements PaymentView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once in onCreate after all lookups pass; other code reads views through it and
     * casts each field back to a concrete view type.
     */
    public InvoiceBinding binding;
    /**
     * Loading dialog created near the end of onCreate and null until then.
     */
    public LoadingDialog helper;
    /**
     * Stays null if onCreate threw before reaching its assignment, which is why onDestroy checks
     * it.
     */
    public AppBridge bridge;
    /**
     * Reusable builder preset in onCreate with the screen title and no cancelling;
     * showPaymentDialog builds its own builder instead of using this one.
     */
    public DialogBuilder dialogBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView once binding
        // succeeds.
        View root = getLayoutInflater().inflate(2131558434, null, false);

        // Every required child view is looked up; the block is left with the id of the first missing one.
        int missingId;
        // Each id is stored in missingId before its lookup, so on any break the variable names the
        // view that was not found.
        bind: {
            missingId = 2131361864;
            AdView adView = (AdView) ViewBindings.findChildViewById(root, missingId);
            if (adView == null) break bind;
            missingId = 2131361904;
            Button btPayFullAmount = (Button) ViewBindings.findChildViewById(root, missingId);
            if (btPayFullAmount == null) break bind;
            missingId = 2131361916;
            Button btPayThisValue = (Button) ViewBindings.findChildViewById(root, missingId);
            if (btPayThisValue == null) break bind;
            missingId = 2131361960;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131361967;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362038;
            EditText valueInput = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (valueInput == null) break bind;
            missingId = 2131362086;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362093;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362100;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362104;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362113;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362120;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362123;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362161;
            ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivMinus == null) break bind;
            missingId = 2131362165;
            ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivPlus == null) break bind;
            missingId = 2131362204;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362224;
            View toolbarView = ViewBindings.findChildViewById(root, missingId);
            if (toolbarView == null) break bind;
            // The toolbar child is bound into its own ToolbarBinding, whose toolbar later becomes
            // the support action bar.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            missingId = 2131362226;
            if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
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
            missingId = 2131362544;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362591;
            if ((ViewPager) ViewBindings.findChildViewById(root, missingId) == null) break bind;

            CoordinatorLayout layout = (CoordinatorLayout) root;
            // Later code casts the binding's fields to Button or ImageView, so each argument
            // position must carry a view of the type read back from it.
            binding = new InvoiceBinding(layout, adView, btPayFullAmount, btPayThisValue, valueInput, ivMinus,
                    ivPlus, toolbarBinding, firstText, secondText);
            setContentView(layout);

            //construindo injetores necessários
            Card card = (Card) getIntent().getParcelableExtra("card");

            AppBridge bridge = new AppBridge(0);
            // The delegate must be set before the ad block, which reads the activity back through
            // it.
            bridge.delegate = this;
            bridge.owner = card;
            // The repository receives the bridge only after the bridge's delegate and owner are in
            // place.
            bridge.store = new ExpenseRepository(bridge);

            if (Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                // Reads this same activity back through the bridge's delegate to reach the banner
                // view in its binding.
                InvoicePaymentActivity activity = (InvoicePaymentActivity) bridge.delegate;
                AdContainer banner = (AdView) activity.binding.adView;
                banner.loadAd(new AdListenerWrapper(new AdEventHandler(18)));
                String adUnitId = activity.getResources().getString(2131951646);
                // The interstitial takes its ad unit id from a string resource, and AdLoadCallback
                // is given the activity.
                InterstitialAd.load(activity, adUnitId, new AdListenerWrapper(new AdEventHandler(18)),
                        new AdLoadCallback(activity, 0));
            }

            // Assigned before refreshLimit so that anything reaching the activity's bridge field
            // during that call finds it set.
            this.bridge = bridge;
            bridge.refreshLimit();

            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            // Fails at once with a NullPointerException if no support action bar was installed.
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(getString(2131951832));
            // Shows the up arrow, whose press is handled by onSupportNavigateUp.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            helper = new LoadingDialog(this);
            dialogBuilder = new DialogBuilder(this);
            ((AlertBuilderParams) dialogBuilder.params).title = getString(2131951832);
            ((AlertBuilderParams) dialogBuilder.params).cancelable = false;

            ((Button) binding.button).setOnClickListener(new InvoiceClickListener(this, 0));
            ((Button) binding.secondView).setOnClickListener(new InvoiceClickListener(this, 1));
            ((ImageView) binding.fourthView).setOnClickListener(new InvoiceClickListener(this, 2));
            ((ImageView) binding.fifthView).setOnClickListener(new InvoiceClickListener(this, 3));
            return;
        }
        // Reached only through a break; the message names the resource of the first view that was
        // not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the delegate means later bridge work sees null instead of a destroyed activity;
        // the null check covers an onCreate that threw before assigning the bridge.
        if (this.bridge != null)
            this.bridge.delegate = null;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Back handling runs first, then the superclass result is returned as the answer to
        // whether navigation was handled.
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Builds a fresh dialog on each call that can't be cancelled. The message joins string
     * resources around bank and alias and ends with invoiceAmount passed through
     * Formatter.formatCurrency, so an amount of 150.0 ends the text with formatCurrency(150.0).
     */
    public final void showPaymentDialog(String bank, String alias, double invoiceAmount) {
        DialogBuilder builder = new DialogBuilder(this);
        String title = getString(2131951832);
        AlertBuilderParams params = (AlertBuilderParams) builder.params;
        params.title = title;
        params.cancelable = false;
        params.message = getString(2131951833) + bank + getString(2131951834) + getString(2131951703) + alias
                + getString(2131951835) + getString(2131951836) + getString(2131951703)
                + Formatter.formatCurrency(invoiceAmount);
        params.negativeButtonText = getString(2131951701);
        params.negativeButtonListener = null;
        // The confirm listener receives this activity and the same amount that the message shows.
        builder.setPositiveButton(getString(2131952082), new LimitConfirmListener(this, invoiceAmount));
        builder.show();
    }

}
