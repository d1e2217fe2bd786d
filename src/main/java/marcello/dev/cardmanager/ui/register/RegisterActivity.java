/*
 * Inflates the registration screen and checks that each expected view exists, including four
 * EditTexts, scroll and layout containers. It keeps the banner, button, inputs and toolbar in an
 * ActivityViews holder before showing the layout. A RegisterPresenter gets this activity as view
 * and an ExpenseRepository built around it. Ads load under the same flag as the other screens. The
 * toolbar, a loading dialog, a non-cancelable dialog builder and three RegisterClickListener
 * instances (0, 1, 2) are then set up, and onDestroy clears the presenter's view.
 */
package marcello.dev.cardmanager.ui.register;

import adevents.AdEventHandler;

import adview.AdListenerWrapper;

import dialog.DialogBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdView;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.LoadingDialog;

import app.expense.ExpenseRepository;

import java.util.Objects;

import app.payment.AdLoadCallback;

import register.RegisterClickListener;
import register.RegisterView;

import toolbar.ToolbarBinding;

import u4.m0_2;

import widget.ActivityViews;
import widget.RegisterPresenter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class RegisterActivity extends AppCompatActivity
        implements RegisterView {
    
    /**
     * Shares its holder type with the points screen, but here firstView to fourthView are the four
     * EditTexts in lookup order, so casts must use EditText.
     */
    public ActivityViews binding;
    
    /**
     * The LoadingDialog for this screen; progressDialog holds the DialogBuilder.
     */
    public LoadingDialog helper;
    public DialogBuilder progressDialog;
    /**
     * Assigned after the ad requests; it stays null if onCreate throws first.
     */
    public RegisterPresenter presenter;
    public InterstitialAd interstitialAd;
    
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it becomes the content view only after every lookup succeeds.
        View root = getLayoutInflater().inflate(2131558442, null, false);
        // After a break, names the first missing view in the exception message.
        int id;
        // Every view of the layout must be present; the first missing one is reported below
        lookup:
        {
            // Each step stores its id first and then leaves the labelled block on a null result.
            id = 2131361864;
            AdView adView = (AdView) m0_2.d(root, id);
            if(adView == null) break lookup;
            id = 2131361918;
            Button button = (Button) m0_2.d(root, id);
            if(button == null) break lookup;
            id = 2131361972;
            if((ConstraintLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362028;
            // The four inputs are kept in this order and copied into firstView through fourthView
            // below.
            EditText firstInput = (EditText) m0_2.d(root, id);
            if(firstInput == null) break lookup;
            id = 2131362030;
            EditText secondInput = (EditText) m0_2.d(root, id);
            if(secondInput == null) break lookup;
            id = 2131362034;
            EditText thirdInput = (EditText) m0_2.d(root, id);
            if(thirdInput == null) break lookup;
            id = 2131362035;
            EditText fourthInput = (EditText) m0_2.d(root, id);
            if(fourthInput == null) break lookup;
            id = 2131362192;
            // The containers, guidelines and labels from here on are checked for presence only and
            // not kept.
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362198;
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362217;
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362220;
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362224;
            // The included toolbar layout is wrapped in its own ToolbarBinding.
            View toolbarView = m0_2.d(root, id);
            if(toolbarView == null) break lookup;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            id = 2131362229;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362230;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362321;
            if((NestedScrollView) m0_2.d(root, id) == null) break lookup;
            id = 2131362389;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362390;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362499;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362506;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362525;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362527;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            
            // Assumes the inflated root is a CoordinatorLayout.
            CoordinatorLayout layout = (CoordinatorLayout) root;
            ActivityViews views = new ActivityViews();
            views.adView = adView;
            views.button = button;
            views.firstView = firstInput;
            views.secondView = secondInput;
            views.thirdView = thirdInput;
            views.fourthView = fourthInput;
            views.toolbar = toolbarBinding;
            // binding is set before setContentView, so later code reading it sees the filled
            // holder.
            binding = views;
            setContentView(layout);
            
            // The toolbar is installed before getSupportActionBar is read for the title and Up
            // arrow.
            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131952022));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            
            // View is set before the repository, which receives the presenter itself.
            RegisterPresenter registerPresenter = new RegisterPresenter();
            registerPresenter.view = this;
            registerPresenter.repository = new ExpenseRepository(registerPresenter);
            
            // As on the points and recovery screens, ads load only when SHOW_ADVERTISEMENTS is set;
            // the banner is reached through the presenter's view, which is this activity.
            if (util.Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                final RegisterActivity activity = (RegisterActivity) registerPresenter.view;
                ((AdView) activity.binding.adView).loadAd(new AdListenerWrapper(new AdEventHandler(18)));
                final String adUnitId = activity.getResources().getString(2131951646);
                // The interstitial callback is tagged 5, while the points and recovery screens use
                // 3 and 4.
                InterstitialAd.load(activity, adUnitId, new AdListenerWrapper(new AdEventHandler(18)),
                        new AdLoadCallback(activity, 5));
            }
            // Assigned last in the presenter setup, after the ad requests.
            presenter = registerPresenter;
            
            helper = new LoadingDialog(this);
            // Reuses the screen title string and is made non-cancelable.
            DialogBuilder dialog = progressDialog = new DialogBuilder(this);
            ((AlertBuilderParams) dialog.params).title = getString(2131952022);
            ((AlertBuilderParams) progressDialog.params).cancelable = false;
            
            ((Button) binding.button).setOnClickListener(new RegisterClickListener(this, 0));
            ((EditText) binding.fourthView).setOnClickListener(new RegisterClickListener(this, 1));
            ((EditText) binding.firstView).setOnClickListener(new RegisterClickListener(this, 2));
            // Ends the success path. Listener 0 is on the button, 1 on the fourth input and 2 on
            // the first input, so taps on those two fields go to the listener rather than only
            // focusing them.
            return;
        }
        // Reached only through a break; getResourceName turns the id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the presenter; the null check covers an onCreate that threw
        // before presenter was assigned.
        if(presenter != null) presenter.view = null;
    }
}
