/*
 * Untyped, mutable view holders; none of them is assigned here.
 */
package login;

/**
 * The login layout's views.
 */
public final class LoginViews {
    public Object btnLogin;
    public Object loginButton;
    public Object loginMessage;
    public Object loginTitle;
    public Object emailInput;
    public Object passwordInput;
}
