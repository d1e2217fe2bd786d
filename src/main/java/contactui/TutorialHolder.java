package contactui;

/**
 * The contact screen as ContactPresenter sees it (its view).
 */
public interface TutorialHolder {
}
