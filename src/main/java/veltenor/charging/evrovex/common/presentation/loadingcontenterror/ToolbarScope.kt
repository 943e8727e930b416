/*
 * Hands the toolbar the previously shown content, or null, and the current state.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

class ToolbarScope<T : Any?>(
    val content: T?,
    val visible: Visible
)
