/*
 * Stores the result of the review request on MainActivity, where the code that starts the review
 * can read it.
 */
package app.listeners;

import H1.PlayTask;

import com.google.android.play.core.review.ReviewInfo;

import marcello.dev.cardmanager.ui.main.MainActivity;

/**
 * Completion of the in-app review request (kind 17): keeps the review info on success; a failed
 * request (no Play Store) is left alone.
 */
public final class ReviewInfoListener {
    public final MainActivity activity;
    public final int kind;

    public ReviewInfoListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onComplete(PlayTask task) {
        // On failure, reviewInfo keeps whatever value it already had.
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) task.getResult();
        }
    }
}
