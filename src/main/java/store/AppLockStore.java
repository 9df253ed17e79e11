package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The lock state of each app, one row per package in the SQLite table commlockinfo.
 * LoadAppListService fills it with the launcher apps, the app list and the lock screen change the
 * state, and LockService asks it whether a package is locked.
 */
public class AppLockStore {
    private static final String TABLE = "commlockinfo";

    /**
     * One helper for all stores, since updateLockState is static; it is made again only for
     * another application context.
     */
    private static LockDbHelper helper;

    public AppLockStore(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by reference, so another application context replaces the single helper for
        // every store.
        if (helper == null || helper.context != appContext) {
            helper = new LockDbHelper(appContext);
        }
    }

    /**
     * An AppLockStore must have been made at least once first, or helper is null. A package with
     * no row changes nothing.
     */
    public static void updateLockState(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("locked", locked ? 1 : 0);
        helper.getWritableDatabase().update(TABLE, values, "package_name = ?", new String[]{packageName});
    }

    public boolean isLocked(String packageName) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT locked FROM " + TABLE + " WHERE package_name = ?", new String[]{packageName});
        try {
            // A package with no row counts as unlocked.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every stored package with its lock state, by package name.
     */
    public Map<String, Boolean> getLockStates() {
        // LinkedHashMap keeps the SQL order, so callers see the package names sorted.
        Map<String, Boolean> states = new LinkedHashMap<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT package_name, locked FROM " + TABLE + " ORDER BY package_name", null);
        try {
            while (cursor.moveToNext()) {
                states.put(cursor.getString(0), cursor.getInt(1) == 1);
            }
        } finally {
            cursor.close();
        }
        return states;
    }

    /**
     * Keeps exactly these packages: new ones come in unlocked, stored ones keep their state, the
     * rest are dropped.
     */
    public void savePackages(Set<String> packageNames) {
        // Read before the transaction opens. The key set belongs to a fresh map, so deleting rows
        // does not disturb the loop.
        Set<String> stored = getLockStates().keySet();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (String packageName : stored) {
                if (!packageNames.contains(packageName)) {
                    db.delete(TABLE, "package_name = ?", new String[]{packageName});
                }
            }
            for (String packageName : packageNames) {
                // The primary key makes this skip packages already stored, so their lock state
                // survives.
                db.execSQL("INSERT OR IGNORE INTO " + TABLE + " (package_name, locked) VALUES (?, 0)",
                        new Object[]{packageName});
            }
            // Without this, endTransaction rolls back every delete and insert. An empty set
            // empties the table.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static final class LockDbHelper extends SQLiteOpenHelper {
        final Context context;

        LockDbHelper(Context context) {
            super(context, "app_lock.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // package_name is the primary key: one row per package.
            db.execSQL("CREATE TABLE " + TABLE + " (package_name TEXT PRIMARY KEY, locked INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
