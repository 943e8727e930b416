/*
 * Dispatches on a fixed index to one of many three-argument bodies, so a single Function3 class
 * can serve as many different lambdas. Indices 0 to 28 each have their own branch, and any other
 * index runs the card-shadow modifier in the last branch. Most bodies take a scope or data value,
 * the active Composer and an Int `$changed` mask. They decide whether to run or skip, then emit
 * Compose UI such as text, images, icons, spacers, dividers, a switch or a toolbar, and return
 * Unit. Cases 13, 14, 15, 27, 28 and the fallback instead return a String or a Modifier built
 * inside a replace group. Every branch brackets its work with traceEventStart and traceEventEnd,
 * which only run while tracing is active. Callbacks are remembered in the composer's slot table so
 * they survive recomposition.
 */
package ui.accordion

import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner

import app.lambda2.IndexedFunction
import app.newrequest.ui.UiLambdaSwitch
import app.bottomsheet2.StateUpdater

import veltenor.charging.evrovex.common.presentation.KoinInjectionKt
import veltenor.charging.evrovex.common.presentation.composeHideHelperLocal
import veltenor.charging.evrovex.common.presentation.shimmerColorsLocal
import veltenor.charging.evrovex.common.presentation.shimmerProgressLocal
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreenKt
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoadingKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbarKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenUiExtensionsKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDividerKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt

import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.gradient.GradientsKt
import com.daldazo.ui.selection.SwitchesKt
import com.daldazo.ui.utils.SpacerKt
import com.daldazo.ui.vehicle.main.RefreshHeaderState
import com.daldazo.ui.vehicle.main.RefreshHeaderStateKt
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.lorvenia.resources.composables.cards.CardShadowKt
import com.daldazo.lorvenia.resources.theme.SemColorsHelperKt
import com.daldazo.lorvenia.resources.utils.ColoredShadowKt

/**
 * Flag ORed into the `$changed` mask by cases 12 and 19 when the composer reports that the first
 * argument differs from the previous composition; the literal 2 is ORed in when it is the same.
 * The later test with mask 19 depends on this value: 4 and 19 is 0, so a changed argument leaves
 * the tested bits clear and the body runs.
 */
private const val PermissionCombineLambda = 4

/**
 * One callable that behaves as whichever body its index selects; because lambdaIndex is fixed at
 * construction, an instance always runs the same branch on every call. Callers must pass arguments
 * whose runtime types match the casts in that branch, or invoke throws a ClassCastException, or a
 * NullPointerException for a null where a non-null type is cast.
 */
