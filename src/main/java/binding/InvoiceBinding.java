/*
 * Every field is typed Object and is null until assigned, so readers must cast it to the real view
 * type and run only after the fragment fills it.
 */
package binding;

/**
 * View binding of the calendar fragment's layout; the fragment fills the fields after its lookups.
 */
public final class InvoiceBinding {
    public Object root;
    public Object newDateButton;
    public Object cardDetail;
    public Object cardLayout;
    public Object loadingAnimation;
    public Object calendarView;
    public Object expenseList;
    public Object totalNameText;
    public Object totalValueText;
}
