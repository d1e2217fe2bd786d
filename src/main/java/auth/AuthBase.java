/*
 * Abstract subclass of AuthEntity that declares no members of its own.
 */
package auth;

public abstract class AuthBase extends AuthEntity {

}
