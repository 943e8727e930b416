@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifestyle.wiring

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.setResult
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarning
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.zendaVoImageOrErrorScreen
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.penImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.ui.VwdTheme

import io.ktor.client.HttpClient

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.cat.lifestyle.data.LifestyleEndpoint
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.lifestyle.shared.LifestyleFeature
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint
import technology.cariad.cat.locale.system.DefaultLocaleResource

import bindings.BoundInstanceFunction
import bindings.BoundScopeFunction
import callbacks.ActionDispatcher
import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers as CompositeKeyHashUpdater
import app.di.registration.CommonUtils2.kotlinClassOf
import references.BoundInstanceCall

/**
 * Two-argument lambda selected by [kind]: a navigation result handler (0), composable
 * bodies (1..7) and Koin definitions (8 and up).
 */
class CatLifestyleLambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends on kind. Kind 0 takes a NavHostController and a
     * StoredPaymentOption. Kinds 1 to 7 take a Composer and the Int change flags. The Koin kinds
     * take a Scope and, where used, a ParametersHolder. Passing the wrong types throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = p1 as NavHostController
                // The result is stored before popBackStack, while this controller is still on the
                // current entry. Kind 0 always returns Unit.
                navController.setResult("/overview", p2 as StoredPaymentOption)
                navController.popBackStack()
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The composable kinds (1 to 7) share one shape. The body runs only when
                // shouldExecute returns true. Otherwise skipToGroupEnd keeps the content this
                // group emitted last time, so the slot table stays aligned. The first argument
                // tells shouldExecute whether the parameters may have changed.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The trace start and trace end are both guarded by isTraceInProgress, so
                    // nothing is recorded while tracing is off. Each start is paired with the end
                    // after the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1302972466,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoOverviewKt.lambda\$-1302972466.<anonymous> (VolkswagenZendaVoOverview.kt:380)",
                        )
                    }
                    // Kinds 1 and 2 run the same body and differ only in their trace key.
                    zendaVoImageOrErrorScreen(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -724206321,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoOverviewKt.lambda\$-724206321.<anonymous> (VolkswagenZendaVoOverview.kt:381)",
                        )
                    }
                    zendaVoImageOrErrorScreen(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1839176747,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoOverviewKt.lambda\$1839176747.<anonymous> (VolkswagenZendaVoOverview.kt:391)",
                        )
                    }
                    // Empty box filled with the primary foreground colour
                    val boxModifier = Modifier.background(
                        VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundPrimary,
                    )
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // Captured before the node starts so it identifies this position in the
                    // composition. It is compared against rememberedValue() below.
                    val boxKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    // Composed modifiers are resolved against the current composition before being
                    // set on the node.
                    val materializedBoxModifier = composer.materializeModifier(boxModifier)
                    val uiNode = ComposeUiNode.Companion
                    val boxConstructor = uiNode.Constructor
                    // invalidApplier throws, so no node is started without an applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode further down. When
                    // inserting, a fresh node is built from the constructor; on recomposition
                    // useNode reuses the existing node. Skipping either call would misalign the
                    // node tree.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setBoxKeyHash = ComposeNodeHelper.setPolicyAndLocals(uiNode, composer, boxPolicy, composer, boxLocals)
                    // The key hash is written only when the node is new or the remembered hash
                    // differs. An unchanged recomposition therefore leaves the node untouched.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyHashUpdater.update(boxKeyHash, setBoxKeyHash, composer, boxKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedBoxModifier, uiNode.SetModifier)
                    // The box has no children, so it is closed right after its modifier is
                    // applied.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -165457622,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoOverviewKt.lambda\$-165457622.<anonymous> (VolkswagenZendaVoOverview.kt:181)",
                        )
                    }
                    // Outer column
                    val columnModifier = Modifier.fillMaxWidth().padding(20.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumnModifier = composer.materializeModifier(columnModifier)
                    val uiNode = ComposeUiNode.Companion
                    val columnConstructor = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setColumnKeyHash = ComposeNodeHelper.setPolicyAndLocals(uiNode, composer, columnPolicy, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashUpdater.update(columnKeyHash, setColumnKeyHash, composer, columnKeyHash)
                    }
                    // This outer column stays open. The row and everything below are emitted as
                    // its children until the last endNode.
                    Updater<ComposeUiNode>(composer).set(materializedColumnModifier, uiNode.SetModifier)

                    // Row holding the info icon and the texts
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    // The row has no modifier of its own; only the empty Modifier is materialized.
                    val materializedRowModifier = composer.materializeModifier(Modifier)
                    val rowConstructor = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Same node protocol as the outer column. The row is opened while the column
                    // is still open, which nests it inside the column.
                    val setRowKeyHash = ComposeNodeHelper.setPolicyAndLocals(uiNode, composer, rowPolicy, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyHashUpdater.update(rowKeyHash, setRowKeyHash, composer, rowKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRowModifier, uiNode.SetModifier)
                    // The icon is the row's first child, so it sits to the left of the text column
                    // that follows.
                    Icon(
                        ImageVector.vectorResource(
                            R.drawable.multi_volkswagen_ic_info_circle,
                            composer,
                            6,
                        ),
                        "icon",
                        Modifier.padding(1.dp),
                        Color.Unspecified,
                        composer,
                        3504,
                        0,
                    )

                    // Inner column with title and warning copy
                    val textColumnModifier = Modifier.fillMaxWidth().padding(start = 12.dp)
                    val textColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val textColumnKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val textColumnLocals = composer.currentCompositionLocalMap
                    // The text column is opened before the row is ended, which makes it the row's
                    // second child, not a sibling of the row.
                    val materializedTextColumnModifier = composer.materializeModifier(textColumnModifier)
                    val textColumnConstructor = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(textColumnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setTextColumnKeyHash = ComposeNodeHelper.setPolicyAndLocals(uiNode, composer, textColumnPolicy, composer, textColumnLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                        CompositeKeyHashUpdater.update(textColumnKeyHash, setTextColumnKeyHash, composer, textColumnKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedTextColumnModifier, uiNode.SetModifier)
                    VWText(
                        null,
                        getAsStringResource(
                            R.string.multi_volkswagen_chargingCardsWallet_connectToContract_title,
                            composer,
                            0,
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        null,
                        VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdTitle16Bold,
                        null,
                        composer,
                        0,
                        0,
                        24573,
                    )
                    // Separates the title from the warning copy inside the text column.
                    ComposeNodeHelper.spacer(8, Modifier, composer, 6)
                    VWText(
                        null,
                        getAsStringResource(
                            R.string.multi_volkswagen_chargingCardsWallet_connectToContractWarning_copy,
                            composer,
                            0,
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        null,
                        VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdBody16Regular,
                        null,
                        composer,
                        0,
                        0,
                        24573,
                    )
                    // Three endNode calls close the open nodes innermost first: the text column,
                    // then the row, then the outer column. Their count and order must match the
                    // three startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -494736235,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoOverviewKt.lambda\$-494736235.<anonymous> (VolkswagenZendaVoOverview.kt:247)",
                        )
                    }
                    Image(
                        painterResource(
                            R.drawable.multi_vw_3dots_more,
                            composer,
                            0,
                        ),
                        "Options",
                        null,
                        null,
                        null,
                        0f,
                        ColorFilter.tint(
                            VwdTheme.getSemColors(composer, VwdTheme.`$stable`).accentSubdued,
                        ),
                        composer,
                        48,
                        60,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            364752330,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ComposableSingletons\$VolkswagenZendaVoWarningKt.lambda\$364752330.<anonymous> (VolkswagenZendaVoWarning.kt:56)",
                        )
                    }
                    // Both callbacks are remembered across recompositions
                    var firstAction = composer.rememberedValue()
                    // Composer.Empty means this slot has never been written, which happens only on
                    // the first composition. Later compositions get back the same instance.
                    if (firstAction === Composer.Empty) {
                        firstAction = ActionDispatcher(18)
                        composer.updateRememberedValue(firstAction)
                    }
                    // rememberedValue reads slots in call order. The two lookups must keep this
                    // order and count on every composition, or the two callbacks would swap or
                    // read foreign slots.
                    var secondAction = composer.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = ActionDispatcher(19)
                        composer.updateRememberedValue(secondAction)
                    }
                    // The remembered values come back as Any?. The cast succeeds only if
                    // ActionDispatcher is a () -> Unit.
                    @Suppress("UNCHECKED_CAST")
                    VolkswagenZendaVoWarning(
                        firstAction as () -> Unit,
                        secondAction as () -> Unit,
                        composer,
                        54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1105337507,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.ComposableSingletons\$VolkswagenPrivorioChangeNameKt.lambda\$-1105337507.<anonymous> (VolkswagenPrivorioChangeName.kt:144)",
                        )
                    }
                    penImage(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val scope = p1 as Scope
                return SetupCatLifestyleUseCase(
                    scope.get<SetLocaleForLifestyleUseCase>(SetLocaleForLifestyleUseCase::class, null, null),
                    scope.get<SetVinForLifestyleUseCase>(SetVinForLifestyleUseCase::class, null, null),
                    BoundInstanceFunction(
                        scope.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null),
                        13,
                    ),
                    BoundInstanceCall(
                        scope.get<GetCurrentDeviceLocale>(GetCurrentDeviceLocale::class, null, null),
                        26,
                    ),
                )
            }

            9 -> {
                // A new instance is built on every call. Whether it is shared depends on how the
                // definition is registered.
                return LifestyleUiEntryPoint()
            }

            10 -> {
                val scope = p1 as Scope
                val feature = LifestyleFeature()
                val mockEnabled = scope.get<ConfigRepository>(ConfigRepository::class, null, null)
                    .getBoolean(LocalFeatureConfig.LifestyleMockEnabled)
                val environment = scope.get<Environment>(Environment::class, null, null)
                // The mock flag takes precedence over the environment. Production is used only for
                // a ProductionEnvironment; every other environment gets Sandbox. Example: mock
                // enabled with a ProductionEnvironment still yields Mock.
                feature.initialize(
                    if (mockEnabled) {
                        LifestyleEndpoint.Mock
                    } else if (environment is ProductionEnvironment) {
                        LifestyleEndpoint.Production
                    } else {
                        LifestyleEndpoint.Sandbox
                    },
                    scope.get<HttpClient>(HttpClient::class, null, null),
                    scope.androidContext(),
                )
                // The feature is initialized before it is returned, so every consumer receives an
                // initialized instance.
                return feature
            }

            11 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 11 to 13 each resolve LifestyleFeature from the scope and return one of
                // its use cases. They therefore depend on a LifestyleFeature definition being
                // resolvable.
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).setLocaleUseCase
            }

            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).setVinUseCase
            }

            13 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).observeLifestyleUseCase
            }

            14 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 14 and 15 do the same with LifestyleUiEntryPoint.
                return scope.get<LifestyleUiEntryPoint>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleUiEntryPoint::class.java),
                    null,
                    null,
                ).launchLifestyleUseCase
            }

            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return scope.get<LifestyleUiEntryPoint>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleUiEntryPoint::class.java),
                    null,
                    null,
                ).observeLifestyleEventsUseCase
            }

            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Positional parameters: index 0 must be the Navigator and index 1 the
                // CoroutineScope. Fewer than two values, or a different order or type, fails when
                // this definition is resolved.
                val navigator = parameters.elementAt<Navigator>(
                    0,
                    kotlinClassOf(scope, "\$this\$factory", parameters, "<destruct>", Navigator::class.java),
                )
                val coroutineScope = parameters.elementAt<CoroutineScope>(1, CoroutineScope::class)
                return CatLifestyleCardUIModel(
                    scope.get<SetupCatLifestyleUseCase>(SetupCatLifestyleUseCase::class, null, null),
                    scope.get<ObserveLifestyleEventsUseCase>(ObserveLifestyleEventsUseCase::class, null, null),
                    navigator,
                    BoundScopeFunction(scope, 11),
                    coroutineScope,
                )
            }

            17 -> {
                val scope = p1 as Scope
                // All five dependencies come from the scope. No parameters are read, so p2 is
                // ignored here.
                return CatLifestyleViewModel(
                    scope.get<SetupCatLifestyleUseCase>(SetupCatLifestyleUseCase::class, null, null),
                    scope.get<ObserveLifestyleEventsUseCase>(ObserveLifestyleEventsUseCase::class, null, null),
                    scope.get<LifestyleUiEntryPoint>(LifestyleUiEntryPoint::class, null, null),
                    scope.get<LaunchLifestyleUseCase>(LaunchLifestyleUseCase::class, null, null),
                    scope.get<DeepLinkAccessGrantor>(DeepLinkAccessGrantor::class, null, null),
                )
            }

            else -> {
                // Every kind not listed above, including negative values, yields a new
                // DefaultLocaleResource. No error is raised for an unknown kind.
                return DefaultLocaleResource()
            }
        }
    }
}
