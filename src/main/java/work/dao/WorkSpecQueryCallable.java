/*
 * Runs a prepared Room query on the work-spec DAO's database and converts the result according to
 * kind: a list of strings read within a transaction, a boolean, or a nullable long. Each branch
 * closes its cursor in finally, and finalize releases the query whatever the kind.
 */
package work.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQueryCallable implements Callable {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final RoomSQLiteQuery query;

    public WorkSpecQueryCallable(WorkSpecDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // String list read inside a transaction
                RoomDatabase database = this.dao.__db;
                // The read runs inside a transaction that is marked successful only after every
                // row is read, so a failure partway through ends it unsuccessfully.
                database.beginTransaction();
                ArrayList<String> list;
                try {
                    Cursor cursor = DBUtil.query(database, this.query, false, null);
                    try {
                        // Sized to the row count up front, and column 0 of each row is appended in
                        // cursor order.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            case 1: {
                // Boolean from the first column, false when there is no row
                Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    // Any non-zero integer counts as true, e.g. 2 gives true, and having no row
                    // gives false rather than null.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Single nullable long
                Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    // Having no row and a NULL first column both give null.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // All three branches release the same query, so the kind makes no difference here.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
