// Stand-in for a play-services-measurement trigger request; compile-only.
package measurement;

public class TriggerRequest {
}
