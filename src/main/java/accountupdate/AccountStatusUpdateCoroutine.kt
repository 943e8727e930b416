package accountupdate

import app.work.ContinuationLambda
import com.daldazo.daemons.account.AccountStatusUpdateDaemon
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account status daemon's job as a coroutine block (app/belrinex/CoroutineActionLambda kind 20
 * launches it with kind 21): it runs app/work/ContinuationLambda's body of the same kind for the
 * daemon (login status combined with the user, handed to FlowEmitter 18). [continuation] is the
 * compiler's slot.
 */
class AccountStatusUpdateCoroutine(
    private val daemon: AccountStatusUpdateDaemon,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContinuationLambda(daemon, kind).invoke(scope)
    }
}
