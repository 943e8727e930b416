/*
 * Toolbar and header visibility: hide() turns both off, while show() keeps the toolbar on and lets
 * the caller choose the header.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding

data class PrideTiaHeaderState(
    val showToolbar: Boolean,
    val showHeader: Boolean
) {
    companion object {
        fun hide() = PrideTiaHeaderState(showToolbar = false, showHeader = false)
        fun show(isHeaderVisible: Boolean) =
            PrideTiaHeaderState(showToolbar = true, showHeader = isHeaderVisible)
    }
}
