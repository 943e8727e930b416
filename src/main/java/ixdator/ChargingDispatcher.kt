/*
 * Runs one of many single-argument bodies chosen by caseIndex: ViewState updates, dependency
 * registration in two containers, objects built from resolved dependencies, serial descriptor
 * layouts, and cases that only cast the argument and return Unit. Each case first casts value to
 * the type it expects, so a wrong argument fails with ClassCastException before anything else
 * happens. Cases 7 to 10 form a group: case 7 registers instances built from cases 8, 9 and 10 in
 * a ModuleScope, and case 9 looks up the bridge that case 8 builds. Callers must cast the Any?
 * result back to the type the chosen case returns.
 */
package ixdator

import androidx.compose.ui.text.TextLayoutResult

import org.koin.core.definition.Definition
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyViewModel
import veltenor.charging.evrovex.kitten.fenlerex.data.repository.PrivorioRepositoryImpl
import veltenor.charging.evrovex.kitten.fenlerex.domain.ValidateConfigurationComponentUseCase
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams

import com.daldazo.domain.evrovex.IsLanveZoVisibleUseCase
import com.daldazo.ui.vehicle.ixdator.edit.ViewState
import com.daldazo.lorvenia.charging.ChargingMenuItemsMapper
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.ChargingViewModel


import app.lokator.LokatorResolver

import io.ktor.client.engine.HttpClientEngineConfig

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import org.koin.core.module.Module

import retrofit2.Retrofit

