/*
 * Contract for types that report a provider identifier as a string.
 */
package auth;

public interface AuthProvider {
    String getProviderId();
}
