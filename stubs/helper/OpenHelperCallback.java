// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Callback; compile-only.
package helper;

public interface OpenHelperCallback {
}
