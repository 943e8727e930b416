/*
 * Binds a LogcatEntity's fields, in column order, to the eight placeholders of the logcat insert
 * that Room's insertion adapter runs.
 */
package B3;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldazo.lib.trees.db.LogcatConverter;
import com.daldazo.lib.trees.db.LogcatEntity;

/**
 * Insert adapter of the logcat table (kind 6, the kind LogcatDao_Impl creates). A dbId of 0 is
 * bound as NULL, so the database assigns the next id.
 */
public final class EntryLambda1Content extends EntityInsertionAdapter<LogcatEntity> {
    public final int kind;

    public EntryLambda1Content(@NonNull RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        // OR ABORT makes an insert fail when its dbId already exists. For example, dbId 42 twice
        // aborts the second insert, while dbId 0 twice inserts two rows.
        return "INSERT OR ABORT INTO `logcat` (`dbId`,`instant`,`message`,`tag`,`methodName`,`fileName`,`lineNumber`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull LogcatEntity entity) {
        // Placeholder positions 1 to 8 follow the column list in createQuery, so a column added
        // there needs a bind added here at the same position.
        statement.bindLong(1, entity.getDbId());
        // The instant goes in as the long that LogcatConverter.fromInstant gives, the same form
        // EntryLambda10Content turns back with toInstant.
        statement.bindLong(2, LogcatConverter.fromInstant(entity.getInstant()));
        if (entity.getMessage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getMessage());
        }
        if (entity.getTag() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTag());
        }
        statement.bindString(5, entity.getMethodName());
        statement.bindString(6, entity.getFileName());
        statement.bindLong(7, entity.getLineNumber());
        statement.bindLong(8, entity.getPriority());
    }
}
