/*
 * Routes a dialog button press to one of several screen actions, chosen by the integer type given
 * at construction. Each case casts the stored target, reaches its presenter-like holder and, in
 * most cases, does nothing if that holder's view reference is null. Network-bound cases check
 * Formatter.isConnected first. When online they show a progress indicator and start a repository
 * call. When offline they show a warning dialog instead. Several cases share an interstitial
 * counter kept in Preferences, so its count carries over between the new-card and points screens.
 */
package dialogs;

import cardoverview.CardOverviewPresenter;

import android.content.DialogInterface;
import android.content.Intent;
import util.Preferences;
import android.widget.EditText;

import app.payment.AppBridge;
import ui.calendar.ExpenseCalendarFragment;
import expenseui.ExpenseScreen;
import triggers.TriggerRegistrar;
import limits.LimitView;
import widget.RegisterPresenter;
import app.expense.CardDeletionListener;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.card_overview.GartaRaActivity;
import marcello.dev.cardmanager.ui.contact.ContactActivity;
import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;
import marcello.dev.cardmanager.ui.limit.LimitActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import marcello.dev.cardmanager.ui.register.RegisterActivity;
import app.model.Card;
import app.model.SavedItem;
import app.listeners.ActivityFinisher;
import app.listeners.NewCardView;
import points.PointsView;
import recovery.RecoverPasswordView;
import register.RegisterView;
import app.expense.ExpenseRepository;
import util.Formatter;

