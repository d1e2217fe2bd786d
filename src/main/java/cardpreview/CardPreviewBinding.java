/*
 * Keeps the five views of the card preview so both screens can fill the card without looking views
 * up again; bind does the lookups once on the include root.
 */
package cardpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import marcello.dev.cardmanager.R;

/**
 * Binding of the included card view (layout card_preview), shared by the card overview and the
 * new-card preview.
 */
public final class CardPreviewBinding {
    // The include root, whose background is the card colour.
    public final ConstraintLayout container;
    // Brand flag.
    public final ImageView learnMore;
    // Number line: prefix and final digits.
    public final TextView titleView;
    // Card title.
    public final TextView nameView;
    // Holder line: the user's name or e-mail.
    public final TextView balanceView;

    public CardPreviewBinding(ConstraintLayout container, ImageView learnMore, TextView titleView, TextView nameView, TextView balanceView) {
        this.container = container;
        this.learnMore = learnMore;
        this.titleView = titleView;
        this.nameView = nameView;
        this.balanceView = balanceView;
    }

    /**
     * The root must itself be the ConstraintLayout, as it is cast. The digits view becomes
     * titleView, the title view nameView and the holder view balanceView; an id missing from the
     * layout leaves its field null.
     */
    public static CardPreviewBinding bind(View root) {
        return new CardPreviewBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.cardPreviewFlag),
                (TextView) root.findViewById(R.id.cardPreviewDigits),
                (TextView) root.findViewById(R.id.cardPreviewTitle),
                (TextView) root.findViewById(R.id.cardPreviewHolder));
    }
}
