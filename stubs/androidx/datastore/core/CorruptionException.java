// Stand-in for androidx DataStore CorruptionException: an IOException.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message) {
        super(message);
    }
}
