/*
 * Describes a labelled control with an enabled flag and click callback.
 */
package technology.veltenor.cat.rcc.common.ui.data

import technology.veltenor.cat.core.helpers.ButtonLabel

interface Accessory {
    val label: ButtonLabel
    val enabled: Boolean
    val action : () -> Unit
}
