/*
 * Immutable pair of a display label and an integer id, both set at construction.
 */
package model;

/**
 * One entry of the options dialog: the label shown and the id handed back when it is picked.
 */
public final class OptionItem {
    public final String label;
    public final int id;

    public OptionItem(String label, int id) {
        this.label = label;
        this.id = id;
    }
}
