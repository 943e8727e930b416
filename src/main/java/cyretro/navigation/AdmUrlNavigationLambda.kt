/*
 * Asks the view model's ADM URL use case for a URL built from the nullable parameter and, on a
 * non-null result, sends a root navigation action to a web view with JavaScript and DOM storage
 * enabled and a named JS bridge; a null result only logs an error.
 */
package cyretro.navigation

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Builds the ADM URL and opens it in the web view; logs an error when no URL is produced.
 */
public class AdmUrlNavigationLambda(
    private val `$viewModel`: ServiceAndMaintenanceViewModel,
    private val `$admParam`: String?,
) : suspend (CoroutineScope) -> Any? {
  public override suspend operator fun invoke(p1: CoroutineScope): Any {
    val url = `$viewModel`.generateAdmUrlUseCase.invoke(`$admParam`)
    if (url != null) {
      `$viewModel`.navigator.rootAction(
          MainNavigationDirections.toWebView(
              url,
              `$viewModel`.webViewArgumentGenerator.generate(),
              jsBridgeName = "ADM_ROUTE_JS_BRIDGE",
              javaScriptEnabled = true,
              domStorageEnabled = true))
    } else {
      Timber.e("Error constructing ADM URL")
    }
    // Both branches fall through to here, so the block always completes with Unit.
    return Unit
  }
}
