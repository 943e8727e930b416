/*
 * Chooses, by an index fixed at construction, one of 29 numbered composable bodies or a fallback
 * body, and runs it through the same Compose steps each time. invoke unpacks a scope, a Composer
 * and an Int change mask from its three untyped arguments. It asks the composer whether the body
 * must run, and otherwise skips to the end of the current group. A body that runs is wrapped in
 * traceEventStart and traceEventEnd while a trace is in progress. Several bodies store a callback
 * in the composer's slot on first composition and reuse it afterwards.
 */
package mibenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeMibeNor
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.getAsVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.mibeNorTestTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.selection.Switch
import com.daldazo.ui.status.LabelRightAligned
import com.daldazo.ui.status.LabelRightAlignedIconType
import com.daldazo.ui.status.LabelRightAlignedType
import com.daldazo.ui.utils.VerticalSpacer

import ui.accordion.ComposableSingletonsLoader
import app.lambda2.IndexedFunction
import serializers3.SwitchedSupplier
import app.animation.color.ComposeHelpers

/**
 * The index is the only state and never changes, so one instance always runs the same branch. Any
 * index outside 0 to 28, negatives included, reaches the else branch and draws a chevron icon.
 * Because the class is a Function3 over Any, the compiler checks no argument types; the caller
 * must pass the scope type the chosen branch casts to, then a Composer, then a boxed Int.
 */
class ComposeLambdaSwitch(private val index: Int) : Function3<Any, Any, Any, Any> {

