// Stand-in for appcompat ActionMode; compile-only.
package actions;

public class ActionMode {
}