/**
 * Dialog button listener whose action is picked by type. The target is cast to the type its case
 * expects: 0 GartaRaActivity, 1 ContactActivity, 2 ExpenseOverviewActivity, 3
 * ExpenseCalendarFragment, 4 LimitActivity, 5 NewCardActivity, 6 PointsActivity, 7
 * RecoverPasswordActivity, and any other value RegisterActivity. A mismatch throws
 * ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch; there is no range check, so any value outside 0 to 7 takes the
     * default branch.
     */
    public final int type;
    /**
     * Kept as Object and only cast inside onClick, so a wrong pairing of target and type only
     * fails when the button is pressed.
     */
    public final Object target;

    /**
     * Arguments come target first, then type; the button index later passed to onClick is never
     * read.
     */
    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        // Used only by case 7 as a flag that an interstitial ad is loaded; it starts at 1 and is
        // cleared when the ad is missing.
        int i2 = 1;
        switch (this.type) {
            case 0:
                CardOverviewPresenter presenter = ((GartaRaActivity) obj).presenter;
                // A null view means the presenter has no attached screen, and the press is then
                // ignored.
                if (presenter.view != null) {
                    if (Formatter.isConnected()) {
                        ((GartaRaActivity) presenter.view).loadingDialog.show();
                        String str = presenter.userId;
                        ExpenseRepository expenseRepository = presenter.repository;
                        expenseRepository.getDatabaseRef().child("Expenses").child(expenseRepository.getCurrentUser().getUid()).addListenerForSingleValueEvent(new CardDeletionListener(expenseRepository, str, 23, false));
                        return;
                    }
                    GartaRaActivity gartaRaActivity = (GartaRaActivity) presenter.view;
                    // A new builder replaces the activity's dialogBuilder field, so the warning is
                    // not cancelable and its OK button has no listener.
                    dialog.DialogBuilder dialogBuilder = gartaRaActivity.dialogBuilder = new dialog.DialogBuilder(gartaRaActivity);
                    dialogBuilder.params.title = gartaRaActivity.getString(R.string.warning);
                    dialog.DialogBuilder dialogBuilder2 = gartaRaActivity.dialogBuilder;
                    dialogBuilder2.params.cancelable = false;
                    dialogBuilder2.params.message = gartaRaActivity.getString(R.string.device_without_internet);
                    gartaRaActivity.dialogBuilder.setPositiveButton(gartaRaActivity.getString(R.string.ok), null);
                    gartaRaActivity.dialogBuilder.show();
                    return;
                }
                return;
            // Only closes the contact screen.
            case 1:
                int i3 = ContactActivity.DEFAULT_POSITION;
                ((ContactActivity) obj).finish();
                return;
            case 2:
                ExpenseOverviewActivity expenseOverviewActivity = (ExpenseOverviewActivity) obj;
                app.dispatch.TaskDispatcher expensePresenter = expenseOverviewActivity.presenter;
                SavedItem expense = expenseOverviewActivity.expense;
                // The card id and used limit are read before the view check, so they are taken
                // even when the press is ignored.
                String uniqueId = expenseOverviewActivity.card.getUniqueId();
                double limitUsed = expenseOverviewActivity.card.getLimitUsed();
                ExpenseScreen expenseScreen = (ExpenseScreen) expensePresenter.target;
                if (expenseScreen != null) {
                    if (Formatter.isConnected()) {
                        ((ExpenseOverviewActivity) expenseScreen).adapterHelper.show();
                        ExpenseRepository repository = (ExpenseRepository) expensePresenter.extra;
                        // The payment date is split on "/" and its second and third parts are
                        // taken as month and year; fewer than three parts throws
                        // ArrayIndexOutOfBoundsException.
                        String[] dateParts = expense.getPaymentDate().split("/");
                        String month = dateParts[1];
                        String year = dateParts[2];
                        // The expense price is released from the card's used limit, for example
                        // 500.0 used minus a 120.0 price passes 380.0 on.
                        double newLimitUsed = limitUsed - expense.getPrice();
                        // For a closed invoice move to the next month, rolling over into the next year
                        if (expense.getClosedInvoice()) {
                            // The rollover check parses the formatted month again. Month 12
                            // becomes 13, then the check resets the month to formatMonth(1) and
                            // adds one to the year.
                            month = Formatter.formatMonth(Integer.parseInt(month) + 1);
                            if (Integer.parseInt(month) > 12) {
                                month = Formatter.formatMonth(1);
                                year = String.valueOf(Integer.parseInt(year) + 1);
                            }
                        }
                        // Removes installments from 1 up to the expense's installment count, which
                        // is parsed from a string. It passes the user id, the expense id, the
                        // computed month and year, the card id and the reduced used limit.
                        repository.removeInstallments(1, Integer.parseInt(expense.getInstallments()), repository.getCurrentUser().getUid(), expense.getUniqueId(), month, year, uniqueId, newLimitUsed);
                        return;
                    } else {
                        ExpenseOverviewActivity expenseOverviewActivity2 = (ExpenseOverviewActivity) expenseScreen;
                        dialog.DialogBuilder dialogBuilder3 = expenseOverviewActivity2.dialogBuilder = new dialog.DialogBuilder(expenseOverviewActivity2);
                        dialogBuilder3.params.title = expenseOverviewActivity2.getString(R.string.warning);
                        dialog.DialogBuilder dialogBuilder4 = expenseOverviewActivity2.dialogBuilder;
                        dialogBuilder4.params.cancelable = false;
                        dialogBuilder4.params.message = expenseOverviewActivity2.getString(R.string.device_without_internet);
                        expenseOverviewActivity2.dialogBuilder.setPositiveButton(expenseOverviewActivity2.getString(R.string.ok), null);
                        expenseOverviewActivity2.dialogBuilder.show();
                        return;
                    }
                } else {
                    return;
                }
            // Opens the new-card screen from the fragment's context, with no presenter or
            // connectivity check.
            case 3:
                ExpenseCalendarFragment expenseCalendarFragment = (ExpenseCalendarFragment) obj;
                expenseCalendarFragment.startActivity(new Intent(expenseCalendarFragment.getContext(), NewCardActivity.class), null);
                return;
            case 4:
                LimitActivity limitActivity = (LimitActivity) obj;
                presenter.LimitPresenter limitPresenter = limitActivity.presenter;
                // The text is read here but parsed only in the online branch, where empty or
                // non-numeric input throws NumberFormatException.
                String obj2 = ((EditText) limitActivity.binding.secondView).getText().toString();
                LimitView limitView = (LimitView) limitPresenter.delegate;
                if (limitView != null) {
                    if (Formatter.isConnected()) {
                        ((LimitActivity) limitView).helper.show();
                        // Marks the presenter active before the card's available limit is
                        // overwritten with the entered value and the card is saved.
                        limitPresenter.active = true;
                        ((Card) limitPresenter.card).setLimitAvailable(Double.parseDouble(obj2));
                        ((ExpenseRepository) limitPresenter.dataSource).saveCard((Card) limitPresenter.card);
                        return;
                    }
                    LimitActivity limitActivity2 = (LimitActivity) limitView;
                    // Unlike cases 0 and 2, the existing builder is reused and only its message is
                    // set, so its earlier title and flags stay as they were.
                    dialog.DialogBuilder dialogBuilder5 = limitActivity2.dialogBuilder;
                    dialogBuilder5.params.message = limitActivity2.getString(R.string.device_without_internet);
                    limitActivity2.dialogBuilder.setPositiveButton(limitActivity2.getString(R.string.ok), null);
                    limitActivity2.dialogBuilder.show();
                    return;
                }
                return;
            case 5:
                NewCardActivity newCardActivity = (NewCardActivity) obj;
                AppBridge appBridge = newCardActivity.appBridge;
                // 1 when an interstitial ad is loaded, 0 otherwise.
                int i4 = newCardActivity.interstitialAd != null ? 1 : 0;
                // Shared with case 6 through Preferences, so presses on either screen advance the
                // same count.
                int d = Preferences.getInterstitialCounter();
                NewCardView newCardView = (NewCardView) appBridge.owner;
                if (newCardView != null) {
                    // The ad is shown once the counter reaches 3, otherwise the counter goes up
                    if (d >= 3) {
                        // With an ad loaded, the counter resets to 0 and the ad is shown;
                        // ActivityFinisher with argument 0 is installed as its full-screen
                        // callback.
                        if (i4 != 0) {
                            NewCardActivity newCardActivity2 = (NewCardActivity) newCardView;
                            Preferences.setInterstitialCounter(0);
                            newCardActivity2.interstitialAd.show(newCardActivity2);
                            newCardActivity2.interstitialAd.setFullScreenContentCallback(new ActivityFinisher(newCardActivity2, 0));
                            return;
                        }
                        NewCardActivity newCardActivity3 = (NewCardActivity) newCardView;
                        // Without an ad the counter keeps rising past 3, so, for example, 3
                        // becomes 4 and the ad shows on the first press after one loads.
                        Preferences.setInterstitialCounter(d + 1);
                        newCardActivity3.finish();
                        return;
                    }
                    NewCardActivity newCardActivity4 = (NewCardActivity) newCardView;
                    // Below the threshold the count rises and the screen closes. Starting at 0,
                    // three presses reach 3, and the fourth shows the ad if one is loaded.
                    Preferences.setInterstitialCounter(d + 1);
                    newCardActivity4.finish();
                    return;
                }
                return;
            case 6:
                PointsActivity pointsActivity = (PointsActivity) obj;
                AppBridge appBridge2 = pointsActivity.presenter;
                // Same counter rule as case 5. Case 6 never finishes the screen; it only shows the
                // ad or raises the counter.
                int i5 = pointsActivity.interstitialAd != null ? 1 : 0;
                int d2 = Preferences.getInterstitialCounter();
                PointsView pointsView = (PointsView) appBridge2.delegate;
                if (pointsView != null) {
                    if (d2 >= 3) {
                        if (i5 != 0) {
                            PointsActivity pointsActivity2 = (PointsActivity) pointsView;
                            // Resetting before showing means the next three presses on either
                            // counting screen pass without an ad.
                            Preferences.setInterstitialCounter(0);
                            pointsActivity2.interstitialAd.show(pointsActivity2);
                            return;
                        }
                        Preferences.setInterstitialCounter(d2 + 1);
                        return;
                    }
                    Preferences.setInterstitialCounter(d2 + 1);
                    return;
                }
                return;
            case 7:
                RecoverPasswordActivity recoverPasswordActivity = (RecoverPasswordActivity) obj;
                TriggerRegistrar recoverPasswordPresenter = recoverPasswordActivity.presenter;
                // No counter here; a loaded ad is shown on every press.
                if (recoverPasswordActivity.interstitialAd == null) {
                    i2 = 0;
                }
                RecoverPasswordView recoverPasswordView = (RecoverPasswordView) recoverPasswordPresenter.view;
                if (recoverPasswordView != null) {
                    if (i2 != 0) {
                        RecoverPasswordActivity recoverPasswordActivity2 = (RecoverPasswordActivity) recoverPasswordView;
                        recoverPasswordActivity2.interstitialAd.show(recoverPasswordActivity2);
                        // The full-screen callback uses ActivityFinisher with argument 2, set
                        // right after the ad is shown.
                        recoverPasswordActivity2.interstitialAd.setFullScreenContentCallback(new ActivityFinisher(recoverPasswordActivity2, 2));
                        return;
                    }
                    ((RecoverPasswordActivity) recoverPasswordView).finish();
                    return;
                }
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) obj;
                RegisterPresenter registerPresenter = registerActivity.presenter;
                // 1 when the register screen has a loaded interstitial ad, 0 otherwise.
                int i6 = registerActivity.interstitialAd != null ? 1 : 0;
                RegisterView registerView = (RegisterView) registerPresenter.view;
                if (registerView != null) {
                    if (i6 == 0) {
                        RegisterActivity registerActivity2 = (RegisterActivity) registerView;
                        registerActivity2.finish();
                        // Clearing the presenter's view after finishing means later presenter
                        // calls find no attached screen.
                        registerActivity2.presenter.view = null;
                        return;
                    }
                    RegisterActivity registerActivity3 = (RegisterActivity) registerView;
                    registerActivity3.interstitialAd.show(registerActivity3);
                    // With an ad loaded, the screen is left open and ActivityFinisher with
                    // argument 3 becomes the ad's full-screen callback.
                    registerActivity3.interstitialAd.setFullScreenContentCallback(new ActivityFinisher(registerActivity3, 3));
                    return;
                }
                return;
        }
    }
}
