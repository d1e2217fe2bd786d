// Stand-in for a kotlinx.coroutines FlowCollector; compile-only.
package flows;

public interface FlowEmitter {
}
