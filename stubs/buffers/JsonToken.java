// Stand-in for okio ByteString; compile-only.
package buffers;

public class JsonToken {
    /**
     * The bytes are dropped, while okio ByteString keeps them.
     */
    public JsonToken(byte[] data) {
    }
}