// Single-argument lambdas shared in one class; caseIndex selects which body runs.
class ChargingDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0 to 28, negative values included, falls to the else branch and
        // builds the epoch-seconds descriptor.
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 set the 14th and 17th properties to opposite values, so they are
                // mirror images. The call passes all 19 components by position and depends on that
                // count and order matching ViewState's primary constructor.
                val state = value as ViewState
                // Positional copy: 14th property becomes false, 17th becomes true
                return state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    state.component9(), state.component10(), state.component11(), state.component12(),
                    state.component13(), false, state.component15(), state.component16(),
                    true, state.component18(), state.component19(),
                )
            }
            1 -> {
                val state = value as ViewState
                // Positional copy: 14th property becomes true, 17th becomes false
                return state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    state.component5(), state.component6(), state.component7(), state.component8(),
                    state.component9(), state.component10(), state.component11(), state.component12(),
                    state.component13(), true, state.component15(), state.component16(),
                    false, state.component18(), state.component19(),
                )
            }
            // After the cast, value is smart-cast to ViewState, so the flag is read from the same
            // state it is copied from. For example, true becomes false, and running this case
            // twice restores the original state.
            2 -> return (value as ViewState).copy(isRepeatEnabled = !value.isRepeatEnabled)
            3 -> {
                // The registrations change the module in place, and the case returns Unit instead
                // of the module.
                val module = value as Module
                // Koin factories build a new instance on every lookup. Only EvroVexSdk is a
                // single, so one instance is shared. The numbers select DefinitionLambda cases,
                // not ChargingDispatcher cases.
                module.factory<ChargingMenuViewModel>(definition = DefinitionLambda(13) as Definition<ChargingMenuViewModel>)
                module.factory<ChargingViewModel>(definition = DefinitionLambda(14) as Definition<ChargingViewModel>)
                module.single<EvroVexSdk>(definition = DefinitionLambda(15) as Definition<EvroVexSdk>)
                module.factory<ChargingMenuItemsMapper>(definition = DefinitionLambda(16) as Definition<ChargingMenuItemsMapper>)
                module.factory<IsLanveZoVisibleUseCase>(definition = DefinitionLambda(17) as Definition<IsLanveZoVisibleUseCase>)
                return Unit
            }
            4 -> {
                (value as SdkParams).enableDebugFeatures = true
                return Unit
            }
            5 -> {
                // The config is only cast and left unchanged.
                value as HttpClientEngineConfig
                return Unit
            }
            6 -> {
                val lokator = value as Lokator
                // The resolved object is cast to KolaBffBridge, so whatever is registered under
                // that class must really be one.
                val contract = LokatorResolver.resolve(lokator, "\$this\$sdkViewModel", KolaBffBridge::class.java) as KolaBffBridge
                // The bound reference ties currency fetching in the view model to this resolved
                // bridge instance.
                val viewModel = KolaWizardSetupCurrencyViewModel(contract::getKolaCurrencies)
                // init runs before the return, so the caller always receives a view model that is
                // already initialized.
                viewModel.init()
                return viewModel
            }
            7 -> {
                val module = value as ModuleScope
                // Single 9 resolves the FenlerexBffBridge that single 8 provides, so the bridge
                // must be registered as well. The use case under index 10 is a factory, so each
                // lookup builds a new instance.
                module.singles.add(SingleBuilderImpl(false, ChargingDispatcher(8) as (Lokator) -> FenlerexBffBridge, FenlerexBffBridge::class))
                // The repository is registered as a single, so the bridge inside it is fixed when
                // the repository is first built.
                module.singles.add(SingleBuilderImpl(false, ChargingDispatcher(9) as (Lokator) -> PrivorioRepository, PrivorioRepository::class))
                // Factories are stored in a map keyed by class, while singles are appended to a
                // list as builders.
                module.factories[ValidateConfigurationComponentUseCase::class] = ChargingDispatcher(10)
                return Unit
            }
            8 -> {
                // The lokator needs a Retrofit instance registered under that class, or this case
                // fails.
                val lokator = value as Lokator
                // A Retrofit instance must already be resolvable from the lokator. It creates the
                // FenlerexService proxy, and the bridge wraps that proxy.
                return (LokatorResolver.resolve(lokator, "\$this\$single", Retrofit::class.java) as Retrofit).create(FenlerexService::class.java).let { FenlerexBffBridge(it) }
            }
            9 -> {
                val lokator = value as Lokator
                // This lookup finds the bridge that case 7 registers through case 8.
                val bridge = LokatorResolver.resolve(lokator, "\$this\$single", FenlerexBffBridge::class.java) as FenlerexBffBridge
                return PrivorioRepositoryImpl(bridge)
            }
            10 -> {
                // The use case takes no dependencies, so the lokator is only cast and then
                // ignored.
                value as Lokator
                return ValidateConfigurationComponentUseCase()
            }
            11 -> {
                // Cases 11 to 25 only check the argument type and return Unit, with no other
                // effect.
                value as String
                return Unit
            }
            12 -> {
                value as String
                return Unit
            }
            13 -> {
                value as ConsentsFormUiEvent
                return Unit
            }
            14 -> {
                value as Boolean
                return Unit
            }
            15 -> {
                value as Boolean
                return Unit
            }
            16 -> {
                value as String
                return Unit
            }
            17 -> {
                value as String
                return Unit
            }
            18 -> {
                value as String
                return Unit
            }
            19 -> {
                value as String
                return Unit
            }
            20 -> {
                value as String
                return Unit
            }
            21 -> {
                value as String
                return Unit
            }
            22 -> {
                // The layout result is ignored apart from the type check.
                value as TextLayoutResult
                return Unit
            }
            23 -> {
                value as String
                return Unit
            }
            24 -> {
                value as TextLayoutResult
                return Unit
            }
            25 -> {
                value as String
                return Unit
            }
            26 -> {
                // Elements get indices in the order they are added, so here years is 0 and
                // nanoseconds is 6. The fourth argument, true, marks each element as optional, so
                // it may be missing from encoded input.
                val builder = value as ClassSerialDescriptorBuilder
                // The Int serializer is fetched once and its descriptor reused for the six Int
                // fields, while nanoseconds uses the Long serializer.
                val intSerializer = Int.serializer()
                builder.element("years", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("months", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("days", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("hours", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("minutes", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("seconds", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("nanoseconds", Long.serializer().descriptor, emptyList<Annotation>(), true)
                return Unit
            }
            27 -> {
                // This case adds the same seven optional elements, in the same order, as case 26.
                val builder = value as ClassSerialDescriptorBuilder
                val intSerializer = Int.serializer()
                builder.element("years", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("months", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("days", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("hours", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("minutes", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("seconds", intSerializer.descriptor, emptyList<Annotation>(), true)
                builder.element("nanoseconds", Long.serializer().descriptor, emptyList<Annotation>(), true)
                return Unit
            }
            28 -> {
                val builder = value as ClassSerialDescriptorBuilder
                val intSerializer = Int.serializer()
                // Unlike the other descriptor cases, this one has a single required element, days,
                // with index 0.
                builder.element("days", intSerializer.descriptor, emptyList<Annotation>(), false)
                return Unit
            }
            else -> {
                val builder = value as ClassSerialDescriptorBuilder
                val longSerializer = Long.serializer()
                // epochSeconds (index 0) is required, while nanosecondsOfSecond (index 1) is
                // optional. Both use the Long descriptor.
                builder.element("epochSeconds", longSerializer.descriptor, emptyList<Annotation>(), false)
                builder.element("nanosecondsOfSecond", longSerializer.descriptor, emptyList<Annotation>(), true)
                return Unit
            }
        }
    }
}
