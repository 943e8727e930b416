/*
 * Acts as one no-argument callback whose behavior is picked by index. Each branch casts target to
 * the type it expects, then reads a property, builds an object, formats a log message or runs an
 * action on it. Branches that only run an action fall through to return Unit. A target of the
 * wrong type throws ClassCastException, and any index without its own branch treats target as a
 * GlanceAppWidgetManager.
 */
package app.misc.lambdas

import android.app.Activity
import android.view.inputmethod.BaseInputConnection
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.SharedElement
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.core.Transition
import androidx.compose.animation.exitFinished
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ClockDialNode
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SliderState
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.d_2
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.CheckBoxColors
import androidx.glance.appwidget.EmittableCheckBox
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.window.core.Version
import app.dim.DimAnimationListener
import com.dokar.sheets.BottomSheetState
import com.renbelor.oneadapter.internal.holders.ViewBinder
import com.renbelor.oneadapter.internal.paging.OneScrollListener
import com.kiwi.navigationcompose.typed.internal.UriDataDecoder
import com.kiwi.navigationcompose.typed.internal.UrlEncoder
import de.ixmevex.logger.`L$msg$1`
import de.ixmevex.logger.`L$msg$2`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.spongycastle.operator.bc.a_2
import java.math.BigInteger

class SwitchedSupplier(val target: Any?, val index: Int) :
    Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (index) {
            // A null loading state is printed as the text null.
            15 -> return "onScrolled -> loading state: ${target as OneScrollListener.LoadingState?}"
            19 -> return (target as SharedTransitionScope).isTransitionActive
            17 -> return (target as Transition<EnterExitState>).exitFinished
            24 -> return Json(builderAction = DimAnimationListener(target as UrlEncoder, 18))

            // Both format-failure messages print a null format string as an empty one; index 2
            // turns the arguments into a list before printing them, while index 1 prints them as
            // they are.
            2 -> return "printToSinks(): Unable to format string ${(target as `L$msg$2`).`val$d` ?: ""} with ${
                (target).`val$e`.toList()
            }"

            1 -> return "printToSinks(): Unable to format string ${(target as `L$msg$1`).`val$d` ?: ""} with ${(target).`val$e`}"
            0 -> return BaseInputConnection(
                (target as TextInputServiceAndroid).view,
                false
            )

            // DataBindingUtil.bind throws IllegalArgumentException when the view is not the root
            // of a data-binding layout, and that case returns null instead.
            3 -> return try {
                DataBindingUtil.bind<ViewDataBinding>((target as ViewBinder).rootView)
            } catch (ignored: IllegalArgumentException) {
                null
            }

            // Launches the coroutine on the node's own scope and returns Unit without waiting for
            // it to finish.
            6 -> {
                (target as ClockDialNode).apply {
                    coroutineScope.launch(block = d_2(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            14 -> return (target as TextFieldColors).textSelectionColors
            13 -> return (target as SwipeToDismissBoxState).density.toPx(
                SwipeToDismissBoxKt.a
            )

            9 -> return (target as DrawerState).requireDensity().toPx(NavigationDrawerKt.a)
            7 -> return (target as DatePickerColors).dateTextFieldColors
            28 -> return EmittableCheckBox(target as CheckBoxColors)
            18 -> {
                (target as SharedElement).a()
            }

            10 -> {
                (target as FocusRequester).requestFocus()
                // Returns true whether or not focus was actually granted.
                return true
            }
            27 -> {
                (target as AppWidgetSession).glanceState
            }
            // Any overlap above 0.01 maps to 1f, and everything else, including a null behavior or
            // state, maps to 0f; for example, 0.005 gives 0f and 0.02 gives 1f.
            4 -> return if (((target as TopAppBarScrollBehavior?)?.state?.overlappedFraction
                    ?: 0f) > 0.01f
            ) 1f else 0f

            26 -> {
                val version = target as Version
                // Places major above bit 64, minor in bits 32 to 63 and patch in the low 32 bits,
                // so 1.2.3 becomes 1·2^64 + 2·2^32 + 3; later versions give larger numbers while
                // minor and patch stay non-negative and below 2^32.
                return BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }

            // The layout is inflated with no parent, so the returned ViewGroup is not attached to
            // any view.
            16 -> return android.view.View.inflate(
                (target as a_2).e as Activity,
                R.layout.splash_screen_view,
                null
            ) as android.view.ViewGroup

            22 -> return (target as BottomSheetState).value
            5 -> return (target as BottomSheetScaffoldState).bottomSheetState.requireOffset()
            20 -> {
                // metadata packs one control byte per slot, eight to each long, and values holds
                // the element of slot i·8+j.
                val t = (target as SharedTransitionScopeImpl).l
                val values = t.values
                val metadata = t.metadata

                // Walks the occupied slots of the map and stops at the first animating element
                val last = metadata.size - 2
                if (last >= 0) outer@ for (i in 0..last) {
                    var c = metadata[i]
                    // The mask test skips a whole word when none of its eight bytes marks an
                    // occupied slot.
                    if (((c.inv() shl 7) and c and -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for every word before last and 7 for word last, because (i -
                        // last).inv() is negative only when i < last; i = last gives -1 ushr 31 =
                        // 1, so count is 7.
                        val count = 8 - ((i - last).inv() ushr 31)
                        for (j in 0 until count) {
                            // A control byte below 128 marks an occupied slot, and shifting c
                            // right by 8 brings the next slot's byte to the low end.
                            if ((c and 255L) < 128L) {
                                val slot = (i shl 3) + j
                                if ((values[slot] as SharedElement).isAnimating) {
                                    break@outer
                                }
                            }
                            c = c shr 8
                        }
                        // A count below 8 means word last was just scanned, so the scan over i
                        // ends.
                        if (count != 8)
                            break
                    }
                    if (i == last) break
                }
            }

            12 -> {
                (target as SliderState).apply {
                    // The callback runs only when no drag is in progress, and a null callback is
                    // skipped.
                    if (!isDragging) {
                        onValueChangeFinished?.invoke()
                    }
                }
            }

            21 -> return (target as PullToRefreshState).distanceFraction
            23 -> return Json(builderAction = DimAnimationListener(target as UriDataDecoder, 17))

            // The result is 125.dp in pixels for the given density; a density of 2f gives 250f.
            11 -> return (target as Density).toPx(125.dp)
            25 -> {
                (target as VectorPainter).apply {
                    // invalidateCount grows only while it equals p, so repeated calls before p
                    // changes raise it once.
                    if (p == invalidateCount) {
                        invalidateCount++
                    }
                }
            }

            8 -> return (target as LazyListState).firstVisibleItemIndex
            else -> return (target as GlanceAppWidgetManager).getOrCreateDataStore()
        }
        // Indexes 6, 12, 18, 20, 25 and 27 end up here.
        return Unit
    }
}
