/*
 * Shows the current user's cards: onCreateView inflates the layout, checks its two required views,
 * and wires a PoolHolder presenter whose third field points back here and whose second holds an
 * ExpenseRepository. The user's uid is stored first, then cards are loaded with the loading dialog
 * showing. onStop detaches the repository's cards listener and clears it, and onStart starts a new
 * load only when it is cleared, so listening follows the fragment's visibility. Tapping a card
 * opens GartaRaActivity with a shared-element transition.
 */
package app.cards.ui;

import click.ViewClickListener;

import common.PoolHolder;

import compat.ActivityTransitions;

import view.TransitionNames;
import view.ViewPropertyCompat;

import listener.CardClickListener;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ExpenseRepository;

import app.model.Card;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import dialogs.LoadingDialog;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;

import u4.m0_2;

public class CardListFragment extends Fragment implements CardClickListener {

    /**
     * Presenter holder: third is this fragment until onDestroyView clears it, second is the
     * repository, and first is the latest loadCards result.
     */
    public PoolHolder cardsPresenter;

    /**
     * Holds the current user's uid, not a card id; onStop uses it as the child key under Cards
     * when removing the listener.
     */
    public String selectedCardId;
    public PoolHolder binding;
    public LoadingDialog loadingDialog;

    /**
     * List of Card items, looked up by the position passed to openCardDetail.
     */
    public ArrayList cards;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is cast to CoordinatorLayout
        // below.
        View rootView = inflater.inflate(2131558469, container, false);

        // id names the view currently being looked up, so the exception below reports which
        // required view was missing.
        int id = R.id.addCard;
        Button addCard = (Button) m0_2.d(rootView, R.id.addCard);
        if (addCard != null) {
            id = R.id.cardsList;
            RecyclerView cardsList = (RecyclerView) m0_2.d(rootView, R.id.cardsList);
            if (cardsList != null) {
                // binding keeps the root in third and the add button in second for the steps that
                // follow.
                binding = new PoolHolder((CoordinatorLayout) rootView, addCard, cardsList, 22);
                PoolHolder presenter = new PoolHolder(26);
                presenter.third = this;
                presenter.second = new ExpenseRepository(presenter);
                cardsPresenter = presenter;

                loadingDialog = new LoadingDialog(getContext());

                ((Button) binding.second).setOnClickListener(new ViewClickListener(this, 4));

                // The owner is null once onDestroyView has cleared third, and these steps are then
                // skipped.
                PoolHolder userPresenter = cardsPresenter;
                CardListFragment userOwner = (CardListFragment) userPresenter.third;
                if (userOwner != null) {
                    userOwner.selectedCardId = ((ExpenseRepository) userPresenter.second).getCurrentUser().getUid();
                }

                PoolHolder loadPresenter = cardsPresenter;
                CardListFragment loadOwner = (CardListFragment) loadPresenter.third;
                if (loadOwner != null) {
                    // The dialog is shown before loading starts, and the loadCards result is kept
                    // in first.
                    loadOwner.loadingDialog.show();
                    loadPresenter.first = ((ExpenseRepository) loadPresenter.second).loadCards();
                }

                return (CoordinatorLayout) binding.third;
            }
        }
        // Reached when either lookup returns null; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        // The super method is not called, so mCalled is set directly; the fragment manager throws
        // SuperNotCalledException if it stays false.
        mCalled = true;

        PoolHolder presenter = cardsPresenter;
        if (presenter != null) {
            // Dropping the fragment reference makes the owner checks see null after the view is
            // gone.
            presenter.third = null;
        }
    }

    @Override
    public final void onStart() {
        mCalled = true;

        // J() removed the cards listener; listening again on return shows cards added meanwhile.
        ExpenseRepository repository = (ExpenseRepository) cardsPresenter.second;
        if (repository.cardsListener == null) {
            loadingDialog.show();
            // The new loadCards result replaces the earlier one in first.
            cardsPresenter.first = repository.loadCards();
        }
    }

    @Override
    public final void onStop() {
        mCalled = true;

        ExpenseRepository repository = (ExpenseRepository) cardsPresenter.second;
        if (repository.cardsListener != null) {
            // Detaches from Cards/<uid> and clears the field so that the next onStart loads again.
            repository.getDatabaseRef().child("Cards").child(selectedCardId).removeListener(repository.cardsListener);
            repository.cardsListener = null;
        }
    }

    @Override
    public final void openCardDetail(int position, ConstraintLayout cardView) {
        // getActivity returns null once the fragment is detached, and the tap is then ignored.
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), GartaRaActivity.class);
            // The card's unique id goes in the card extra for the opened activity.
            intent.putExtra("card", ((Card) cards.get(position)).getUniqueId());

            FragmentActivity activity = getActivity();
            WeakHashMap viewMap = ViewPropertyCompat.viewMap;
            String transitionName = TransitionNames.getTransitionName(cardView);
            // A card view with no transition name throws here, before any activity starts.
            Objects.requireNonNull(transitionName);
            // The options pair cardView with that name so it animates into the new activity.
            startActivity(intent, ActivityTransitions.makeSceneTransition(activity, cardView, transitionName).toBundle());
        }
    }
}
