/*
 * Holds the card overview layout's views under the names its screen uses, all fixed once by the
 * constructor. Several views can be reached under two names. The info icons are both
 * firstButton/secondButton and professionalInfo/dailyLifeInfo. The card preview is both
 * readTagLayout and cardLayout. The total text is both expensesValue and statusText. So a change
 * made through either name affects the same view. limitAvailableLayout is not passed in; it is
 * taken from the limit text's parent.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cardpreview.CardPreviewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import toolbar.ToolbarBinding;

/**
 * View binding of the card overview layout. The two info icons are the first two click targets and
 * the tooltip anchors; the seven buttons follow in layout order.
 */
public final class CardOverviewBinding {
    public final CoordinatorLayout root;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final View fourthButton;
    public final View fifthButton;
    public final View sixthButton;
    public final View seventhButton;
    public final View eighthButton;
    public final View ninthButton;
    public final ToolbarBinding toolbarLayout;
    public final View professionalInfo;
    public final View dailyLifeInfo;
    // The included card view; both names hold the same binding.
    public final CardPreviewBinding readTagLayout;
    public final CardPreviewBinding cardLayout;
    public final MaterialCalendarView calendarView;
    public final TextView statusIcon;
    public final TextView limitAvailableValue;
    public final View limitAvailableLayout;
    public final TextView pointsValue;
    // The month total; the status placeholder is shown in it while loading.
    public final TextView expensesValue;
    public final TextView statusText;

    public CardOverviewBinding(CoordinatorLayout root, Button expenses, Button fixedExpenses, Button limit, Button points,
            Button invoicePayment, Button editCard, Button deleteCard, ToolbarBinding toolbarLayout, ImageView professionalInfo,
            ImageView dailyLifeInfo, CardPreviewBinding cardView, MaterialCalendarView calendarView, TextView status,
            TextView limitAvailable, TextView pointsText, TextView totalText) {
        this.root = root;
        this.firstButton = professionalInfo;
        this.secondButton = dailyLifeInfo;
        // From thirdButton on, the buttons run expenses, fixed expenses, limit, points, invoice
        // payment, edit card, delete card.
        this.thirdButton = expenses;
        this.fourthButton = fixedExpenses;
        this.fifthButton = limit;
        this.sixthButton = points;
        this.seventhButton = invoicePayment;
        this.eighthButton = editCard;
        this.ninthButton = deleteCard;
        this.toolbarLayout = toolbarLayout;
        this.professionalInfo = professionalInfo;
        this.dailyLifeInfo = dailyLifeInfo;
        this.readTagLayout = cardView;
        this.cardLayout = cardView;
        this.calendarView = calendarView;
        // statusIcon is the separate status TextView; statusText is not this view but the total
        // text.
        this.statusIcon = status;
        this.limitAvailableValue = limitAvailable;
        // If limitAvailable has no parent yet, getParent returns null and limitAvailableLayout
        // stays null.
        this.limitAvailableLayout = (View) limitAvailable.getParent();
        this.pointsValue = pointsText;
        this.expensesValue = totalText;
        this.statusText = totalText;
    }
}
