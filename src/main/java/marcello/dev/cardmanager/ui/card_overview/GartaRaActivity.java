/*
 * Shows one card's monthly overview: a month calendar, a status line, the account email and nine
 * buttons, each holding its own index. onCreate binds the views by hand, creates a
 * CardOverviewPresenter linked to an ExpenseRepository, and sets month and year to today. onStart
 * shows a loading dialog and asks the repository for cards and for expenses keyed by month
 * followed by year. Swiping the calendar runs onMonthChanged, which detaches both repository
 * listeners and reloads for the new key; onStop detaches them the same way. onDestroy clears
 * presenter.view, which every load checks first.
 */
package marcello.dev.cardmanager.ui.card_overview;

import dialog.DialogBuilder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import cardoverview.CardOverviewClickListener;
import cardoverview.CardOverviewPresenter;
import cardoverview.CardOverviewView;

import androidx.appcompat.app.ActionBar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.appcompat.app.AppCompatActivity;
import compat.AlertBuilderParams;

import dialogs.LoadingDialog;

import app.expense.ExpenseRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import layouts.CardOverviewBinding;

import cardpreview.CardPreviewBinding;

import toolbar.ToolbarBinding;

import util.Formatter;

import androidx.viewbinding.ViewBindings;

/**
 * Serves as the presenter's view and as the calendar's month listener. Code in this class reaches
 * loadingDialog and binding through presenter.view cast back to this class, so that cast holds
 * only while the view is this activity.
 */
public class GartaRaActivity extends AppCompatActivity implements CardOverviewView, OnMonthChangedListener {
    /**
     * Year of the month on screen, as the decimal digits from String.valueOf; it is appended after
     * month to form the expenses key.
     */
    public String year;
    /**
     * Month on screen as produced by Formatter.formatMonth. It always comes first in the key month
     * + year, which onStart and onMonthChanged load with and which onStop and onMonthChanged
     * rebuild to find the listener to remove.
     */
    public String month;
    /**
     * Value of the "card" String extra. It is read once in onCreate and copied into
     * presenter.userId before each pair of loads.
     */
    public String cardId;

    public ArrayList cards;
    /**
     * Holds the bound views. After onCreate, the buttons, status views, calendar, toolbar include
     * and card-preview include are all reached through it.
     */
    public CardOverviewBinding binding;
    /**
     * Built in onCreate with the same title string resource as the action bar, and with cancelable
     * set to false on its params.
     */
    public DialogBuilder dialogBuilder;
    /**
     * Created in onCreate. onDestroy nulls its view field, and every load in this class first
     * checks that field is non-null.
     */
    public CardOverviewPresenter presenter;
    /**
     * Created in onCreate and shown through presenter.view right before each load request.
     */
    public LoadingDialog loadingDialog;

