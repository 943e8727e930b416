/*
 * Wraps a DelegatedSuspendFunctionReference as a Vico AdditionScope: each add passes its key to
 * the function, and equality and hashing go by the wrapped function.
 */
package chart.vico.support

import app.bridge.DelegatedSuspendFunctionReference
import com.patrykandpatrick.vico.core.common.AdditionScope
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

public class AdditionScopeFunctionAdapter(
        val function: DelegatedSuspendFunctionReference
): AdditionScope<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun add(key: Any?) {
        function.invoke(key)
    }

    override fun equals(other: Any?): Boolean {
        // Any AdditionScope that is also a FunctionAdapter is compared by its delegate, and
        // hashCode uses the same delegate so the two stay consistent.
        if(other is AdditionScope<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
