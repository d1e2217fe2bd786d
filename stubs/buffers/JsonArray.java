// Stand-in for okio Options; compile-only, nothing in the app reaches it.
package buffers;

public class JsonArray {
    /**
     * The tokens are ignored; okio Options.of builds a lookup trie from them.
     */
    public static JsonArray of(JsonToken[] tokens) {
        return new JsonArray();
    }
}
