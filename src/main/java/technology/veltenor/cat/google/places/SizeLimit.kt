/*
 * Describes a maximum image size as width, height or both, and each case supplies its own maxwidth
 * and/or maxheight query parameters.
 */
package technology.veltenor.cat.google.places

sealed class SizeLimit {
    internal abstract val parameters: Map<String, String>

    data class Width(val width: Int) : SizeLimit() {
        override val parameters: Map<String, String>
            get() = mapOf("maxwidth" to "$width")
    }

    data class Height(val height: Int) : SizeLimit() {
        override val parameters: Map<String, String>
            get() = mapOf("maxheight" to "$height")
    }

    /**
     * Both(400, 300) yields maxwidth=400 and maxheight=300, and the values are not checked.
     */
    data class Both(val width: Int, val height: Int) : SizeLimit() {
        override val parameters: Map<String, String>
            get() = mapOf("maxwidth" to "$width", "maxheight" to "$height")
    }
}
