// Stand-in for a play-services-measurement log argument; compile-only.
package measurement;

public class LogValue {
}
