/*
 * Step 0 waits 300 ms and then runs a task on Dispatchers.Default, and any other step switches to
 * Dispatchers.Default and re-enters with step 0.
 */
package app.clima.actions

import app.pdfexport.TaskSuspendLambda
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ClimaBottomSheetFragment.syncClimaSheet(step: Int) {
	when (step) {
		0 -> {
			delay(300.milliseconds)
			withContext(Dispatchers.Default, TaskSuspendLambda(this@syncClimaSheet, null, 18))
		}
		else -> {
			withContext(Dispatchers.Default) { syncClimaSheet(0) }
		}
	}
}
