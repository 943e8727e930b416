package app.tripstats.ui

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.remotetripstatistics.ui.vw.RtsVolkswagenEntryPoint

// Opens the remote trip statistics feature through the Volkswagen entry point.
class RtsNavigationLambda(
    val navController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored; every call navigates with clearBackStack set to true.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    RtsVolkswagenEntryPoint.navigateToRtsFeature(navController, clearBackStack = true)
  }
}
