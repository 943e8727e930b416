/*
 * Connects Koin to Compose. ComposableKoinContext runs its content inside a Koin isolated context
 * built from a given KoinApplication, defaulting to IsolatedKoinContext.koinApp. koinViewModel
 * passes a ViewModel class, qualifier and scope to Koin's resolveViewModel against a
 * ViewModelStoreOwner's store, and koinComposeViewModel chooses a named scope for it.
 */
package technology.veltenor.cat.koincompose.system

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.currentKoinScope
import org.koin.compose.getKoin
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import technology.veltenor.cat.koin.di.IsolatedKoinContext

@Composable
fun ComposableKoinContext(
    application: KoinApplication = IsolatedKoinContext.koinApp,
    content: @Composable () -> Unit
) = KoinIsolatedContext(application, content)

/**
 * Every default comes from the composition. The owner is LocalViewModelStoreOwner, and it fails
 * with IllegalStateException when none is provided. The extras are derived from that owner, and
 * the scope is the current Koin scope. A null qualifier resolves the unqualified definition.
 */
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: String? = null,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = defaultExtras(owner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null
): T = resolveViewModel(
    T::class,
    owner.viewModelStore,
    key,
    extras,
    qualifier?.let { StringQualifier(it) },
    scope,
    parameters,
)

/**
 * Resolves the ViewModel registered under [scopeName] from the Koin scope of that name (id and
 * qualifier alike), created on first use, so every screen passing the same name shares that scope.
 */
@Composable
inline fun <reified T : ViewModel> koinComposeViewModel(scopeName: String): T =
    koinViewModel(qualifier = scopeName, scope = getKoin().getOrCreateScope(scopeName, named(scopeName)))
