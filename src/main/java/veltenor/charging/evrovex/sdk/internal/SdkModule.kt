package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import veltenor.charging.evrovex.domain.ConsentStatusHolder

/**
 * The instance's base singles, as the compiled SDK module registers them (app/pdfexport/AddStationScreen 5):
 * the consent status holder, the instance's coroutine scope (created at start, cancelled when the
 * lokator closes) and the application context. The other version's cookie manager and app version
 * info have no counterpart in this tree and are not registered.
 */
internal fun sdkModule(context: Context): Module = module {
    single { ConsentStatusHolder() }

    single<CoroutineScope>(createdAtStart = true) {
        provideCoroutineScope()
    }.onClose { it.cancel() }

    single<Context> { context.applicationContext }
}

private fun provideCoroutineScope(): CoroutineScope =
    object : CoroutineScope {
        // With SupervisorJob, a failing child does not cancel its siblings. Dispatchers.Default
        // suits CPU work rather than blocking I/O.
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
    }
