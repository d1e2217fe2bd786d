// Stand-in for play-review's ReviewErrorCode messages and documentation anchors.
package S3;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        // Only -1 is mapped; other codes give null.
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
    }

    private ReviewErrors() {
    }
}
