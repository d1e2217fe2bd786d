/*
 * Holds three int values for one onboarding page: title, description and animation. The
 * constructor sets them, and getters only read them.
 */
package app.model;

public final class OnboardingPage {
    public OnboardingPage(int title, int description, int animation) {
        this.title = title;
        this.description = description;
        this.animation = animation;
    }

    private int title;

    private int description;

    private int animation;

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getAnimation() {
        return animation;
    }
}
