// Stand-in for play-review ReviewManager: wraps the review service.
package k1;

import R3.ReviewService;

public class InAppReviewManager {
    public final ReviewService service;

    public InAppReviewManager(ReviewService service) {
        this.service = service;
    }
}
