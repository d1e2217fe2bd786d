/*
 * Marker interface with no methods; only the type itself matters to implementers.
 */
package app.tutorial.listeners;

public interface TutorialHolder {
}
