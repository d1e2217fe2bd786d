// Stand-in for the reCAPTCHA Enterprise entry point; compile-only.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;

public final class Recaptcha {
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // Always null, unlike the library, which returns a Task that yields the client.
        return null;
    }
}
