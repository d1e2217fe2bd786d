/*
 * Inflates the points screen, checks that each expected view exists, and keeps a subset of them in
 * an ActivityViews holder before showing the layout. It reads a Card from the launching intent and
 * shows its points through Formatter. It then wires an AppBridge with this activity as delegate,
 * the card as owner and an ExpenseRepository built around the bridge. When the SHOW_ADVERTISEMENTS
 * flag is set, it loads a banner and requests an interstitial. Toolbar, dialogs and three
 * PointsClickListener instances (indices 0, 1, 2) are set up last, and onDestroy clears the
 * bridge's delegate.
 */
package marcello.dev.cardmanager.ui.points;

import adevents.AdEventHandler;

import adview.AdListenerWrapper;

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

import com.google.android.gms.ads.AdView;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.LoadingDialog;

import app.expense.ExpenseRepository;

import util.Formatter;

import java.util.Objects;

import app.model.Card;

import app.payment.AdLoadCallback;
import app.payment.AppBridge;

import points.PointsClickListener;
import points.PointsView;

import toolbar.ToolbarBinding;

import u4.m0_2;

import widget.ActivityViews;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PointsActivity extends AppCompatActivity
        implements PointsView {
    
    /**
     * Filled in onCreate: firstView is the points TextView, button and secondView the two buttons,
     * thirdView the EditText, fourthView the ImageView; casts elsewhere must match these
     * assignments.
     */
    public ActivityViews binding;
    
    /**
     * Assigned only after the ad requests; it stays null if onCreate throws, which onDestroy
     * checks for.
     */
    public AppBridge presenter;
    
    public LoadingDialog progressDialog;
    /**
     * Given the screen title and cancelable set to false in onCreate.
     */
    public DialogBuilder alertBuilder;
    public InterstitialAd interstitialAd;
    
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the content view only after every
        // lookup succeeds.
        View root = getLayoutInflater().inflate(2131558440, null, false);
        // Holds the id being looked up, so after a break it names the first missing view for the
        // exception message.
        int id;
        // Every view of the layout must be present; the first missing one is reported below
        lookup:
        {
            // Each step stores its id first and then leaves the labelled block on a null result,
            // skipping every later check.
            id = 2131361864;
            AdView adView = (AdView) m0_2.d(root, id);
            if(adView == null) break lookup;
            id = 2131361903;
            Button button = (Button) m0_2.d(root, id);
            if(button == null) break lookup;
            id = 2131361921;
            Button secondButton = (Button) m0_2.d(root, id);
            if(secondButton == null) break lookup;
            id = 2131361960;
            // Views checked only for presence are not kept, but the layout must still contain
            // them.
            if((ConstraintLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131361971;
            if((ConstraintLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362038;
            EditText input = (EditText) m0_2.d(root, id);
            if(input == null) break lookup;
            id = 2131362086;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362093;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362104;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362108;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362113;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362123;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362127;
            if((Guideline) m0_2.d(root, id) == null) break lookup;
            id = 2131362163;
            ImageView image = (ImageView) m0_2.d(root, id);
            if(image == null) break lookup;
            id = 2131362199;
            if((LinearLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362204;
            if((ConstraintLayout) m0_2.d(root, id) == null) break lookup;
            id = 2131362224;
            // The toolbar is an included layout, so its root is wrapped in its own ToolbarBinding
            // instead of being cast.
            View toolbarView = m0_2.d(root, id);
            if(toolbarView == null) break lookup;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            id = 2131362504;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362528;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362529;
            TextView pointsText = (TextView) m0_2.d(root, id);
            if(pointsText == null) break lookup;
            id = 2131362539;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            id = 2131362544;
            if((TextView) m0_2.d(root, id) == null) break lookup;
            
            // Assumes the inflated root is a CoordinatorLayout; any other root type fails this
            // cast with ClassCastException.
            CoordinatorLayout layout = (CoordinatorLayout) root;
            ActivityViews views = new ActivityViews();
            views.adView = adView;
            views.button = button;
            views.secondView = secondButton;
            views.thirdView = input;
            views.fourthView = image;
            views.toolbar = toolbarBinding;
            views.firstView = pointsText;
            binding = views;
            setContentView(layout);
            
            // The card comes from the intent extra named card and is used at once, so launching
            // without it fails here with a NullPointerException.
            Card card = getIntent().getParcelableExtra("card");
            ((TextView) binding.firstView).setText(Formatter.formatPoints(card.getPoints()));
            
            // The 8 is passed to the AppBridge constructor unchanged; store is set last because
            // the ExpenseRepository receives the bridge itself.
            AppBridge bridge = new AppBridge(8);
            bridge.delegate = this;
            bridge.owner = card;
            bridge.store = new ExpenseRepository(bridge);
            
            if(Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                // bridge.delegate was just set to this, so the cast yields this same activity.
                final PointsActivity activity = (PointsActivity) bridge.delegate;
                ((AdView) activity.binding.adView).loadAd(new AdListenerWrapper(new AdEventHandler(18)));
                // The recovery and register screens read the same ad unit string.
                final String adUnitId = activity.getResources().getString(2131951646);
                // The callback gets the activity and 3; the recovery and register screens pass 4
                // and 5.
                InterstitialAd.load(activity, adUnitId, new AdListenerWrapper(new AdEventHandler(18)),
                        new AdLoadCallback(activity, 3));
            }
            presenter = bridge;
            
            // The toolbar is installed as the action bar before getSupportActionBar is read for
            // the title and Up arrow.
            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
            
            // The same title string is reused below as the dialog title.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(2131952009));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            
            progressDialog = new LoadingDialog(this);
            DialogBuilder dialog = alertBuilder = new DialogBuilder(this);
            ((AlertBuilderParams) dialog.params).title = getString(2131952009);
            ((AlertBuilderParams) alertBuilder.params).cancelable = false;
            
            ((Button) binding.secondView).setOnClickListener(new PointsClickListener(this, 0));
            ((Button) binding.button).setOnClickListener(new PointsClickListener(this, 1));
            ((ImageView) binding.fourthView).setOnClickListener(new PointsClickListener(this, 2));
            // Ends the success path before the throw. The listeners above share one class and are
            // told apart by 0 for the second button, 1 for the first button and 2 for the image.
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the bridge; the null check covers an onCreate that threw
        // before presenter was assigned.
        if(presenter != null) presenter.delegate = null;
    }
}
