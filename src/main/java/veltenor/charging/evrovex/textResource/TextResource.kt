package veltenor.charging.evrovex.textResource

import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A sealed class hierarchy for text.
 */
sealed class TextResource : Parcelable {

    /**
     * Displays a plain string.
     *
     * @param string The string.
     * @param isHtml True if the string is HTML; false otherwise.
     */
    @Parcelize
    data class Simple(
        val string: kotlin.String,
        override val isHtml: Boolean = false
    ) : TextResource()

    /**
     * Displays a string resource.
     *
     * @param id The ID of the string resource.
     * @param args Arguments to pass to the string.
     * @param isHtml True if the string is HTML; false otherwise.
     */
    @Parcelize
    data class String constructor(
        @StringRes val id: Int,
        val args: List<kotlin.String>? = null,
        override val isHtml: Boolean = false
    ) : TextResource()

    /**
     * Displays a plurals resource.
     *
     * @param id The ID of the plurals resource.
     * @param quantity The quantity of the plurals resource.
     * @param args Arguments to pass to the plurals resource.
     * @param isHtml True if the string is HTML; false otherwise.
     */
    @Parcelize
    data class Plural constructor(
        @PluralsRes val id: Int,
        val quantity: Int,
        val args: List<kotlin.String>? = null,
        override val isHtml: Boolean = false,
    ) : TextResource()

    /**
     * Displays a string resource that is HTML.
     *
     * @param id See [TextResource.String.id]
     * @param args See [TextResource.String.args]
     * @param isHtml True by default.
     */
    @Parcelize
    data class HtmlString constructor(
        @StringRes val id: Int,
        val args: List<kotlin.String>? = null,
        override val isHtml: Boolean = true
    ) : TextResource()

    /**
     * Displays a plurals resource that is HTML.
     *
     * @param id See [TextResource.Plural.id]
     * @param quantity See [TextResource.Plural.quantity]
     * @param args See [TextResource.Plural.args]
     * @param isHtml True by default.
     */
    @Parcelize
    data class HtmlPlural constructor(
        @PluralsRes val id: Int,
        val quantity: Int,
        val args: List<kotlin.String>? = null,
        override val isHtml: Boolean = true,
    ) : TextResource()

    /**
     * Combines multiple pieces of TextResource into one, with an optional
     * prefix, postfix and separator.
     *
     * @param items The items to combine.
     * @param separator The separator. Optional.
     * @param prefix The prefix. Optional.
     * @param postfix The postfix. Optional.
     * @param isHtml True if the string is HTML. Defaults to true if any item is HTML.
     */
    @Parcelize
    data class Combined (
        val items: List<TextResource>,
        val separator: kotlin.String? = null,
        val prefix: kotlin.String? = null,
        val postfix: kotlin.String? = null,
        override val isHtml: Boolean = items.any { it.isHtml }
    ) : TextResource()

    /**
     * Each subclass supplies this as a constructor property, so it is stored, written into the
     * parcel and included in data class equality. Simple, String and Plural default to false,
     * while HtmlString and HtmlPlural default to true. Combined computes its default once, at
     * construction, from its items. For example, Combined(listOf(Simple("a"), HtmlString(id))) is
     * true because one item is HTML. An empty items list gives false. Passing a value explicitly
     * overrides any of these defaults, so an HtmlString can still carry false.
     */
    abstract val isHtml: Boolean
}
