/*
 * Packs many small callbacks into one Function1, and the constructor index i chooses which one
 * invoke runs. Each call casts the argument to the type that index expects. It then does one
 * thing: nothing, build a Koin factory definition for a module, format an unsigned number as hex,
 * return a log message or a new list head, set navigation pop-up options, or navigate to a route.
 * Branches 17 to 20 create further NavigationLambda instances and pass them to popUpTo, so those
 * branches depend on the inclusive-setting branches of this same class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.viewbinding.ViewBinding
import app.navigation.screens.NavigationEventHandler
import app.util2.UtilityFunctions
import app.coroutines.IndexedLambda
import veltenor.charging.evrovex.logger.LoggingContext
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import io.github.davidepianca98.mqtt.packets.mqtt.MQTTConnack
import io.github.davidepianca98.mqtt.packets.mqtt.MQTTDisconnect
import io.github.davidepianca98.mqtt.packets.mqtt.MQTTSuback
import io.ktor.events.EventDefinition
import io.ktor.util.internal.LockFreeLinkedListHead
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

class NavigationLambda(val i: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // i is fixed at construction and only selects the branch; every branch casts p1 first, so
        // an argument of the wrong type for an index throws ClassCastException before any work is
        // done.
        when (i) {
            // Indices 0 to 6 and 10 to 12 only check the argument's type and return Unit.
            0 -> {
                p1 as ViewBinding
                return Unit
            }

            1 -> {
                p1 as ViewBinding
                return Unit
            }

            2 -> {
                p1 as ViewBinding
                return Unit
            }

            3 -> {
                p1 as IxdaTorProfile.ChargingTimersProfile
                return Unit
            }

            4 -> {
                p1 as Boolean
                return Unit
            }

            5 -> {
                p1 as RecommendationCardAction
                return Unit
            }

            6 -> {
                p1 as RecommendationCardAction
                return Unit
            }

            7 -> {
                // The definition uses Kind.Factory, so Koin creates a new instance on each
                // request; IndexedLambda(13) is passed as the definition lambda, and the empty
                // list means no secondary bound types.
                val module = p1 as Module
                // Registers VehicleHealthViewModel as a factory in the root scope
                val factory = UtilityFunctions.createFactoryAndIndex(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        VehicleHealthViewModel::class,
                        null,
                        IndexedLambda(13),
                        Kind.Factory,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, factory)
                return Unit
            }

            // Formats the value as lowercase hexadecimal padded to eight digits, e.g. 255u gives
            // "ff" and then "000000ff"; a value that already has eight digits is left as it is.
            8 -> {
                val value = p1 as UInt
                return value.toString(16).padStart(8, '0')
            }

            // Does the same for a byte with two digits: 10 gives "a", which is padded to "0a",
            // while 255 gives "ff" unchanged.
            9 -> {
                val value = p1 as UByte
                return value.toString(16).padStart(2, '0')
            }

            10 -> {
                p1 as MQTTConnack
                return Unit
            }

            11 -> {
                p1 as MQTTDisconnect
                return Unit
            }

            12 -> {
                p1 as MQTTSuback
                return Unit
            }

            // A fresh LockFreeLinkedListHead is created on every call, so no list head is shared
            // between calls.
            13 -> {
                p1 as EventDefinition<*>
                return LockFreeLinkedListHead()
            }

            // Indices 14 to 16 use the logging context only for the type check and return a fixed
            // message.
            14 -> {
                p1 as LoggingContext
                return "Failed to load payment overview screen"
            }

            15 -> {
                p1 as LoggingContext
                return "Loading payment data from backend"
            }

            16 -> {
                p1 as LoggingContext
                return "Receiving payment data from Edit screen"
            }

            // Indices 17 to 20 set pop-up-to options, each passing a NavigationLambda whose branch
            // sets inclusive, so the named route itself is also removed from the back stack; index
            // 19 targets /payment and the others target /tariff_confirmation.
            17 -> {
                val builder = p1 as NavOptionsBuilder

                builder.popUpTo("/tariff_confirmation", NavigationLambda(22) as (PopUpToBuilder.() -> Unit))
                return Unit
            }

            18 -> {
                val builder = p1 as NavOptionsBuilder

                builder.popUpTo("/tariff_confirmation", NavigationLambda(23) as (PopUpToBuilder.() -> Unit))
                return Unit
            }

            19 -> {
                val builder = p1 as NavOptionsBuilder

                builder.popUpTo("/payment", NavigationLambda(25) as (PopUpToBuilder.() -> Unit))
                return Unit
            }

            20 -> {
                val builder = p1 as NavOptionsBuilder

                builder.popUpTo("/tariff_confirmation", NavigationLambda(24) as (PopUpToBuilder.() -> Unit))
                return Unit
            }

            // Indices 21 to 25 all set inclusive to true; 22 to 25 are the ones used by the
            // popUpTo branches above.
            21 -> {
                val builder = p1 as PopUpToBuilder

                builder.inclusive = true
                return Unit
            }

            22 -> {
                val builder = p1 as PopUpToBuilder

                builder.inclusive = true
                return Unit
            }

            23 -> {
                val builder = p1 as PopUpToBuilder

                builder.inclusive = true
                return Unit
            }

            24 -> {
                val builder = p1 as PopUpToBuilder

                builder.inclusive = true
                return Unit
            }

            25 -> {
                val builder = p1 as PopUpToBuilder

                builder.inclusive = true
                return Unit
            }

            // Indices 26 to 28 each navigate the controller to one fixed route.
            26 -> {
                val controller = p1 as NavHostController
                controller.navigate("/tariff_upgrade_or_follow_flow")
                return Unit
            }

            27 -> {
                val controller = p1 as NavHostController
                controller.navigate("/tariff_upgrade_follow_up_confirmation")
                return Unit
            }

            28 -> {
                val controller = p1 as NavHostController
                controller.navigate("/payment/edit")
                return Unit
            }

            else -> {
                // Any index not matched above, including a negative one, ends up here and expects
                // a NavOptionsBuilder; the pop-up options come from NavigationEventHandler(2).
                val builder = p1 as NavOptionsBuilder

                builder.popUpTo(
                    "/tariff_upgrade_follow_up_confirmation",
                    NavigationEventHandler(2) as (PopUpToBuilder.() -> Unit)
                )
                return Unit
            }
        }
    }
}
