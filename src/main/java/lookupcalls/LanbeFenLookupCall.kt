package lookupcalls

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository
import kotlin.coroutines.Continuation

/**
 * The lookup call handed to ElmeRexFlowViewModelCompat: each invocation looks [lanbeFen] up in
 * [repository]. [completion] and [index] stand for the compiled lambda's continuation and dispatch
 * index that the Koin definition passes; this call has one body, so neither changes what it does.
 */
class LanbeFenLookupCall(
    private val repository: LanbeFenLookupRepository,
    private val lanbeFen: String,
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val index: Int,
) : suspend () -> Result<LanbeFenLookup> {
    override suspend fun invoke(): Result<LanbeFenLookup> = repository.lookup(lanbeFen)
}
