package app.compose.lambdas6

import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioFragmentArgs
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.web.DataUrlHandler
import com.daldazo.ui.web.FileChooserHandler
import com.daldazo.ui.web.WebViewFragmentArgs
import com.daldazo.ui.web.WebViewModel
import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.ui.web.JsInterface
import definitions.ScopeFunction
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.qualifier.StringQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.domain.SetLocaleForObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetVinForObriLioUseCase
import technology.veltenor.cat.obrilio.shared.ObriLioFeature
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase

/**
 * Koin definition bodies; [kind] selects which definition is built. The shop bodies use the same
 * scope string as the shop and coupons features (app.functions.DispatchingFunction 0-2).
 * Kind 28 (CatObriLioUseCase) is written from the use case's constructor: the shop's use cases,
 * the selected vehicle, the device locale and the ObriLioEnabled flag (definitions/ScopeFunction's
 * default case).
 */
class KoinLambdaDispatcher(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (kind) {
            14 -> GetCurrentTimeUseCase()

            21 -> {
                // As for the QR-code scanner: reading and requesting permissions go through the
                // same PermissionService instance.
                val service = scope.get<PermissionService>()
                DataUrlHandler(scope.androidContext(), service::permissions, service::request, scope.get<StringProvider>())
            }

            // The use cases belong to whichever feature / entry point instance the scope holds.
            // The web view model: nav args first, permissions through the one PermissionService,
            // the page's JS bridge looked up under the qualifier its arguments name.
            20 -> {
                val service = scope.get<PermissionService>()
                WebViewModel(
                    holder.elementAt<WebViewFragmentArgs>(0, WebViewFragmentArgs::class),
                    scope.get<IdentityKit>(),
                    scope.get<DeepLinkAccessGrantor>(),
                    scope.get<DataUrlHandler>(),
                    scope.get<FileChooserHandler>(),
                    scope.get<SaveCookiesUseCase>(),
                    scope.get<StringProvider>(),
                    service::permissions,
                    service::request,
                ) { qualifier: StringQualifier -> scope.get<JsInterface>(qualifier) }
            }

            22 -> FileChooserHandler(scope.androidContext())

            24 -> scope.get<ObriLioFeature>().setLocaleUseCase
            25 -> scope.get<AlveBexEntryPoint>().launchObriLioUseCase
            26 -> scope.get<AlveBexEntryPoint>().observeObriLioEventsUseCase

            27 -> AlveBexEntryPoint("CAT_GREENCODE_INAPP_SHOP_SCOPE")

            28 -> {
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                @Suppress("UNCHECKED_CAST")
                CatObriLioUseCase(
                    scope.get<ObserveObriLioInfoUseCase>(),
                    scope.get<SetLocaleForObriLioUseCase>(),
                    scope.get<SetVinForObriLioUseCase>(),
                    { selectedVehicleRepository.vehicleFlow.filterNotNull() },
                    scope.get<GetCurrentDeviceLocale>()::invoke,
                    ScopeFunction(scope, 29) as () -> Boolean,
                )
            }

            29 -> CatObriLioViewModel(
                holder.elementAt<CatObriLioFragmentArgs>(0, CatObriLioFragmentArgs::class),
                scope.get<CatObriLioUseCase>(),
                scope.get<AlveBexEntryPoint>(),
                scope.get<CouponsUiEntryPoint>(named("CAT_GREENCODE_INAPP_SHOP_SCOPE")),
                scope.get<DeepLinkAccessGrantor>(),
            )

            else -> error("KoinLambdaDispatcher: no definition body for kind $kind")
        }
}
