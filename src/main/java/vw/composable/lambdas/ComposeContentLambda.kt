/*
 * Replays a captured composable call when a recompose scope restarts. invoke takes the Composer
 * and an Int, then switches on switchId to call one of the composables behind ids 0 to 24 with the
 * three captured arguments, the Boolean flag and flags; any other id calls LogItem. The
 * constructors only assign the six immutable fields, and they differ in parameter order and in
 * whether switchId is passed in or fixed (25, 12 or 2). Every branch except 12 ignores the Int and
 * forwards flags, with bit 0 set, through updateChangedFlags. Branch 12 instead builds a column
 * layout node holding a TemperatureSlider and uses the Int to decide whether to compose or skip.
 */
package vw.composable.lambdas

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.SystemGestureExclusionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressScreenKt
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ConfigFieldPresentation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVexKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabKt

import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.lib.trees.ui.composable.LogItemKt
import com.daldazo.ui.list.AccordionKt
import com.daldazo.ui.login.LoginFragmentScreenKt
import com.daldazo.ui.profile.development.FeatureConfigFragment
import com.daldazo.ui.vehicle.charging.GarviViaKt
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItemKt
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsViewKt
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentIncompleteKt
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardImplementationKt
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.lorvenia.resources.composables.slider.TemperatureSliderKt

import app.poi.VwThemedComposables

import app.lambdas2.ConfigurableLambda

import technology.veltenor.appointmentbooking.base.ui.components.TXTHeadline
import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.poidetails.ChargingPlug
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl

import compose.runtime.CodeHelpers as ComposeNodeHelper

import app.pdfdownload.LambdaDispatcher

import compose.runtime.CodeHelpers

/**
 * Restart lambda shared by several composables; [switchId] selects which composable is invoked
 * with the captured arguments.
 */
class ComposeContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * firstArg is the receiver in cases 4 to 6, 8, 13 to 16 and 19. There it is cast to a non-null
     * type, so a null firstArg throws when invoke runs. flag is the single Boolean forwarded by
     * every branch.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val flag: Boolean
    /**
     * secondArg and thirdArg have no fixed type. Each branch casts them to what its composable
     * expects, for example Country in case 0 but ClimaBottomSheetFragment in case 12, so a wrong
     * value fails only at invoke time. Generic casts such as List<*> or Function1<*, *> check only
     * the raw type.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    val flags: Int
    /**
     * Ids 0 to 24 have their own branch, and every other value, including the 25 set by the
     * LogcatEntity constructor, reaches the LogItem branch. flags serves as change bits in every
     * branch but 12, which passes it to TemperatureSlider as an ordinary Int argument.
     */
    @JvmField
    val switchId: Int

    /**
     * Builds the LogItem variant: switchId 25 matches no case, so invoke takes the else branch.
     * That branch casts thirdArg to Function1 and secondArg to Function0, the same types declared
     * here, so those casts cannot fail.
     */
    constructor(
        firstArg: LogcatEntity?, flag: Boolean, thirdArg: Function1<*, *>?, secondArg: Function0<*>?, flags: Int
    ) {
        this.switchId = 25
        this.firstArg = firstArg
        this.flag = flag
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // p2 must be a boxed Int, because a null or non-Int p2 makes this cast throw before any
        // branch runs. The composer is declared nullable, but case 12 dereferences it with !!.
        // Only case 12 reads intValue.
        val composer = p1 as Composer?
        val intValue = p2 as Int
        // Each branch makes one call and returns immediately, so there is no fall-through between
        // ids.
        when (this.switchId) {
            0 -> {
                // Each plain branch passes flags through updateChangedFlags after or 1 sets bit 0:
                // 6 becomes 7, and 7 stays 7. Compose treats bit 0 of the change mask as forcing
                // the call to run instead of skipping.
                BillingAddressScreenKt.BillingAddressScreen(
                    this.firstArg as AddressFormData?,
                    this.secondArg as Country?,
                    this.flag,
                    this.thirdArg as Function1<*, *>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            1 -> {
                PreferredChargingTimesItemKt.PreferredChargingTimesItem(
                    this.firstArg as IxdaTorProfile.PreferredChargingTime?,
                    this.flag,
                    this.secondArg as Function2<*, *, *>?,
                    this.thirdArg as Function2<*, *, *>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            2 -> {
                VolkswagenBraveVexKt.DrawPopupItems(
                    this.flag,
                    this.firstArg as List<*>?,
                    this.thirdArg as Function1<*, *>?,
                    this.secondArg as Function0<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            3 -> {
                // secondArg gets a checked Int? cast, so any other boxed number type throws here.
                DepartureProfileDetailsLocationsViewKt.LocationsListView(
                    this.firstArg as List<*>?,
                    this.secondArg as Int?,
                    this.thirdArg as Function1<*, *>?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            // The non-null receiver cast makes a null firstArg throw before FavoriteDestinationPoi
            // is reached. Cases 5, 6, 8, 13 to 16 and 19 behave the same way.
            4 -> {
                (this.firstArg as VwThemedComposables).FavoriteDestinationPoi(
                    this.secondArg as Modifier?,
                    this.thirdArg as PoiOnMap.FavoritePoi.Type?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            5 -> {
                (this.firstArg as VwThemedComposables).ChargingPlugItem(
                    this.secondArg as String?,
                    this.thirdArg as ChargingPlug?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            6 -> {
                (this.firstArg as VwThemedComposables).VehiclePoi(
                    this.secondArg as PoiDetailLevel?,
                    this.thirdArg as String?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            7 -> {
                VolkswagenPrivorioPairingKt.ConfigFieldInput(
                    this.firstArg as ConfigFieldPresentation?,
                    this.flag,
                    this.secondArg as String?,
                    this.thirdArg as Function1<*, *>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            8 -> {
                (this.firstArg as BrideVioComposablesImpl).CheckBoxRow(
                    this.secondArg as String?,
                    this.thirdArg as Function0<*>?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            9 -> {
                // thirdArg carries a ColumnScope, so the receiver scope of the surrounding column
                // travels as an ordinary argument.
                GarviViaKt.TargetChargeRow(
                    this.flag,
                    this.firstArg as String?,
                    this.secondArg as String?,
                    this.thirdArg as ColumnScope?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            10 -> {
                VWTabKt.VWTab(
                    this.firstArg as String?,
                    this.flag,
                    this.secondArg as Function0<*>?,
                    this.thirdArg as String?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            11 -> {
                // The Boolean comes first, followed by the tooltip state, modifier and lambda,
                // with the same bit-0 flag handling as the other branches.
                BasicTooltipKt.b(
                    this.flag,
                    this.firstArg as BasicTooltipState?,
                    this.secondArg as Modifier?,
                    this.thirdArg as Function2<*, *, *>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            // This branch emits UI itself instead of delegating to one composable. It composes
            // unless the low two bits of intValue equal 2 with bit 0 clear. For example, 2 gives 2
            // and 3 = 2, so the branch skips, while 0, 1 or 3 make it compose. The !! throws if
            // the composer is null.
            12 -> {
                val list = this.firstArg as List<*>?
                val fragment = this.secondArg as ClimaBottomSheetFragment?
                val viewModel = this.thirdArg as ClimaViewModel?
                if (composer!!.shouldExecute(
                        intValue and 3 != 2, intValue and 1
                    )) {
                    // A trace event is started only while tracing is active, and traceEventEnd
                    // after endNode closes it under the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1333294137, intValue, -1, "com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment.setupTemperaturePicker.<anonymous>.<anonymous> (ClimaBottomSheetFragment.kt:449)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // Slot reads are positional, so this rememberedValue call must stay ahead of
                    // the second one below, or each would read the other's stored lambda. On first
                    // composition it returns Composer.Empty, so the semantics lambda is created
                    // once and reused afterwards.
                    var rememberedValue: Any? = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (rememberedValue === composerCompanion.Empty) {
                        rememberedValue = ConfigurableLambda(10)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val modifier: Modifier = SemanticsModifierKt.semantics(
                        modifierCompanion,
                        false,
                        rememberedValue as Function1<SemanticsPropertyReceiver, Unit>
                    )
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, Alignment.Companion.Start, composer, 0
                    )
                    // This hash identifies the current position in the composition and is compared
                    // further down to decide whether the node must be given it again.
                    val currentCompositeKeyHashCode =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val uiNodeCompanion = ComposeUiNode.Companion
                    val constructor = uiNodeCompanion.Constructor
                    // If the composer has no applier, this throws through invalidApplier before
                    // any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The endNode after the slider must match this call. While inserting, a new
                    // node is built from ComposeUiNode's Constructor; otherwise the existing node
                    // is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // constructorImpl is the updater target for the node's measure policy, locals,
                    // key hash and modifier set below.
                    val constructorImpl = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        uiNodeCompanion,
                        constructorImpl,
                        columnMeasurePolicy,
                        constructorImpl,
                        currentCompositionLocalMap
                    )
                    // The key hash is written only for a newly inserted node or when the stored
                    // value differs from the current hash, so an unchanged reused node skips this
                    // write.
                    if (constructorImpl.inserting ||
                        constructorImpl.rememberedValue() != currentCompositeKeyHashCode
                    ) {
                        CodeHelpers.applyCompositeKeyHash(
                            currentCompositeKeyHashCode,
                            setCompositeKeyHash,
                            constructorImpl,
                            currentCompositeKeyHashCode
                        )
                    }
                    // The semantics modifier, with its composed parts resolved against this
                    // composer, is set on the node last.
                    Updater.set_impl(
                        constructorImpl,
                        materializeModifier,
                        uiNodeCompanion.SetModifier
                    )
                    // The slider fills the column width and its area is excluded from Android
                    // system gestures, so drags on it stay with the slider.
                    val sliderModifier: Modifier = SystemGestureExclusionKt.systemGestureExclusion(
                        SizeKt.fillMaxWidth(modifierCompanion)
                    )
                    // or is Kotlin's non-short-circuit Boolean operator, so both changedInstance
                    // calls always run and each keeps its own slot. With ||, a changed fragment
                    // would skip the viewModel check and shift every later slot read.
                    val changedInstance = composer.changedInstance(fragment) or composer.changedInstance(
                        viewModel
                    )
                    var rememberedValue2: Any? = composer.rememberedValue()
                    // The callback is rebuilt whenever the fragment or the view model instance is
                    // replaced, so it is never tied to a stale instance. Otherwise the stored
                    // callback is reused.
                    if (changedInstance || rememberedValue2 === composerCompanion.Empty) {
                        rememberedValue2 = LambdaDispatcher(fragment, viewModel, 9)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // The callback may be null if the remembered slot held null. TemperatureSlider
                    // gets list, flags and flag positionally, with 0 for its two trailing Int
                    // arguments.
                    val onValueChange = rememberedValue2 as Function1<*, *>?
                    TemperatureSliderKt.TemperatureSlider(
                        sliderModifier, list, this.flags, this.flag, onValueChange, composer, 0, 0
                    )
                    // This closes the node opened by startReusableNode and must run on every
                    // composing pass.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // On the skip path, the previously composed column and slider stay in place
                    // and none of the code above runs.
                    composer.skipToGroupEnd()
                }
                return
            }

            // This has the same call shape as case 4 on a MapComposableImpl receiver. Case 15
            // mirrors 6, and case 16 mirrors 5 on PoiDetailsComposablesImpl.
            13 -> {
                (this.firstArg as MapComposableImpl).FavoriteDestinationPoi(
                    this.secondArg as Modifier?,
                    this.thirdArg as PoiOnMap.FavoritePoi.Type?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            14 -> {
                (this.firstArg as MapComposableImpl).SearchInThisAreaButton(
                    this.secondArg as String?,
                    this.flag,
                    this.thirdArg as Function0<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            15 -> {
                (this.firstArg as MapComposableImpl).VehiclePoi(
                    this.secondArg as PoiDetailLevel?,
                    this.thirdArg as String?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            16 -> {
                (this.firstArg as PoiDetailsComposablesImpl).ChargingPlugItem(
                    this.secondArg as String?,
                    this.thirdArg as ChargingPlug?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            17 -> {
                // The Boolean comes first, followed by the toggle state, modifier and colors, with
                // the usual bit-0 flag handling.
                CheckboxKt.a(
                    this.flag,
                    this.firstArg as ToggleableState?,
                    this.secondArg as Modifier?,
                    this.thirdArg as CheckboxColors?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            18 -> {
                VolkswagenLanveZoOverviewKt.LanveZoContractItem(
                    this.firstArg as String?,
                    this.secondArg as LanveZoContract?,
                    this.thirdArg as Function1<*, *>?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            19 -> {
                (this.firstArg as FeatureConfigFragment).FeatureToggleItem(
                    this.secondArg as FeatureConfig?,
                    this.flag,
                    this.thirdArg as Function1<*, *>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            20 -> {
                AccordionKt.AccordionHeader(
                    this.flag,
                    this.firstArg as String?,
                    this.secondArg as Painter?,
                    this.thirdArg as Function0<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            21 -> {
                // The Function3 cast checks only the arity type, not the lambda's parameter types.
                VehicleEnrollmentIncompleteKt.VehicleEnrollmentIncompleteScreen(
                    this.firstArg as String?,
                    this.flag,
                    this.secondArg as Function3<*, *, *, *>?,
                    this.thirdArg as VehicleEnrollmentUIModel?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            22 -> {
                LoginFragmentScreenKt.LoginScreenContent(
                    this.flag,
                    this.firstArg as Function0<*>?,
                    this.secondArg as Function0<*>?,
                    this.thirdArg as Function0<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            23 -> {
                // The captured MutableState instances themselves are handed over, not their
                // current values.
                RecommendationCardImplementationKt.RecommendationCardContent(
                    this.firstArg as String?,
                    this.flag,
                    this.secondArg as MutableState<*>?,
                    this.thirdArg as MutableState<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            24 -> {
                VolkswagenSummaryScreenKt.SummarySection(
                    this.firstArg as List<*>?,
                    this.secondArg as Modifier?,
                    this.thirdArg as TXTHeadline?,
                    this.flag,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }

            else -> {
                // This branch is reached by switchId 25 and by any id outside 0 to 24. thirdArg is
                // passed before secondArg here.
                LogItemKt.LogItem(
                    this.firstArg as LogcatEntity?,
                    this.flag,
                    this.thirdArg as Function1<*, *>?,
                    this.secondArg as Function0<*>?,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.flags or 1
                    )
                )
                return
            }
        }
    }

    /**
     * This general constructor accepts any switchId. The caller must pick the id whose branch
     * casts these three values to their actual types.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, flag: Boolean, flags: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flag = flag
        this.flags = flags
    }

    /**
     * thirdArg is typed only as a Function, which fits branches that cast it to Function0,
     * Function1 or Function2. The exact arity is checked in invoke.
     */
    constructor(firstArg: Any?, secondArg: Any?, flag: Boolean, thirdArg: Function<*>?, flags: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.flag = flag
        this.thirdArg = thirdArg
        this.flags = flags
    }

    /**
     * Fields are assigned by name, so this variant differs from the other general constructors
     * only in placing flag second.
     */
    constructor(firstArg: Any?, flag: Boolean, secondArg: Any?, thirdArg: Any?, flags: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.flag = flag
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flags = flags
    }

    /**
     * This constructor fixes switchId 12, the inline column and slider branch. Here flags is the
     * Int value handed to TemperatureSlider, not a change mask.
     */
    constructor(
        firstArg: List<*>?, flags: Int, flag: Boolean, secondArg: ClimaBottomSheetFragment?, thirdArg: ClimaViewModel?
    ) {
        this.switchId = 12
        this.firstArg = firstArg
        this.flags = flags
        this.flag = flag
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Placing flag first mirrors branches such as 2, 9, 11, 17, 20 and 22, whose composables take
     * the Boolean first.
     */
    constructor(flag: Boolean, firstArg: Any?, secondArg: Any?, thirdArg: Any?, flags: Int, switchId: Int) {
        this.switchId = switchId
        this.flag = flag
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flags = flags
    }

    /**
     * This constructor fixes switchId 2. Its parameter types match the casts DrawPopupItems'
     * branch makes, so values accepted here cannot fail those casts.
     */
    constructor(
        flag: Boolean, firstArg: List<*>?, thirdArg: Function1<*, *>?, secondArg: Function0<*>?, flags: Int
    ) {
        this.switchId = 2
        this.flag = flag
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.flags = flags
    }
}
