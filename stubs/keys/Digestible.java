// Stand-in for Glide Key; compile-only.
package keys;

import java.security.MessageDigest;

public interface Digestible {
    void updateDigest(MessageDigest digest);
}
