/*
 * Builds the database file event-database, deleting it first when cleanDatabaseOnStartup is set so
 * the app starts empty, and lets version mismatches drop and recreate the tables instead of
 * failing.
 */
package technology.veltenor.cat.network.tracing.offline.database

import android.content.Context
import androidx.room.Room

internal fun Context.initDatabase(
    cleanDatabaseOnStartup: Boolean = false,
): EventDatabase =
    Room.databaseBuilder(
        context = this.also { if (cleanDatabaseOnStartup) it.deleteDatabase("event-database") },
        klass = EventDatabase::class.java,
        name = "event-database",
        ).apply { fallbackToDestructiveMigration(true) }
        .build()
