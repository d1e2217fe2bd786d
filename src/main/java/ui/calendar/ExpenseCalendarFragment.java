/*
 * Calendar page that inflates its layout, checks that every required child view is present, and
 * keeps the useful ones in an InvoiceBinding. It wires a CalendarPresenter to this fragment and to
 * an ExpenseRepository built around that presenter, and seeds month and year from today's date.
 * Each start resets the total texts and asks the presenter to load expenses for the
 * month-plus-year key. Stopping, or paging the calendar, detaches the repository's Expenses and
 * Cards database listeners; a page change then loads the new month. Tapping a list item opens
 * ExpenseOverviewActivity with that expense and its matching card. onCreateView must run first,
 * because the binding and presenter that the other callbacks use are created there.
 */
package ui.calendar;

import presenter.CalendarPresenter;

import binding.InvoiceBinding;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import util.Formatter;

import click.ViewClickListener;

import adapter.ItemClickListener;

import app.expense.ExpenseRepository;

import app.model.SavedItem;

import com.airbnb.lottie.LottieAnimationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dialogs.LoadingDialog;

import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment that implements the calendar page.
 */
public class ExpenseCalendarFragment extends Fragment implements ItemClickListener, OnMonthChangedListener {

    public LoadingDialog adapter;
    /**
     * month and year are concatenated into the key passed to loadExpenses; they start at the
     * current date and are replaced on every calendar page change.
     */
    public String month;
    public String year;
    public InvoiceBinding binding;
    /**
     * Indexed by the clicked position in onItemClick, where each element is cast both to
     * Parcelable and to SavedItem, so every entry must be both.
     */
    public List expenses;
    /**
     * Searched by Formatter.findCard for the card that matches an expense's credit card.
     */
    public ArrayList cards;
    /**
     * Created in onCreateView and dereferenced without a null check in onStart, onStop and
     * onMonthChanged, so those callbacks depend on view creation having succeeded.
     */
    public CalendarPresenter presenter;


    /**
     * Views are looked up one at a time, and the chain stops at the first one that is missing; the
     * binding, presenter and listeners are set up only when every lookup succeeds. The returned
     * root is cast to CoordinatorLayout, so the layout's root must be one, or a ClassCastException
     * follows.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the tree unattached; the fragment framework adds the returned root
        // to the container itself.
        View root = inflater.inflate(2131558470, container, false);

        // Each required view is looked up in turn; i holds the id reported if one is missing.
        int i = 2131361923;
        Button btn_new_date = (Button)ViewBindings.findChildViewById(root, 2131361923);
        if (btn_new_date != null) {
            i = 2131361964;
            ConstraintLayout card_detail = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361964);
            if (card_detail != null) {
                i = 2131361973;
                // This layout, the guidelines and two of the text views are only checked for
                // presence and are not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131361973) != null) {
                    i = 2131362084;
                    if ((Guideline) ViewBindings.findChildViewById(root, 2131362084) != null) {
                        i = 2131362088;
                        if ((Guideline) ViewBindings.findChildViewById(root, 2131362088) != null) {
                            i = 2131362091;
                            if ((Guideline) ViewBindings.findChildViewById(root, 2131362091) != null) {
                                i = 2131362104;
                                if ((Guideline) ViewBindings.findChildViewById(root, 2131362104) != null) {
                                    i = 2131362111;
                                    if ((Guideline) ViewBindings.findChildViewById(root, 2131362111) != null) {
                                        i = 2131362123;
                                        if ((Guideline) ViewBindings.findChildViewById(root, 2131362123) != null) {
                                            i = 2131362218;
                                            LinearLayout ui_card = (LinearLayout) ViewBindings.findChildViewById(root, 2131362218);
                                            if (ui_card != null) {

                                                i = 2131362241;
                                                LottieAnimationView lav_loading = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362241);
                                                if (lav_loading != null) {
                                                    i = 2131362248;
                                                    MaterialCalendarView mcv = (MaterialCalendarView) ViewBindings.findChildViewById(root, 2131362248);
                                                    if (mcv != null) {
                                                        i = 2131362382;
                                                        RecyclerView ui_list = (RecyclerView) ViewBindings.findChildViewById(root, 2131362382);
                                                        if (ui_list != null) {
                                                            i = 2131362496;
                                                            TextView tv_total_name = (TextView) ViewBindings.findChildViewById(root, 2131362496);
                                                            if (tv_total_name != null) {
                                                                i = 2131362508;
                                                                if ((TextView)ViewBindings.findChildViewById(root, 2131362508) != null) {
                                                                    i = 2131362530;
                                                                    TextView tv_total_value = (TextView)ViewBindings.findChildViewById(root, 2131362530);
                                                                    if (tv_total_value != null) {
                                                                        i = 2131362535;
                                                                        if ((TextView)ViewBindings.findChildViewById(root, 2131362535) != null) {
                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                                            binding = new InvoiceBinding();
                                                                            binding.root = coordinatorLayout;
                                                                            binding.newDateButton = btn_new_date;
                                                                            binding.cardDetail = card_detail;
                                                                            binding.cardLayout = ui_card;
                                                                            binding.loadingAnimation = lav_loading;
                                                                            binding.calendarView = mcv;
                                                                            binding.expenseList = ui_list;
                                                                            binding.totalNameText = tv_total_name;
                                                                            binding.totalValueText = tv_total_value;

                                                                            // The presenter and repository point at each other:
                                                                            // the presenter gets this fragment as its view and a
                                                                            // repository built from itself. onStop and
                                                                            // onMonthChanged cast that repository back to
                                                                            // ExpenseRepository.
                                                                            presenter = new CalendarPresenter(24, false);
                                                                            presenter.view = this;
                                                                            presenter.repository = new ExpenseRepository(presenter);

                                                                            Calendar calendar = Calendar.getInstance();
                                                                            // Calendar.get(2) is the zero-based MONTH field, so
                                                                            // January reads 0 and the +1 turns it into 1 before
                                                                            // formatting; get(1) is YEAR.
                                                                            month = Formatter.formatMonth(calendar.get(2) + 1);
                                                                            year = String.valueOf(calendar.get(1));

                                                                            // After this, each calendar page change goes to
                                                                            // onMonthChanged, which overwrites the month and
                                                                            // year set just above.
                                                                            mcv.setOnMonthChangedListener(this);

                                                                            getContext();
                                                                            ui_list.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            // Declares that the list's size does not depend on
                                                                            // its contents, so item changes do not force the
                                                                            // RecyclerView to relayout itself.
                                                                            ui_list.setHasFixedSize(true);

                                                                            adapter = new LoadingDialog(getContext());
                                                                            btn_new_date.setOnClickListener(new ViewClickListener(this, 7));
                                                                            return (CoordinatorLayout) binding.root;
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

        // Reached when any lookup returned null. i still holds the id of that view, so
        // getResourceName names the missing view in the exception, and view creation is aborted.
        String mIdResources = "Missing required view with ID: ";
        mIdResources = mIdResources + root.getResources().getResourceName(i);
        throw new NullPointerException(mIdResources);
    }

    /**
     * Clears the presenter's view so that work finishing after the view is gone finds no fragment
     * to update. The null check covers a view creation that threw before the presenter was built.
     */
    @Override
    public final void onDestroyView() {
        // Setting mCalled stands in for calling the superclass method; Fragment checks this flag
        // after each lifecycle callback and throws if it is not set.
        mCalled = true;
        if (presenter != null) presenter.view = null;
    }

