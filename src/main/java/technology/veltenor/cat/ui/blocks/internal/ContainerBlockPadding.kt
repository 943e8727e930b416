/*
 * Wraps a Dp so the horizontal container padding travels through LocalPadding as its own type.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.ui.unit.Dp

class ContainerBlockPadding(val value: Dp)
