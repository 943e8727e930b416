package sessions.settings

import com.google.firebase.sessions.settings.SettingsCacheImpl
import app.coroutine.state.FlowCollectorAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Variant 0 collects the cached data into the cache's atomic reference, any other variant returns the first value.
class SettingsCacheFlowLambda(
    private val variant: Int, private val cache: SettingsCacheImpl
) {

    /**
     * first() suspends until one value arrives, then cancels collection; an empty flow throws.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = if (variant != 0) cache.c.data.first()
    else {
        val data = cache.c.data
        val reference = cache.d
        // collect suspends until the flow completes, so this branch yields Unit.
        data.collect(FlowCollectorAdapter(reference, 1))
    }
}
