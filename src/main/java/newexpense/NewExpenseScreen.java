package newexpense;

/**
 * The new-expense screen as its presenter sees it; NewExpenseActivity implements it.
 */
public interface NewExpenseScreen {
}
