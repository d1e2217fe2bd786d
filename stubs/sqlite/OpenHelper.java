// Stand-in for androidx.sqlite SupportSQLiteOpenHelper; compile-only.
package sqlite;

public interface OpenHelper {
}
