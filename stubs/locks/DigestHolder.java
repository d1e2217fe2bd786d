// Stand-in for Glide's poolable digest container; compile-only.
package locks;

import java.security.MessageDigest;

public class DigestHolder {
    public MessageDigest digest;
}
