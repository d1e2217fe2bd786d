package app.listeners;

/**
 * The new-card screen as AppBridge role 3 sees it (its owner).
 */
public interface NewCardView {
}
