/*
 * Looks up one work item by the string form of its UUID in the WorkDatabase passed to invoke, and
 * returns its status as a WorkInfo, or null when no row matches.
 */
package app.work.tasks

import androidx.work.impl.WorkDatabase
import java.util.UUID

internal class WorkInfoByIdQuery : (Any?) -> Any? {
    private val workId: UUID

    constructor(workId: UUID) {
        this.workId = workId
    }

    override fun invoke(dbObj: Any?): Any? {
        val workStatusPojoForId = (dbObj as WorkDatabase).workSpecDao()
            .getWorkStatusPojoForId(workId.toString())
        if (workStatusPojoForId == null) {
            return null
        }
        return workStatusPojoForId.toWorkInfo()
    }
}
