package veltenor.charging.evrovex.common.presentation.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.FullScreenWrapper

/**
 * Tracks active full screen components in a central location, so that
 * all of them can be dismissed at once.
 */
@EvroVexSdkInternalApi
class FullScreenComponentManager {
    private val managedComponents = mutableListOf<FullScreenWrapper>()

    fun dismissAllManagedComponents() {
        // Removal goes through the iterator so the list can shrink while it is walked; removing
        // from the list directly inside this loop would throw ConcurrentModificationException.
        val componentsIterator = managedComponents.iterator()
        while (componentsIterator.hasNext()) {
            val component = componentsIterator.next()
            component.dismissAndDisposeComposition()
            componentsIterator.remove()
        }
    }

    fun dismissManagedComponent(fullScreenWrapper: FullScreenWrapper) {
        val componentsIterator = managedComponents.iterator()
        while (componentsIterator.hasNext()) {
            val component = componentsIterator.next()
            // Matches by equals(). Only the first match is dismissed and removed, so a wrapper
            // added twice stays tracked once.
            if (component == fullScreenWrapper) {
                component.dismissAndDisposeComposition()
                componentsIterator.remove()
                break
            }
        }
    }

    /**
     * Duplicates aren't checked, so the same wrapper can be added more than once.
     */
    fun manageComponent(fullScreenWrapper: FullScreenWrapper) {
        managedComponents.add(fullScreenWrapper)
    }

    /**
     * Ties the managed components to the SDK content this is composed in: when that content
     * leaves the composition, every full screen component still open is dismissed with it.
     */
    @Composable
    fun InsertContent() {
        DisposableEffect(this) {
            onDispose { dismissAllManagedComponents() }
        }
    }
}
