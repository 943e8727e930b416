/*
 * Maps an index to one of many zero-argument factories and returns what that factory builds. Some
 * factories return fixed values: `IntOffset.Zero`, `Unit` or `null`. Others create a new
 * `mutableStateOf` holder, either empty or holding empty form data. The rest build
 * kotlinx.serialization serializers for the Kola tariff models: a polymorphic serializer for
 * `KolaConfig`, list serializers for nested collections, and enum serializers that use short
 * names. A call with any index outside 0 through 28 goes to the `else` branch, which builds the
 * same value as index 27.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCountriesResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaCountry
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrencyResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaDaySlot
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaMonth
import veltenor.charging.evrovex.kitten.kola.models.KolaRegion
import veltenor.charging.evrovex.kitten.kola.models.KolaSeason
import veltenor.charging.evrovex.kitten.kola.models.KolaTariff
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.LExtensionsKt

class LazyValueProvider(
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val compositionLocal: ProvidableCompositionLocal<*> = BasicText_androidKt.a
                null
            }
            // Indexes 1 and 2 both give the zero offset, and indexes 3 through 6 all give `Unit`.
            1 -> IntOffset.Zero
            2 -> IntOffset.Zero
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> {
                val moduleName: L.ModuleName = LExtensionsKt.moduleName
                ""
            }
            8 -> Unit
            9 -> Unit
            10 -> Unit
            // Each call creates a separate state holder starting at null. A caller that invokes
            // this twice gets two unrelated holders, so the caller must keep the one it needs.
            11 -> mutableStateOf(null)
            12 -> {
                val companion = KolaConfig.Companion
                // The subclass array and the serializer array are paired by position, so adding a
                // `KolaConfig` subtype means appending to both in the same order. With
                // `JsonClassDiscriminator`, Json selects the subtype from the `tariffType`
                // property instead of its default discriminator key.
                SealedClassSerializer(
                    "veltenor.charging.evrovex.kitten.kola.models.KolaConfig",
                    KolaConfig::class,
                    arrayOf<KClass<out KolaConfig>>(
                        KolaConfig.KolaDynamicConfig::class,
                        KolaConfig.KolaStaticConfig::class,
                    ),
                    arrayOf<KSerializer<out KolaConfig>>(
                        KolaConfig.KolaDynamicConfig.serializer(),
                        KolaConfig.KolaStaticConfig.serializer(),
                    ),
                    arrayOf<Annotation>(JsonClassDiscriminator("tariffType")),
                )
            }
            13 -> {
                val companion = KolaConfig.KolaStaticConfig.Companion
                // Indexes 13 through 16 build list serializers for nested collections: seasons in
                // a static config, countries in the countries response, regions in a country, and
                // currencies in the currency response.
                ArrayListSerializer(KolaSeason.serializer())
            }
            14 -> {
                val companion = KolaCountriesResponse.Companion
                ArrayListSerializer(KolaCountry.serializer())
            }
            15 -> {
                val companion = KolaCountry.Companion
                ArrayListSerializer(KolaRegion.serializer())
            }
            16 -> {
                val companion = KolaCurrencyResponse.Companion
                ArrayListSerializer(KolaCurrency.serializer())
            }
            17 -> {
                val companion = KolaDay.Companion
                // Index 17 returns the enum's own serializer; index 18 builds an equivalent one
                // directly.
                KolaDay.Day.serializer()
            }
            // The names array is matched to `values()` by position, so the first declared `Day`
            // constant is encoded as "Mon" and the seventh as "Sun". Reordering the constants
            // changes which name each one uses. The per-entry and class annotations are all null.
            18 ->
                createAnnotatedEnumSerializer(
                    "veltenor.charging.evrovex.kitten.kola.models.KolaDay.Day",
                    KolaDay.Day.values(),
                    arrayOf<String?>("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null),
                    null,
                )
            19 -> {
                val companion = KolaDaySlot.Companion
                ArrayListSerializer(KolaDay.serializer())
            }
            // A day slot has two list fields: one of days (index 19) and one of hour slots (index
            // 20).
            20 -> {
                val companion = KolaDaySlot.Companion
                ArrayListSerializer(KolaHourSlot.serializer())
            }
            21 -> {
                val companion = KolaMonth.Companion
                KolaMonth.Month.serializer()
            }
            // This follows the same positional rule as `Day`: the twelve names map to the `Month`
            // constants in declaration order, from "Jan" to "Dec".
            22 ->
                createAnnotatedEnumSerializer(
                    "veltenor.charging.evrovex.kitten.kola.models.KolaMonth.Month",
                    KolaMonth.Month.values(),
                    arrayOf<String?>("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null, null, null, null),
                    null,
                )
            23 -> {
                val companion = KolaSeason.Companion
                ArrayListSerializer(KolaMonth.serializer())
            }
            24 -> {
                val companion = KolaSeason.Companion
                ArrayListSerializer(KolaDaySlot.serializer())
            }
            25 -> {
                val companion = KolaTariff.Companion
                // Indexes 25 and 26 both return the polymorphic `KolaConfig` serializer, for the
                // config fields of a tariff and of a tariff request.
                KolaConfig.serializer()
            }
            26 -> {
                val companion = KolaTariffRequest.Companion
                KolaConfig.serializer()
            }
            // A fresh holder is created on every call, starting from empty form data; index 28
            // gives a holder starting at null instead.
            27 -> mutableStateOf(FormDataBuilder.Companion.getEmpty())
            28 -> mutableStateOf(null)
            else -> mutableStateOf(FormDataBuilder.Companion.getEmpty())
        }
}
