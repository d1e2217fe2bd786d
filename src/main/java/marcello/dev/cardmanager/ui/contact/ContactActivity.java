/*
 * Builds a contact screen from an inflated layout, checking each required child view in turn and
 * throwing with the resource name of the first one that is absent. Once all views are found,
 * onCreate creates a ContactPresenter whose view is this activity and optionally loads an ad
 * banner through it. It also installs the toolbar with an up arrow, fills a spinner from an array
 * resource and attaches a click listener to the submit button. Spinner callbacks store the chosen
 * entry's text in selectedItem. onCreate sets up a DialogBuilder with a title and no cancel
 * option, and onRestart adds the message and buttons and shows it each time the activity returns
 * from the stopped state.
 */
package marcello.dev.cardmanager.ui.contact;

import toolbar.ToolbarBinding;

import android.os.Bundle;
import util.Preferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import adevents.AdEventHandler;
import adview.AdListenerWrapper;
import ads.AdContainer;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import dialog.DialogBuilder;
import click.ViewClickListener;
import dialogs.DialogClickListener;
import contactui.TutorialHolder;
import presenter.ContactPresenter;
import session.RecaptchaSession;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public class ContactActivity extends AppCompatActivity implements TutorialHolder, AdapterView.OnItemSelectedListener {

    /**
     * Index of the spinner entry treated as the default; onCreate reads the string at this index
     * from the same array resource that fills the spinner.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the views found in onCreate; it is assigned only after every lookup succeeds, so the
     * other callbacks depend on onCreate having completed.
     */
    public RecaptchaSession binding;
    public ContactPresenter presenter;
    public DialogBuilder dialogBuilder;
    /**
     * Text of the spinner's current entry, written by onItemSelected; it stays null until the
     * first selection callback arrives.
     */
    public String selectedItem;
    public String defaultSpinnerItem;

    /**
     * Makes the toolbar's up arrow behave like the back key, then returns whatever the superclass
     * reports.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * The view lookups are nested so that the first null result skips everything else and falls
     * through to the error at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // id is overwritten before each lookup, so when a lookup returns null the nested ifs fall
        // through with id still holding the missing view's id, and the error message reports that
        // view's resource name.
        int id = 2131361864;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = 2131361920;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = 2131361957;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = 2131361975;
                    View intermediateContainer = ViewBindings.findChildViewById(view, id);
                    if (intermediateContainer != null) {
                        ToolbarBinding intermediateContainer1 = ToolbarBinding.bind(intermediateContainer);
                        id = 2131362033;
                        TextInputEditText message = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            id = 2131362229;
                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (leftGuideline != null) {
                                id = 2131362230;
                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (rightGuideline != null) {
                                    id = 2131362389;
                                    Guideline textViewGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (textViewGuideline != null) {
                                        id = 2131362390;
                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (topGuideline != null) {
                                            id = 2131362439;
                                            Spinner visibleSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                            if (visibleSpinner != null) {
                                                id = 2131362524;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = 2131362532;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        // Only some of the checked views go into the
                                                        // binding; the guidelines, the constraint layout and
                                                        // the two text views are checked for presence but
                                                        // not kept.
                                                        binding = new RecaptchaSession((CoordinatorLayout) view, adView, submitButton, intermediateContainer1, message, visibleSpinner, 4);
                                                        setContentView(view);
                                                        ContactPresenter contactPresenter = new ContactPresenter(24);
                                                        // view must be set before the ad block below, which
                                                        // reaches the AdView back through presenter.view
                                                        // cast to this class.
                                                        contactPresenter.view = this;
                                                        // Load the banner only when ads are enabled
                                                        if (Preferences.getFlag("SHOW_ADVERTISEMENTS")) {
                                                            AdContainer adContainer = (AdView) ((ContactActivity) contactPresenter.view).binding.adView;
                                                            AdEventHandler requestBuilder = new AdEventHandler(18);
                                                            adContainer.loadAd(new AdListenerWrapper(requestBuilder));
                                                        }
                                                        presenter = contactPresenter;
                                                        // The toolbar must be installed as the support
                                                        // action bar before getSupportActionBar can return
                                                        // it; requireNonNull then stops with an exception if
                                                        // there is still no action bar.
                                                        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
                                                        ActionBar supportActionBar = getSupportActionBar();
                                                        Objects.requireNonNull(supportActionBar);
                                                        supportActionBar.setTitle(getString(2131951727));
                                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                        // The same array resource supplies the spinner
                                                        // entries here and the default entry text further
                                                        // down.
                                                        ArrayAdapter<CharSequence> adapter = ArrayAdapter
                                                                .createFromResource(this, 2130903041, android.R.layout.simple_spinner_item);
                                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                                        ((Spinner) binding.spinner).setAdapter(adapter);
                                                        ((Spinner) binding.spinner).setOnItemSelectedListener(this);

                                                        // With DEFAULT_POSITION at 0 this is the first
                                                        // string of the array.
                                                        defaultSpinnerItem = getResources().getStringArray(2130903041)[DEFAULT_POSITION];
                                                        // The title and the non-cancelable flag are set once
                                                        // here; onRestart adds the message and buttons on
                                                        // this same builder before each show, so it relies
                                                        // on this setup.
                                                        dialogBuilder = new DialogBuilder(this);
                                                        ((AlertBuilderParams) dialogBuilder.params).title = getString(2131951727);
                                                        ((AlertBuilderParams) dialogBuilder.params).cancelable = false;
                                                        ((Button) binding.btnSubmit).setOnClickListener(new ViewClickListener(this, 5));

                                                        // Success path ends here; reaching the code below
                                                        // means one of the lookups returned null.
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
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Clears the presenter's reference to this activity so it no longer points at a destroyed
     * screen; the null check covers an onCreate that threw before presenter was assigned.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.view = null;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, final int position, long id) {

        // Reads the text from the spinner itself rather than from position; both refer to the same
        // entry.
        selectedItem = ((Spinner) binding.spinner).getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    /**
     * Runs each time the activity comes back from the stopped state and shows the dialog again
     * with a fresh message. The positive button gets a DialogClickListener bound to this activity,
     * and the negative button is given a label but no listener.
     */
    @Override
    public final void onRestart() {
        super.onRestart();

        ((AlertBuilderParams) dialogBuilder.params).message = getString(2131952046);
        dialogBuilder.setPositiveButton(getString(2131952082), new DialogClickListener(this, 1));
        AlertBuilderParams params = (AlertBuilderParams) dialogBuilder.params;
        params.negativeButtonText = getString(2131951974);
        params.negativeButtonListener = null;
        dialogBuilder.show();
    }
}
