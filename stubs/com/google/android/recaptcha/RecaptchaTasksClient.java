// Stand-in for the reCAPTCHA Enterprise tasks client; compile-only.
package com.google.android.recaptcha;

/**
 * Declares no methods, unlike the library's client, which declares executeTask.
 */
public interface RecaptchaTasksClient {
}
