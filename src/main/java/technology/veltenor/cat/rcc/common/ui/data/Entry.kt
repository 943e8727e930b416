/*
 * Describes one row: a required label and accessory, plus optional description, icon, status,
 * divider flag and tap action.
 */
package technology.veltenor.cat.rcc.common.ui.data

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus

interface Entry {
    val label: String
    val accessory: Accessory
    val description: String?
    val icon: BlockDrawable?
    val catUIStatus: CatUIStatus?
    val showDivider: Boolean
    val action:(() -> Unit)?
}
