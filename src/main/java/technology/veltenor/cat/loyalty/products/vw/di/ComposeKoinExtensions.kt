/*
 * Compose helpers for Koin: one scopes content to a given Koin application, and the other resolves
 * ViewModels from the current Koin scope and the composition's ViewModelStoreOwner.
 */
package technology.veltenor.cat.loyalty.products.vw.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.currentKoinScope
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import technology.veltenor.cat.loyalty.products.base.di.SelriRioKoinContext

@Composable
fun ComposableKoinContext(
    application: KoinApplication = SelriRioKoinContext.koinApp,
    content: @Composable () -> Unit
) {
    // Composables inside content resolve dependencies from this application instead of the global
    // Koin context.
    KoinIsolatedContext(application, content)
}

/**
 * Throws IllegalStateException when no ViewModelStoreOwner is present. A non-null qualifier
 * becomes a StringQualifier. The instance is kept in the owner's ViewModelStore, so later calls
 * with the same type and key get it back.
 */
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: String? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = defaultExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    T::class, viewModelStoreOwner.viewModelStore, key,
    extras, qualifier?.let { StringQualifier(it) }, scope, parameters
)
