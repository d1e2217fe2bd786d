/*
 * Empty interface; implementing it adds no methods.
 */
package recovery;

public interface RecoverPasswordView {
}
