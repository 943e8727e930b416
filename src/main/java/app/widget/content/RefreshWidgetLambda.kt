/*
 * Runs one of two receiver tasks as a coroutine body chosen by id. Id 0 calls the delegate's
 * refreshWidgetUi with the receiver's widget, and any other id calls updateWidgetToShowLoading.
 * Both branches share a two-state label, where 0 means not started and 1 means waiting for the
 * delegate call. invoke builds a new instance through create and starts it with a success result.
 * If the delegate call suspends, that same instance is later resumed through invokeSuspend with
 * label 1 and only finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.appwidget.ui.AppWidgetReceiver
import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the widget receiver: [id] 0 refreshes the widget UI,
 * any other value switches the widget to its loading state.
 */
class RefreshWidgetLambda(
    val receiver: AppWidgetReceiver,
    completion: Continuation<Any?>?,
    val id: Int,
) : SuspendLambda(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the delegate call and 1 after it; invokeSuspend rejects any other value.
     */
    var label: Int = 0

    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = when (id) {
        0 -> RefreshWidgetLambda(
            receiver = receiver,
            completion = completion as Continuation<Any?>,
            id = 0,
        )

        else -> RefreshWidgetLambda(
            receiver = receiver,
            completion = completion as Continuation<Any?>,
            id = 1,
        )
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The scope is only handed to create, which does not use it; each call gets a fresh
        // instance.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (id) {
            0 -> (create(scope, continuation) as RefreshWidgetLambda).invokeSuspend(
                Result.success(Unit),
            )

            else -> (create(scope, continuation) as RefreshWidgetLambda).invokeSuspend(
                Result.success(Unit),
            )
        }
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        when (id) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // A nonzero label means a resume: 1 is the only valid resumed state, and anything
                // else throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The delegate call's outcome arrives here on resume; a failure is rethrown,
                    // otherwise the body ends with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = this.receiver
                    val delegate: AppWidgetUiRefreshDelegate = receiver.appWidgetUiRefreshDelegate
                    val glanceAppWidget: AppWidget = receiver.glanceAppWidget
                    // Set before the call, so a resume after a suspension takes the label 1 path
                    // instead of calling the delegate a second time.
                    this.label = 1
                    // Calls the suspend function with this lambda as its continuation
                    if ((delegate::refreshWidgetUi as (Any?, Continuation<Any?>) -> Any?)(
                            glanceAppWidget,
                            this,
                        ) == suspended
                    ) {
                        // Passes the suspended marker up, so the body finishes later through a
                        // resume of this instance.
                        return suspended
                    }
                }
                // Reached either when the delegate returned without suspending or after a
                // successful resume.
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = this.receiver
                    val delegate: AppWidgetUiRefreshDelegate = receiver.appWidgetUiRefreshDelegate
                    val glanceAppWidget: AppWidget = receiver.glanceAppWidget
                    // Same order as branch 0: the label becomes 1 before updateWidgetToShowLoading
                    // is called.
                    this.label = 1
                    // Calls the suspend function with this lambda as its continuation
                    if ((delegate::updateWidgetToShowLoading as (Any?, Continuation<Any?>) -> Any?)(
                            glanceAppWidget,
                            this,
                        ) == suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
