package cardexpenses;

/**
 * View marker of the card-expenses screen.
 */
public interface TutorialHolder {
}
