/*
 * Packs fourteen call shapes into a single two-argument function object. selector picks the
 * target, arg1 to arg3 and flag carry its arguments, and invoke dispatches on selector. For every
 * selector but 9, invoke reads its parameters as a Composer and an Int of flags and runs a
 * composable lambda with them through compose. Selector 9 instead reads them as two Floats and
 * returns what InsetsAnimationFrames.onFrame returns. Every field is set once in a constructor, so
 * an instance makes the same call each time it is invoked.
 */
package app.ui.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

import android.view.WindowInsetsAnimationController

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinner

import com.daldazo.ui.card.recommendation.RecommendationCardBadge
import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType
import com.daldazo.ui.design.preview.system.ListItem
import com.daldazo.ui.notification.SnackBarHost
import com.daldazo.ui.profile.development.pushnotification.PushTypeBottomSheetWithSearch
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.status.LabelRightAligned
import com.daldazo.ui.status.LabelRightAlignedIconType
import com.daldazo.ui.status.LabelRightAlignedType
import com.daldazo.ui.vehicle.delete.DisclaimerItems
import com.daldazo.ui.vehicle.main.vehicle.cards.RecommendationCardsBottomSheetGrid

import insets.InsetsAnimationFrames
import insets.InsetsConnection

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.FeatureListHeading
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.PhoneNumberInput
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

