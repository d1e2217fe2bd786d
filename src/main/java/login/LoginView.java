package login;

/**
 * The login screen as the login presenter sees it.
 */
public interface LoginView {
}
