package com.daldazo.lib.trees

import android.content.Context
import androidx.room.Room
import app.logging.lambda.LogcatWriteTask
import com.daldazo.lib.trees.db.LogcatDao
import com.daldazo.lib.trees.db.LogcatDatabase
import com.daldazo.lib.trees.db.LogcatEntity
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/** How the log screen and the exported file print a line's time. */
val PRINT_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

/** The one thread that writes and clears the stored lines, in the order they come. */
@JvmField
val executor: Lazy<ExecutorService> = lazy { Executors.newSingleThreadExecutor() }

/**
 * A [Timber.Tree] that stores every line in the logcat database, with the time and the place
 * it was logged from, for the log screen ([LumberjackActivity]).
 */
class SequoiaTree(context: Context) : Timber.Tree() {

    @JvmField
    val logcatDao: LogcatDao =
        Room.databaseBuilder(context.applicationContext, LogcatDatabase::class.java, DATABASE_NAME)
            .build()
            .logcatDao()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val caller = Throwable().stackTrace.firstOrNull { it.className !in LOGGING_CLASSES }
        executor.value.execute(LogcatWriteTask(this, Instant.now(), tag, message, caller, priority))
    }

    /** The stored lines, newest first. */
    suspend fun getLogs(): List<LogcatEntity> = logcatDao.getLogs().first()

    /** Deletes every stored line, after the lines already waiting to be written. */
    suspend fun clearAll() = withContext(executor.value.asCoroutineDispatcher()) {
        logcatDao.deleteAll()
    }

    private companion object {
        const val DATABASE_NAME = "logcat.db"

        val LOGGING_CLASSES = setOf(
            Timber::class.java.name,
            Timber.Forest::class.java.name,
            Timber.Tree::class.java.name,
            SequoiaTree::class.java.name,
        )
    }
}