    /**
     * Index for the first button's click listener; the other eight buttons receive the literals 1
     * to 8.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and the superclass result is still returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onMonthChanged(CalendarDay date) {
        // The old key is captured before month and year are overwritten. The expenses listener
        // removal below has to name the location of the previous load, and that load used this
        // key.
        String loadedMonth = month + year;
        // From here on, month + year names the newly shown month, which the reload below and the
        // next onStop both use.
        month = Formatter.formatMonth(date.date.month);
        year = String.valueOf(date.date.year);

        // Both listeners are detached before reloading, so the previous month's requests stop
        // reporting. Each reference is nulled after removal, so onStop or the next month change
        // will not remove it a second time.
        ExpenseRepository repository = presenter.repository;
        if (repository.cardsListener != null) {
            // The cards location is Cards/<uid> with no month part, so this removal uses the same
            // path on every call. The uid comes from the current user, so a user must be signed
            // in.
            repository.getDatabaseRef().child("Cards").child(repository.getCurrentUser().getUid()).removeEventListener(repository.cardsListener);
            repository.cardsListener = null;
        }
        if (repository.pendingListener != null) {
            // Uses loadedMonth, the key of the month that was on screen before the swipe, not the
            // new key held in month and year.
            repository.getDatabaseRef().child("Expenses").child(repository.getCurrentUser().getUid()).child(loadedMonth).removeEventListener(repository.pendingListener);
            repository.pendingListener = null;
        }
        // A null view means onDestroy has run. The reload is then skipped, but the listeners above
        // have already been detached.
        if (presenter.view != null) {
            ((GartaRaActivity) presenter.view).loadingDialog.show();
            // userId receives the card id from the Intent. Both loads then start, and their
            // results are stored on the presenter, replacing the ones from the previous month.
            presenter.userId = cardId;
            presenter.cards = presenter.repository.loadCards();
            presenter.expenses = presenter.repository.loadExpenses(month + year);
        }
    }

    /**
     * Binds the layout, sets up presenter and repository, configures the action bar, fixes the
     * starting month, and attaches all listeners. It must finish before onStart, which reads
     * presenter, binding, cardId, month and year.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource with no parent, then checks every required child by ID. id
        // is overwritten before each lookup, so the throw at the end names the first missing view.
        View view = this.getLayoutInflater().inflate(2131558429, null, false);
        int id = 2131361906;
        // Seven buttons are looked up first, and each must exist, or control falls through to the
        // throw.
        Button buttonView = (Button) ViewBindings.findChildViewById(view, id);
        if (buttonView != null) {
            id = 2131361908;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = 2131361909;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = 2131361910;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        id = 2131361911;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, id);
                        if (button5 != null) {
                            id = 2131361913;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, id);
                            if (button6 != null) {
                                id = 2131361914;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, id);
                                if (button7 != null) {
                                    id = 2131361933;
                                    // This child is an included toolbar layout, so it is bound as
                                    // a unit with ToolbarBinding.bind instead of a single cast.
                                    // Its toolbar later becomes the support action bar.
                                    View viewDiv = ViewBindings.findChildViewById(view, id);
                                    if (viewDiv != null) {
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(viewDiv);
                                        id = 2131361963;
                                        // These constraint layouts, and the guidelines after them,
                                        // must be present in the layout; the binding constructor
                                        // below does not receive them.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout != null) {
                                            id = 2131361965;
                                            ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout1 != null) {
                                                id = 2131361966;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout2 != null) {
                                                    id = 2131361967;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout3 != null) {
                                                        id = 2131361971;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout4 != null) {
                                                            id = 2131362086;
                                                            // Each cast here, as in every lookup, requires the
                                                            // view with that ID to be of the cast type. A view
                                                            // of another type with the same ID would fail with
                                                            // ClassCastException before any null check.
                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (guideline != null) {
                                                                id = 2131362094;
                                                                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (guideline1 != null) {
                                                                    id = 2131362095;
                                                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                    if (guideline2 != null) {
                                                                        id = 2131362099;
                                                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                        if (guideline3 != null) {
                                                                            id = 2131362100;
                                                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                            if (guideline4 != null) {
                                                                                id = 2131362104;
                                                                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                if (guideline5 != null) {
                                                                                    id = 2131362108;
                                                                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                    if (guideline6 != null) {
                                                                                        id = 2131362114;
                                                                                        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                        if (guideline7 != null) {
                                                                                            id = 2131362115;
                                                                                            Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                            if (guideline8 != null) {
                                                                                                id = 2131362119;
                                                                                                Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                                if (guideline9 != null) {
                                                                                                    id = 2131362120;
                                                                                                    Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                                    if (guideline10 != null) {
                                                                                                        id = 2131362123;
                                                                                                        Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                                        if (guideline11 != null) {
                                                                                                            id = 2131362127;
                                                                                                            Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                                            if (guideline12 != null) {
                                                                                                                id = 2131362161;
                                                                                                                // Both image views found here are passed to the
                                                                                                                // binding constructor, in this order.
                                                                                                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (imageView1 != null) {
                                                                                                                    id = 2131362163;
                                                                                                                    ImageView image_icon2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (image_icon2 != null) {
                                                                                                                        id = 2131362189;
                                                                                                                        // This included layout is bound through
                                                                                                                        // CardPreviewBinding.bind. onStart later writes the
                                                                                                                        // account email into it.
                                                                                                                        View root = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (root != null) {
                                                                                                                            // The bound include becomes the binding's
                                                                                                                            // readTagLayout, whose balanceView receives the
                                                                                                                            // email in onStart.
                                                                                                                            CardPreviewBinding layout_read_tag = CardPreviewBinding.bind(root);
                                                                                                                            id = 2131362202;
                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                id = 2131362205;
                                                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (constraintLayout6 != null) {
                                                                                                                                    id = 2131362206;
                                                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (constraintLayout7 != null) {
                                                                                                                                        id = 2131362207;
                                                                                                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (constraintLayout8 != null) {
                                                                                                                                            id = 2131362208;
                                                                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (constraintLayout9 != null) {
                                                                                                                                                id = 2131362209;
                                                                                                                                                ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (constraintLayout10 != null) {
                                                                                                                                                    id = 2131362210;
                                                                                                                                                    ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (constraintLayout11 != null) {
                                                                                                                                                        id = 2131362248;
                                                                                                                                                        // The calendar whose month swipes call
                                                                                                                                                        // onMonthChanged once this activity is registered as
                                                                                                                                                        // its listener further down.
                                                                                                                                                        MaterialCalendarView read_tag_view = (MaterialCalendarView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (read_tag_view != null) {
                                                                                                                                                            id = 2131362496;
                                                                                                                                                            // Fourteen text views are required, but only
                                                                                                                                                            // textView1, textView6, textView8 and textView9 are
                                                                                                                                                            // passed to the binding.
                                                                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (textView != null) {
                                                                                                                                                                id = 2131362497;
                                                                                                                                                                TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (textView1 != null) {
                                                                                                                                                                    id = 2131362507;
                                                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (textView2 != null) {
                                                                                                                                                                        id = 2131362511;
                                                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                                            id = 2131362516;
                                                                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                                id = 2131362519;
                                                                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                    id = 2131362520;
                                                                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                        id = 2131362528;
                                                                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                            id = 2131362529;
                                                                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                                id = 2131362530;
                                                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                                    id = 2131362535;
                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                        id = 2131362536;
                                                                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                                                            id = 2131362538;
                                                                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                                                id = 2131362539;
                                                                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                                                    CoordinatorLayout layout_root;
                                                                                                                                                                                                                    // The inflated root itself is the CoordinatorLayout,
                                                                                                                                                                                                                    // so the same object becomes both the binding root
                                                                                                                                                                                                                    // and the content view.
                                                                                                                                                                                                                    CoordinatorLayout root_view = layout_root = (CoordinatorLayout) view;
                                                                                                                                                                                                                    // Arguments are positional: the root, seven buttons,
                                                                                                                                                                                                                    // the toolbar binding, two image views, the
                                                                                                                                                                                                                    // card-preview binding, the calendar and four text
                                                                                                                                                                                                                    // views, 17 in all. Changing their order changes
                                                                                                                                                                                                                    // which view each binding field holds.
                                                                                                                                                                                                                    binding = new CardOverviewBinding(layout_root, buttonView, button2, button3, button4, button5, button6,
                                                                                                                                                                                                                            button7, toolbarBinding, imageView1, image_icon2, layout_read_tag, read_tag_view,
                                                                                                                                                                                                                            textView1, textView6, textView8, textView9);
                                                                                                                                                                                                                    // The view tree is set as content only after every
                                                                                                                                                                                                                    // lookup succeeded, so a missing view throws before
                                                                                                                                                                                                                    // anything is shown.
                                                                                                                                                                                                                    setContentView(root_view);

                                                                                                                                                                                                                    // The total starts at 0.0. view is set before the
                                                                                                                                                                                                                    // repository is constructed with the presenter, so
                                                                                                                                                                                                                    // the presenter already has its view when the
                                                                                                                                                                                                                    // repository receives it.
                                                                                                                                                                                                                    presenter = new CardOverviewPresenter();
                                                                                                                                                                                                                    presenter.totalExpenses = 0.0;
                                                                                                                                                                                                                    presenter.view = GartaRaActivity.this;
                                                                                                                                                                                                                    presenter.repository = new ExpenseRepository(presenter);

                                                                                                                                                                                                                    // In this activity the "card" extra is read as a
                                                                                                                                                                                                                    // single String; it is stored in cardId and later
                                                                                                                                                                                                                    // handed to presenter.userId.
                                                                                                                                                                                                                    cardId = getIntent().getStringExtra("card");
                                                                                                                                                                                                                    // The toolbar must be installed as the support
                                                                                                                                                                                                                    // action bar before getSupportActionBar is called,
                                                                                                                                                                                                                    // or requireNonNull below throws a
                                                                                                                                                                                                                    // NullPointerException.
                                                                                                                                                                                                                    setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);

                                                                                                                                                                                                                    final ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
                                                                                                                                                                                                                    // The same string resource becomes the title of the
                                                                                                                                                                                                                    // dialog builder further down.
                                                                                                                                                                                                                    actionBar.setTitle(this.getString(2131951689));
                                                                                                                                                                                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                                                                                                                                                                                    final Calendar calendar = Calendar.getInstance();
                                                                                                                                                                                                                    // Calendar.MONTH is zero-based, so 1 is added before
                                                                                                                                                                                                                    // formatting: in April the field is 3 and
                                                                                                                                                                                                                    // formatMonth receives 4. These two fields give
                                                                                                                                                                                                                    // onStart its first key, month then year, until a
                                                                                                                                                                                                                    // swipe changes them.
                                                                                                                                                                                                                    month = Formatter.formatMonth(calendar.get(Calendar.MONTH) + 1);
                                                                                                                                                                                                                    year = String.valueOf(calendar.get(Calendar.YEAR));

                                                                                                                                                                                                                    ((MaterialCalendarView) binding.calendarView).setOnMonthChangedListener(GartaRaActivity.this);

                                                                                                                                                                                                                    // Both dialogs take this activity as their context.
                                                                                                                                                                                                                    // The builder's params are cast to
                                                                                                                                                                                                                    // AlertBuilderParams to set the title and to make
                                                                                                                                                                                                                    // the dialog non-cancelable.
                                                                                                                                                                                                                    loadingDialog = new LoadingDialog(this);
                                                                                                                                                                                                                    dialogBuilder = new DialogBuilder(GartaRaActivity.this);
                                                                                                                                                                                                                    String string = this.getString(2131951689);
                                                                                                                                                                                                                    ((AlertBuilderParams) dialogBuilder.params).title = string;
                                                                                                                                                                                                                    ((AlertBuilderParams) dialogBuilder.params).cancelable = false;

                                                                                                                                                                                                                    // Each button gets its own CardOverviewClickListener
                                                                                                                                                                                                                    // holding this activity and a distinct index, 0 for
                                                                                                                                                                                                                    // the first up to 8 for the ninth.
                                                                                                                                                                                                                    binding.firstButton.setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            DEFAULT_INDEX));

                                                                                                                                                                                                                    // firstButton, secondButton, eighthButton and
                                                                                                                                                                                                                    // ninthButton are used directly, while the third to
                                                                                                                                                                                                                    // seventh fields are cast to Button first.
                                                                                                                                                                                                                    binding.secondButton.setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            1));

                                                                                                                                                                                                                    ((Button) binding.thirdButton).setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            2));

                                                                                                                                                                                                                    ((Button) binding.fourthButton).setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            3));


                                                                                                                                                                                                                    ((Button) binding.fifthButton).setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            4));

                                                                                                                                                                                                                    ((Button) binding.sixthButton).setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            5));

                                                                                                                                                                                                                    ((Button) binding.seventhButton).setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            6));

                                                                                                                                                                                                                    // Indexes 7 and 8 go to the eighth and ninth
                                                                                                                                                                                                                    // buttons, so every button's index equals its
                                                                                                                                                                                                                    // position minus one.
                                                                                                                                                                                                                    binding.eighthButton.setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            7));

                                                                                                                                                                                                                    binding.ninthButton.setOnClickListener(new CardOverviewClickListener(GartaRaActivity.this,
                                                                                                                                                                                                                            8));
                                                                                                                                                                                                                    // Normal exit once every lookup has succeeded and
                                                                                                                                                                                                                    // all listeners are attached.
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
        // Only reached when a lookup returned null. id still holds that view's ID, and
        // getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; then the presenter loses its reference to this activity, so
        // later loads are skipped.
        super.onDestroy();
        // Null if onCreate threw before the presenter was created.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    /**
     * Runs after onCreate and again whenever the activity becomes visible. It refreshes the email
     * and the status line, then loads cards and expenses for the current key.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // A null view means onDestroy has already run; each block that reaches the activity
        // through the presenter checks this first.
        if (presenter.view != null) {
            // getCurrentUser() must return a user here, or getEmail throws. The email goes into
            // the balanceView of the card-preview include bound in onCreate.
            String mail = presenter.repository.getAuth().getCurrentUser().getEmail();
            ((TextView) ((CardPreviewBinding) ((GartaRaActivity) presenter.view).binding.readTagLayout).balanceView).setText(mail);
        }

        // Resets the status area on every start: the icon is set to GONE so it takes no layout
        // space, the text turns black, and it is filled from a string resource.
        binding.statusIcon.setVisibility(View.GONE);
        binding.statusText.setTextColor(Color.BLACK);
        binding.statusText.setText(2131951853);

        // Same load sequence as in onMonthChanged, using the current month + year key. Because it
        // runs on every start, returning to the screen reloads both cards and expenses.
        if (presenter.view != null) {
            ((GartaRaActivity) presenter.view).loadingDialog.show();
            presenter.userId = cardId;
            presenter.cards = presenter.repository.loadCards();
            presenter.expenses = presenter.repository.loadExpenses(month + year);
        }
    }

    /**
     * Detaches both repository listeners while the activity is not visible; the next onStart loads
     * again.
     */
    @Override
    public final void onStop() {
        // Mirrors the detaching in onMonthChanged, except that month + year here is still the key
        // of the last load, since no month change is in progress.
        super.onStop();
        ExpenseRepository repository = presenter.repository;
        // Each listener is removed only when it is set, and then nulled. A stop with no load since
        // the last removal therefore does nothing, and a later month change skips it too.
        if (repository.cardsListener != null) {
            repository.getDatabaseRef().child("Cards").child(repository.getCurrentUser().getUid()).removeEventListener(repository.cardsListener);
            repository.cardsListener = null;
        }
        if (repository.pendingListener != null) {
            // The uid comes from the current user, so a user must still be signed in when the
            // activity stops, or getUid throws.
            repository.getDatabaseRef().child("Expenses").child(repository.getCurrentUser().getUid()).child(month + year).removeEventListener(repository.pendingListener);
            repository.pendingListener = null;
        }
    }
}
