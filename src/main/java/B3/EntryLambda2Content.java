package B3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of the logcat table: kind 20 deletes the lines up to an id (bound as
 * the first argument), any other kind (LogcatDao_Impl uses 21) deletes every line.
 */
public final class EntryLambda2Content extends SharedSQLiteStatement {
    public final int kind;

    public EntryLambda2Content(@NonNull RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM logcat WHERE dbId <= ?";
            default:
                return "DELETE FROM logcat";
        }
    }
}