/** Leaf composable calls, plus one window insets animation frame callback. */
@OptIn(ExperimentalMaterialApi::class)
class ComposableCallWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 12 select a named branch in invoke, and any other value falls through to
     * FeatureListHeading.
     */
    val selector: Int
    /**
     * changed and defaults reach only the selector 9 call. The composable branches take their
     * flags from invoke's second argument instead.
     */
    val changed: Int
    val defaults: Int
    /**
     * The three argument slots are stored untyped and cast in invoke to what the chosen call
     * expects. A value of the wrong type for its selector is therefore caught only when invoke
     * runs, not at construction.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val flag: Boolean

    /**
     * This is the insets frame constructor: it takes typed arguments and fixes selector to 9, the
     * only branch that calls onFrame.
     */
    constructor(
        changed: Int, defaults: Int, arg1: InsetsConnection, arg2: Ref.FloatRef,
        arg3: WindowInsetsAnimationController, flag: Boolean
    ) {
        selector = 9
        this.changed = changed
        this.defaults = defaults
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.flag = flag
    }

    /**
     * For composable branches, first is a Composer and second an Int flag word, and these branches
     * return Unit. For selector 9, both are Floats, and a mismatched pair fails at the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (selector) {
            // Each composable branch hands first and second to compose, which casts them and runs
            // the content lambda, so the call inside joins the caller's composition.
            0 -> compose(first, second) {
                LabelRightAligned(
                    arg1 as AnnotatedString, flag,
                    arg2 as LabelRightAlignedType,
                    arg3 as LabelRightAlignedIconType,
                )
            }

            1 -> compose(first, second) {
                RecommendationCardsBottomSheetGrid(
                    arg1 as RecommendationCardAction.Companion.BottomSheetContent.Theme,
                    arg2 as RecommendationCardAction,
                    arg3 as RecommendationCardAction,
                    flag,
                )
            }

            // Where no type is written, cast() takes its target type from the receiving parameter
            // of the called composable.
            2 -> compose(first, second) {
                PhoneNumberInput(
                    arg1 as CustomerFeedbackContactDetailsScreenState,
                    arg2.cast(),
                    arg3.cast(),
                    flag,
                )
            }

            3 -> compose(first, second) {
                VWBottomNotification(
                    arg1 as Modifier, flag,
                    arg2 as String, arg3 as String,
                )
            }

            4 -> compose(first, second) {
                VWProgressSpinner(
                    arg1 as Modifier,
                    arg2 as Float?,
                    arg3 as ProgressSize,
                    flag,
                )
            }

            5 -> compose(first, second) {
                SnackBarHost(
                    arg1 as SnackbarHostState,
                    arg2 as Modifier,
                    flag,
                    arg3 as @Composable (SnackbarData) -> Unit,
                )
            }

            6 -> compose(first, second) {
                ExposedDropdownMenuBox(
                    flag,
                    arg1 as (Boolean) -> Unit,
                    arg2 as Modifier,
                    arg3 as @Composable ExposedDropdownMenuBoxScope.() -> Unit,
                )
            }

            7 -> compose(first, second) {
                RecommendationCardBadge(
                    arg1 as Painter,
                    arg2 as RecommendationCardBadgeType,
                    arg3 as Modifier, flag,
                )
            }

            8 -> compose(first, second) {
                BoxWithConstraints(
                    arg1 as Modifier,
                    arg2 as Alignment,
                    flag,
                    arg3 as @Composable BoxWithConstraintsScope.() -> Unit,
                )
            }

            // This branch does not go through compose. first and second become the two Float
            // arguments next to the stored changed and defaults, and onFrame's result is handed
            // back to the caller.
            9 -> InsetsAnimationFrames.onFrame(
                changed, defaults,
                arg1 as InsetsConnection,
                arg2 as Ref.FloatRef,
                arg3 as WindowInsetsAnimationController, flag,
                first as Float,
                second as Float,
            )

            10 -> compose(first, second) {
                PushTypeBottomSheetWithSearch(
                    arg1.cast(),
                    flag,
                    arg2.cast(),
                    arg3.cast(),
                )
            }

            11 -> compose(first, second) {
                DisclaimerItems(
                    arg1.cast(),
                    flag, arg2 as ScrollState,
                    arg3.cast(),
                )
            }

            12 -> compose(first, second) {
                ListItem(
                    arg1 as String, arg2 as TextStyle,
                    flag,
                    arg3 as String,
                )
            }

            else -> compose(first, second) {
                // This call is reached for every selector outside 0 to 12, including negative
                // values.
                FeatureListHeading(
                    arg1.cast(),
                    arg2 as Modifier,
                    arg3.cast(),
                    flag,
                )
            }
        }
    }

    /** Runs [content] with the given composer; a composable lambda compiles to a (Composer, Int) function. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, flags: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, flags as Int)
    }

    /**
     * This constructor and the next two store the same seven values. They differ only in where
     * flag sits among the arguments; here it comes fourth, after all three slots.
     */
    constructor(
        arg1: Any?, arg2: Any?, arg3: Any?, flag: Boolean, changed: Int, defaults: Int, selector: Int
    ) {
        this.selector = selector
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Here flag comes third, between arg2 and arg3.
     */
    constructor(
        arg1: Any?, arg2: Any?, flag: Boolean, arg3: Any?, changed: Int, defaults: Int, selector: Int
    ) {
        this.selector = selector
        this.arg1 = arg1
        this.arg2 = arg2
        this.flag = flag
        this.arg3 = arg3
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Here flag comes second, right after arg1.
     */
    constructor(
        arg1: Any?, flag: Boolean, arg2: Any?, arg3: Any?, changed: Int, defaults: Int, selector: Int
    ) {
        this.selector = selector
        this.arg1 = arg1
        this.flag = flag
        this.arg2 = arg2
        this.arg3 = arg3
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * This constructor is typed for the dropdown call and fixes selector to 6. In that branch,
     * arg1 is cast to (Boolean) -> Unit and arg3 to a receiver-scoped composable lambda. Such a
     * lambda takes a receiver, a Composer and an Int, which is why arg3 is declared as Function3.
     */
    constructor(
        flag: Boolean, arg1: Function1<*, *>, arg2: Modifier, arg3: Function3<*, *, *, *>, changed: Int, defaults: Int
    ) {
        selector = 6
        this.flag = flag
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.changed = changed
        this.defaults = defaults
    }
}

/** Unchecked cast to the type the receiving parameter expects. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
