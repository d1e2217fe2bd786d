package cardoverview;

/**
 * The card overview screen as its presenter sees it; GartaRaActivity implements it.
 */
public interface CardOverviewView {
}
