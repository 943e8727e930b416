package compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Shared helpers that composables, generated JSON adapters and log suppliers call as static
 * members (ComposeErrors.x).
 */
object ComposeErrors {

    /**
     * Closes the replace group [key] of a `when` that matched no branch and returns the exception
     * the caller throws.
     */
    @JvmStatic
    fun noWhenBranchMatched(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int): NoWhenBranchMatchedException = noWhenBranchMatched(composer, key)

    @JvmStatic
    fun unexpectedBranch(composer: Composer, key: Int): NoWhenBranchMatchedException = noWhenBranchMatched(composer, key)

    /**
     * Composes a column's [content] in [scope] with [changed], then closes the column's layout
     * node; true while a trace is in progress, so the caller closes its trace section.
     */
    @JvmStatic
    fun invokeInColumn(changed: Int, content: (ColumnScope, Composer, Int) -> Any?, scope: ColumnScope, composer: Composer): Boolean {
        content(scope, composer, changed)
        composer.endNode()
        return isTraceInProgress()
    }

    /** The adapter [moshi] gives for [type], for the JSON property [fieldName]. */
    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, expressionName: String): JsonAdapter<T> =
        moshi.adapter(type, emptySet(), fieldName)

    @JvmStatic
    fun <T> createAdapter(moshi: Moshi, type: Type, fieldName: String, expressionName: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, expressionName)

    @JvmStatic
    fun <T> createParameterizedAdapter(moshi: Moshi, type: Type, fieldName: String, expressionName: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, expressionName)

    @JvmStatic
    fun <T> parameterizedAdapter(moshi: Moshi, type: Type, fieldName: String, expressionName: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, expressionName)

    @JvmStatic
    fun <T> typeAdapter(moshi: Moshi, type: Type, fieldName: String, expressionName: String): JsonAdapter<T> =
        adapter(moshi, type, fieldName, expressionName)

    /** [prefix] followed by [value], e.g. `"close(): " + reference`. */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun concatLong(value: Long, prefix: String): String = prefix + value
}
