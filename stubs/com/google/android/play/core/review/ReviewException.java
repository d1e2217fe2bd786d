// Stand-in for play-review ReviewException (message form).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    /**
     * The library's ReviewException is built from an integer error code, not a message.
     */
    public ReviewException(String message) {
        super(message);
    }
}
