/*
 * Suspends while collecting the app-rating flow from the handler, passing its values to an
 * AppRatingCollector built from the same handler.
 */
package app.bottomnav

import com.daldazo.ui.bottomnav.AppRatingCollector
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.flow.filterIsInstance

class AppRatingDialogObserver(
    private val handler: BottomNavModalNavigationHandler
) {

    suspend operator fun invoke() {
        // filterIsInstance drops nulls and non-Boolean values before collection.
        handler
            .shouldShowAppRatingDialogUseCase()
            .filterIsInstance<Boolean>()
            .collect(AppRatingCollector(handler))
    }
}