class ComposeLambdaDispatcher(
    @JvmField val lambdaIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result type depends on the branch: Unit for the UI bodies, the card's String for case
     * 13, and a Modifier for cases 14, 15, 27, 28 and the fallback. Casts to generic types such as
     * Function1 or MutableState<Boolean> are unchecked, so a wrong type parameter only fails
     * later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 to 28 are matched one by one; negative and larger values do not fail but fall
        // to the shadow modifier in the else branch.
        return when (lambdaIndex) {
            // region com.daldazo.ui.list.ComposableSingletons$ListItemFlexiblePreviewKt

            0 -> {
                // In this and the similar bodies, p1 is the scope or data argument, p2 the
                // Composer that records the UI and p3 the `$changed` bitmask; here the RowScope
                // receiver is cast but not read.
                val `$this$ListItem`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // The first argument to shouldExecute is whether `$changed` masked with 17 differs
                // from 16, and the second is the lowest bit. Worked values: 16 gives 16 and 17 =
                // 16, so false is passed and the composer may skip; 17 gives 17 and 0 gives 0,
                // both differ from 16, so the body runs.
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    // The trace key and label identify this lambda in a recorded trace; the start
                    // here is matched by the traceEventEnd at the end of the branch, and both
                    // calls are made only while a trace is in progress.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            861812139,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$861812139.<anonymous> (ListItemFlexiblePreview.kt:208)"
                        )
                    }
                    // The slot holds the Empty sentinel only the first time this position is
                    // composed, so IndexedFunction(21) is built once and stored. Later
                    // recompositions get the same instance back. Without this step Switch would
                    // receive a new callback object on every pass.
                    var remembered = `$composer`.rememberedValue()
                    if (remembered === Composer.Companion_2.getEmpty()) {
                        remembered = IndexedFunction(21)
                        `$composer`.updateRememberedValue(remembered)
                    }
                    // The switch is shown in the on state with the remembered callback as its
                    // change handler; the trailing 54 and 1020 are the changed and default masks
                    // for this call, which tell Switch how to treat the arguments passed as null
                    // or false.
                    SwitchesKt.Switch(
                        true,
                        remembered as Function1<Boolean, Unit>,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        `$composer`,
                        54,
                        1020
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is skipped, skipToGroupEnd keeps what this group emitted last
                    // time rather than leaving it empty.
                    `$composer`.skipToGroupEnd()
                }
                // Every Composer body of this kind ends by returning Unit, which becomes the
                // result of invoke.
                Unit
            }
            // endregion com.daldazo.ui.list.ComposableSingletons$ListItemFlexiblePreviewKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            1 -> {
                // Only the Composer and mask are read; p1 must still be Unit, or the cast throws
                // before anything is emitted.
                val it: Unit = p1 as Unit
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // Same skip test as case 0: the body runs unless `$changed` and 17 equals 16 and
                // the composer chooses to skip.
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1456686055,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleEnrollmentIncompleteKt.lambda\$-1456686055.<anonymous> (VehicleEnrollmentIncomplete.kt:129)"
                        )
                    }
                    // The label is looked up through the composer, so it follows the current
                    // resources and locale; the 0 is the changed mask for that call.
                    val text: String = StringResources_androidKt.stringResource(
                        com.daldazo.common.translations.R.string.common_get_help,
                        `$composer`,
                        0
                    )
                    // These cases read styles from the imported com.daldazo.ui VwdTheme, while
                    // cases 12, 15, 16, 17 and the fallback use the lorvenia theme object by its
                    // full name. The two are different types, so exchanging them changes where
                    // colors and typography come from.
                    val theme: VwdTheme = VwdTheme.INSTANCE
                    val stable: Int = VwdTheme.`$stable`
                    val vwdLabel16Regular = theme.getTypography(`$composer`, stable).getVwdLabel16Regular()
                    // The text uses the foreground-primary-variant color and the label 16 regular
                    // style; the nulls and zeros are left for Text to fill from its defaults, as
                    // directed by the trailing mask.
                    TextKt.Text__4IGK_g(
                        text,
                        null,
                        theme.getSemColors(`$composer`, stable).getForegroundPrimaryVariant_0d7_KjU(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        vwdLabel16Regular,
                        `$composer`,
                        0,
                        0,
                        65530
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            2 -> {
                // Cases 2, 3 and 6 take a view, a lifecycle owner and an optional car image, check
                // their types by casting and return Unit without using them. A null image passes
                // the nullable cast, while a null view or owner throws.
                val view: ImageView = p1 as ImageView
                val owner: LifecycleOwner = p2 as LifecycleOwner
                val image: CarImage? = p3 as CarImage?
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            3 -> {
                // Same type checks as case 2 with no further work; it still throws on a mismatched
                // argument.
                val view: ImageView = p1 as ImageView
                val owner: LifecycleOwner = p2 as LifecycleOwner
                val image: CarImage? = p3 as CarImage?
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            4 -> {
                // Receives Unit and draws a fixed drawable with the usual skip test and trace
                // markers.
                val it: Unit = p1 as Unit
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -928445606,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleEnrollmentIncompleteKt.lambda\$-928445606.<anonymous> (VehicleEnrollmentIncomplete.kt:136)"
                        )
                    }
                    // The painter is loaded from a drawable resource through the composer. The
                    // image gets no content description, since the second argument is null, and
                    // keeps its own colors because no color filter is passed. The 48 and 124 are
                    // the call's changed and default masks.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(
                            com.daldazo.ui.vehicle.R.drawable.ic_customer_center_24,
                            `$composer`,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        `$composer`,
                        48,
                        124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            5 -> {
                // Like case 4, but the drawable is a right-pointing chevron and it is tinted.
                val it: Unit = p1 as Unit
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1121856528,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleEnrollmentIncompleteKt.lambda\$-1121856528.<anonymous> (VehicleEnrollmentIncomplete.kt:142)"
                        )
                    }
                    // The chevron is tinted with ColorFilter.tint in the theme's accent-subdued
                    // color; the blend mode is left at its default through the mask 2, so the
                    // drawable's own colors are replaced by that one color.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_24,
                            `$composer`,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.`tint_xETnrds$default`(
                            ColorFilter.Companion,
                            VwdTheme.INSTANCE.getSemColors(
                                `$composer`,
                                VwdTheme.`$stable`
                            ).getAccentSubdued_0d7_KjU(),
                            0,
                            2,
                            null
                        ),
                        `$composer`,
                        48,
                        60
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt

            6 -> {
                // A third type-checking body like case 2: the arguments are cast, then Unit is
                // returned.
                val view: ImageView = p1 as ImageView
                val owner: LifecycleOwner = p2 as LifecycleOwner
                val image: CarImage? = p3 as CarImage?
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleEnrollmentIncompleteKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt

            7 -> {
                // Cases 7 to 10 run the usual skip test and trace markers, but nothing is emitted
                // between them, so the row content they supply is empty.
                val `$this$VehicleFeatureMenuItem`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -976054700,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleFeatureMenuKt.lambda\$-976054700.<anonymous> (VehicleFeatureMenu.kt:86)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt

            8 -> {
                // Same empty body as case 7, with the RowScope bound under another name.
                val scope: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -906134503,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleFeatureMenuKt.lambda\$-906134503.<anonymous> (VehicleFeatureMenu.kt:122)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt

            9 -> {
                // Empty row content like cases 7 and 8, traced under its own key.
                val scope: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1564928658,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleFeatureMenuKt.lambda\$-1564928658.<anonymous> (VehicleFeatureMenu.kt:145)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt

            10 -> {
                // Empty row content like cases 7 to 9, traced under its own key.
                val scope: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -301808118,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleFeatureMenuKt.lambda\$-301808118.<anonymous> (VehicleFeatureMenu.kt:170)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt

            11 -> {
                // This body has no skip test: it traces and emits the dot on every call, whatever
                // `$changed` holds.
                val `$this$AnimatedVisibility`: AnimatedVisibilityScope = p1 as AnimatedVisibilityScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        498523655,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleFeatureMenuKt.lambda\$498523655.<anonymous> (VehicleFeatureMenu.kt:221)"
                    )
                }
                // The modifier chain is applied from the inside out: a size of 10dp, then a clip
                // to a circle, then a background in the notification-primary color, giving a round
                // 10dp dot. The background's shape is left at its default by the mask 2, and the
                // clip already makes the drawn area round.
                BoxKt.Box(
                    BackgroundKt.`background_bw27NRU$default`(
                        ClipKt.clip(
                            SizeKt.size_3ABfNKs(
                                Modifier.Companion_2,
                                Dp.constructor_impl(10f)
                            ),
                            RoundedCornerShapeKt.getCircleShape()
                        ),
                        VwdTheme.INSTANCE.getSemColors(
                            `$composer`,
                            VwdTheme.`$stable`
                        ).getNotificationPrimary_0d7_KjU(),
                        null,
                        2,
                        null
                    ),
                    `$composer`,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleFeatureMenuKt
            // region com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleTabPullToRefreshHeaderKt

            12 -> {
                // Here p1 is real data that the body reads, so the mask is first completed for it
                // before the skip test.
                val state: RefreshHeaderState = p1 as RefreshHeaderState
                val `$composer`: Composer = p2 as Composer
                var `$changed`: Int = p3 as Int
                // When `$changed` and 6 is 0, the caller gave no information about state, so the
                // composer compares it with the value from the previous composition and ORs in 2
                // for the same value or 4 for a different one.
                if (`$changed` and 6 == 0) {
                    `$changed` = `$changed` or if (!`$composer`.changed(state)) 2 else PermissionCombineLambda
                }
                // With mask 19, an incoming 16 and an unchanged state become 18, and 18 and 19 is
                // 18, so the body may be skipped. A changed state gives 20, and 20 and 19 is 16,
                // so it runs. An incoming 0 and an unchanged state give 2, which also runs.
                if (`$composer`.shouldExecute(`$changed` and 19 != 18, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1089149549,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.ComposableSingletons\$VehicleTabPullToRefreshHeaderKt.lambda\$1089149549.<anonymous> (VehicleTabPullToRefreshHeader.kt:50)"
                        )
                    }
                    // Only the LastSyncTimestamp variant can supply a time; any other
                    // RefreshHeaderState leaves lastSync null and leads to the sync label.
                    val lastSync = state as? RefreshHeaderState.LastSyncTimestamp
                    val text: String
                    // All three conditions must hold for the relative-time text; a visible
                    // timestamp with a null update time still shows the sync label.
                    // getLastUpdateTime is called twice, so the null check covers the second call
                    // only if the getter returns the same value both times.
                    if (lastSync != null && lastSync.isTimestampVisible() && lastSync.getLastUpdateTime() != null) {
                        // Each branch sits in its own replace group with a distinct key. Switching
                        // between the relative time and the sync label therefore replaces that
                        // part of the slot table instead of reusing the other branch's remembered
                        // state.
                        `$composer`.startReplaceGroup(-1623504403)
                        text = RefreshHeaderStateKt.getRelativeTimeText(lastSync.getLastUpdateTime(), `$composer`, 0)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(-1623427089)
                        text = StringResources_androidKt.stringResource(
                            com.daldazo.common.translations.R.string.common_sync,
                            `$composer`,
                            0
                        )
                        `$composer`.endReplaceGroup()
                    }
                    // The text spans the full width with only a bottom padding of 2dp. The three
                    // zeros fill the start, top and end positions, which the mask 7 leaves at
                    // their defaults.
                    val modifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(
                        SizeKt.`fillMaxWidth$default`(
                            Modifier.Companion_2,
                            0.0f,
                            1,
                            null
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        Dp.constructor_impl(2f),
                        7,
                        null
                    )
                    // Remembered once without keys, so the same semantics block
                    // IndexedFunction(25) is reused when state changes. It is applied through
                    // semantics with mergeDescendants false, and the mask 1 marks that first
                    // argument as defaulted.
                    var remembered = `$composer`.rememberedValue()
                    if (remembered === Composer.Companion_2.getEmpty()) {
                        remembered = IndexedFunction(25)
                        `$composer`.updateRememberedValue(remembered)
                    }
                    val semanticsModifier: Modifier = SemanticsModifierKt.`semantics$default`(
                        modifier,
                        false,
                        remembered as Function1<SemanticsPropertyReceiver, Unit>,
                        1,
                        null
                    )
                    // The color comes from getColors, the toolbar state color, rather than
                    // getSemColors, which the other text bodies use.
                    val theme = com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE
                    val stable: Int = com.daldazo.lorvenia.resources.theme.VwdTheme.`$stable`
                    val vwdHead14Regular = theme.getTypography(`$composer`, stable).getVwdHead14Regular()
                    // TextAlign.Center is boxed into the alignment slot so the label is centered
                    // within the full width set above; the trailing masks tell Text which of the
                    // remaining arguments to default.
                    TextKt.Text__4IGK_g(
                        text,
                        semanticsModifier,
                        theme.getColors(`$composer`, stable).getStateOnToolbar_0d7_KjU(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        vwdHead14Regular,
                        `$composer`,
                        0,
                        0,
                        65016
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.vehicle.main.composable.ComposableSingletons$VehicleTabPullToRefreshHeaderKt
            // region com.daldazo.ui.vehicle.main.composable.RecommendationCardsKt

            13 -> {
                // This body returns the card's text instead of emitting UI, so whoever calls it
                // receives a String; it has no skip test.
                val card: RecommendationCard = p1 as RecommendationCard
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // The replace group opened here must be closed at the end of the branch before the
                // text is returned, so the composer's group nesting stays balanced even though
                // nothing is emitted.
                `$composer`.startReplaceGroup(-644297162)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -644297162,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.vehicle.main.composable.RecommendationCards.<anonymous> (RecommendationCards.kt:36)"
                    )
                }
                val text: String = card.getText()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                `$composer`.endReplaceGroup()
                // The String is the branch's value and therefore the result of invoke.
                text
            }
            // endregion com.daldazo.ui.vehicle.main.composable.RecommendationCardsKt
            // region com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt

            14 -> {
                // Modifier-returning body: the incoming modifier is extended and returned, and
                // both steps sit inside a replace group that has to close before the return.
                val `$this$composed`: Modifier = p1 as Modifier
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                `$composer`.startReplaceGroup(1262503114)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1262503114,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.vehicle.main.composable.DefaultTile.<anonymous> (VehicleTabTile.kt:130)"
                    )
                }
                // The card shadow is added as a plain call on the incoming modifier; no state is
                // remembered in this group.
                val it: Modifier = CardShadowKt.addCardShadow(`$this$composed`)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                `$composer`.endReplaceGroup()
                it
            }
            // endregion com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt
            // region com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt

            15 -> {
                val `$this$DefaultTile`: Modifier = p1 as Modifier
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // The group key here equals the trace key, as in the other Modifier-returning
                // branches, so each branch's group stays distinct in the slot table.
                `$composer`.startReplaceGroup(-642959588)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -642959588,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.vehicle.main.composable.ActiveTile.<anonymous> (VehicleTabTile.kt:189)"
                    )
                }
                // The incoming modifier is first clipped to a rounded shape whose radius is the
                // theme's card corner radius, then the bottom-left fade gradient is added after
                // the clip, so whatever that gradient modifier draws is clipped to the rounded
                // corners.
                val it: Modifier = GradientsKt.backgroundGradientFadeSecondaryBottomLeft(
                    ClipKt.clip(
                        `$this$DefaultTile`,
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                            com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE.getDimensions(
                                `$composer`,
                                com.daldazo.lorvenia.resources.theme.VwdTheme.`$stable`
                            ).getCardCornerRadius_D9Ej5fM()
                        )
                    ),
                    `$composer`,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                `$composer`.endReplaceGroup()
                it
            }
            // endregion com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt
            // region com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$PrimaryButtonsKt

            16 -> {
                // The icon comes first, tinted with accentContentDisabled on the lorvenia semantic
                // colors with false, then the fixed text "Button text" with a 4dp start padding.
                // Case 17 is the mirror image.
                val `$this$VwdButtonPrimary`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -44813338,
                            `$changed`,
                            -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons\$PrimaryButtonsKt.lambda\$-44813338.<anonymous> (PrimaryButtons.kt:345)"
                        )
                    }
                    // getSemColors receives 6 as its changed argument; the resulting color is
                    // passed through accentContentDisabled with false before it is used as the
                    // tint.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.resources.R.drawable.ic_placeholder_24,
                            `$composer`,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.`tint_xETnrds$default`(
                            ColorFilter.Companion,
                            SemColorsHelperKt.accentContentDisabled(
                                com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE.getSemColors(
                                    `$composer`,
                                    6
                                ),
                                false
                            ),
                            0,
                            2,
                            null
                        ),
                        `$composer`,
                        48,
                        60
                    )
                    // The label is a hard-coded string rather than a resource, and the style
                    // argument is null, so Text falls back to its default style. The padding mask
                    // 14 leaves top, end and bottom at their defaults, so only the start gets 4dp.
                    TextKt.Text__4IGK_g(
                        "Button text",
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion_2,
                            Dp.constructor_impl(4f),
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                            null
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        `$composer`,
                        54,
                        0,
                        131068
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$PrimaryButtonsKt
            // region com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$PrimaryButtonsKt

            17 -> {
                // The mirror of case 16: the text comes first and the tinted placeholder icon
                // after it.
                val `$this$VwdButtonPrimary`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1750278769,
                            `$changed`,
                            -1,
                            "com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons\$PrimaryButtonsKt.lambda\$-1750278769.<anonymous> (PrimaryButtons.kt:359)"
                        )
                    }
                    // A 4dp end padding separates the label from the trailing icon; the mask 11
                    // leaves start, top and bottom at their defaults.
                    TextKt.Text__4IGK_g(
                        "Button text",
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier.Companion_2,
                            0.0f,
                            0.0f,
                            Dp.constructor_impl(4f),
                            0.0f,
                            11,
                            null
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        `$composer`,
                        54,
                        0,
                        131068
                    )
                    // Same tinted placeholder as in case 16, drawn after the text so it ends up on
                    // the trailing side of the row.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.resources.R.drawable.ic_placeholder_24,
                            `$composer`,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.`tint_xETnrds$default`(
                            ColorFilter.Companion,
                            SemColorsHelperKt.accentContentDisabled(
                                com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE.getSemColors(
                                    `$composer`,
                                    6
                                ),
                                false
                            ),
                            0,
                            2,
                            null
                        ),
                        `$composer`,
                        48,
                        60
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.lorvenia.resources.composables.buttons.ComposableSingletons$PrimaryButtonsKt
            // region veltenor.charging.evrovex.kitten.elmerex.presentation.ComposableSingletons$ElmeRexFlowScreenKt

            18 -> {
                // This body has no skip test; the flow screen is composed on every call with the
                // connector details.
                val connectorLookup: LanbeFenLookup.ConnectorDetails = p1 as LanbeFenLookup.ConnectorDetails
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -485415397,
                        `$changed`,
                        -1,
                        "veltenor.charging.evrovex.kitten.elmerex.presentation.ComposableSingletons\$ElmeRexFlowScreenKt.lambda\$-485415397.<anonymous> (ElmeRexFlowScreen.kt:34)"
                    )
                }
                // `$changed` and 14 keeps only bits 1 to 3, the part of the mask that describes
                // the first argument. For example, 21 and 14 is 4.
                ElmeRexFlowScreenKt.ElmeRexFlowScreen(connectorLookup, `$composer`, `$changed` and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.kitten.elmerex.presentation.ComposableSingletons$ElmeRexFlowScreenKt
            // region veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt

            19 -> {
                // The receiver is passed on to the toolbar, so its changed bits are completed
                // first, as in case 12.
                val `$this$LoadingContentError`: ToolbarScope = p1 as ToolbarScope
                val `$composer`: Composer = p2 as Composer
                var `$changed`: Int = p3 as Int
                // When bits 1 and 2 are clear, bit 8 selects the comparison. If it is clear,
                // changed compares the receiver with the previous value by equality; if it is set,
                // changedInstance compares by identity.
                if (`$changed` and 6 == 0) {
                    val changed = if (`$changed` and 8 == 0) {
                        `$composer`.changed(`$this$LoadingContentError`)
                    } else {
                        `$composer`.changedInstance(`$this$LoadingContentError`)
                    }
                    `$changed` = `$changed` or if (!changed) 2 else PermissionCombineLambda
                }
                // The same mask-19 test as case 12: the body may be skipped only when `$changed`
                // and 19 equals 18.
                if (`$composer`.shouldExecute(`$changed` and 19 != 18, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1679224891,
                            `$changed`,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons\$VolkswagenSubscriptionOverviewKt.lambda\$-1679224891.<anonymous> (VolkswagenSubscriptionOverview.kt:87)"
                        )
                    }
                    // The toolbar gets the receiver and the plan-management title. Its mask
                    // combines two stability constants with the receiver's bits; for example,
                    // `$changed` 20 contributes 20 and 14 = 4. The final 2 is the defaults mask
                    // for the null argument.
                    VolkswagenToolbarKt.VolkswagenToolbar(
                        `$this$LoadingContentError`,
                        KoinInjectionKt.getAsStringResource(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_title,
                            `$composer`,
                            0
                        ),
                        null,
                        `$composer`,
                        ToolbarScope.`$stable` or SubscriptionOverviewUiState.`$stable` or (`$changed` and 14),
                        2
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt
            // region veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt

            20 -> {
                // Loading placeholder: the scope is cast but not read, and only the shared loading
                // composable is emitted.
                val `$this$LoadingContentError`: LoadingScope = p1 as LoadingScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // The usual mask-17 skip test applies, since the receiver is not passed on.
                if (`$composer`.shouldExecute(`$changed` and 17 != 16, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -826770011,
                            `$changed`,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons\$VolkswagenSubscriptionOverviewKt.lambda\$-826770011.<anonymous> (VolkswagenSubscriptionOverview.kt:89)"
                        )
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(`$composer`, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt
            // region veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt

            21 -> {
                // Cases 21 to 25 are lazy-list item bodies; the item scope is cast but not read.
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1238604717,
                            `$changed`,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons\$VolkswagenSubscriptionOverviewKt.lambda\$-1238604717.<anonymous> (VolkswagenSubscriptionOverview.kt:116)"
                        )
                    }
                    // The divider is padded 20dp at the start, 24dp on top, 20dp at the end and
                    // 32dp at the bottom, all given explicitly, so no defaults mask is involved.
                    VWDividerKt.VWDivider(
                        PaddingKt.padding_qDBjuR0(
                            Modifier.Companion_2,
                            Dp.constructor_impl(20f),
                            Dp.constructor_impl(24f),
                            Dp.constructor_impl(20f),
                            Dp.constructor_impl(32f)
                        ),
                        `$composer`,
                        0,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt
            // region veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt

            22 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1321147134,
                            `$changed`,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons\$VolkswagenSubscriptionOverviewKt.lambda\$1321147134.<anonymous> (VolkswagenSubscriptionOverview.kt:157)"
                        )
                    }
                    // The test tag "followUp_headline" lets UI tests find this node, so changing
                    // the string breaks any lookup that uses it. The padding is 20dp at start and
                    // end only, with top and bottom defaulted by the mask 10.
                    VWTextKt.VWText_Y3NQBF0(
                        TestTagKt.testTag(
                            PaddingKt.`padding_qDBjuR0$default`(
                                Modifier.Companion_2,
                                Dp.constructor_impl(20f),
                                0.0f,
                                Dp.constructor_impl(20f),
                                0.0f,
                                10,
                                null
                            ),
                            "followUp_headline"
                        ),
                        VolkswagenUiExtensionsKt.getAsVwHeadline(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_followUpPlan_headline,
                            `$composer`,
                            0
                        ),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        false,
                        0,
                        null,
                        null,
                        VwdTheme.INSTANCE.getTypography(`$composer`, VwdTheme.`$stable`).getVwdHead32Light(),
                        null,
                        `$composer`,
                        6,
                        0,
                        12284
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt
            // region veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt

            23 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2043075241,
                            `$changed`,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons\$VolkswagenSubscriptionOverviewKt.lambda\$-2043075241.<anonymous> (VolkswagenSubscriptionOverview.kt:319)"
                        )
                    }
                    // The cancellation copy is resolved to a String before the call, so VWText
                    // receives plain text rather than the headline form used in case 22.
                    val asStringResource: String = KoinInjectionKt.getAsStringResource(
                        veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planManagement_planDetails_followUpPlan_cancel_copy,
                        `$composer`,
                        0
                    )
                    // Tagged "followUp_cancellation_text" for tests, with explicit padding of 20dp
                    // start, 32dp top, 20dp end and 24dp bottom, set in the title 16 regular
                    // style.
                    VWTextKt.VWText_ngl_teo(
                        TestTagKt.testTag(
                            PaddingKt.padding_qDBjuR0(
                                Modifier.Companion_2,
                                Dp.constructor_impl(20f),
                                Dp.constructor_impl(32f),
                                Dp.constructor_impl(20f),
                                Dp.constructor_impl(24f)
                            ),
                            "followUp_cancellation_text"
                        ),
                        asStringResource,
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
                        VwdTheme.INSTANCE.getTypography(`$composer`, VwdTheme.`$stable`).getVwdTitle16Regular(),
                        null,
                        `$composer`,
                        0,
                        0,
                        24572
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.ComposableSingletons$VolkswagenSubscriptionOverviewKt
            // region com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt

            24 -> {
                // A 20dp vertical gap as a list item; the 6 is the spacer call's changed mask.
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1614229909,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.cyretro.maintenance.ComposableSingletons\$ServiceAndMaintenanceScreenKt.lambda\$-1614229909.<anonymous> (ServiceAndMaintenanceScreen.kt:111)"
                        )
                    }
                    // Only the height differs between this spacer and the one in case 25.
                    SpacerKt.VerticalSpacer_kHDZbjc(
                        Dp.constructor_impl(20f),
                        `$composer`,
                        6,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt
            // region com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt

            25 -> {
                // The same spacer item as case 24, but 32dp tall.
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1817505331,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.cyretro.maintenance.ComposableSingletons\$ServiceAndMaintenanceScreenKt.lambda\$1817505331.<anonymous> (ServiceAndMaintenanceScreen.kt:143)"
                        )
                    }
                    SpacerKt.VerticalSpacer_kHDZbjc(
                        Dp.constructor_impl(32f),
                        `$composer`,
                        6,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt
            // region com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt

            26 -> {
                // A chevron icon in a list row, tinted with the accent-subdued color; the null
                // content description leaves it without a spoken label.
                val `$this$ListItem`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(
                        (`$changed` and 17 != 16),
                        `$changed` and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1245171020,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.cyretro.maintenance.ComposableSingletons\$ServiceAndMaintenanceScreenKt.lambda\$-1245171020.<anonymous> (ServiceAndMaintenanceScreen.kt:313)"
                        )
                    }
                    // Icon takes the tint color directly instead of a ColorFilter, and the 4 is
                    // its defaults mask for the remaining argument.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_12,
                            `$composer`,
                            0
                        ),
                        null,
                        null,
                        VwdTheme.INSTANCE.getSemColors(
                            `$composer`,
                            VwdTheme.`$stable`
                        ).getAccentSubdued_0d7_KjU(),
                        `$composer`,
                        48,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            // endregion com.daldazo.ui.cyretro.maintenance.ComposableSingletons$ServiceAndMaintenanceScreenKt
            // region veltenor.charging.evrovex.common.presentation.ComposeHideHelperKt

            27 -> {
                // Modifier-returning body that reports size changes into a shared visibility state
                // read from a composition local.
                val `$this$composed`: Modifier = p1 as Modifier
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                `$composer`.startReplaceGroup(1006638345)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1006638345,
                        `$changed`,
                        -1,
                        "veltenor.charging.evrovex.common.presentation.detektComponentIsHidden.<anonymous> (ComposeHideHelper.kt:87)"
                    )
                }
                // The value provided through composeHideHelperLocal is cast to
                // MutableState<Boolean>; a value of another class throws here, while a wrong type
                // parameter would only fail later, where it is used.
                val isHidden: MutableState<Boolean> = `$composer`.consume(composeHideHelperLocal) as MutableState<Boolean>
                // The callback is rebuilt whenever a different state object is provided, so
                // onSizeChanged always writes to the state currently in the local rather than to
                // one captured earlier.
                val changed: Boolean = `$composer`.changed(isHidden)
                var remembered = `$composer`.rememberedValue()
                if (changed || remembered === Composer.Companion_2.getEmpty()) {
                    remembered = StateUpdater(isHidden, 0)
                    `$composer`.updateRememberedValue(remembered)
                }
                // onSizeChanged calls the remembered StateUpdater with the new IntSize when a
                // layout pass yields a size that differs from the previous one; what is written
                // into isHidden is decided by StateUpdater.
                val it: Modifier = OnRemeasuredModifierKt.onSizeChanged(
                    `$this$composed`,
                    remembered as Function1<IntSize, Unit>
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                `$composer`.endReplaceGroup()
                it
            }
            // endregion veltenor.charging.evrovex.common.presentation.ComposeHideHelperKt
            // region veltenor.charging.evrovex.common.presentation.ShimmerAnimationKt
            28 -> {
                // Modifier-returning body that adds custom drawing only when both shimmer locals
                // are provided.
                val `$this$composed`: Modifier = p1 as Modifier
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                `$composer`.startReplaceGroup(699087478)
                if (isTraceInProgress()) {
                    traceEventStart(
                        699087478,
                        `$changed`,
                        -1,
                        "veltenor.charging.evrovex.common.presentation.shimmerGone.<anonymous> (ShimmerAnimation.kt:67)"
                    )
                }
                // Both locals are read on every call; a null from either one means no shimmer
                // drawing is added.
                val progress: State<*>? = `$composer`.consume(
                    shimmerProgressLocal
                ) as State<*>?
                val colors: List<*>? = `$composer`.consume(
                    shimmerColorsLocal
                ) as List<*>?
                val it: Modifier
                // Both values must be non-null; if either is missing, the incoming modifier is
                // returned unchanged.
                if (progress != null && colors != null) {
                    `$composer`.startReplaceGroup(218814721)
                    // Remembered without keys, so UiLambdaSwitch(25) is created once for this
                    // group and is kept when progress or colors change to other objects.
                    var remembered = `$composer`.rememberedValue()
                    if (remembered === Composer.Companion_2.getEmpty()) {
                        remembered = UiLambdaSwitch(25)
                        `$composer`.updateRememberedValue(remembered)
                    }
                    // drawWithContent hands all drawing of the modified content to that callback.
                    it = DrawModifierKt.drawWithContent(
                        `$this$composed`,
                        remembered as Function1<ContentDrawScope, Unit>
                    )
                    `$composer`.endReplaceGroup()
                } else {
                    // An empty replace group keeps both branches structured the same way, and the
                    // two distinct keys keep their slots apart when the locals appear or
                    // disappear.
                    `$composer`.startReplaceGroup(218780528)
                    `$composer`.endReplaceGroup()
                    it = `$this$composed`
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                `$composer`.endReplaceGroup()
                it
            }
            // endregion veltenor.charging.evrovex.common.presentation.ShimmerAnimationKt
            else -> { // com.daldazo.lorvenia.resources.composables.cards.CardShadowKt
                // Fallback for every index not matched above: it adds two coloured shadows to the
                // incoming modifier.
                val `$this$composed`: Modifier = p1 as Modifier
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                `$composer`.startReplaceGroup(-1227524237)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1227524237,
                        `$changed`,
                        -1,
                        "com.daldazo.lorvenia.resources.composables.cards.addCardShadow.<anonymous> (CardShadow.kt:13)"
                    )
                }
                val theme = com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE
                // The shadows are stacked. The inner call adds one in the elevation color with
                // 0.03f, 16dp and 4dp, and the outer call adds another with 0.05f, 20dp and 10dp
                // on top of it. In both calls the mask 36 leaves the two zero-valued float
                // parameters at their defaults, and the colors are read twice from the lorvenia
                // theme with 6 as the changed argument.
                val it: Modifier = ColoredShadowKt.`addColoredShadow_PRYyx80$default`(
                    ColoredShadowKt.`addColoredShadow_PRYyx80$default`(
                        `$this$composed`,
                        theme.getColors(`$composer`, 6).getElevation_0d7_KjU(),
                        0.03f,
                        0.0f,
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(4f),
                        0.0f,
                        36,
                        null
                    ),
                    theme.getColors(`$composer`, 6).getElevation_0d7_KjU(),
                    0.05f,
                    0.0f,
                    Dp.constructor_impl(20f),
                    Dp.constructor_impl(10f),
                    0.0f,
                    36,
                    null
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The replace group opened at the start of the branch is closed before the
                // modifier is returned, which keeps the group nesting balanced for the caller.
                `$composer`.endReplaceGroup()
                it
            }
        }
    }
}
