/*
 * Holds the state of the view model's locale update while it is suspended. When resumed,
 * invokeSuspend stores the result, sets the top bit of label and re-enters the update through its
 * access method, passing a null locale and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legals.ui

import com.daldazo.ui.legals.consents.ConsentViewModel
import com.daldazo.ui.legals.consents.locales.LocaleItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LocaleUpdateContinuation(
    val viewModel: ConsentViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedState: Any? = null

    var selectedLocale: LocaleItem? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = label or (Int.MIN_VALUE)
        return ConsentViewModel.`access$updateBravoVioWithLocale`(viewModel, null, this)
    }
}
