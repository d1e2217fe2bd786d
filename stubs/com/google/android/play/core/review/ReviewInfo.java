// Stand-in for play-review ReviewInfo (never produced here: the review request fails).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
