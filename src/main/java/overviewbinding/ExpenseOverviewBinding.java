/*
 * Keeps the expense overview layout's views, each passed in once and never reassigned. Every field
 * is typed Object, so callers cast to the concrete view type before use. The constructor does no
 * checks, so a null argument stays null.
 */
package overviewbinding;

/**
 * Views of the expense overview layout.
 */
public final class ExpenseOverviewBinding {
    public final Object root;
    public final Object adView;
    public final Object cancelButton;
    public final Object saveButton;
    public final Object itemIcon;
    public final Object installmentContainer;
    // toolbar.ToolbarBinding of the toolbar include.
    public final Object toolbarBinding;
    public final Object iCardTitle;
    public final Object iDate;
    public final Object iDescription;
    public final Object iInstallment;
    public final Object iFinalDigits;
    public final Object iNumberOfInstallments;
    public final Object iPrice;
    public final Object iTitle;

    /**
     * Argument order must match the field order. Swapping two arguments still compiles but binds
     * the wrong views.
     */
    public ExpenseOverviewBinding(Object root, Object adView, Object cancelButton, Object saveButton, Object itemIcon,
            Object installmentContainer, Object toolbarBinding, Object iCardTitle, Object iDate, Object iDescription,
            Object iInstallment, Object iFinalDigits, Object iNumberOfInstallments, Object iPrice, Object iTitle) {
        this.root = root;
        this.adView = adView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.itemIcon = itemIcon;
        this.installmentContainer = installmentContainer;
        this.toolbarBinding = toolbarBinding;
        this.iCardTitle = iCardTitle;
        this.iDate = iDate;
        this.iDescription = iDescription;
        this.iInstallment = iInstallment;
        this.iFinalDigits = iFinalDigits;
        this.iNumberOfInstallments = iNumberOfInstallments;
        this.iPrice = iPrice;
        this.iTitle = iTitle;
    }
}
