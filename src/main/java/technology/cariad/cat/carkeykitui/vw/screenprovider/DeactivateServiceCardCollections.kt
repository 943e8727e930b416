/*
 * Supplies ServiceCardCollections content. textItems builds a single fixed entry that pairs a
 * hard-coded text with a check vector icon. serviceCardTextItems forwards to the
 * ServiceCardCollectionsDemo object held in demo.
 */
package technology.cariad.cat.carkeykitui.vw.screenprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollectionsDemo
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.carkeykitui.base.R

class DeactivateServiceCardCollections : ServiceCardCollections {

    private val demo = ServiceCardCollectionsDemo

    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // ImageVector.vectorResource is itself composable, so this list can only be built during
        // composition. It always holds exactly one entry.
        return listOf(
            Pair(
                AnnotatedString(text = "No one should be in the vehicle"),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(id = R.drawable.check)
                )
            )
        )
    }

    /**
     * Returns the demo object's items unchanged.
     */
    @Composable
    override fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>> =
        demo.serviceCardTextItems()
}
