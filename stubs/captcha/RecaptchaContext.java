// Stand-in for a Firebase Auth reCAPTCHA type; compile-only.
package captcha;

public class RecaptchaContext {
}
