/*
 * Carries one set of view slots that two different screens fill with their own views. Almost every
 * slot is typed Object, so each user casts a slot to whatever view that screen put there. Reading
 * a slot with another screen's meaning gives the wrong view or a ClassCastException.
 */
package databinding;

/**
 * Views of the invoice payment and limit layouts, in slots that each screen fills in its own
 * order. Invoice: button add, secondView subtract, thirdView amount input, fourthView add info
 * icon, fifthView subtract info icon, firstText limit available, secondText limit used. Limit:
 * button refresh, secondView limit input, thirdView to fifthView the three info icons.
 */
public final class InvoiceBinding {
    public final Object root;
    public final Object adView;
    public final Object button;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    // toolbar.ToolbarBinding of the toolbar include.
    public final Object toolbarBinding;
    public final Object firstText;
    public final Object secondText;

    /**
     * All ten parameters are Object, so the compiler cannot catch two swapped arguments.
     */
    public InvoiceBinding(Object root, Object adView, Object button, Object secondView, Object thirdView,
            Object fourthView, Object fifthView, Object toolbarBinding, Object firstText, Object secondText) {
        this.root = root;
        this.adView = adView;
        this.button = button;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.toolbarBinding = toolbarBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
