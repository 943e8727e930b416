package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.ui.graphics.painter.Painter

/**
 * @property showAction defines whether the action option should be displayed
 * @property actionIcon the painter resource for the icon rendered to represent the action
 * @property actionText the string to display informing the user of the action
 * @property onClick the lambda function to be executed when the action is invoked
 */
data class VwLstAction(
    val showAction: Boolean,
    val actionIcon: Painter? = null,
    val actionText: String? = null,
    val onClick: (() -> Unit)? = null
)
