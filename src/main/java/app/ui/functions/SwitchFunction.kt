/*
 * Implements one Function1 whose behavior is fixed by the integer given at construction: invoke
 * casts its untyped argument to the type its branch expects, then either returns a computed value
 * or performs a side effect and returns Unit. Some branches register Koin definitions into a
 * Module, some set Compose semantics test tags, some configure kotlinx.serialization JsonBuilder
 * instances, and others map a value such as a coupon category or a sheet state. No state is kept
 * between calls beyond switchId, so one instance can be invoked repeatedly. An argument of the
 * wrong type for the chosen branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.functions

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import coil3.compose.AsyncImagePainter
import com.daldazo.cat.acf.appointment.booking.di.catAppointmentBookingModule
import com.daldazo.cat.acf.appointment.booking.ui.mapper.AppointmentMapper
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.cat.alvetra.ui.PelleBexHolder
import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence
import com.daldazo.cat.alvetra.ui.di.catAlveTraModule
import app.definitions.DefinitionDispatcher
import app.util2.UtilityFunctions as FactoryRegistration
import app.di.registration.CommonUtils2 as SingleRegistration
import app.ui.support.SwitchDispatchThunk
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.compose16compat.foundationCompose16
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences
import technology.veltenor.cat.design.system.TeaserPromoSemantics
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.ktor.serialization.saferJson
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonPrimitive

// Runs one of several single-argument lambda bodies, selected by switchId.
@OptIn(ExperimentalComposeUiApi::class)
class SwitchFunction(private val switchId: Int) :
    Function1<Any?, Any?> {

    /**
     * Dispatch is by switchId alone: ids 0 through 28 have their own branch, and every other
     * value, including negatives, falls to the else branch. Each branch's last expression becomes
     * the return value, so side-effect branches end with Unit.
     */
    override operator fun invoke(input: Any?): Any? = when (switchId) {
        0 -> {
            val builder: ClassSerialDescriptorBuilder = input as ClassSerialDescriptorBuilder
            Unit
        }

        1 -> {
            val builder: ClassSerialDescriptorBuilder = input as ClassSerialDescriptorBuilder
            Unit
        }

        // Returns the Float input unchanged, so 0.25f yields 0.25f. The bare foundationCompose16
        // reference is evaluated and its value discarded.
        2 -> {
            val f: Float = input as Float
            foundationCompose16
            f
        }

        3 -> {
            // Adds two root-scope definitions to the given module: AppointmentMapper as a Koin
            // single and AppointmentBookingViewModel as a factory. Both are unqualified and have
            // no secondary types, so they are resolved by their class alone.
            val module: Module = input as Module
            catAppointmentBookingModule
            val mapperDefinition: DefinitionDispatcher =
                DefinitionDispatcher(17)
            val kind: org.koin.core.definition.Kind =
                Kind.Singleton
            val mapperFactory: SingleInstanceFactory<*> = SingleRegistration.singleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppointmentMapper::class,
                    null,
                    mapperDefinition,
                    kind,
                    emptyList()
                ),
                module
            )
            // A single is handed to prepareForCreationAtStart only when the module was declared
            // with createdAtStart, so Koin builds it at startup rather than on first request. The
            // factory below gets no such step because Koin creates a new factory instance per
            // request.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(mapperFactory)
            }
            // The KoinDefinition value is built and not kept; nothing in this branch reads it.
            KoinDefinition(module, mapperFactory)
            val viewModelDefinition: DefinitionDispatcher =
                DefinitionDispatcher(18)
            val factoryKind: org.koin.core.definition.Kind =
                Kind.Factory
            val viewModelFactory: FactoryInstanceFactory<*> =
                FactoryRegistration.createFactoryAndIndex(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AppointmentBookingViewModel::class,
                        null,
                        viewModelDefinition,
                        factoryKind,
                        emptyList()
                    ),
                    module
                )
            KoinDefinition(module, viewModelFactory)
            Unit
        }

        4 -> {
            val it: UpdatedCouponPreferences.UpdatedCategory =
                input as UpdatedCouponPreferences.UpdatedCategory
            // The enabled flag is written as the quoted string "1" or "0", not as a JSON boolean.
            // For example, a disabled category named Food yields ... "name": "Food", "value": "0"
            // }.
            val value = if (it.isEnabled) "1" else "0"
            // JsonPrimitive quotes and escapes the text so the result stays valid JSON
            "{ \"id\": ${JsonPrimitive(it.id)}, \"name\": ${JsonPrimitive(it.name)}, \"value\": \"$value\" }"
        }

        // Registers six root-scope definitions. HttpClient, CapabilitiesFinder.Connector,
        // PelleBex.Connector and PelleBexHolder are singles sharing one Singleton kind, and
        // CatAlveTraViewModel and CatAlveTraVehiclePersistence are factories. Each single repeats
        // the createdAtStart check, so another single added here needs the same three steps.
        5 -> {
            val module: Module = input as Module
            catAlveTraModule
            val httpClientDefinition: DefinitionDispatcher =
                DefinitionDispatcher(19)
            val kind: org.koin.core.definition.Kind =
                Kind.Singleton
            val httpClientFactory: SingleInstanceFactory<*> = SingleRegistration.singleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    HttpClient::class,
                    null,
                    httpClientDefinition,
                    kind,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(httpClientFactory)
            }
            KoinDefinition(module, httpClientFactory)
            val capabilitiesDefinition: DefinitionDispatcher =
                DefinitionDispatcher(20)
            // Reuses the Singleton kind from the HttpClient definition; only the definition
            // dispatcher and the bound type change.
            val capabilitiesFactory: SingleInstanceFactory<*> = SingleRegistration.singleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CapabilitiesFinder.Connector::class,
                    null,
                    capabilitiesDefinition,
                    kind,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(capabilitiesFactory)
            }
            KoinDefinition(module, capabilitiesFactory)
            val pelleBexDefinition: DefinitionDispatcher =
                DefinitionDispatcher(21)
            val pelleBexFactory: SingleInstanceFactory<*> = SingleRegistration.singleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PelleBex.Connector::class,
                    null,
                    pelleBexDefinition,
                    kind,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(pelleBexFactory)
            }
            KoinDefinition(module, pelleBexFactory)
            val holderDefinition: DefinitionDispatcher =
                DefinitionDispatcher(22)
            val holderFactory: SingleInstanceFactory<*> = SingleRegistration.singleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PelleBexHolder::class,
                    null,
                    holderDefinition,
                    kind,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(holderFactory)
            }
            KoinDefinition(module, holderFactory)
            val viewModelDefinition: DefinitionDispatcher =
                DefinitionDispatcher(23)
            // Switches to the Factory kind for the last two definitions, which Koin creates anew
            // on each request and so never prepares at start.
            val factoryKind: org.koin.core.definition.Kind =
                Kind.Factory
            val viewModelFactory: FactoryInstanceFactory<*> =
                FactoryRegistration.createFactoryAndIndex(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        CatAlveTraViewModel::class,
                        null,
                        viewModelDefinition,
                        factoryKind,
                        emptyList()
                    ),
                    module
                )
            KoinDefinition(module, viewModelFactory)
            val persistenceDefinition: DefinitionDispatcher =
                DefinitionDispatcher(24)
            val persistenceFactory: FactoryInstanceFactory<*> =
                FactoryRegistration.createFactoryAndIndex(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        CatAlveTraVehiclePersistence::class,
                        null,
                        persistenceDefinition,
                        factoryKind,
                        emptyList()
                    ),
                    module
                )
            KoinDefinition(module, persistenceFactory)
            Unit
        }

        6 -> {
            val scope: LazyGridItemSpanScope = input as LazyGridItemSpanScope
            // Makes the item span the whole row for any column count; a grid with 3 columns gives
            // GridItemSpan(3).
            GridItemSpan(scope.maxLineSpan)
        }

        7 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            // Branches 7 to 12 each tag one teaser promo part with its TeaserPromoSemantics id, so
            // UI tests can find that node.
            receiver.testTag =
                TeaserPromoSemantics.DisclaimerText.id
            Unit
        }

        8 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            receiver.testTag =
                TeaserPromoSemantics.TitleText.id
            Unit
        }

        9 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            // Setting testTagsAsResourceId exposes the test tags in this node's subtree as Android
            // resource ids, so the Tile tag and its children's tags can be matched by tools
            // outside Compose tests.
            receiver.testTagsAsResourceId = true
            receiver.testTag =
                TeaserPromoSemantics.Tile.id
            Unit
        }

        10 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            receiver.testTag =
                TeaserPromoSemantics.DismissButton.id
            Unit
        }

        11 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            receiver.testTag =
                TeaserPromoSemantics.Image.id
            Unit
        }

        12 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            receiver.testTag =
                TeaserPromoSemantics.ContentText.id
            Unit
        }

        13 -> {
            val receiver: SemanticsPropertyReceiver =
                input as SemanticsPropertyReceiver
            // Only enables resource-id export for the subtree; the node itself gets no tag here.
            receiver.testTagsAsResourceId = true
            Unit
        }

        14 -> {
            val error: AsyncImagePainter.State.Error =
                input as AsyncImagePainter.State.Error
            // Logs a warning under the fixed tag VwdAsyncImage with a message built from the
            // failed state. The error is only reported, not rethrown.
            Logger.w(
                "VwdAsyncImage",
                message = SwitchDispatchThunk(error, 20)
            )
            Unit
        }

        15 -> {
            val builder: JsonBuilder = input as JsonBuilder
            // Produces human-readable output that also writes properties still holding their
            // default values, so the encoded text shows every field.
            builder.prettyPrint = true
            builder.encodeDefaults = true
            Unit
        }

        16 -> {
            val builder: JsonBuilder = input as JsonBuilder
            saferJson
            // ignoreUnknownKeys lets decoding skip JSON keys the target class doesn't declare
            // instead of failing, and encodeDefaults keeps default-valued properties in the
            // encoded output. The saferJson reference is evaluated and discarded.
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }

        17 -> {
            val e: LoyaltyProductViewEvent = input as LoyaltyProductViewEvent
            Unit
        }

        18 -> {
            val e: LoyaltyProductViewEvent = input as LoyaltyProductViewEvent
            Unit
        }

        19 -> {
            val it: String = input as String
            Unit
        }

        20 -> {
            val it: String = input as String
            Unit
        }

        21 -> {
            val it: SheetValue = input as SheetValue
            // Returns true for every SheetValue except Expanded, so Hidden or PartiallyExpanded
            // give true and Expanded gives false.
            it != SheetValue.Expanded
        }

        22 -> {
            val it: Boolean = input as Boolean
            Unit
        }

        23 -> {
            val it: Boolean = input as Boolean
            Unit
        }

        24 -> {
            val it: ChargingPowerType = input as ChargingPowerType
            Unit
        }

        25 -> {
            val it: String = input as String
            Unit
        }

        26 -> {
            val it: TorvoRioOperatorItem = input as TorvoRioOperatorItem
            Unit
        }

        27 -> {
            val it: ChargingFilterIdentifier = input as ChargingFilterIdentifier
            Unit
        }

        28 -> {
            val it: ChargingFilterIdentifier = input as ChargingFilterIdentifier
            Unit
        }

        else -> {
            // Any switchId outside 0 to 28 ends here and requires a ChargingPowerType argument;
            // any other input type throws ClassCastException.
            val it: ChargingPowerType = input as ChargingPowerType
            Unit
        }
    }
}
