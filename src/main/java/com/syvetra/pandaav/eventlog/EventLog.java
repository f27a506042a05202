/*
 * Keeps events as rows of type and timestamp in a SQLite table created on first open. add writes
 * one row, closes the database and only then broadcasts DATABASE_UPDATED_ACTION, so listeners hear
 * of the change after the write.
 */
package com.syvetra.pandaav.eventlog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syvetra.pandaavapi.utils.Log;

/**
 * The event log, kept in the app's SQLite database. Each added event is announced with the
 * {@link #DATABASE_UPDATED_ACTION} broadcast.
 */
public class EventLog extends SQLiteOpenHelper {
    private static final String TAG = "EventLog";

    public static final String DATABASE_UPDATED_ACTION = "com.syvetra.pandaav.eventlog.DATABASE_UPDATED";

    static final String DATABASE_NAME = "eventlog.db";
    static final String TABLE_EVENTS = "events";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_TIMESTAMP = "timestamp";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which leaves the table as it is.
     */
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    /**
     * Package-private, so only code in this package creates the log.
     */
    EventLog(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT _id gives each event its own key, and both data columns are NOT NULL.
        db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TYPE + " INTEGER NOT NULL, " + COLUMN_TIMESTAMP + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the event and sends {@link #DATABASE_UPDATED_ACTION}. */
    public void add(EventItem item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, item.getType());
        values.put(COLUMN_TIMESTAMP, item.getTimestamp());
        getWritableDatabase().insert(TABLE_EVENTS, null, values);
        // Closes the database that getWritableDatabase opened, so each add opens it again.
        close();
        Log.d(TAG, "add: event of type " + item.getType() + " stored");
        context.sendBroadcast(new Intent(DATABASE_UPDATED_ACTION));
    }
}
