/*
 * Maps each row of a Room query on the dao's database to a LogcatEntity, finding the column
 * positions by name on each call and closing the cursor before the list is returned.
 */
package B3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.daldazo.lib.trees.db.LogcatConverter;
import com.daldazo.lib.trees.db.LogcatDao_Impl;
import com.daldazo.lib.trees.db.LogcatEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the logcat query of LogcatDao_Impl (kind 5, its log list) each time the flow asks and reads
 * the rows into entities. The query is released once the flow lets go of this callable.
 */
public final class EntryLambda10Content implements Callable<List<LogcatEntity>> {
    public final LogcatDao_Impl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public EntryLambda10Content(LogcatDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<LogcatEntity> call() {
        // The held query runs anew on every call, so each call sees the table as it is at that
        // moment. The finally block below closes the cursor whether mapping succeeds or throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Positions are looked up once per call, before any row is read. A result without one
            // of these eight columns throws here, before any entity is built.
            int dbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            int instant = CursorUtil.getColumnIndexOrThrow(cursor, "instant");
            int message = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int tag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int methodName = CursorUtil.getColumnIndexOrThrow(cursor, "methodName");
            int fileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int lineNumber = CursorUtil.getColumnIndexOrThrow(cursor, "lineNumber");
            int priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            // Sized by the row count. For example, 3 rows give capacity 3 and a list of 3 entries
            // in cursor order, while no rows give an empty list.
            List<LogcatEntity> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only message and tag are checked for NULL and may be null in the entity. The
                // instant is stored as a long and turned back by LogcatConverter.toInstant.
                entries.add(new LogcatEntity(
                        cursor.getLong(dbId),
                        LogcatConverter.toInstant(cursor.getLong(instant)),
                        cursor.isNull(message) ? null : cursor.getString(message),
                        cursor.isNull(tag) ? null : cursor.getString(tag),
                        cursor.getString(methodName),
                        cursor.getString(fileName),
                        cursor.getInt(lineNumber),
                        cursor.getInt(priority)));
            }
            return entries;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
