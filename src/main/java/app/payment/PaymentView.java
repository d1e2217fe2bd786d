package app.payment;

/**
 * The invoice payment screen as AppBridge role 0 sees it (its delegate).
 */
public interface PaymentView {
}
