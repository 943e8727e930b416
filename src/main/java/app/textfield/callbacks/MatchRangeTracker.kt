/*
 * Called once for each regex match. It returns an empty string, so each match is replaced by
 * nothing, and it records the span the matches cover in two shared refs.
 */
package app.textfield.callbacks

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class MatchRangeTracker(
    private val startRef: Ref.IntRef,
    private val endRef: Ref.IntRef,
    private val kind: Int
) : (MatchResult) -> String {

    override fun invoke(result: MatchResult): String {
        when (kind) {
            FIRST_MATCH_ONLY -> {
                // -1 means no start has been set yet, so only the first match sets the start,
                // while each match moves the exclusive end forward; matches at 2..4 and 7..9 give
                // start 2 and end 10.
                if (startRef.element == -1) startRef.element = result.range.first
                endRef.element = result.range.last + 1
            }
            else -> {
                if (startRef.element == -1) startRef.element = result.range.first
                endRef.element = result.range.last + 1
            }
        }
        return ""
    }

    private companion object { const val FIRST_MATCH_ONLY = 0 }
}
