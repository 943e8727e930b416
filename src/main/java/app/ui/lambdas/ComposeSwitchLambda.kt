/*
 * Packs one of eleven composable calls into a single two-argument function object. Each
 * constructor stores a kind code plus two object slots, two flags and an int. invoke switches on
 * the kind, casts the slots to the types that branch needs and calls the content with the Composer
 * passed as its first argument. Most branches forward the stored int as changed flags and return
 * Unit, kind 1 builds a card of nested columns directly against the composer, and kind 8 returns a
 * String. Only kinds 1 and 8 read the second invoke argument, as the caller's changed flags. A
 * slot of the wrong type for its kind fails at the cast when the lambda is invoked, not at
 * construction.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthModeContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetailAnnotatedRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetailRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingStatusButton
import com.daldazo.appwidget.ui.AppWidgetMapper
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLights
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.CardHeader
import com.daldazo.ui.content.Text
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceContent
import com.daldazo.ui.status.Sublabel
import com.daldazo.ui.status.SublabelType
import com.daldazo.ui.vehicle.ixdator.common.components.TimerItem
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.vehiclehealth.screensection.WarningCard
import compose.runtime.CodeHelpers as CompositeKeyUpdater
import compose.runtime.CodeHelpers as NodeUpdaters
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreen
import tracing.NodeClosers

/**
 * Shared composable lambda; [kind] selects which content is rendered with the captured values.
 */
class ComposeSwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 0 to 9 pick the matching branch and any other value falls to the
     * else branch. The title-and-timers, fragment and fuel-text constructors fix it to 1, 6 and 8,
     * and the others take it as a parameter.
     */
    @JvmField val kind: Int
    /**
     * First payload slot. Its type depends on kind, for example a Painter for 0, a nullable
     * subtitle resource id for 1 or a fragment for 6, and invoke casts it without checking.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val first: Boolean
    /**
     * Both flags are passed by position to whichever content kind selects. In kind 1 both go to
     * every TimerItem, the first as its third argument and the second as its fifth.
     */
    @JvmField val second: Boolean
    /**
     * Usually the caller's changed flags, forwarded with the lowest bit set. Kind 1 instead keeps
     * a string resource id for the card title, and kind 8 keeps a value whose sign picks how the
     * text is built.
     */
    @JvmField val intArg: Int

    /**
     * Kind 1 constructor: the title resource goes into intArg, the optional subtitle resource into
     * firstArg and the timer list into secondArg. invoke needs a non-null list whose elements are
     * all ClimaTimerItem.
     */
    constructor(titleRes: Int, subtitleRes: Int?, timers: List<*>?, first: Boolean, second: Boolean) {
        this.kind = 1
        this.intArg = titleRes
        this.firstArg = subtitleRes
        this.secondArg = timers
        this.first = first
        this.second = second
    }

    /**
     * Every branch casts p1 to Composer. A null slot cast to a non-null type, or a value of
     * another type, throws before any content is emitted. Results are Unit except for kind 8,
     * which yields the composed text.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val painter = firstArg as Painter
            val type = secondArg as SublabelType
            val composer = p1 as Composer
            // Setting bit 0 of the stored flags before forwarding follows the Compose convention
            // for forcing the callee to recompose rather than skip. The same pattern recurs in
            // every forwarding branch.
            val changed = updateChangedFlags(intArg or 1)
            Sublabel(painter, type, first, second, composer, changed)
            Unit
        }

        1 -> {
            val number = firstArg as Int?
            val list = secondArg as List<*>
            val composer = p1 as Composer
            val intValue = p2 as Int
            // Skipping check on the caller's flags. With intValue 2, (2 and 3) is 2, so the first
            // argument is false and the force bit is 0: the composer may skip, and skipToGroupEnd
            // keeps the previous output. With 3 or 1 the first argument is true and the body runs.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    // Tracing only runs while a trace is being recorded, and the matching end is
                    // gated at the bottom of this branch.
                    traceEventStart(
                        -800152275, intValue, -1,
                        "com.daldazo.ui.vehicle.ixdator.common.components.Departure.<anonymous> (DepartureSection.kt:52)"
                    )
                }
                val companion: Modifier = Modifier
                val arrangement = Arrangement
                val top = arrangement.Top
                val companion1 = Alignment.Companion
                // Outer column, top-arranged and start-aligned with an unmodified Modifier,
                // holding the header and the padded body.
                val policy = columnMeasurePolicy(top, companion1.Start, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(companion)
                val companion2 = ComposeUiNode.Companion
                val constructor = companion2.Constructor
                // Node emission follows the same sequence three times in this branch. It checks
                // the applier, starts a reusable node, creates the node only while inserting and
                // reuses the existing one otherwise, then sets the measure policy, locals, key
                // hash and modifier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val composer1 = composer
                val function = NodeUpdaters.setMeasurePolicyAndLocals(
                    companion2, composer1, policy, composer1, currentCompositionLocalMap
                )
                // The composite key hash is reapplied only on first insertion or when the
                // remembered value differs from the current hash. Recompositions at the same
                // position therefore leave it untouched.
                if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                    CompositeKeyUpdater.applyCompositeKeyHash(hashCode, function, composer1, hashCode)
                }
                Updater<ComposeUiNode>(composer1).set(modifier, companion2.SetModifier)
                // Fixed 66 dp header whose title comes from the resource id held in intArg. The
                // remaining header parameters are passed empty.
                CardHeader(
                    companion.height(66.dp),
                    stringResource(intArg, composer, 0), null, null, null, null, null,
                    null, null, false, composer, 805306374, 508
                )
                // Inner column, padded 20 dp on every side, holding the optional subtitle and the
                // timer list.
                val modifier1 = companion.padding(20.dp)
                val policy1 = columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                val hashCode1 = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                val modifier2 = composer.materializeModifier(modifier1)
                val constructor1 = companion2.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor1)
                } else {
                    composer.useNode()
                }
                val composer2 = composer
                val function1 = NodeUpdaters.setMeasurePolicyAndLocals(
                    companion2, composer2, policy1, composer2, currentCompositionLocalMap1
                )
                if (composer2.inserting || composer2.rememberedValue() != hashCode1) {
                    CompositeKeyUpdater.applyCompositeKeyHash(hashCode1, function1, composer2, hashCode1)
                }
                Updater<ComposeUiNode>(composer2).set(modifier2, companion2.SetModifier)
                // Both branches open a replace group under distinct keys, so the shared
                // endReplaceGroup below always closes one. Switching between having and lacking a
                // subtitle is then treated as a replacement rather than an update.
                if (number == null) {
                    composer.startReplaceGroup(800293819)
                } else {
                    composer.startReplaceGroup(800293820)
                    // Subtitle text from the resource in firstArg, styled with the theme's body
                    // typography and its primary-variant foreground color.
                    val s = stringResource(number, composer, 0)
                    val theme = VwdTheme
                    val i2 = VwdTheme.`$stable`
                    val vwdBody16Regular = theme.getTypography(composer, i2).vwdBody16Regular
                    Text(
                        null, s,
                        theme.getSemColors(composer, i2).foregroundPrimaryVariant, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, vwdBody16Regular,
                        composer, 0, 0, 131065
                    )
                }
                composer.endReplaceGroup()
                // The timer column is emitted only for a non-empty list. An empty list still opens
                // an empty group under its own key, so group nesting stays balanced.
                if (list.isNotEmpty()) {
                    composer.startReplaceGroup(800621707)
                    val policy2 = columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(companion)
                    val constructor2 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = composer
                    val function2 = NodeUpdaters.setMeasurePolicyAndLocals(
                        companion2, composer3, policy2, composer3, currentCompositionLocalMap2
                    )
                    if (composer3.inserting || composer3.rememberedValue() != hashCode2) {
                        CompositeKeyUpdater.applyCompositeKeyHash(hashCode2, function2, composer3, hashCode2)
                    }
                    NodeUpdaters.setModifierAndStartGroup(companion2, composer3, modifier3, composer, -1290281694)
                    // Each element is cast to ClimaTimerItem, so any other element type throws
                    // mid-composition. With three timers, index < 2 holds for indices 0 and 1,
                    // giving two dividers.
                    list.forEachIndexed { index, element ->
                        val item = element as IxdaTorListItem.ClimaTimerItem
                        val time = item.time
                        val days = item.days
                        val enabled = item.enabled
                        // The fourth TimerItem argument is fixed to false, while time, days and
                        // enabled come from the item.
                        TimerItem(time, days, first, false, second, enabled, composer, 0, 8)
                        // Divider between timers, not after the last one
                        if (index < list.size - 1) {
                            composer.startReplaceGroup(-1046729881)
                            val linePrimary = VwdTheme.getSemColors(composer, VwdTheme.`$stable`).linePrimary
                            val thickness = 1.dp
                            // Full-width 1 dp divider in the theme's primary line color.
                            HorizontalDivider(Modifier.fillMaxWidth(), thickness, linePrimary, composer, 54, 0)
                        } else {
                            composer.startReplaceGroup(-1049975643)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.startReplaceGroup(797895753)
                }
                composer.endReplaceGroup()
                // traceEventEnd runs only when this call returns true, pairing with the
                // traceEventStart guarded at the top of the branch.
                if (NodeClosers.closeNodesAndCheckTrace(composer)) {
                    traceEventEnd()
                }
            } else {
                // When skipped, no nodes are touched and the previously composed card remains.
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val function = firstArg as () -> Unit
            val modifier = secondArg as Modifier
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            // Kind 2 expects the button's action function in firstArg and its Modifier in
            // secondArg.
            ChargingStatusButton(first, second, function, modifier, composer, changed)
            Unit
        }

        3 -> {
            // The text-row constructor accepts any CharSequence, but this branch needs an
            // AnnotatedString. Kind 4 needs a plain String in the same slot.
            val string = firstArg as AnnotatedString
            val s = secondArg as String
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            ChargingSessionDetailAnnotatedRow(string, first, s, second, composer, changed)
            Unit
        }

        4 -> {
            val s = firstArg as String
            val s1 = secondArg as String
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            ChargingSessionDetailRow(s, first, s1, second, composer, changed)
            Unit
        }

        5 -> {
            val modifier = firstArg as Modifier
            val lights = secondArg as VehicleHealthWarningLights
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            WarningCard(modifier, lights, first, second, composer, changed)
            Unit
        }

        6 -> {
            // The fragment constructor allows a null fragment, yet this cast requires a non-null
            // ChargingLocationsListFragment. Its ScreenContent is called on that instance with the
            // callback from secondArg.
            val fragment = firstArg as ChargingLocationsListFragment
            @Suppress("UNCHECKED_CAST")
            val function = secondArg as () -> Unit
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            fragment.ScreenContent(first, second, function, composer, changed)
            Unit
        }

        7 -> {
            val strings = firstArg as ServiceCardStrings
            val images = secondArg as ServiceCardImages
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            ServiceCardScreen(strings, images, first, second, composer, changed)
            Unit
        }

        8 -> {
            // Fuel-text branch. It computes a String inside the composition, opening its own
            // replace group and two nested trace sections that are closed before returning.
            val integer = firstArg as Int?
            val integer1 = secondArg as Int?
            val composer = p1 as Composer
            val intValue = p2 as Int
            composer.startReplaceGroup(-617413203)
            if (isTraceInProgress()) {
                traceEventStart(
                    -617413203, intValue, -1,
                    "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:198)"
                )
            }
            val mapper = AppWidgetMapper
            if (isTraceInProgress()) {
                traceEventStart(
                    -955528382, 0, -1,
                    "com.daldazo.appwidget.ui.AppWidgetMapper.getFuelText (AppWidgetMapper.kt:248)"
                )
            }
            val s: String
            // intArg picks the source. Any positive value delegates to bottomText along with both
            // flags and firstArg, and zero or a negative value formats secondArg as a percentage.
            if (intArg > 0) {
                composer.startReplaceGroup(897403850)
                s = mapper.bottomText(first, second, integer, intArg, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(897504383)
                composer.endReplaceGroup()
                // For example, secondArg 42 yields "42%" and a null secondArg yields "--". The
                // empty group above keeps this branch's group key distinct from the bottomText
                // one.
                s = integer1?.let { "$it%" } ?: "--"
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            s
        }

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val function = firstArg as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val function1 = secondArg as () -> Unit
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            ServiceAndMaintenanceContent(first, second, function, function1, composer, changed)
            Unit
        }

        else -> {
            // Fallback for every kind outside 0 to 9, such as 10 or -1. Here firstArg must be a
            // one-argument function and secondArg a Modifier for the auth-mode change content.
            @Suppress("UNCHECKED_CAST")
            val function = firstArg as Function1<Any?, Unit>
            val modifier = secondArg as Modifier
            val composer = p1 as Composer
            val changed = updateChangedFlags(intArg or 1)
            VolkswagenPrivorioChangeAuthModeContent(first, second, function, modifier, composer, changed)
            Unit
        }
    }

    /**
     * Kind 6 constructor: the fragment fills firstArg and the callback fills secondArg, the
     * reverse of the function-first constructor.
     */
    constructor(fragment: ChargingLocationsListFragment?, first: Boolean, second: Boolean, onAction: Function0<*>?, changed: Int) {
        this.kind = 6
        this.firstArg = fragment
        this.first = first
        this.second = second
        this.secondArg = onAction
        this.intArg = changed
    }

    /**
     * Text-row constructor: the text goes to firstArg and the value string to secondArg, with each
     * flag stored after its slot in argument order.
     */
    constructor(text: CharSequence?, first: Boolean, value: String?, second: Boolean, changed: Int, kind: Int) {
        this.kind = kind
        this.firstArg = text
        this.first = first
        this.secondArg = value
        this.second = second
        this.intArg = changed
    }

    /**
     * Fits any kind. The slots are stored as given, so the caller must match the order its branch
     * casts, for instance Painter then SublabelType for kind 0.
     */
    constructor(firstArg: Any?, secondArg: Any?, first: Boolean, second: Boolean, changed: Int, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.first = first
        this.second = second
        this.intArg = changed
    }

    /**
     * Kind 8 constructor. value is not changed flags but the selector tested by the fuel-text
     * branch, and the two nullable ints feed bottomText and the percentage fallback.
     */
    constructor(first: Boolean, second: Boolean, firstArg: Int?, value: Int, secondArg: Int?) {
        this.kind = 8
        this.first = first
        this.second = second
        this.firstArg = firstArg
        this.intArg = value
        this.secondArg = secondArg
    }

    /**
     * Function-first constructor: the function lands in firstArg, as kinds 2 and 9 and the
     * fallback branch expect. For kind 9 secondArg must be a second function, and for kind 2 and
     * the fallback it must be a Modifier.
     */
    constructor(first: Boolean, second: Boolean, function: Function<*>?, secondArg: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.firstArg = function
        this.secondArg = secondArg
        this.intArg = changed
    }
}
