/*
 * Shows the expenses of one card for one month-year key and opens a detail screen when a row is
 * tapped. onCreate binds the layout by hand, reads the card list and the date key from the
 * launching Intent, and links an AdapterHelper presenter to an ExpenseRepository. onStart asks the
 * repository for the expenses of expenseDate, and onStop detaches the repository's pending
 * listener at the matching Expenses path. The lifecycle order matters, because onStart and onStop
 * read presenter, cards and expenseDate, which only onCreate sets. onDestroy unlinks the presenter
 * from the activity.
 */
package marcello.dev.cardmanager.ui.card_expenses;

import adapter.ItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;
import cardexpenses.TutorialHolder;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import app.expense.ExpenseRepository;

import helper.AdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;

import app.model.Card;

import session.RecaptchaSession;

import toolbar.ToolbarBinding;

import util.Formatter;

import androidx.viewbinding.ViewBindings;

public class CardExpensesActivity extends AppCompatActivity implements TutorialHolder, ItemClickListener {
    /**
     * View holder built in onCreate; its toolbarLayout, title, image and list fields are cast to
     * their view types wherever they are used.
     */
    public RecaptchaSession binding;
    /**
     * Shared with the repository: onStart writes cardId and expensesRequest into it, and onStop
     * reads its repository to detach the listener.
     */
    public AdapterHelper presenter;

    /**
     * Month-year key from the "expense" extra. The first two characters are shown as the month and
     * the next four as the year, so it needs at least six characters or substring throws.
     */
    public String expenseDate;
    /**
     * Cards from the "card" extra. Only element 0 is read, for the tint, the card id and the click
     * extra, so the list must be non-null and non-empty.
     */
    public ArrayList cards;
    /**
     * Addressed by adapter position in onItemClick, so a clicked position must be a valid index
     * into this list.
     */
    public List expenses;

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow acts like the back button, and the superclass result is still
        // returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onItemClick(int position, ConstraintLayout layout) {
        final CardExpensesActivity context = CardExpensesActivity.this;
        // Each tap opens ExpenseOverviewActivity with the tapped expense and the first card as
        // extras; the casts require both elements to implement Parcelable.
        context.startActivity(new Intent(context, ExpenseOverviewActivity.class)
                .putExtra("expense", (Parcelable) expenses.get(position))
                .putExtra("card", (Parcelable) cards.get(0)));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Manual view binding: every required child is looked up by resource ID. id is reassigned
        // before each lookup so that, when one is missing, the throw at the end reports the name
        // of exactly that view.
        View view = this.getLayoutInflater().inflate(2131558428, null, false);
        int id = 2131361932;
        View viewDiv = ViewBindings.findChildViewById(view, id);
        if (viewDiv != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(viewDiv);
            id = 2131361964;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = 2131361973;
                ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout1 != null) {
                    id = 2131362084;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        id = 2131362088;
                        Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline1 != null) {
                            id = 2131362091;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline2 != null) {
                                id = 2131362104;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline3 != null) {
                                    id = 2131362111;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline4 != null) {
                                        id = 2131362123;
                                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (guideline5 != null) {
                                            id = 2131362149;
                                            ImageView image_view = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (image_view != null) {
                                                id = 2131362382;
                                                RecyclerView recycler_view = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (recycler_view != null) {
                                                    id = 2131362496;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = 2131362507;
                                                        TextView text_view_date = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (text_view_date != null) {
                                                            id = 2131362508;
                                                            TextView text_view_date_info = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (text_view_date_info != null) {
                                                                id = 2131362530;
                                                                TextView text_view_total = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (text_view_total != null) {
                                                                    id = 2131362535;
                                                                    TextView text_view_total_info = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (text_view_total_info != null) {
                                                                        CoordinatorLayout layout_root = (CoordinatorLayout) view;
                                                                        // Only the toolbar include, the image, the list and
                                                                        // three text views go to the binding; the other
                                                                        // looked-up views must merely exist in the layout.
                                                                        binding = new RecaptchaSession(layout_root, toolbarBinding, image_view, recycler_view,
                                                                                text_view_date, text_view_total, 3);
                                                                        setContentView(layout_root);

                                                                        // The toolbar must become the support action bar
                                                                        // first, otherwise getSupportActionBar returns null
                                                                        // and requireNonNull on the next line throws.
                                                                        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarLayout).toolbar);

                                                                        final ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
                                                                        actionBar.setTitle(this.getString(2131951681));
                                                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                                        cards = getIntent().getParcelableArrayListExtra("card");
                                                                        // For an expenseDate of "032024", the heading below
                                                                        // reads as the string resource, a line break, and
                                                                        // then "03/2024".
                                                                        expenseDate = getIntent().getStringExtra("expense");
                                                                        ((TextView) binding.title).setText(this.getString(2131951763) + "\n" + expenseDate.substring(0, 2) + "/" + expenseDate.substring(2, 6));
                                                                        ((ImageView) binding.image).setColorFilter(Formatter.getTintColor(this, ((Card) cards.get(0)).getCardColor()));

                                                                        // Presenter, view and repository are linked in this
                                                                        // order, so the repository is given a presenter that
                                                                        // already points at this activity.
                                                                        presenter = new AdapterHelper(18, false);
                                                                        presenter.view = this;
                                                                        presenter.repository = new ExpenseRepository(presenter);

                                                                        ((RecyclerView) binding.list).setLayoutManager(new LinearLayoutManager(this));
                                                                        ((RecyclerView) binding.list).setHasFixedSize(true);
                                                                        // Normal exit: falling out of the nested checks
                                                                        // instead means a lookup returned null.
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
        // Reached only when a required view is missing; id still holds that view's ID, so the
        // message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is still null if onCreate threw before creating it. Clearing view stops the
        // presenter from holding this destroyed activity.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the expenses for expenseDate
        // under the first card's id.
        presenter.cardId = ((Card) cards.get(0)).getUniqueId();
        presenter.expensesRequest = ((ExpenseRepository) presenter.repository).loadExpenses(expenseDate);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ExpenseRepository repository = (ExpenseRepository) presenter.repository;
        // The listener is removed at Expenses/<uid>/<expenseDate> only when one is pending, then
        // nulled so a second stop does not remove it again. The uid comes from the current user,
        // so a user must be signed in here.
        if (repository.pendingListener != null) {
            repository.getDatabaseRef().child("Expenses").child(repository.getCurrentUser().getUid()).child(expenseDate).removeEventListener(repository.pendingListener);
            repository.pendingListener = null;
        }
    }
}
