package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollectionsDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Stands for the compiler's class of the deactivation popup preview's anonymous collections
 * object, whose body the tree lacks: it gives the demo service card collections.
 */
class DeactivateServiceCardPopupLambda1530136401Action : ServiceCardCollections {
    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> = ServiceCardCollectionsDemo.textItems()

    @Composable
    override fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>> =
        ServiceCardCollectionsDemo.serviceCardTextItems()
}