    /**
     * Runs on every start, so expenses are reloaded each time the fragment becomes visible again.
     * The total name is hidden and the value text is reset to a string resource before the load is
     * requested.
     */
    @Override
    public final void onStart() {
        mCalled = true;

        ((TextView) binding.totalNameText).setVisibility(View.GONE);
        ((TextView) binding.totalValueText).setText(getString(2131951853));

        // The key is the formatted month followed directly by the year, with no separator between
        // them.
        presenter.loadExpenses(month + year);
    }

    /**
     * Does nothing while the fragment has no context. Otherwise the expense at the position goes
     * in the "expense" extra, and the card that findCard matches to that expense's credit card
     * goes in the "card" extra.
     */
    @Override
    public final void onItemClick(int position, ConstraintLayout card) {
        if (getContext() != null)
            startActivity(new Intent(getContext(), ExpenseOverviewActivity.class)
                    .putExtra("expense", (Parcelable) expenses.get(position))
                    .putExtra("card", Formatter.findCard(((SavedItem) expenses.get(position)).getCreditCard(), cards)), null);
    }

    /**
     * Removes both repository listeners so that no database callbacks arrive while the fragment is
     * stopped. onStart calls loadExpenses again afterwards.
     */
    @Override
    public final void onStop() {
        mCalled = true;

        ExpenseRepository repository = (ExpenseRepository) presenter.repository;
        if (repository.pendingListener != null) {
            // The Expenses listener sits under the current user's uid and presenter.monthKey. Each
            // field is set to null after removal, so a second stop, or a stop after a month
            // change, skips listeners that are already gone.
            repository.getDatabaseRef().child("Expenses").child(repository.getCurrentUser().getUid()).child(presenter.monthKey).removeListener(repository.pendingListener);
            repository.pendingListener = null;
        }
        if (repository.cardsListener != null) {
            // The Cards listener sits under the user's uid only, so its path does not depend on
            // the month.
            repository.getDatabaseRef().child("Cards").child(repository.getCurrentUser().getUid()).removeListener(repository.cardsListener);
            repository.cardsListener = null;
        }
    }

    /**
     * Applies the same listener teardown as onStop, then starts a fresh load for the month now
     * shown. event.date.month is formatted as-is, without the +1 applied in onCreateView.
     */
    @Override
    public final void onMonthChanged(CalendarDay event) {
        month = Formatter.formatMonth(event.date.month);
        year = String.valueOf(event.date.year);

        ExpenseRepository repository = (ExpenseRepository) presenter.repository;
        // Removal happens before loadExpenses, so this path uses the monthKey the presenter held
        // before the new load was requested.
        if (repository.pendingListener != null) {
            repository.getDatabaseRef().child("Expenses").child(repository.getCurrentUser().getUid()).child(presenter.monthKey).removeListener(repository.pendingListener);
            repository.pendingListener = null;
        }
        if (repository.cardsListener != null) {
            repository.getDatabaseRef().child("Cards").child(repository.getCurrentUser().getUid()).removeListener(repository.cardsListener);
            repository.cardsListener = null;
        }
        // Loads the new month and year key.
        presenter.loadExpenses(month + year);
    }

}
