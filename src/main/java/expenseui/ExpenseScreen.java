package expenseui;

/**
 * The expense overview screen as its presenter sees it; ExpenseOverviewActivity implements it.
 */
public interface ExpenseScreen {
}
