// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper; compile-only, nothing constructs it.
package framework;

import android.content.Context;

import helper.OpenHelperCallback;
import sqlite.OpenHelper;

public class FrameworkOpenHelper implements OpenHelper {
    /**
     * This ignores every argument, while FrameworkSQLiteOpenHelper keeps them to open the
     * database.
     */
    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
    }
}
