/*
 * Supplies SDK-wide values to Compose through static composition locals, and offers helpers that
 * read them. InsertKoin resolves the configuration from the Lokator and hands brand, language and
 * dark mode to InsertUiWrapper. Inside that, it provides the Lokator and its OkHttpClient, shows
 * the FullScreenComponentManager content, then runs the caller's block. InsertUiWrapper applies
 * the brand theme and provides the theme object, the dark-mode flag and locale-bound Resources, so
 * the string helpers work only beneath it. sdkViewModel builds view models from the provided
 * Lokator, or through a no-argument constructor in previews.
 */
package veltenor.charging.evrovex.common.presentation

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.fullscreen.FullScreenComponentManager
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import okhttp3.OkHttpClient
import java.util.Locale

/**
 * The library's entry point for Koin Lokator injection into Composable functions.
 */
@EvroVexSdkInternalApi
val LocalLokator = staticCompositionLocalOf<Lokator> {
    // Reading any of these locals where no provider exists fails at once with this error instead
    // of yielding a default.
    error("No Lokator provided!")
}

@EvroVexSdkInternalApi
val LocalRenbeLio = staticCompositionLocalOf<CommonRenbeLio> {
    error("No Brand provided!")
}

/**
 * [Resources] bound to the SDK's preferred [Locale], such that we can return localized [String]s
 * when using [asStringResource].
 */
@EvroVexSdkInternalApi
val LocalI18nResources = staticCompositionLocalOf<Resources> {
    error("No Resources provided!")
}

@EvroVexSdkInternalApi
val LocalIsDarkMode = staticCompositionLocalOf<Boolean> {
    error("No LocalIsDarkMode provided!")
}

@EvroVexSdkInternalApi
val LocalOkHttp = staticCompositionLocalOf<OkHttpClient> {
    error("No LocalOkHttp provided!")
}

@EvroVexSdkInternalApi
val LocalFullScreenComponentManager =
    staticCompositionLocalOf<FullScreenComponentManager> {
        error("No LocalFullScreenComponentManager provided!")
    }

/**
 * Insert your @Composable block to access [LocalLokator].
 */
@Composable
@EvroVexSdkInternalApi
public fun InsertKoin(
    lokator: Lokator,
    setSystemBarsTransparent: Boolean = true,
    fillSize: Boolean = true,
    block: @Composable () -> Unit,
) {
    // The configuration must be registered in the Lokator; language and dark mode may resolve to
    // null, and InsertUiWrapper then falls back to device settings.
    val configuration: ChargeSdkConfiguration = lokator.get()
    val brand = configuration.brand
    val langTag: Locale? = configuration.languageI18n?.value
    val darkMode: Boolean? = configuration.darkMode?.value
    InsertUiWrapper(
        brand = brand,
        language = langTag,
        darkMode = darkMode,
        fillSize = fillSize,
        block = {
            // The lokator and its OkHttpClient (which the network images load with), as the merged
            // app/app/charging3/ComposeContentLambda's InsertKoin body provides them.
            CompositionLocalProvider(LocalLokator provides lokator, LocalOkHttp provides lokator.get<OkHttpClient>()) {
                // Called before block and inside the Lokator and OkHttp providers, so both are
                // available to it.
                lokator.get<FullScreenComponentManager>().InsertContent()
                block()
            }
        }
    )
}

/**
 * Insert your @Composable block inside compositions wrapping a specific [Brand].
 */
@Composable
@EvroVexSdkInternalApi
public fun InsertUiWrapper(
    brand: Brand,
    language: Locale?,
    darkMode: Boolean?,
    fillSize: Boolean = true,
    block: @Composable () -> Unit,
) {
    // An explicit darkMode wins; for example, darkMode = false gives a light theme even on a
    // dark-mode device.
    val useDarkTheme = darkMode ?: isSystemInDarkTheme()

    brand.renbeLio.ApplyTheme(darkTheme = useDarkTheme) {
        val context: Context = LocalContext.current
        // A copy of the current configuration gets the locale, and a configuration context yields
        // Resources for it, leaving the context's own configuration untouched; with null, strings
        // resolve in the device locale.
        val sdkResources = if (null != language) {
            val newLocaleContext: Context = context.createConfigurationContext(
                Configuration(context.resources.configuration).apply { setLocale(language) }
            )
            newLocaleContext.resources
        } else {
            context.resources
        }
        // Provided inside ApplyTheme, so block sees both the theme and these locals.
        CompositionLocalProvider(
            LocalRenbeLio provides brand.renbeLio,
            LocalIsDarkMode provides useDarkTheme,
            LocalI18nResources provides sdkResources
        ) {
            val modifier = if (fillSize) {
                Modifier.fillMaxSize()
            } else {
                Modifier
            }
            Column(modifier = modifier) {
                block()
            }
        }
    }
}

/**
 * Shortcut for resolving a string resource via [LocalI18nResources].
 * @suppress
 */
@EvroVexSdkInternalApi
val Int.asStringResource: String
    /**
     * ReadOnlyComposable fits because this only reads a composition local, which also lets
     * annotatedResource stay read-only.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("getAsStringResource")
    get() = LocalI18nResources.current.getString(this)

@Composable
@EvroVexSdkInternalApi
public fun asStringResourceWithArgs(id: Int, vararg args: Any): String {
    return LocalI18nResources.current.getString(id, *args)
}

@Composable
@EvroVexSdkInternalApi
public fun asPluralStringResource(id: Int, quantity: Int): String {
    // The quantity picks the plural form by the SDK locale's rules; with no args, any format
    // placeholders in the text are returned unformatted.
    return LocalI18nResources.current.getQuantityString(id, quantity)
}

@Composable
@EvroVexSdkInternalApi
public fun asPluralStringResourceWithArgs(id: Int, quantity: Int, vararg args: Any): String {
    return LocalI18nResources.current.getQuantityString(id, quantity, *args)
}

@Composable
@ReadOnlyComposable
@EvroVexSdkInternalApi
public fun annotatedResource(@StringRes id: Int): AnnotatedString {
    return AnnotatedString(id.asStringResource)
}

/**
 * Use this function instead of just calling [viewModel] with the block signature containing the
 * arbitrary lambda.
 *
 * Feel free to use the given params to set up your view model.
 */
@Composable
@EvroVexSdkInternalApi
inline fun <reified VM : ViewModel> sdkViewModel(
    noinline creator: (Lokator) -> VM
): VM {
    // In preview inspection mode LocalLokator is never read, so a preview needs no Lokator
    // provider.
    val lokator: Lokator? = if (LocalInspectionMode.current) {
        // We were called by a Preview
        null
    } else {
        LocalLokator.current
    }

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // With a Lokator, modelClass is ignored; the unchecked cast holds because viewModel
            // below requests VM::class.
            return if (lokator != null) {
                // We have a real SDK instance allowing injection!
                creator(lokator) as T
            } else {
                // We're in a preview, using zero-arg constructor of the given view model
                try {
                    // Previews need a view model with an accessible no-argument constructor; any
                    // failure surfaces as IllegalStateException.
                    modelClass.getDeclaredConstructor().newInstance()
                } catch (e: Exception) {
                    throw IllegalStateException(
                        "Cannot create ViewModel in preview mode: ${e.message}"
                    )
                }
            }
        }
    }

    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // With key = null the store key comes from VM's class, so repeated calls for one VM type under
    // one owner return the same instance and creator runs only the first time.
    return viewModel(
        modelClass = VM::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = factory,
        extras = extras
    )
}
