// Stand-in for a library one-method consumer; compile-only.
package consumer;

public interface ObjectConsumer {
    void onEvent(Object value);
}
