/*
 * Builds a diagnostic string on demand, chosen by arg: a fixed uncaught-coroutine-exception
 * message, or the Kotlin package prefix that label starts with.
 */
package app.util.names

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class DiagnosticStringSupplier(
    val label: String,
    val arg: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // With arg 1 and label "kotlin.collections.List", the result is "kotlin.collections."; a
        // label outside that package gives an empty string.
        return when (arg) {
            0 -> "$label.handleException(): Uncaught exception occurred in coroutines"
            1 -> {
                val prefix = StandardNames.COLLECTIONS_PACKAGE_FQ_NAME.asString() + "."
                if (label.startsWith(prefix)) prefix else ""
            }
            else -> {
                val prefix = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.asString() + "."
                if (label.startsWith(prefix)) prefix else ""
            }
        }
    }
}
