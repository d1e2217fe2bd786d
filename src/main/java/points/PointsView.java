package points;

/**
 * The points screen as AppBridge's points role sees it (its delegate).
 */
public interface PointsView {
}
