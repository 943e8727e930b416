/*
 * Serves as a (name, values) callback that copies header entries into the wrapped builder: kind 0
 * uses appendMissing, and any other kind uses appendAll.
 */
package app.http.headers

import io.ktor.util.StringValuesBuilderImpl

class StringValuesAppender(
    private val builder: StringValuesBuilderImpl,
    private val kind: Int,
) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        when (kind) {
            0 -> builder.appendMissing(name, values)
            else -> builder.appendAll(name, values)
        }
    }
}
