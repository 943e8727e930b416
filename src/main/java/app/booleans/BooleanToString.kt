/*
 * Turns a Boolean into the text "true" or "false" through a string template.
 */
package app.booleans

internal object BooleanToString : (Boolean) -> String {
    override fun invoke(value: Boolean) = "$value"
}
