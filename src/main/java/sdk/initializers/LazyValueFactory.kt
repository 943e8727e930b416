/*
 * Maps an integer index to a value made on demand. The values include Compose state, kotlinx
 * serializers and descriptors for charging sessions, date-time units and the TalneRo mode enum.
 * Other indices give fresh maps, the current timestamp, or fixed key-exchange message strings.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.initializers

import androidx.compose.runtime.mutableStateOf
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import descriptorbuilders.DescriptorBuilderAction
import io.ktor.client.plugins.auth.a_2
import io.ktor.util.date.getTimeMillis
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import technology.veltenor.cat.pellebex.talnero.TalneRoParameters
import unitdescriptors.UnitDescriptorBuilderAction
import kotlin.reflect.KClass

internal class LazyValueFactory(
    val index: Int,
) : () -> Any? {
    /**
     * Each call re-evaluates its branch, so a branch that constructs an object returns a new one
     * every time. Any index outside 0 to 28, negatives included, falls to the final message.
     */
    override fun invoke(): Any? =
        when (index) {
            // New Compose state holding null.
            0 -> mutableStateOf(null)
            // Serializer for lists of ChargingSession, built from the element serializer.
            1 -> ArrayListSerializer(ChargingSession.serializer())
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> {
            }
            // Polymorphic serializer for date-based units. The subclass and serializer arrays are
            // paired by position, so DayBased uses DayBasedDateTimeUnitSerializer and MonthBased
            // uses MonthBasedDateTimeUnitSerializer.
            9 ->
                SealedClassSerializer<DateTimeUnit.DateBased>(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf<KClass<out DateTimeUnit.DateBased>>(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class,
                    ),
                    arrayOf<KSerializer<*>>(
                        DayBasedDateTimeUnitSerializer,
                        MonthBasedDateTimeUnitSerializer,
                    ),
                )
            // Uses the same positional pairing for every DateTimeUnit, adding TimeBased as the
            // third entry of both arrays.
            10 ->
                SealedClassSerializer<DateTimeUnit>(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf<KClass<out DateTimeUnit>>(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class,
                        DateTimeUnit.TimeBased::class,
                    ),
                    arrayOf<KSerializer<*>>(
                        DayBasedDateTimeUnitSerializer,
                        MonthBasedDateTimeUnitSerializer,
                        TimeBasedDateTimeUnitSerializer,
                    ),
                )
            // Class descriptor with the given serial name, whose elements are added by the builder
            // action.
            11 -> buildClassSerialDescriptor("kotlinx.datetime.DayBased", builderAction = DescriptorBuilderAction(28))
            12 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased", builderAction = UnitDescriptorBuilderAction(3))
            13 -> buildClassSerialDescriptor("kotlinx.datetime.TimeBased", builderAction = UnitDescriptorBuilderAction(4))
            14 -> a_2()
            // A new, empty, insertion-ordered map on every call.
            15 -> LinkedHashMap<Any?, Any?>()
            16 -> a_2()
            17 -> LinkedHashMap<Any?, Any?>()
            // Current time in milliseconds, read when this branch runs rather than when the
            // factory is created.
            18 -> getTimeMillis()
            19 -> TalneRoParameters.Mode.serializer()
            20 ->
            {
                // Serial names are matched to Mode.values() by position, so reordering the Mode
                // constants changes the name each one is written as. The null entries add no
                // annotations.
                createAnnotatedEnumSerializer(
                    "technology.veltenor.cat.pellebex.talnero.TalneRoParameters.Mode",
                    TalneRoParameters.Mode.values(),
                    arrayOf<String?>(
                        "flash",
                        "talnero",
                    ),
                    arrayOf<Array<Annotation>?>(null, null),
                    null,
                )
            }
            21 -> {
            }
            22 -> {
            }
            // Indices 23 to 28 and the else branch return fixed message strings.
            23 -> "startEncryptedKeyExchange(): Another key exchange is already in progress"
            24 -> "resetKeyExchange()"
            25 -> "outerCGXKeyExchangeDidSucceeded(): KeyExchangeServiceApp has been not reset after last KeyExchange -> This should never happen"
            26 -> "cancelKeyExchange()"
            27 -> "cancelKeyExchange(): KeyExchangeServiceApp was setup and Key Exchange via KeyExchangeServiceApp will be canceled"
            28 -> "cancelKeyExchange(): KeyExchangeServiceApp is connected, KES Canceled message will be sent"
            else -> "cancelKeyExchange(): KeyExchangeServiceApp was not setup yet, initial KeyExchange with the antenna is canceled"
        }
}
