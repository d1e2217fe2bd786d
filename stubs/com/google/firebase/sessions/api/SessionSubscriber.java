// Stand-in for the Firebase Sessions subscriber type; compile-only.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
}
