// Stand-in for the Firebase Auth reCAPTCHA config holder; compile-only.
package sessions;

public class RecaptchaSession {
    public Object token;
    public Object context;
    public Object appHolder;
    public Object clients;
}
