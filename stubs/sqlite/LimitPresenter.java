// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Configuration; compile-only, nothing constructs it.
package sqlite;

public class LimitPresenter {
    public boolean canDetach;
    public Object name;
    public Object context;
    public Object callback;
}
