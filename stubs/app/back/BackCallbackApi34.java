// Stand-in for the Material back-orchestrator callback (API 34); compile-only, nothing in the app reaches it.
package app.back;

public class BackCallbackApi34 {
}
