// Stand-in for a library app-handle type (FirebaseApp role); compile-only.
package app;

public interface ApplicationHolder {
}
