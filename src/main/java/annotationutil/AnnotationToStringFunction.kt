/*
 * Builds an annotation's string form from its class and member values, and binds a callback to one
 * entity so it can run later with no arguments.
 */
package annotationutil

import com.daldazo.lib.trees.db.LogcatEntity

internal class AnnotationToStringFunction(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
) : () -> String {
    override fun invoke(): String =
        values.entries.joinTo(
            buffer = StringBuilder().append('@').append(annotationClass.canonicalName),
            separator = ", ",
            prefix = "(",
            postfix = ")",
            transform = EntryFormatter.entryFormatter,
        ).toString()
}

internal class LogcatEntityCallback(
    private val callback: (LogcatEntity) -> Unit,
    private val entity: LogcatEntity,
) : () -> Unit {
    override fun invoke() {
        callback(entity)
    }
}
