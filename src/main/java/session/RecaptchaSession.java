/*
 * Holds one of two screens' views; the constructor routes arguments two to six by kind. kind 3
 * fills the card-expenses fields, and every other value, not only 4, fills the contact fields. The
 * fields stay mutable after construction.
 */
package session;

/**
 * View binding shared by two screens, picked by kind: 3 the card-expenses screen (root,
 * toolbarLayout, image, list, title, total) and 4 the contact screen (root, adView, btnSubmit,
 * toolbarBinding, message, spinner). The fields of the other kind stay null.
 */
public final class RecaptchaSession {
    public final int kind;
    public Object root;
    public Object toolbarLayout;
    public Object image;
    public Object list;
    public Object title;
    public Object total;
    public Object adView;
    public Object btnSubmit;
    public Object toolbarBinding;
    public Object message;
    public Object spinner;

    public RecaptchaSession(Object root, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.root = root;
        // For example, kind 3 puts sixth into total, while kind 4 puts it into spinner.
        if (kind == 3) {
            toolbarLayout = second;
            image = third;
            list = fourth;
            title = fifth;
            total = sixth;
        } else {
            adView = second;
            btnSubmit = third;
            toolbarBinding = fourth;
            message = fifth;
            spinner = sixth;
        }
    }
}
