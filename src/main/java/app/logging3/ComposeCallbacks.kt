/*
 * Implements many one-argument lambdas in a single class, with the constructor's variant choosing
 * the body on every call. Some bodies only check the argument's type and return Unit, two switch a
 * semantics flag, several return a fixed message for a LoggingContext, and the rest build slide
 * enter or exit transitions. Callers must pass an argument of the type their variant expects.
 */
package app.logging3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import veltenor.charging.evrovex.logger.LoggingContext
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.ui.dropdown.DropDownItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import java.time.LocalDate
import java.time.LocalTime
import technology.veltenor.cat.pellebex.ixvazo.model.TripType

/** Several small callbacks sharing one class; [variant] selects which one runs. */
class ComposeCallbacks(private val variant: Int) : (Any?) -> Any? {

    /**
     * Casts argument to the type its variant expects. A mismatched argument throws ClassCastException,
     * and a null throws before anything is returned.
     */
    override fun invoke(argument: Any?): Any? {
        // The when result is the lambda's return value, so it is Unit, a String or a transition
        // object depending on the variant.
        return when (variant) {
            0 -> {
                // The cast performs only a runtime type check, and the value itself is not used
                // before Unit is returned.
                argument as Boolean
                Unit
            }
            1 -> {
                argument as TripType
                Unit
            }
            2 -> {
                argument as Boolean
                Unit
            }
            3 -> {
                argument as LocalDate
                Unit
            }
            4 -> {
                argument as Boolean
                Unit
            }
            5 -> {
                argument as String
                Unit
            }
            6 -> {
                argument as DropDownItem
                Unit
            }
            7 -> {
                argument as String
                Unit
            }
            8 -> {
                argument as TimeDialogState
                Unit
            }
            9 -> {
                argument as LocalTime
                Unit
            }
            10 -> {
                argument as TimeDialogState
                Unit
            }
            11 -> {
                argument as LocalTime
                Unit
            }
            // Setting testTagsAsResourceId to true on the receiver exposes test tags in that
            // semantics subtree as resource IDs to UI Automator tests; variants 12 and 13 do
            // exactly the same.
            12 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            13 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            14 -> {
                argument as ChargingItemType
                Unit
            }
            // Message branches use the LoggingContext only for the type check and return constant
            // text.
            15 -> {
                argument as LoggingContext
                "Complete payment"
            }
            16 -> {
                argument as LoggingContext
                "Loading available payment providers"
            }
            17 -> {
                argument as LoggingContext
                "Init payment"
            }
            18 -> {
                argument as LoggingContext
                "onCtaClick"
            }
            19 -> {
                argument as LoggingContext
                "onCancel"
            }
            // Variants 20 to 23 slide new content up into place and old content down and out; the
            // in and out calls return enter and exit transitions respectively.
            20 -> (argument as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
            21 -> (argument as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
            22 -> (argument as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
            23 -> (argument as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
            // Variants 24 and 25 both move toward the left, in and out, and 26 and 27 both toward
            // the right, giving a horizontal push in one direction.
            24 -> (argument as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
            25 -> (argument as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
            26 -> (argument as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
            27 -> (argument as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
            28 -> {
                argument as LoggingContext
                "A certificate is being installed. Going to installation screen"
            }
            else -> {
                // Every variant outside 0 to 28, for example 29 or -1, lands here and yields the
                // uninstall message.
                argument as LoggingContext
                "A certificate is being uninstalled. Going to uninstallation screen"
            }
        }
    }
}
