/*
 * Gives Compose code access to an isolated Koin application instead of the global one.
 * ComposableKoinContext provides the given application, by default
 * AppointmentBookingKoinContext.koinApp, to the content composed inside it. koinViewModel then
 * resolves a ViewModel through currentKoinScope(), which is that application's scope only when
 * called inside such content. The ViewModel is cached in the owner's ViewModelStore, so repeated
 * calls with the same key and type return one instance.
 */
package technology.veltenor.appointmentbooking.base.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.currentKoinScope
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Convenience Composable to start the Koin scope with all Appointment Booking registrations.
 */
@Composable
fun ComposableKoinContext(
    application: KoinApplication = AppointmentBookingKoinContext.koinApp,
    content: @Composable () -> Unit,
) {
    // Koin lookups inside content use application rather than any globally started Koin; code
    // outside this call does not see it.
    return KoinIsolatedContext(
        content = content,
        context = application,
    )
}

/**
 * Same as koinViewModel with access to the correct AppointmentBookingKoinContext
 */
@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: String? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
    {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = defaultExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null
): T = resolveViewModel(
    T::class,
    viewModelStoreOwner.viewModelStore,
    key,
    extras,
    qualifier?.let { StringQualifier(it) },
    scope,
    parameters
)
