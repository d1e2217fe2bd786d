/*
 * Empty interface; implementing it adds no methods.
 */
package marcello.dev.cardmanager.ui.main;

public interface MainHost {
}
