// Stand-in for UMP ConsentRequestParameters (defaults only).
package W3;

public class ConsentRequestOptions {
}
