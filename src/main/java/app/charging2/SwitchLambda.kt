/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The body is picked by
 * a case number fixed at construction, and both the captured object and the argument are cast to
 * the types that case expects. The cases cover video player lifecycle effects, UI handlers for
 * charging, map sharing, payment events and fragment views, Ktor client install and teardown, Koin
 * module registration for appointment and loyalty data, and small collection and text helpers.
 * SwitchLambda itself holds no mutable state. The creator must pair each case number with the
 * matching captured type, or the first cast throws ClassCastException.
 */
package app.charging2

import android.content.Intent
import android.view.View
import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.d_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.sqlite.db.SupportSQLiteDatabase
import appointmentsupport.AppointmentDataSourceDefinition
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.updateLink
import com.google.android.material.snackbar.Snackbar
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.daldazo.common.translations.R as CommonR
import com.daldazo.dummyplugin.DummyActivity
import com.daldazo.dummyplugin.account.DummyAccountItemProvider
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.map.share.MapShareDialogViewModel
import com.daldazo.ui.map.share.MapShareOption
import com.daldazo.ui.vehicle.charging.ChargingBottomSheetFragment
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.databinding.FragmentOnlineServicesBinding
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewState
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.plugin.PluginNavigator
import datetimesupport.FieldDefault
import factorysupport.FactoryDefinitions
import helpers.CommonHelpers
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.pluginOrNull
import java.util.Locale
import app.di.registration.CommonUtils2.createSingleFactory
import kotlinx.coroutines.cancel
import kotlinx.datetime.internal.format.OptionalFormatStructure
import ktorsupport.ClientConfigLambda
import ktorsupport.ClientLambda
import loyaltysupport.LoyaltyDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableCapacityDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableServicesDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.BookAppointmentDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.FavouriteCyreTroDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.LeadDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.PredictionsDataSource
import technology.veltenor.appointmentbooking.base.data.datasource.WarningsDataSource
import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.cat.loyalty.products.base.api.DataDependencies as LoyaltyDataDependencies
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSource
import technology.veltenor.cat.loyalty.products.base.data.repository.ProductRoutingRepositoryImpl
import technology.veltenor.cat.loyalty.products.base.di.`SelriRioBaseModuleKt$createSelriRioBaseModule$lambda$4$$inlined$singleOf$default$1`
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase
import technology.veltenor.cat.videoplayer.system.`StandaloneVideoPlayerKt$VideoPlayerEffects$lambda$31$lambda$30$$inlined$onPauseOrDispose$1`
import technology.veltenor.cat.videoplayer.system.`VideoPlayerLightweightKt$PlayerEffects$lambda$15$lambda$14$$inlined$onStopOrDispose$1`
import text.TextHelpers

/**
 * One-argument function whose body is chosen by [caseIndex]; [captured] holds the value the body works on.
 */
