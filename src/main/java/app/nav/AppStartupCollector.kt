/*
 * Runs the application's SDK initializer, then collects with a MultiTargetCollector each time the
 * owner reaches STARTED and cancels the collection when the owner drops below STARTED. The call
 * suspends until the lifecycle is destroyed.
 */
package app.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines4.MultiTargetCollector
import com.daldazo.lorvenia.LorveNiaApplication

class AppStartupCollector(
    private val application: LorveNiaApplication,
    private val owner: LifecycleOwner,
) {
    suspend fun run() {
        application.salesforceInitializer.initSDK()
        val state = Lifecycle.State.STARTED
        owner.lifecycle.repeatOnLifecycle(state, MultiTargetCollector(application, null, 7))
    }
}
