/*
 * Inflates the password recovery screen and checks that each expected view exists before wrapping
 * the kept ones in a RecoverPasswordBinding. It installs the toolbar as the action bar, then
 * builds a TriggerRegistrar with this activity as view and an ExpenseRepository around the
 * registrar. When SHOW_ADVERTISEMENTS is set, it loads a banner and requests an interstitial. A
 * loading dialog, a non-cancelable dialog builder and one ViewClickListener on the submit button
 * follow. onDestroy clears the registrar's view.
 */
package marcello.dev.cardmanager.ui.recover_password;

import adevents.AdEventHandler;

import adview.AdListenerWrapper;

import dialog.DialogBuilder;

import android.os.Bundle;
import util.Preferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.RecoverPasswordBinding;

import com.google.android.gms.ads.AdView;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.LoadingDialog;

import app.expense.ExpenseRepository;

import java.util.Objects;

import click.ViewClickListener;

import app.payment.AdLoadCallback;

import recovery.RecoverPasswordView;

import toolbar.ToolbarBinding;

import triggers.TriggerRegistrar;

import u4.m0_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class RecoverPasswordActivity extends AppCompatActivity
        implements RecoverPasswordView {
    
    /**
     * Built from the root, banner, submit button, input and toolbar binding; the 15 is passed to
     * its constructor unchanged.
     */
    public RecoverPasswordBinding binding;
    
    /**
     * Assigned after the ad requests; it stays null if onCreate throws before that point.
     */
    public TriggerRegistrar presenter;
    
    public LoadingDialog loadingDialog;
    
    /**
     * Holds the DialogBuilder, not the LoadingDialog, which is kept in loadingDialog.
     */
    public DialogBuilder progressDialog;
    
    public InterstitialAd interstitialAd;
    
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it becomes the content view only once every lookup below has
        // passed.
        View root = getLayoutInflater().inflate(2131558441, null, false);
        // After a break, holds the id of the first missing view for the exception message.
        int id;
        // Every view of the layout must be present; the first missing one is reported below
        lookup:
        {
            // Each step records its id and then leaves the labelled block on a null result.
            id = 2131361864;
            AdView adView = (AdView) m0_2.d(root, id);
            if(adView == null) break lookup;
            id = 2131361917;
            Button button = (Button) m0_2.d(root, id);
            if(button == null) break lookup;
            id = 2131361957;
            // Checked only for presence and not kept.
            if((ConstraintLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362030;
            EditText input = (EditText) m0_2.d(root, id);
            if(input == null) break lookup;
            id = 2131362198;
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362224;
            // The included toolbar layout gets its own ToolbarBinding.
            View toolbarView = m0_2.d(root, id);
            if(toolbarView == null) break lookup;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            id = 2131362229;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362230;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362389;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362390;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            
            // Assumes the inflated root is a CoordinatorLayout.
            CoordinatorLayout layout = (CoordinatorLayout) root;
            binding = new RecoverPasswordBinding(layout, adView, button, input, toolbarBinding, 15);
            setContentView(layout);
            
            // Here the action bar is installed before the presenter is built, which is the reverse
            // of the points screen's order.
            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
            
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131952020));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            
            // 14 and false go to the TriggerRegistrar constructor unchanged; view is set before
            // the repository, which receives the registrar.
            TriggerRegistrar registrar = new TriggerRegistrar(14, false);
            registrar.view = this;
            registrar.repository = new ExpenseRepository(registrar);
            
            if(Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                // registrar.view was just set to this, so the cast yields this same activity.
                final RecoverPasswordActivity activity = (RecoverPasswordActivity) registrar.view;
                ((AdView) activity.binding.adView).loadAd(new AdListenerWrapper(new AdEventHandler(18)));
                final String adUnitId = activity.getResources().getString(2131951646);
                // The interstitial callback is tagged 4, while the points and register screens use
                // 3 and 5.
                InterstitialAd.load(activity, adUnitId, new AdListenerWrapper(new AdEventHandler(18)),
                        new AdLoadCallback(activity, 4));
            }
            presenter = registrar;
            
            loadingDialog = new LoadingDialog(this);
            // The title string used for the action bar also titles this builder, which is made
            // non-cancelable.
            DialogBuilder dialog = progressDialog = new DialogBuilder(this);
            ((AlertBuilderParams) dialog.params).title = getString(2131952020);
            ((AlertBuilderParams) progressDialog.params).cancelable = false;
            
            ((Button) binding.submitButton).setOnClickListener(new ViewClickListener(this, 8));
            // Ends the success path; only the submit button gets a listener, a ViewClickListener
            // tagged 8.
            return;
        }
        // Reached only through a break, with getResourceName turning the id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the registrar; the null check covers an onCreate that threw
        // early.
        if(presenter != null) presenter.view = null;
    }
}
