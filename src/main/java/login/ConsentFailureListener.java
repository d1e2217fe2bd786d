/*
 * Stores only the kind passed to its constructor and defines no methods.
 */
package login;

/**
 * Failure listener of the login consent-information update. The consent service here never
 * fails, so nothing calls it.
 */
public final class ConsentFailureListener {
    public final int kind;

    public ConsentFailureListener(int kind) {
        this.kind = kind;
    }
}