class SwitchLambda(
    val captured: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex and returns whatever the chosen branch yields. That is Unit for
     * side-effect cases, a Boolean for the checks, a String for the payment messages, or another
     * object. A captured value or argument of the wrong type fails at its cast before any work is
     * done.
     */
    override fun invoke(p: Any?): Any? {
        return when (this.caseIndex) {
            // When there is no parent registry every value counts as saveable and true is
            // returned. Otherwise p must be non-null, because p!! throws NullPointerException
            // before canBeSaved is reached.
            0 -> (this.captured as SaveableRegistryHolder).parentRegistry?.canBeSaved(p!!) ?: true

            1 -> {
                val player = this.captured as ExoPlayer
                val scope = p as LifecycleResumePauseEffectScope
                // Resume playback that was requested but is not running yet
                if (player.playWhenReady && !player.isPlaying) {
                    // With playWhenReady already set, prepare lets playback begin once the player
                    // is ready, so a player restored in that state does not stay silent.
                    player.prepare()
                }
                // The pause-or-dispose handler is built last from the same scope and player, and
                // its result is what invoke returns for this case.
                `StandaloneVideoPlayerKt$VideoPlayerEffects$lambda$31$lambda$30$$inlined$onPauseOrDispose$1`(scope, player)
            }

            2 -> {
                val player = this.captured as Player
                val scope = p as LifecycleStartStopEffectScope
                // Unlike case 1, this branch does no prepare check and only hands the scope and
                // player to the stop-or-dispose handler, whose result is returned.
                `VideoPlayerLightweightKt$PlayerEffects$lambda$15$lambda$14$$inlined$onStopOrDispose$1`(scope, player)
            }

            3 -> {
                val viewModel = this.captured as ChargingViewModel
                // The argument must be a non-null String here, since the cast is to String and not
                // String?.
                viewModel.onChargeModeSelected(p as String)
                Unit
            }

            4 -> {
                val fragment: Fragment = this.captured as ChargingBottomSheetFragment
                // The fragment's context is nullable when the fragment is detached, so the haptic
                // call receives null in that state.
                fragment.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
                Unit
            }

            5 -> {
                val locale = this.captured as Locale
                (p as SupportSQLiteDatabase).setLocale(locale)
                Unit
            }

            6 -> {
                val client = this.captured as HttpClient
                // The engine is cancelled only when the client job failed
                if ((p as Throwable?) != null) {
                    // A null argument means the job completed without error, so the engine stays
                    // open in that case.
                    client.engine.cancel()
                }
                Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val plugin = this.captured as HttpClientPlugin<Any, Any>
                val client = p as HttpClient
                // The installed-plugin map is fetched or created on first use, so several plugins
                // installed on one client share one map.
                val attributes = client.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, ClientLambda(21))
                // A configuration entry must already exist under the plugin key, otherwise !!
                // throws and the plugin is neither prepared nor installed.
                val config = client.config.b[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginData = plugin.prepare(config as Function1<Any, Unit>)
                plugin.install(pluginData, client)
                // The prepared plugin data is recorded only after install returns, so a plugin
                // whose install throws never shows up in the installed map.
                attributes.put(plugin.key, pluginData)
                Unit
            }

            8 -> {
                (this.captured as HttpClientEngine).close()
                Unit
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                for (field in (this.captured as OptionalFormatStructure<*>).c as ArrayList<FieldDefault>) {
                    // Every field default listed in the captured structure is applied to the same
                    // target p, one field at a time in list order.
                    field.accessor.trySetWithoutReassigning(p, field.defaultValue)
                }
                Unit
            }

            10 -> {
                val dependencies = this.captured as DataDependencies
                val module = p as Module
                // Content negotiation is added only when the shared client does not have it yet
                val client: HttpClient =
                    if (dependencies.authHttpClient.pluginOrNull(ContentNegotiation) == null) {
                        // HttpClient.config builds a new client from the shared client's settings
                        // plus the extra block, so the shared client stays as it was.
                        dependencies.authHttpClient.config(ClientConfigLambda(17))
                    } else {
                        dependencies.authHttpClient
                    }
                // The seven appointment data sources that follow all get the same dependencies and
                // the same client. They differ only in the case number passed to
                // AppointmentDataSourceDefinition (0 to 6) and in the class they are registered
                // under.
                val leadDefinition = AppointmentDataSourceDefinition(dependencies, client, 0)
                val companion = ScopeRegistry.Companion
                val kind = Kind.Singleton
                val leadFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, LeadDataSource::class, null, leadDefinition, kind, emptyList()),
                    module
                )
                // Only when the module asks for eager creation is the singleton queued for
                // start-up. Otherwise it is built on first lookup.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(leadFactory)
                }
                // This pattern of building the singleton factory, queuing it for eager creation
                // when needed, then wrapping it in KoinDefinition repeats for each of the six data
                // sources below.
                KoinDefinition(module, leadFactory)
                val warningsDefinition = AppointmentDataSourceDefinition(dependencies, client, 1)
                val warningsFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, WarningsDataSource::class, null, warningsDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(warningsFactory)
                }
                KoinDefinition(module, warningsFactory)
                val predictionsDefinition = AppointmentDataSourceDefinition(dependencies, client, 2)
                val predictionsFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, PredictionsDataSource::class, null, predictionsDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(predictionsFactory)
                }
                KoinDefinition(module, predictionsFactory)
                val servicesDefinition = AppointmentDataSourceDefinition(dependencies, client, 3)
                val servicesFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, AvailableServicesDataSource::class, null, servicesDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(servicesFactory)
                }
                KoinDefinition(module, servicesFactory)
                val capacityDefinition = AppointmentDataSourceDefinition(dependencies, client, 4)
                val capacityFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, AvailableCapacityDataSource::class, null, capacityDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(capacityFactory)
                }
                KoinDefinition(module, capacityFactory)
                val bookDefinition = AppointmentDataSourceDefinition(dependencies, client, 5)
                val bookFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, BookAppointmentDataSource::class, null, bookDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(bookFactory)
                }
                KoinDefinition(module, bookFactory)
                val favouriteDefinition = AppointmentDataSourceDefinition(dependencies, client, 6)
                val favouriteFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, FavouriteCyreTroDataSource::class, null, favouriteDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(favouriteFactory)
                }
                KoinDefinition(module, favouriteFactory)
                Unit
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                (this.captured as ValueWrapper<Any?>).value = p
                Unit
            }

            12 -> {
                val viewModel = this.captured as MapShareDialogViewModel
                viewModel.onShareOptionSelected(p as MapShareOption)
                Unit
            }

            13 -> {
                val event = this.captured as AddOrReplacePaymentUiEvent.OnBeforeSubmit
                val paymentOptionCode = event.args?.paymentOptionCode
                "onBeforeSubmit. " + paymentOptionCode + "/" + event.args?.data.toString()
            }

            14 -> {
                val form = this.captured as PaymentForm
                if (form.executeSubmit) {
                    "onEventHandled. executeSubmit"
                } else if (form.executeHideForm) {
                    "onEventHandled. executeHideForm"
                } else {
                    "onEventHandled. unknown"
                }
            }

            15 -> {
                val viewModel = this.captured as AddOrReplacePaymentViewModel
                CommonHelpers.concat(viewModel.selectedProvider.value, "onBackClick. selectedProvider is ")
            }

            16 -> {
                val event = this.captured as AddOrReplacePaymentUiEvent.OnSuccess
                "onSuccess. $event"
            }

            17 -> {
                val event = this.captured as AddOrReplacePaymentUiEvent.OnError
                TextHelpers.join("onError. ", event.errorMessage)
            }

            18 -> {
                val event = this.captured as AddOrReplacePaymentUiEvent.OnPaymentTypeSelected
                "onPaymentTypeSelected. ${event.type}"
            }

            // Class.isInstance returns false for a null argument, so null never passes this check.
            19 -> (this.captured as Class<*>).isInstance(p)

            20 -> {
                val sequence = this.captured as Sequence<*>
                if (p == null) {
                    // Rejects the first null element reached with a message that names the whole
                    // sequence. Any non-null element is passed through unchanged.
                    throw IllegalArgumentException("null element found in $sequence.")
                }
                p
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                (this.captured as Array<Any?>).contains(p)
            }

            22 -> {
                val params = this.captured as UpdateConfigUseCase.Params
                val config = p as Config
                // The arguments are positional, so they fill Config's first three constructor
                // parameters in order. The module version keeps the current value when params has
                // none, while shouldMockData and electricVehicle are always taken from params. For
                // example, params with moduleVersion null keep config's version but still replace
                // the other two.
                config.copy(
                    params.moduleVersion ?: config.moduleVersion,
                    params.shouldMockData,
                    params.electricVehicle
                )
            }

            23 -> {
                val dependencies = this.captured as LoyaltyDataDependencies
                val module = p as Module
                // The loyalty module registers the routing data source and repository as
                // singletons. The use case and the two Function0 providers are registered as
                // factories, so a new instance comes from each lookup.
                val routingDataSourceDefinition = LoyaltyDefinition(dependencies, 0)
                val companion = ScopeRegistry.Companion
                val kind = Kind.Singleton
                val routingDataSourceFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, ProductRoutingDataSource::class, null, routingDataSourceDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(routingDataSourceFactory)
                }
                KoinDefinition(module, routingDataSourceFactory)
                val repositoryDefinition =
                    `SelriRioBaseModuleKt$createSelriRioBaseModule$lambda$4$$inlined$singleOf$default$1`()
                val repositoryFactory = createSingleFactory(
                    BeanDefinition(companion.rootScopeQualifier, ProductRoutingRepositoryImpl::class, null, repositoryDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                // The repository is registered as its implementation class and then bound to the
                // ProductRoutingRepository interface, so lookups by either type resolve to the
                // same singleton.
                CommonHelpers.koinDefinition(module, repositoryFactory, null).bind(ProductRoutingRepository::class)
                val useCaseDefinition = LoyaltyDefinition(dependencies, 1)
                // Factory definitions never go through prepareForCreationAtStart, so only the two
                // singletons above take part in eager creation.
                val factoryKind = Kind.Factory
                val useCaseFactory = FactoryDefinitions.createFactory(
                    BeanDefinition(companion.rootScopeQualifier, FetchProductRoutingUrlUseCase::class, null, useCaseDefinition, factoryKind, emptyList()),
                    module
                )
                KoinDefinition(module, useCaseFactory)
                // Both providers below share the type Function0. The names GetCountryCode and
                // GetVin are what keep the two registrations apart when they are looked up.
                val countryCodeQualifier = named("GetCountryCode")
                val countryCodeDefinition = LoyaltyDefinition(dependencies, 2)
                val countryCodeFactory = FactoryDefinitions.createFactory(
                    BeanDefinition(companion.rootScopeQualifier, Function0::class, countryCodeQualifier, countryCodeDefinition, factoryKind, emptyList()),
                    module
                )
                KoinDefinition(module, countryCodeFactory)
                val vinQualifier = named("GetVin")
                val vinDefinition = LoyaltyDefinition(dependencies, 3)
                val vinFactory = FactoryDefinitions.createFactory(
                    BeanDefinition(companion.rootScopeQualifier, Function0::class, vinQualifier, vinDefinition, factoryKind, emptyList()),
                    module
                )
                KoinDefinition(module, vinFactory)
                Unit
            }

            24 -> {
                val provider = this.captured as DummyAccountItemProvider
                val navigator = p as PluginNavigator
                // The intent is built from the provider's context and started through the
                // navigator passed in, not from the provider itself.
                navigator.startActivity(Intent(provider.context, DummyActivity::class.java))
                Unit
            }

            25 -> {
                val observer = this.captured as SnapshotStateObserver
                // Records the state read for the scope that is currently observed
                if (!observer.i) {
                    synchronized(observer.g) {
                        val scopeMap: d_2 = observer.j!!
                        val scope = scopeMap.b!!
                        val token = scopeMap.d
                        var reads = scopeMap.c
                        // The read map for the current scope is created lazily on the first call.
                        // It is stored both in scopeMap.c and in scopeMap.f under the scope, so
                        // later calls reuse the same map.
                        if (reads == null) {
                            reads = MutableObjectIntMap<Any>()
                            scopeMap.c = reads
                            scopeMap.f.set(scope, reads)
                        }
                        // The argument, token, scope and map are then passed together to
                        // scopeMap.c.
                        scopeMap.c(p, token, scope, reads)
                    }
                }
                Unit
            }

            26 -> {
                val viewModel = this.captured as EditIxdaTorViewModel
                // Ignores the argument and returns the view model's default view state.
                viewModel.defaultViewState
            }

            27 -> {
                val fragment = this.captured as SeldeLiaFragment
                val message = p as String?
                if (message != null) {
                    val snackbar: SnackbarWrapper = fragment.snackbar
                    // requireView throws if the fragment has no view at this point.
                    val bar = Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_LONG)
                        .setAction(CommonR.string.common_button_close, FragmentClickListener(fragment, 20))
                    // The anchor is null when the fragment has no activity or the activity has no
                    // bottom navigation view, and the bar is then shown without an anchor.
                    val anchor = fragment.activity?.findViewById<View>(R.id.bottom_navigation_view)
                    snackbar.show(bar.setAnchorView(anchor))
                }
                Unit
            }

            28 -> {
                val binding = this.captured as FragmentOnlineServicesBinding
                val state = p as SeldeLiaViewState
                // Copies only the edit-mode flag from the new view state onto the toolbar.
                binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
                Unit
            }

            else -> {
                // Every case number that is not matched above, not only 29, ends up here, so an
                // out-of-range index fails at this cast unless captured really is this view model.
                val viewModel = this.captured as PrideTiaAutomaticUpdateViewModel
                viewModel.state.updateLink(p as String)
                Unit
            }
        }
    }
}
