// Several branches reach helpers that the libraries keep internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambda.dispatch2

import android.view.View

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.HorizontalChainScope
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.navigateAndClean
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.MarketConfigurationRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.network.HeadlessMarketConfigurationService

import com.daldazo.cat.app2case.domain.GetAffectedDeviceConfig
import com.daldazo.cat.app2case.domain.GetFeedbackInformation
import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.cat.remotetripstatistics.ui.PelleBexHolder

import app.util2.UtilityFunctions
import app.di.registration.CommonUtils2
import app.bindings.DispatchingFunctionReference
import app.serialization4.SerializerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import retrofit2.Retrofit

import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.onlineremoteupdate.VehicleSoftware
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction
import technology.veltenor.cat.tabteaserui.system.NorsaLiaSemantics

// One function object per behaviour; caseIndex selects which one runs.
class MultiFunction(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Picks one behaviour by caseIndex and applies it to input, which each branch casts to the
     * type it expects. A mismatched input type throws ClassCastException. Branches that only
     * configure their receiver return Unit, while the rest return a value for the caller. The
     * instance holds no state besides caseIndex, so one object can be reused for every call of its
     * case.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast is the only work here. A wrong input type fails, and any NorsaLiaAction
                // is accepted and ignored.
                val t = input as NorsaLiaAction
                return Unit
            }
            1 -> {
                val semantics = input as SemanticsPropertyReceiver
                // Cases 1 to 4 each give the receiving node one fixed test tag. The id comes from
                // the NorsaLiaSemantics entry, so tests that look up these nodes depend on those
                // ids staying stable.
                semantics.testTag = NorsaLiaSemantics.PreviewCloseButton.id
                return Unit
            }
            2 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.testTag = NorsaLiaSemantics.PreviewVideoButton.id
                return Unit
            }
            3 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.testTag = NorsaLiaSemantics.PreviewHeadline.id
                return Unit
            }
            4 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.testTag = NorsaLiaSemantics.PreviewDescription.id
                return Unit
            }
            5 -> {
                val semantics = input as SemanticsPropertyReceiver
                // Exposes test tags as resource ids, so UI Automator-style tooling can find this
                // node by its tag as well as Compose tests.
                semantics.testTagsAsResourceId = true
                semantics.testTag = NorsaLiaSemantics.PreviewVideo.id
                return Unit
            }
            6 -> {
                // Restores a TextFieldValue from its saved [text, selection] list.
                val savedString = input as List<*>
                // Index 0 holds the saved annotated text and index 1 the saved selection. A list
                // shorter than two entries throws IndexOutOfBoundsException.
                val text = savedString[0]
                val textSaver = AnnotatedStringSaver
                // A null entry, or a false entry under a saver that is not a
                // NonNullValueClassSaver, yields null. The !! then throws NullPointerException, so
                // a broken saved state fails loudly rather than restoring an empty field. For
                // example, [savedText, savedRange] restores both parts, while [null, savedRange]
                // throws.
                val restoredText = (if ((text == false && textSaver !is NonNullValueClassSaver<*, *>) || text == null) {
                    null
                } else {
                    textSaver.restore(text)
                })!!
                val selection = savedString[1]
                val rangeSaver = TextRange.Saver
                // Uses the same null and false rule as the text entry, restoring the entry through
                // TextRange.Saver.
                val restoredSelection = (if ((selection == false && rangeSaver !is NonNullValueClassSaver<*, *>) || selection == null) {
                    null
                } else {
                    rangeSaver.restore(selection)
                })!!
                // The composition argument is left unset, so the restored value carries only text
                // and selection.
                return TextFieldValue(restoredText, restoredSelection)
            }
            7 -> {
                val scope = input as HorizontalChainScope
                // Pins the chain's start and end to the parent's edges, so the chained items are
                // laid out across the full parent width.
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                return Unit
            }
            8 -> {
                val semantics = input as SemanticsPropertyReceiver
                // Unlike cases 1 to 5, this sets no tag. It only enables resource-id export for
                // tags set on this node's descendants.
                semantics.testTagsAsResourceId = true
                return Unit
            }
            9 -> {
                val string = input as String
                return Unit
            }
            10 -> {
                val view = input as View
                return Unit
            }
            11 -> {
                val it = input as String
                return Unit
            }
            12 -> {
                val loggingContext = input as LoggingContext
                // Returns the same fixed message for every logging context, and the context itself
                // is not read.
                return "Bind Camera Error"
            }
            13 -> {
                val lokator = input as Lokator
                // Builds a new view model on every call without resolving anything from the
                // lokator.
                return KolaWizardDaysSelectionViewModel()
            }
            14 -> {
                val navController = input as NavHostController
                // Pushes the route onto the back stack without clearing it, unlike case 15.
                navController.navigate("/change_location")
                return Unit
            }
            15 -> {
                val nav = input as NavHostController
                nav.navigateAndClean("/overview")
                return Unit
            }
            16 -> {
                val it = input as PopUpToBuilder
                // When used as a popUpTo option, inclusive also removes the target destination
                // itself, not only the entries above it.
                it.inclusive = true
                return Unit
            }
            17 -> {
                val moduleScope = input as ModuleScope
                // Registers a single definition whose factory is case 18 of this class, cast to
                // the Lokator receiver form. The factory and registered type must match, because
                // case 18 returns a MarketConfigurationRepositoryImpl under
                // MarketConfigurationRepository.
                val builder = SingleBuilderImpl(
                    false,
                    MultiFunction(18) as Lokator.() -> MarketConfigurationRepository,
                    MarketConfigurationRepository::class
                )
                // The builder only takes effect once it is in the scope's singles list, so
                // skipping this add leaves the repository unregistered.
                moduleScope.singles.add(builder)
                return Unit
            }
            18 -> {
                val lokator = input as Lokator
                // Requires that Retrofit and CoroutineScope are both registered in the lokator.
                // Otherwise lookup fails before the repository is built.
                val service: HeadlessMarketConfigurationService = (lokator.get(Retrofit::class) as Retrofit).create(
                    HeadlessMarketConfigurationService::class.java)
                // The repository receives the service wrapped in a DispatchingFunctionReference
                // with index 7, not the service instance itself.
                val serviceReference = DispatchingFunctionReference(service, 7)
                val scope = lokator.get(CoroutineScope::class) as CoroutineScope
                return MarketConfigurationRepositoryImpl(serviceReference, scope)
            }
            19 -> {
                val event = input as RemoteStartUiEvent
                return Unit
            }
            20 -> {
                val descriptor = input as ClassSerialDescriptorBuilder
                // Declares five elements whose indexes follow call order, 0 for JsonPrimitive
                // through 4 for JsonArray. Reordering these calls changes the indexes seen by
                // encoders and decoders. Each descriptor comes through defer, so it is built only
                // when first accessed, which lets these element types refer back to one another.
                descriptor.element("JsonPrimitive", defer(SerializerProvider(2)))
                descriptor.element("JsonNull", defer(SerializerProvider(3)))
                descriptor.element("JsonLiteral", defer(SerializerProvider(4)))
                descriptor.element("JsonObject", defer(SerializerProvider(5)))
                descriptor.element("JsonArray", defer(SerializerProvider(6)))
                return Unit
            }
            21 -> {
                val (k, v) = input as Map.Entry<*, *>
                // Formats one object entry as a quoted, escaped key, a colon, and the value's own
                // text. For example, key id with a primitive value 5 becomes "id":5.
                return buildString {
                    printQuoted(k as String)
                    append(':')
                    append(v as JsonElement)
                }
            }
            22 -> {
                val jsonBuilder = input as JsonBuilder
                // Omits null properties when encoding and lets missing nullable fields decode as
                // null. Unknown JSON keys are skipped instead of failing, and default values are
                // still written out.
                jsonBuilder.explicitNulls = false
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.encodeDefaults = true
                return Unit
            }
            23 -> {
                val descriptorBuilder = input as ClassSerialDescriptorBuilder
                // The single items element describes a list whose entries are polymorphic
                // release-note items, so each entry carries its own concrete type.
                descriptorBuilder.element(
                    "items",
                    ListSerializer(PolymorphicSerializer(VehicleSoftware.ReleaseNotes.ReleaseNoteItem::class)).descriptor
                )
                return Unit
            }
            24 -> {
                val module = input as Module
                // Registers four definitions in the root scope of the given module:
                // CatApp2CaseViewModel and CustomerFeedbackFeature as factories, then two
                // singletons. The Definition for each comes from DefinitionFunction indexes 17 to
                // 20.
                val definition = DefinitionFunction(17) as Definition<CatApp2CaseViewModel>
                val factory = UtilityFunctions.registerFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, CatApp2CaseViewModel::class, null, definition, Kind.Factory, emptyList()),
                    module
                )
                KoinDefinition(module, factory)
                val definition2 = DefinitionFunction(18) as Definition<CustomerFeedbackFeature>
                val factory2 = UtilityFunctions.registerFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomerFeedbackFeature::class, null, definition2, Kind.Factory, emptyList()),
                    module
                )
                KoinDefinition(module, factory2)
                val definition3 = DefinitionFunction(19) as Definition<GetAffectedDeviceConfig>
                val factory3 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, GetAffectedDeviceConfig::class, null, definition3, Kind.Singleton, emptyList()),
                    module
                )
                // Only singleton definitions are queued for eager creation, and only when the
                // module was declared to create its members at start.
                if (module._createdAtStart) module.prepareForCreationAtStart(factory3)
                KoinDefinition(module, factory3)
                val definition4 = DefinitionFunction(20) as Definition<GetFeedbackInformation>
                val factory4 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFeedbackInformation::class, null, definition4, Kind.Singleton, emptyList()),
                    module
                )
                if (module._createdAtStart) module.prepareForCreationAtStart(factory4)
                // Returns Unit; the module argument carries every registration this branch made.
                KoinDefinition(module, factory4)
                return Unit
            }
            25 -> {
                val it = input as String
                return Unit
            }
            26 -> {
                // Cases 25 to 27 only check the input's type, String, Boolean or Int, and then
                // discard it.
                val value = input as Boolean
                return Unit
            }
            27 -> {
                val value = input as Int
                return Unit
            }
            28 -> {
                val module = input as Module
                // Registers five root-scope definitions from DefinitionFunction indexes 25 to 29.
                // CatRemoteIxvaZoViewModel is a factory, built anew on each request, while
                // PelleBexHolder, HttpClient and both Connector types are singletons.
                val definition = DefinitionFunction(25) as Definition<CatRemoteIxvaZoViewModel>
                val factory = UtilityFunctions.registerFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, CatRemoteIxvaZoViewModel::class, null, definition, Kind.Factory, emptyList()),
                    module
                )
                KoinDefinition(module, factory)
                val definition2 = DefinitionFunction(26) as Definition<PelleBexHolder>
                val factory2 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, PelleBexHolder::class, null, definition2, Kind.Singleton, emptyList()),
                    module
                )
                // Each singleton is queued for eager creation only when the module requests
                // creation at start. The same check repeats for every singleton below.
                if (module._createdAtStart) module.prepareForCreationAtStart(factory2)
                KoinDefinition(module, factory2)
                val definition3 = DefinitionFunction(27) as Definition<HttpClient>
                val factory3 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, null, definition3, Kind.Singleton, emptyList()),
                    module
                )
                if (module._createdAtStart) module.prepareForCreationAtStart(factory3)
                KoinDefinition(module, factory3)
                val definition4 = DefinitionFunction(28) as Definition<PelleBex.Connector>
                val factory4 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, PelleBex.Connector::class, null, definition4, Kind.Singleton, emptyList()),
                    module
                )
                if (module._createdAtStart) module.prepareForCreationAtStart(factory4)
                KoinDefinition(module, factory4)
                val definition5 = DefinitionFunction(29) as Definition<CapabilitiesFinder.Connector>
                val factory5 = CommonUtils2.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, CapabilitiesFinder.Connector::class, null, definition5, Kind.Singleton, emptyList()),
                    module
                )
                if (module._createdAtStart) module.prepareForCreationAtStart(factory5)
                KoinDefinition(module, factory5)
                return Unit
            }
            else -> {
                // Any caseIndex not listed above, including negative values or ones past 28, ends
                // here. That means an unexpected index configures a JsonBuilder, unlike case 22.
                // The branch leaves explicitNulls at its default.
                val jsonBuilder = input as JsonBuilder
                jsonBuilder.encodeDefaults = true
                jsonBuilder.ignoreUnknownKeys = true
                return Unit
            }
        }
    }
}
