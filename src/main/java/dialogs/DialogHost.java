/*
 * One callback the flag chooser uses to report the chosen flag.
 */
package dialogs;

/**
 * Receives the brand flag picked in the new-card flag chooser.
 */
public interface DialogHost {
    void showCardFlag(int flag);
}
