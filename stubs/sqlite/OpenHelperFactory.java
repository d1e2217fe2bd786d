// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Factory; compile-only.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createEngine(LimitPresenter configuration);
}
