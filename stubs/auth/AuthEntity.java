// Stand-in for a firebase-auth base type: declares nothing.
package auth;

public abstract class AuthEntity {
}
