/*
 * Composable lambda that returns one painter from the mapper's image resources, chosen by a branch
 * index fixed at construction and read again on every call.
 */
package app.coroutines12

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsStateMapper

class PoiIconComposable(private val mapper: PoiDetailsStateMapper, private val branch: Int) :
    @Composable () -> Painter {
    @Composable
    override fun invoke(): Painter {
        // Branches 0 and 3 both give the calculate-route image, while branch 1 and any value
        // outside 0 to 6 give the share image.
        when (branch) {
            0 -> return mapper.resources.images.calculateRoute()
            1 -> return mapper.resources.images.share()
            2 -> return mapper.resources.images.sendToCar()
            3 -> return mapper.resources.images.calculateRoute()
            4 -> return mapper.resources.images.reserve()!!
            5 -> return mapper.resources.images.favoritePoi()
            6 -> return mapper.resources.images.savePoi()
            else -> return mapper.resources.images.share()
        }
    }
}
