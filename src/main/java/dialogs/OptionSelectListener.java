/*
 * Callback that receives one integer option value.
 */
package dialogs;

public interface OptionSelectListener {
    void onItemSelected(int option);
}
