/*
 * Single callback the update dialog uses when update is chosen.
 */
package dialogs;

/**
 * Host of UpdateDialogFragment: told when the user chooses to update.
 */
public interface UpdateListener {
    void onUpdate();
}
