/*
 * Empty interface; it declares no methods.
 */
package register;

public interface RegisterView {
}
