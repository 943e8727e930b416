/*
 * A flag is shown as either a module-internal drawable id or an emoji string.
 */
package technology.cariad.cat.customerfeedbackui.api

sealed class CountryFlagResource {
    internal data class Drawable(val id: Int) : CountryFlagResource()
    data class Emoji(val value: String) : CountryFlagResource()
}
