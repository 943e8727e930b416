package logcat

import androidx.sqlite.SQLiteConnection
import com.daldazo.lib.trees.db.LogcatDao_Impl
import com.daldazo.lib.trees.db.LogcatEntity

/**
 * Connection callback for a [LogcatEntity]: [action] 0 runs the DAO's statement for the entity,
 * any other value inserts it.
 */
class LogcatInsertAction(
    val dao: LogcatDao_Impl,
    val entity: LogcatEntity,
    val action: Int,
) : (SQLiteConnection) -> Any? {

    /**
     * Works on the connection handed in; this class neither opens nor closes it.
     */
    override fun invoke(p1: SQLiteConnection): Any? {
        when (action) {
            0 -> return LogcatDao_Impl.executeForEntity(dao, entity, p1)
            else -> {
                dao.insertAdapter.insert(p1, entity)
                // Whatever the insert returns is dropped; callers only get Unit.
                return Unit
            }
        }
    }
}
