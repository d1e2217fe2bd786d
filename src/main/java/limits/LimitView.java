package limits;

/**
 * The limit screen as LimitPresenter sees it (its delegate).
 */
public interface LimitView {
}
