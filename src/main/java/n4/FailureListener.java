package n4;

/**
 * Failure listener of the login consent-information update. The consent service here never
 * fails, so nothing calls it.
 */
public final class FailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }
}
