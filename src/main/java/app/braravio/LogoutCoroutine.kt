/*
 * Runs one of three suspendable jobs on a LogoutViewModel, picked by kind: 0 watches two
 * completion flags, 1 runs the logout steps, and any other value runs runProcess. Jobs 1 and 2
 * each set one of the two flags that job 0 combines, so job 0 sees the values they write.
 */
package app.braravio

import app.collectors.ViewModelEventCollector
import com.daldazo.ui.logout.LogoutViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class LogoutCoroutine(private val kind: Int, private val model: LogoutViewModel) {
    suspend fun execute() {
        when (kind) {
            0 -> {
                // Emits a reload event once checkProcess yields one for the two completion flags
                val combined = combine(model.processCompleted, model.logoutCompleted, model::checkProcess).filterNotNull()
                // collect suspends this call for as long as the combined flow keeps emitting, and
                // hands each non-null result to ViewModelEventCollector with 6.
                combined.collect(ViewModelEventCollector(model, 6))
                return
            }
            1 -> {
                val viewModel = model
                viewModel.prepareLogout()
                viewModel.firstCleanup()
                viewModel.secondCleanup()
                viewModel.thirdCleanup()
                viewModel.fourthCleanup()
                viewModel.onCleanupFinished()
                viewModel.finishLogout()
                // The flag is set only after finishLogout returns, so if any earlier step throws,
                // it stays unset.
                model.logoutCompleted.value = true
                return
            }
            else -> {
                val viewModel = model
                viewModel.runProcess()
                // Set only after runProcess returns, so a failure there leaves processCompleted
                // unchanged.
                model.processCompleted.value = true
                return
            }
        }
    }
}
