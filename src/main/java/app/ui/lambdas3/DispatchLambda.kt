/*
 * Routes one three-argument call to one of thirteen bodies, chosen by caseIndex, and each body
 * ends by calling the stored two-argument action. Cases 0, 1 and the default treat the arguments
 * as a model, a ViewBinder and a Metadata, and pass the model with its position. Cases 5 and 6
 * pass navigation arguments. The other cases treat the second and third arguments as a Composer
 * and a changed-flags Int, and run action as composable content, sometimes wrapped in spacers or a
 * column. A wrong argument type for the chosen case fails at its cast with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.VerticalSpacer
import strings.StringFormatter

/**
 * Shared three-argument lambda; [caseIndex] selects which body runs, each one forwarding to [action].
 */
class DispatchLambda(
        val caseIndex: Int,
        val action: Function2<Any?, Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * caseIndex is read on every call, and any value outside 0 to 11, including negatives, falls
     * through to the default branch.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = p0 as KeyVoucherModel
                val binder = p1 as ViewBinder
                val metadata = p2 as Metadata
                // Only Metadata.position reaches the action, so it receives the pair (model,
                // position).
                action.invoke(model, metadata.position)
            }
            1 -> {
                val model = p0 as PermissionModel
                val binder = p1 as ViewBinder
                val metadata = p2 as Metadata
                action.invoke(model, metadata.position)
            }
            2 -> {
                val scope = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // The start event is emitted only while a trace is active, and each case uses its
                // own fixed key.
                if (isTraceInProgress()) {
                    traceEventStart(-2112265073, changed, -1,
                            "technology.veltenor.cat.rcc.common.ui.ExpandableContent.<anonymous> (ExpandableCard.kt:121)")
                }
                // The end event is emitted only when invokeContent, given this composer, 0 and
                // action, returns true. No shouldExecute check comes before this call.
                if (StringFormatter.invokeContent(composer, 0, action)) {
                    traceEventEnd()
                }
            }
            3 -> {
                val scope = p0 as LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so the first argument is false and
                // the composer may skip. changed = 17 gives 17, which is not 16, so the content
                // runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1522081422, changed, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingScaffold.<anonymous>.<anonymous>.<anonymous> (VolkswagenPrivorioPairing.kt:136)")
                    }
                    if (StringFormatter.invokeContent(composer, 0, action)) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping jumps to the end of the current group, so the content emitted
                    // earlier stays in place and action is not called.
                    composer.skipToGroupEnd()
                }
            }
            // The content is written as a @Composable () -> Unit and then cast to (Composer, Int)
            // -> Unit. This lets it be called with the caller's composer and changed flags, while
            // action itself receives currentComposer and 0.
            4 -> {
                p0 as LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // A 16.dp spacer before the content and a 24.dp bottom spacer after it.
                val content: @Composable () -> Unit = {
                    Spacer(Modifier.height(16.dp))
                    action.invoke(currentComposer, 0)
                    Spacer(Modifier.height(24.dp))
                }
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            5 -> {
                // The Unit argument is type-checked by its cast and is not forwarded.
                val unit = p0 as Unit
                val navController = p1 as NavController
                val defaultNavOptions = p2 as NavOptions.Builder
                // The action receives the NavController first and the NavOptions.Builder second.
                action.invoke(navController, defaultNavOptions)
            }
            6 -> {
                val installRoute = p0 as String
                val navController = p1 as NavController
                val builder = p2 as NavOptions.Builder
                // Only the route and the NavController are forwarded. The builder is type-checked
                // by its cast but is not passed on.
                action.invoke(installRoute, navController)
            }
            7 -> {
                val scope = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // This case follows the same path as case 2, with no shouldExecute check before
                // invokeContent.
                if (isTraceInProgress()) {
                    traceEventStart(553974265, changed, -1,
                            "technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordionHeader.<anonymous>.<anonymous> (DataProtectionAccordion.kt:189)")
                }
                if (StringFormatter.invokeContent(composer, 0, action)) {
                    traceEventEnd()
                }
            }
            8 -> {
                val scope = p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // This uses the same skip test as case 3. Bits 0 and 4 of changed decide whether
                // the content runs or skipToGroupEnd is called.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-445327217, changed, -1,
                                "technology.veltenor.cat.carkeykitui.vw.ui.VwSUP10Card.<anonymous> (BlockWrapper.kt:112)")
                    }
                    if (StringFormatter.invokeContent(composer, 0, action)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                p0 as ColumnScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // The content is emitted inside a plain column.
                val content: @Composable () -> Unit = {
                    Column(Modifier) {
                        // currentComposer here is the composer inside the Column, so the action's
                        // output becomes the Column's children.
                        action.invoke(currentComposer, 0)
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            10 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // The horizontal padding comes from the theme's screen spacing.
                val content: @Composable () -> Unit = {
                    Column(Modifier.padding(horizontal = VwdTheme.dimensions.screenHorizontalSpacing)) {
                        // The action is emitted inside the padded Column, so its content is inset
                        // on both horizontal sides.
                        action.invoke(currentComposer, 0)
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            11 -> {
                p0 as LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // A column with a 24.dp spacer ahead of the content.
                val content: @Composable () -> Unit = {
                    Column(Modifier) {
                        // The spacer is emitted before the action, so the 24.dp gap always sits
                        // above the content.
                        VerticalSpacer(24.dp)
                        action.invoke(currentComposer, 0)
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            else -> {
                // The default branch expects a UserModel, and like cases 0 and 1 it forwards the
                // model with metadata.position.
                val model = p0 as UserModel
                val binder = p1 as ViewBinder
                val metadata = p2 as Metadata
                action.invoke(model, metadata.position)
            }
        }
        // Whatever action returns is discarded, and every branch yields Unit.
        return Unit
    }
}
