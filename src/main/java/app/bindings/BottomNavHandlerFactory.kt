/*
 * Builds UI objects out of a Koin scope through a single two-argument function whose behaviour is
 * fixed by kind at construction. Kinds 0 to 3 each resolve one UI model, handing the navigator and
 * coroutine scope to Koin as parameters. Every other kind assembles a
 * BottomNavModalNavigationHandler from use cases, repository method references and a config flag
 * supplier, all pulled from the same scope. Arguments arrive untyped and are cast on each call, so
 * callers must pass them in the order the chosen kind expects.
 */
package app.bindings

import app.di.definitions2.ConfigFlagSupplier
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.ShouldEducateGuestUserUseCase
import com.daldazo.domain.app.ShouldLocationDeactivatedModalUseCase
import com.daldazo.domain.app.ShouldShowOutdatedSDKDialogUseCase
import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem
import com.daldazo.domain.notification.ShouldShowFirstTimeNotificationPopUp
import com.daldazo.domain.profile.IsUserMissingFieldsUseCase
import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// kind selects what is built; the argument order differs for the bottom nav handler.
class BottomNavHandlerFactory(
    private val scope: Scope,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * Dependencies are resolved on every call rather than cached, so whether each call yields a
     * new object depends on how the scope defines it. A null or wrongly typed argument makes the
     * cast throw before anything is resolved.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {
            // For example, kind 2 called with (navigator, coroutineScope) returns
            // VehiclePrivorioUIModel built with those two parameters. Kinds 0, 1 and 3 differ from
            // it only in the model type.
            0 -> {
                val navigator = p1 as Navigator
                val coroutineScope = p2 as CoroutineScope
                scope.get<CatNorsaLiaUIModel>(CatNorsaLiaUIModel::class) { parametersOf(navigator, coroutineScope) }
            }
            1 -> {
                val navigator = p1 as Navigator
                val coroutineScope = p2 as CoroutineScope
                scope.get<CatLifestyleCardUIModel>(CatLifestyleCardUIModel::class) { parametersOf(navigator, coroutineScope) }
            }
            2 -> {
                val navigator = p1 as Navigator
                val coroutineScope = p2 as CoroutineScope
                scope.get<VehiclePrivorioUIModel>(VehiclePrivorioUIModel::class) { parametersOf(navigator, coroutineScope) }
            }
            3 -> {
                val navigator = p1 as Navigator
                val coroutineScope = p2 as CoroutineScope
                scope.get<VehicleToolbarUIModel>(VehicleToolbarUIModel::class) { parametersOf(navigator, coroutineScope) }
            }
            else -> {
                // Here the coroutine scope comes first and the navigator second, the reverse of
                // kinds 0 to 3. Passing them the other way round makes the casts throw a
                // ClassCastException.
                val coroutineScope = p1 as CoroutineScope
                val navigator = p2 as Navigator
                val shouldEducateGuestUser = scope.get<ShouldEducateGuestUserUseCase>(ShouldEducateGuestUserUseCase::class)
                val stringProvider = scope.get<StringProvider>(StringProvider::class)
                val shouldLocationDeactivatedModalUseCase = scope.get<ShouldLocationDeactivatedModalUseCase>(ShouldLocationDeactivatedModalUseCase::class)
                val shouldShowAppRatingDialogUseCase = scope.get<ShouldShowAppRatingDialogUseCase>(ShouldShowAppRatingDialogUseCase::class)
                // The bound reference fixes the repository instance now, so the handler later
                // calls updatePushNotificationPopupShown on that same object.
                val updatePushNotificationPopupShownUseCase = scope.get<AppRepository>(AppRepository::class)::updatePushNotificationPopupShown
                // Only the use case's invoke method is passed to the handler, not the use case
                // object itself.
                val isUserMissingFieldsUseCase = scope.get<IsUserMissingFieldsUseCase>(IsUserMissingFieldsUseCase::class)::invoke
                // Passed in the handler's saveOutdatedSDKDialogShownTimestampUseCase slot.
                val saveOutdatedSDKDialogShownTimestampUseCase = scope.get<AppRepository>(AppRepository::class)::saveOutdatedSDKDialogShownTimestamp
                // Each of these use cases is resolved once per invoke, before the handler is
                // constructed.
                val shouldShowOutdatedSDKDialog = scope.get<ShouldShowOutdatedSDKDialogUseCase>(ShouldShowOutdatedSDKDialogUseCase::class)
                // Arguments are positional and must follow the constructor order; the push popup's
                // flow and the minimum SDK version are resolved when the handler calls them.
                BottomNavModalNavigationHandler(
                    shouldEducateGuestUser,
                    shouldLocationDeactivatedModalUseCase,
                    shouldShowAppRatingDialogUseCase,
                    updatePushNotificationPopupShownUseCase,
                    { scope.get<ShouldShowFirstTimeNotificationPopUp>()() },
                    isUserMissingFieldsUseCase,
                    stringProvider,
                    coroutineScope,
                    navigator,
                    ConfigFlagSupplier<OutdatedSDKVersionItem>(scope, 11),
                    saveOutdatedSDKDialogShownTimestampUseCase,
                    shouldShowOutdatedSDKDialog,
                )
            }
        }

}
