package veltenor.charging.evrovex.common.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

private fun getActionViewIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))

/** Opens [url] in a custom tab whose toolbar uses [toolbarColor]. */
private fun launchInAppWebsite(context: Context, url: String, toolbarColor: Color) {
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(toolbarColor.toArgb())
        .build()
    CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorSchemeParams)
        .setShowTitle(true)
        .build()
        .launchUrl(context, Uri.parse(url))
}

/** Opens [url] in a custom tab of [color], for the navigator of [screen]. */
internal fun Context.goToInAppWebsite(screen: String, color: Color, url: String) =
    launchInAppWebsite(this, url, color)

/** Opens [url] in the external browser. */
internal fun Context.gotoExternalWebsite(url: String) = startActivity(getActionViewIntent(url))

/**
 * Remember a [ViewModelNavigator] for the given [screen].
 *
 * The navigator is bound to a newly remembered nav controller and unbound when the effect is
 * disposed.
 *
 * @param screen The screen the navigator is created for; also used in its view model key.
 */
@EvroVexSdkInternalApi
@Suppress("FunctionName")
@Composable
fun rememberViewModelNavigator(screen: String): ViewModelNavigator {
    val navController: NavHostController = rememberNavController()
    // The key includes the screen, so each screen gets its own navigator in a shared store owner,
    // and the same screen name gets back the retained instance.
    val key = "${screen}ViewModelNavigator"

    // Ignores modelClass and always builds a ViewModelNavigator; the call below only requests that
    // type.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            ViewModelNavigator(screen) as VM
    }

    // Throws IllegalStateException when composed without a ViewModelStoreOwner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without a default factory get empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    val viewModelNavigator = viewModel<ViewModelNavigator>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras,
    )

    viewModelNavigator.Bind(navController)

    // Keyed on the controller, so unbind runs when the composition leaves or a new controller
    // replaces it, since the view model outlives both.
    DisposableEffect(navController) {
        onDispose { viewModelNavigator.unbind() }
    }

    return viewModelNavigator
}
