/*
 * Packs many unrelated two-argument lambdas into one Function2 class and picks the body by the
 * index given at construction. Composable cases treat the first argument as the Composer and the
 * second as the changed-flags Int, and hand both to invokeComposable. The other cases cast their
 * arguments to the expected types, then either return a value or write to the first argument. A
 * wrong argument type for the chosen index throws ClassCastException before any effect. An
 * instance holds no state beyond its index, so it can be invoked repeatedly.
 */
package app.composable.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.CircleNode
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.selection.switchstatus.SwitchStatusXLGrid
import com.daldazo.ui.vehicle.talnero.TalneRo
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.saveable.SaverScope

/**
 * index is fixed for the life of the instance and selects one branch of invoke. Any value outside
 * 0 to 28 falls into the else branch, which runs empty content like cases 4, 5 and 28.
 */
class ComposableLambda2(val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // Cases 0 to 3 share one layout: a box that fills the available space and holds a
            // single centred text. Only the string shown differs between them.
            0 -> return invokeComposable(p1, p2) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = AnnotatedString("2"))
                }
            }

            1 -> return invokeComposable(p1, p2) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = AnnotatedString("3"))
                }
            }

            2 -> return invokeComposable(p1, p2) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = AnnotatedString("5"))
                }
            }

            3 -> return invokeComposable(p1, p2) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = AnnotatedString("6"))
                }
            }

            4 -> return invokeComposable(p1, p2) {}
            5 -> return invokeComposable(p1, p2) {}
            6 -> return invokeComposable(p1, p2) {
                androidx.compose.material.Text("User Identification Status")
            }
            7 -> return invokeComposable(p1, p2) { SwitchStatusXLGrid() }
            // Cases 8 to 11 only check that the arguments are a SwitchStatusState and a Boolean.
            // Once the casts pass, the result is true whatever the values are.
            8 -> {
                val it: SwitchStatusState = p1 as SwitchStatusState
                p2 as Boolean
                return true
            }

            9 -> {
                val it: SwitchStatusState = p1 as SwitchStatusState
                p2 as Boolean
                return true
            }

            10 -> {
                val it: SwitchStatusState = p1 as SwitchStatusState
                p2 as Boolean
                return true
            }

            11 -> {
                val it: SwitchStatusState = p1 as SwitchStatusState
                p2 as Boolean
                return true
            }

            12 -> return invokeComposable(p1, p2) {
                TalneRo(
                    isHonkLoading = false,
                    isFlashLoading = false,
                    isHonkEnabled = true,
                    isFlashEnabled = true
                )
            }
            // Binds a ToggleItem into a row binding. The title and checked state go to the toggle,
            // and secondaryText gets visibility 8. Each step recasts p2, but it is the same
            // object, so all three writes reach one binding.
            13 -> {
                val toggleItem: ClimaZoneSettingItem.ToggleItem =
                    p1 as ClimaZoneSettingItem.ToggleItem
                (p2 as ItemMenuMultilinesToggleWithWarningBinding)
                    .toggle.setText(toggleItem.title)
                (p2 as ItemMenuMultilinesToggleWithWarningBinding)
                    .toggle
                    .setChecked(toggleItem.isChecked)
                (p2 as ItemMenuMultilinesToggleWithWarningBinding)
                    .secondaryText
                    .visibility = 8
                return Unit
            }

            // Cases 14 to 17 require two Links values and return true for any pair. A non-Links
            // argument throws instead.
            14 -> {
                p1 as Links
                p2 as Links
                return true
            }
            15 -> {
                p1 as Links
                p2 as Links
                return true
            }
            16 -> {
                p1 as Links
                p2 as Links
                return true
            }
            17 -> {
                p1 as Links
                p2 as Links
                return true
            }
            // The SaverScope receiver is only type-checked. The value handed back is the state's
            // camera position as read at the moment of the call.
            18 -> {
                p1 as SaverScope
                val cameraPositionState: CameraPositionState = p2 as CameraPositionState
                return cameraPositionState.position
            }

            // Cases 19 to 27 each take a CircleNode and one new value and return Unit. They write
            // the value onto the node's Circle or, for the click handler, onto the node itself.
            // For example, case 25 called with 150.0 sets the circle's radius to 150.0.
            19 -> {
                val circleNode: CircleNode = p1 as CircleNode
                // The tag is passed through without a cast, so any object, including null, is
                // accepted.
                val tag: Any? = p2
                circleNode.circle.tag = tag
                return Unit
            }

            20 -> {
                val circleNode2: CircleNode = p1 as CircleNode
                val visible: Boolean = p2 as Boolean
                circleNode2.circle.isVisible = visible
                return Unit
            }

            21 -> {
                val circleNode3: CircleNode = p1 as CircleNode
                val zIndex: Float = p2 as Float
                circleNode3.circle.zIndex = zIndex
                return Unit
            }

            // The handler is stored on the node, not on the Circle. The parameter type is not
            // checked by this cast, so a function expecting another type fails only when it is
            // later called.
            22 -> {
                val circleNode4: CircleNode = p1 as CircleNode
                @Suppress("UNCHECKED_CAST")
                val onClick: (Circle) -> Unit = p2 as (Circle) -> Unit
                circleNode4.onCircleClick = onClick
                return Unit
            }

            23 -> {
                val circleNode5: CircleNode = p1 as CircleNode
                val center: LatLng = p2 as LatLng
                circleNode5.circle.center = center
                return Unit
            }

            24 -> {
                val circleNode6: CircleNode = p1 as CircleNode
                val clickable: Boolean = p2 as Boolean
                circleNode6.circle.isClickable = clickable
                return Unit
            }

            25 -> {
                val circleNode7: CircleNode = p1 as CircleNode
                val radius: Double = p2 as Double
                circleNode7.circle.radius = radius
                return Unit
            }

            // The nullable cast lets a null pattern through, and it is written to the circle as
            // is.
            26 -> {
                val circleNode8: CircleNode = p1 as CircleNode
                @Suppress("UNCHECKED_CAST")
                val strokePattern: List<PatternItem>? = p2 as List<PatternItem>?
                circleNode8.circle.strokePattern = strokePattern
                return Unit
            }

            27 -> {
                val circleNode9: CircleNode = p1 as CircleNode
                // p2 must be a boxed Float; a Double or Int argument throws rather than being
                // converted.
                val strokeWidth: Float = p2 as Float
                circleNode9.circle.strokeWidth = strokeWidth
                return Unit
            }

            28 -> return invokeComposable(p1, p2) {}
            else -> return invokeComposable(p1, p2) {}
        }
    }

    // Composable lambdas compile to (Composer, Int) -> Unit, so the content is run with the passed composer.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
