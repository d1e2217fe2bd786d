/*
 * Stores only the kind passed to its constructor and defines no methods.
 */
package listeners;

/**
 * Failure listener of the consent-form load started by ConsentFlowListener. No form is ever
 * available here, so nothing calls it.
 */
public final class ConsentCallbacks {
    public final int kind;

    public ConsentCallbacks(int kind) {
        this.kind = kind;
    }
}
