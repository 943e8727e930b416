/*
 * Cancels WorkManager work by name and then reschedules pending workers. The two constructors take
 * the same arguments in opposite order, and that order alone picks the mode.
 */
package app.work.tasks

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

internal class WorkCancelTask : () -> Unit {
    // 0: cancel by name directly, 1: cancel inside a database transaction
    private val kind: Int
    private val workManager: WorkManagerImpl
    private val workName: String

    constructor(workManager: WorkManagerImpl, workName: String) {
        this.kind = 1
        this.workManager = workManager
        this.workName = workName
    }

    internal constructor(workName: String, workManager: WorkManagerImpl) {
        this.kind = 0
        this.workManager = workManager
        this.workName = workName
    }

    override fun invoke() {
        if (kind == 0) {
            CancelWorkRunnable.forNameInline(workName, workManager)
            CancelWorkRunnable.`_access$reschedulePendingWorkers`(workManager)
        } else {
            val workDatabase = workManager.getWorkDatabase()
            // Inside runInTransaction the cancellation's database writes commit or roll back
            // together. Rescheduling runs after the transaction returns.
            workDatabase.runInTransaction(TransactionRunnable(workDatabase, workName, workManager, 1))
            CancelWorkRunnable.`_access$reschedulePendingWorkers`(workManager)
        }
    }
}
