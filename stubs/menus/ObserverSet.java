// Stand-in for the appcompat menu type; compile-only.
package menus;

public class ObserverSet {
}
