package util

import kotlin.jvm.internal.Intrinsics

/**
 * The argument checks that open a navigation composable's content in compiled form: the scope
 * and the back stack entry must not be null (checked under their parameter names, as Kotlin's own
 * parameter checks do), and the change flags are handed back as an Int.
 */
object ComposableArgs {
    @JvmStatic
    fun checkedChanged(changed: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int {
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(entry, entryName)
        return changed
    }
}
