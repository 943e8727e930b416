package app.database2;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * A mutable holder for a {@link FrameworkSQLiteDatabase} instance.
 */
public final class DatabaseHolder {
    /**
     * Stays null until assigned, so readers must check before use.
     */
    public FrameworkSQLiteDatabase database = null;
}
