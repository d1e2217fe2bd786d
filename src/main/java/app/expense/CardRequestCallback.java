/*
 * Two outcomes of a request: onSuccess carries nothing, and onError carries only a message.
 */
package app.expense;

/**
 * Result of a repository request: the presenter hears success or the error message.
 */
public interface CardRequestCallback {
    void onSuccess();

    void onError(String message);
}
