/*
 * Returns a value chosen by the integer id on each invoke call: a zero Long, Unit, two handler log
 * messages, ViewModel factories, kotlinx.serialization serializers for charging-history types and
 * for an Either of auxiliary heating status, a Ktor byte channel, a mutable map, the current
 * instant, the system time zone or a Compose state. Nothing is cached, so every call runs its
 * branch again and objects built by a constructor here are new each time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.internal.NavBackStackEntryImpl
import app.ui2.UiCallbackDispatcher
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryFilter
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponseItem
import io.ktor.utils.io.ByteChannel
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus

/**
 * The id is fixed per instance; any id not matched below, negatives included, falls to the else
 * branch and yields the Either serializer.
 */
class LazyValueProvider(private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> 0L
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> "handleException(): Uncaught exception occurred in coroutines."
            13 -> "handleException(): Uncaught exception occurred in Worker coroutines."
            14 -> SavedStateViewModelFactory()
            // Builds a factory with one initializer, keyed by NavBackStackEntryImpl's private
            // SavedStateViewModel (obfuscated a_2), whose class is looked up by name.
            15 -> InitializerViewModelFactoryBuilder().apply {
                // The unchecked casts only satisfy the compiler; Class.forName throws
                // ClassNotFoundException when this branch runs if that nested class is absent, and
                // the built factory holds just this one initializer.
                @Suppress("UNCHECKED_CAST")
                addInitializer(
                    Class.forName("androidx.navigation.internal.NavBackStackEntryImpl\$SavedStateViewModel").kotlin
                        as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>,
                    UiCallbackDispatcher(17) as (androidx.lifecycle.viewmodel.CreationExtras) -> androidx.lifecycle.ViewModel
                )
            }.build()

            16 -> HomeChargingHistoryFilter.Type.Companion.serializer()
            // Serial names pair with values() by position, so reordering the enum constants
            // without this array would swap names; the second array adds no annotations to any of
            // the four entries.
            17 -> createAnnotatedEnumSerializer(
                "veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryFilter.Type",
                HomeChargingHistoryFilter.Type.values(),
                arrayOf("RFIDCARD", "PRIVORIO", "APP", "DATE"),
                arrayOf(null, null, null, null),
                null
            )

            18 -> ArrayListSerializer(StringSerializer)
            // Ids 18 and 19 give equal list-of-string serializers, each a separate object.
            19 -> ArrayListSerializer(
                StringSerializer
            )

            20 -> ArrayListSerializer(HomeChargingHistoryResponseItem.Companion.serializer())
            21 -> ArrayListSerializer(
                HomeChargingHistoryFilter.serializer()
            )

            22 -> ByteChannel()
            23 -> mutableMapOf<String, Any>()
            24 -> Clock.System.now()
            25 -> TimeZone.currentSystemDefault()
            26 -> Unit
            27 -> mutableStateOf("")
            28 -> Unit
            else -> Either.serializer(AuxiliaryHeatingStatus.serializer())
        }
    }
}
