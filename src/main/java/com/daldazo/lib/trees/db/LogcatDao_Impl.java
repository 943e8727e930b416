/*
 * Room data access for the logcat table. It inserts entries, deletes every row or the rows picked
 * by one bound number, reads the highest dbId, and exposes all rows newest first as a Flow. Each
 * blocking write runs in its own transaction. The shared prepared statements are acquired before
 * use and released in finally, so they return for reuse even after a failure. pushLogcat runs the
 * interface's default logic inside one outer transaction, so its steps commit together.
 */
package com.daldazo.lib.trees.db;

import B3.EntryLambda1Content;
import B3.EntryLambda10Content;
import B3.EntryLambda2Content;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class LogcatDao_Impl implements LogcatDao {
    public final RoomDatabase database;
    public final EntryLambda1Content insertAdapter;
    public final EntryLambda2Content deleteExtrasStatement;
    public final EntryLambda2Content deleteAllStatement;

    /**
     * All three helpers are built on the same database, so their statements run on this DAO's
     * connection and take part in its transactions.
     */
    public LogcatDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntryLambda1Content(roomDatabase, 6);
        this.deleteExtrasStatement = new EntryLambda2Content(roomDatabase, 20);
        this.deleteAllStatement = new EntryLambda2Content(roomDatabase, 21);
    }

    /**
     * No type converters are needed, so the list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        // Room check that fails when a coroutine transaction is open on this thread, since this
        // blocking call would not join it.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteAllStatement;
        // The compiled statement is shared and reused. Releasing it in the outer finally hands it
        // back even if the delete or the transaction throws.
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The transaction commits only when this is reached before endTransaction. If
                // executeUpdateDelete throws, endTransaction rolls the delete back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public void deleteExtras(long j) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteExtrasStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        // j fills the statement's first placeholder. It is bound again on every call, so a value
        // from an earlier call never carries over.
        acquire.bindLong(1, j);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public Flow<List<LogcatEntity>> getLogs() {
        // The query has no placeholders, so it needs zero bind slots.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM logcat ORDER BY dbId DESC", 0);
        // The Flow runs the query again each time Room reports a change to the logcat table. false
        // means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"logcat"}, new EntryLambda10Content(this, acquire, 5));
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public void insert(LogcatEntity logcatEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(logcatEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public long maxId() {
        // An empty table still yields one row holding NULL, and getLong reads that as 0. So with
        // no rows, maxId returns 0, the same as when the cursor has no first row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(dbId) FROM logcat", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getLong(0) : 0L;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool. Both happen
            // even when reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.daldazo.lib.trees.db.LogcatDao
    public void pushLogcat(LogcatEntity logcatEntity) {
        RoomDatabase roomDatabase = this.database;
        // Writes made by the default implementation that open their own transactions nest inside
        // this one. Nothing is committed until this outer transaction ends successfully.
        roomDatabase.beginTransaction();
        try {
            LogcatDao.DefaultImpls.pushLogcat(this, logcatEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