    /**
     * Each branch returns Unit, so the returned Any is never meaningful; the real output is the UI
     * emitted through the Composer in p2. The casts at the top of each branch run before anything
     * is emitted, so a wrong argument type throws ClassCastException with the composer untouched.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Every branch repeats the same guard, trace, body and skip steps. Only the scope cast and
        // the emitted content differ. Case 0 takes a LoadingScope, cases 1 to 4 take a
        // LazyItemScope, and every later case and the fallback take a RowScope.
        when (index) {
            0 -> {
                // The scope is cast but not passed to anything below, so it only checks the
                // argument's type.
                val scope = p1 as LoadingScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when bits 0 and 4 of changed are exactly 0x10.
                // For changed = 16, 16 and 0x11 is 16, so it is false and the composer may skip.
                // For changed = 17 the result is 17, and for changed = 0 it is 0, so both give
                // true. Bit 0 alone is passed as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace check is made separately here and before the end call, so tracing
                    // costs nothing when no trace is running.
                    if (isTraceInProgress()) {
                        // The Int key and the string label name the trace section; they are passed
                        // through unchanged and have no effect on what is drawn.
                        traceEventStart(-928424567, changed, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.ComposableSingletons${'$'}VolkswagenMibeNorKt.lambda${'$'}-928424567.<anonymous> (VolkswagenMibeNor.kt:86)")
                    }
                    // The body passes nothing but the composer and a zero flag, so the loading
                    // content it shows cannot be configured from this class.
                    VolkswagenLoading(composer, 0)
                    if (isTraceInProgress()) {
                        // This must pair with the traceEventStart above; both sit behind the same
                        // isTraceInProgress check, so a section is closed only if one was opened.
                        traceEventEnd()
                    }
                } else {
                    // When the composer decides to skip, it still has to move past this group, so
                    // sibling groups that follow stay matched to their slots.
                    composer.skipToGroupEnd()
                }
                // The Unit return is what makes this branch's result usable as the Function3
                // result.
                return Unit
            }
            1 -> {
                // Cases 1 to 4 are item bodies for a lazy list scope; the scope itself is not
                // used.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The same mask check as case 0. Only changed = 16, or another value with bit 4
                // set and bit 0 clear, lets this item skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-506331210, changed, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.ComposableSingletons${'$'}VolkswagenMibeNorKt.lambda${'$'}-506331210.<anonymous> (VolkswagenMibeNor.kt:114)")
                    }
                    // ComposeHelpers.spacerHeight receives 48, the bare Modifier companion and
                    // flag 6. Its Boolean result, not isTraceInProgress, decides whether
                    // traceEventEnd runs: traceEventEnd is called only when the helper returns
                    // true.
                    if (ComposeHelpers.spacerHeight(48, Modifier, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path still advances the composer so that the lazy item's group
                    // stays balanced.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // A change mask of 16 skips the headline entirely; any mask with bit 0 set forces
                // it to be drawn again.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1593766994, changed, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.ComposableSingletons${'$'}VolkswagenMibeNorKt.lambda${'$'}-1593766994.<anonymous> (VolkswagenMibeNor.kt:130)")
                    }
                    // The padding starts from the bare Modifier companion, so no modifier from the
                    // caller is carried into this headline.
                    val companion = Modifier
                    // Both horizontal insets share f, so the text sits 20dp in from the left and
                    // from the right. Changing f moves both sides together; the top inset of 24dp
                    // is separate.
                    val f = 20f
                    val start = Dp(f)
                    val end = Dp(f)
                    // The padding is built before the test tag is added in the call below, so the
                    // tag is applied on top of the padded modifier.
                    val modifier = companion.padding(start = start, top = Dp(24f), end = end)
                    val confirmation: InternalTestTagTypeMibeNor = mibeNorTestTag
                    // The text is tagged "headline", so UI tests can find it. Its string comes
                    // from getAsVwHeadline over the review-order headline resource, and its style
                    // is the display 32 light entry of the theme typography read through the
                    // composer. The other positional values are passed as written.
                    VWText(
                            modifier.testTag("headline"),
                            getAsVwHeadline(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_reviewOrder_headline, composer, 0),
                            0L, null, 0L, null, null, 0, false, 0, null, null,
                            VwdTheme.getTypography(composer, VwdTheme.`$stable`).getVwdDisplay32Light(composer, 0),
                            null,
                            composer,
                            0,
                            0,
                            12284)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The same skip rule as the headline above: only a mask with bit 4 set and bit 0
                // clear lets this item be skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2012862340, changed, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.ComposableSingletons${'$'}VolkswagenMibeNorKt.lambda${'$'}2012862340.<anonymous> (VolkswagenMibeNor.kt:515)")
                    }
                    // The insets match case 2: 20dp at the start and the end, and 24dp at the top.
                    // This text gets no test tag, though.
                    val companion = Modifier
                    val top = Dp(24f)
                    val f = 20f
                    // The string comes through getAsStringResource over the activation-information
                    // headline resource, not through the headline helper. The style is the label
                    // 14 bold typography entry, so this line renders smaller than the case 2
                    // headline.
                    VWText(companion.padding(start = Dp(f), top = top, end = Dp(f)),
                            getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_reviewOrder_activationInformation_headline, composer, 0),
                            null, 0L, null, 0L, null, null, 0L, 0, 0, null, null,
                            VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdLabel14Bold,
                            null,
                            composer,
                            0,
                            0,
                            24572)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // As in the other cases, a change mask of 16 lets the spacer be skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1583141516, changed, -1, "com.daldazo.ui.design.preview.system.ComposableSingletons${'$'}ColorsScreenKt.lambda${'$'}1583141516.<anonymous> (ColorsScreen.kt:95)")
                    }
                    // The only output is a vertical gap of 20dp, with flags 6 and 0.
                    VerticalSpacer(Dp(20f), composer, 6, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // From here on every body takes a RowScope, so the caller must pass a row's scope
                // as p1.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-311943174, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}-311943174.<anonymous> (ListItem48Preview.kt:29)")
                    }
                    // Shows the chevron drawable, read through painterResource with the composer,
                    // and tinted with the accentSubdued semantic color. Both arguments after the
                    // painter are null.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).accentSubdued, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(523244067, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}523244067.<anonymous> (ListItem48Preview.kt:49)")
                    }
                    // Identical to case 5: the same chevron drawable and the same accentSubdued
                    // tint.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).accentSubdued, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(238071843, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}238071843.<anonymous> (ListItem48Preview.kt:69)")
                    }
                    // Shows the placeholder drawable tinted with the foregroundPrimary semantic
                    // color; this pairing repeats in cases 8, 9, 11, 12, 14, 15, 17 and 19.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1418934398, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}-1418934398.<anonymous> (ListItem48Preview.kt:76)")
                    }
                    // The same placeholder drawable and foregroundPrimary tint as case 7.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1704106622, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}-1704106622.<anonymous> (ListItem48Preview.kt:104)")
                    }
                    // The same placeholder and tint as cases 7 and 8.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(933854433, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem48PreviewKt.lambda${'$'}933854433.<anonymous> (ListItem48Preview.kt:111)")
                    }
                    // Draws the text "Label" with the Neutral type and false as the second
                    // argument. The icon type is null here, whereas cases 18, 22, 26, 27 and 28
                    // pass a Chevron that wraps a remembered callback.
                    LabelRightAligned(AnnotatedString("Label"),
                            false,
                            LabelRightAlignedType.Neutral,
                            null,
                            composer,
                            390,
                            10)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-491551209, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}-491551209.<anonymous> (ListItem64Preview.kt:58)")
                    }
                    // The same placeholder drawable and foregroundPrimary tint as case 7.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1861237622, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}1861237622.<anonymous> (ListItem64Preview.kt:79)")
                    }
                    // The same placeholder and tint as case 11.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(204231381, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}204231381.<anonymous> (ListItem64Preview.kt:86)")
                    }
                    // A chevron with the accentSubdued tint, matching case 5.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).accentSubdued, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-80940843, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}-80940843.<anonymous> (ListItem64Preview.kt:106)")
                    }
                    // A placeholder with the foregroundPrimary tint, matching case 7.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(614841747, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}614841747.<anonymous> (ListItem64Preview.kt:135)")
                    }
                    // The same placeholder and foregroundPrimary tint as case 14.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1327336718, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}-1327336718.<anonymous> (ListItem64Preview.kt:165)")
                    }
                    // rememberedValue returns Composer.Empty only the first time this slot is
                    // composed. At that point IndexedFunction(20) is created and stored, so every
                    // later recomposition gives Switch the same object instead of building a new
                    // one.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = IndexedFunction(20)
                        // Storing the value is what makes the check above miss on later passes.
                        // Without this line, a new callback would be created on every
                        // recomposition.
                        composer.updateRememberedValue(remembered)
                    }
                    // The switch is passed true as its first argument, and the remembered object
                    // as its Boolean handler. If the stored object is not a (Boolean) -> Unit, the
                    // cast throws.
                    Switch(true, remembered as (Boolean) -> Unit, null, null, false, false, false, false, null, null, composer, 54, 1020)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1612508942, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}-1612508942.<anonymous> (ListItem64Preview.kt:200)")
                    }
                    // The same placeholder drawable and foregroundPrimary tint as case 7.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1025452113, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItem64PreviewKt.lambda${'$'}1025452113.<anonymous> (ListItem64Preview.kt:207)")
                    }
                    val travel = AnnotatedString("Label")
                    val first: LabelRightAlignedType = LabelRightAlignedType.Neutral
                    // On the first composition this slot holds Composer.Empty, so
                    // SwitchedSupplier(26) is created once. Later passes read back that same
                    // instance.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = SwitchedSupplier(26)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast assumes the stored object is a no-argument callback. A different
                    // object in this slot would throw here.
                    val stopsWithLabels = remembered as () -> Unit
                    // The label shows "Label" with the Neutral type, and its icon is a Chevron
                    // built around the remembered callback. Because the callback is the same
                    // object on every pass, the Chevron gets a stable argument.
                    LabelRightAligned(travel, false, first, LabelRightAlignedIconType.Chevron(stopsWithLabels), composer, 390, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1002891077, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemCountrySelectionKt.lambda${'$'}-1002891077.<anonymous> (ListItemCountrySelection.kt:98)")
                    }
                    // A placeholder with the foregroundPrimary tint, matching case 7.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).foregroundPrimary, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-300956484, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemCountrySelectionKt.lambda${'$'}-300956484.<anonymous> (ListItemCountrySelection.kt:115)")
                    }
                    // A chevron with the accentSubdued tint, matching case 5.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).accentSubdued, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(400978109, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemCountrySelectionKt.lambda${'$'}400978109.<anonymous> (ListItemCountrySelection.kt:133)")
                    }
                    // The same chevron and tint as case 20.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0), null, null, VwdTheme.getSemColors(composer, 6).accentSubdued, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(305758152, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}305758152.<anonymous> (ListItemFlexiblePreview.kt:32)")
                    }
                    val travel = AnnotatedString("Label")
                    val test: LabelRightAlignedType = LabelRightAlignedType.Neutral
                    // The same remember pattern as case 18, but with SwitchedSupplier(27), so this
                    // label holds a separate callback instance.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = SwitchedSupplier(27)
                        composer.updateRememberedValue(remembered)
                    }
                    val second = remembered as () -> Unit
                    // "Label", the Neutral type and a Chevron wrapping the remembered callback,
                    // the same layout as case 18.
                    LabelRightAligned(travel, false, test, LabelRightAlignedIconType.Chevron(second), composer, 390, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-526222223, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}-526222223.<anonymous> (ListItemFlexiblePreview.kt:51)")
                    }
                    // A chevron with the accentSubdued tint, matching case 5.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0),
                            null,
                            null,
                            VwdTheme.getSemColors(composer, 6).accentSubdued,
                            composer,
                            48,
                            4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(765860465, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}765860465.<anonymous> (ListItemFlexiblePreview.kt:70)")
                    }
                    // This uses the placeholder drawable but the accentSubdued tint, unlike the
                    // placeholder cases above, which use foregroundPrimary.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0),
                            null,
                            null,
                            VwdTheme.getSemColors(composer, 6).accentSubdued,
                            composer,
                            48,
                            4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1713027408, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}1713027408.<anonymous> (ListItemFlexiblePreview.kt:89)")
                    }
                    // The same pairing as case 24: a placeholder drawable with the accentSubdued
                    // tint.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24, composer, 0),
                            null,
                            null,
                            VwdTheme.getSemColors(composer, 6).accentSubdued,
                            composer,
                            48,
                            4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1368111663, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}1368111663.<anonymous> (ListItemFlexiblePreview.kt:96)")
                    }
                    val toggle = AnnotatedString("Label")
                    val normal: LabelRightAlignedType = LabelRightAlignedType.Neutral
                    // The remembered value here is ComposableSingletonsLoader(0) rather than a
                    // SwitchedSupplier. It is created only when the slot still holds
                    // Composer.Empty.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ComposableSingletonsLoader(0)
                        composer.updateRememberedValue(remembered)
                    }
                    val it = remembered as () -> Unit
                    // The same label, type and Chevron layout as case 18, with this branch's own
                    // remembered callback.
                    LabelRightAligned(toggle, false, normal, LabelRightAlignedIconType.Chevron(it), composer, 390, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1979688690, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}-1979688690.<anonymous> (ListItemFlexiblePreview.kt:116)")
                    }
                    val copy = AnnotatedString("Label")
                    val test: LabelRightAlignedType = LabelRightAlignedType.Neutral
                    // This case stores SwitchedSupplier(29), and case 28 below stores
                    // SwitchedSupplier(28), so the supplier argument does not follow the case
                    // number.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = SwitchedSupplier(29)
                        composer.updateRememberedValue(remembered)
                    }
                    val size = remembered as () -> Unit
                    // "Label", the Neutral type and a Chevron over the callback that was
                    // remembered once.
                    LabelRightAligned(copy, false, test, LabelRightAlignedIconType.Chevron(size), composer, 390, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1032521747, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}-1032521747.<anonymous> (ListItemFlexiblePreview.kt:145)")
                    }
                    val annotatedString = AnnotatedString("Label")
                    val source: LabelRightAlignedType = LabelRightAlignedType.Neutral
                    // SwitchedSupplier(28) is created on the first composition only, and the same
                    // instance is reused on later ones.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = SwitchedSupplier(28)
                        composer.updateRememberedValue(remembered)
                    }
                    val test = remembered as () -> Unit
                    // The same LabelRightAligned call as cases 18 and 27; only the remembered
                    // callback differs.
                    LabelRightAligned(annotatedString,
                            false,
                            source,
                            LabelRightAlignedIconType.Chevron(test),
                            composer,
                            390,
                            2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The fallback catches every index that is not 0 to 28, so an out-of-range index
                // still draws something instead of failing. It casts p1 as a RowScope, like the
                // cases above it.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-85354804, changed, -1, "com.daldazo.ui.list.ComposableSingletons${'$'}ListItemFlexiblePreviewKt.lambda${'$'}-85354804.<anonymous> (ListItemFlexiblePreview.kt:172)")
                    }
                    // A chevron with the accentSubdued tint, matching case 5.
                    Icon(painterResource(com.daldazo.ui.R.drawable.ic_chevron_right_aligned_12, composer, 0),
                            null,
                            null,
                            VwdTheme.getSemColors(composer, 6).accentSubdued,
                            composer,
                            48,
                            4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Like every other branch, the fallback ends by returning Unit.
                return Unit
            }
        }
    }
}
