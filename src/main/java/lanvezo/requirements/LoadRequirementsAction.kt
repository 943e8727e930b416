/*
 * Runs the requirements load for a view model as a two-step coroutine. It shows a loading state,
 * awaits the post-install contract use case, then goes to the installation screen on success or
 * passes the failure to the view model. The label field records whether the use case call has
 * already started, so a resume skips straight to handling its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lanvezo.requirements

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class LoadRequirementsAction(val viewModel: LanveZoRequirementsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return LoadRequirementsAction(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadRequirementsAction).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                viewModel.mutableUiState.value = UiState.loading()
                val useCase = viewModel.postInstallContractUseCase as Function1<Continuation<Any?>, Any?>
                // label is set before the call so that, if the use case suspends and later resumes
                // this continuation, the next pass takes branch 1 instead of starting the load
                // again.
                label = 1
                outcome = useCase.invoke(this)
                if (outcome === coroutineSuspended) return coroutineSuspended
            }
            1 -> outcome = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A Result holds either a value or an exception, so exactly one of navigation and
        // handleFail runs.
        val loadResult = outcome as Result<*>
        if (loadResult.isSuccess) {
            viewModel.gotoInstallationScreen(ScreenToShow.ShowInstallationScreen)
        }

        val e = loadResult.exceptionOrNull()
        if (e != null) {
            viewModel.handleFail(e)
        }
        return Unit
    }
}
