/*
 * Maps an integer kind to a value that is built again on every call: Compose state holders,
 * kotlinx.serialization serializers for charging profiles, vehicle capabilities and filters,
 * library singletons, constants and a Koin application. Nothing is cached, so two calls with the
 * same kind return separate objects. Callers must cast the Any? result to the type their kind
 * produces, and any kind outside 0 to 28 falls through to the else branch.
 */
package app.navigation.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.CreationExtras
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.localIsPDFExportEnabled
import coil3.decode.BlackholeDecoder
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import org.koin.dsl.koinApplication
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.velderen.MaxChargingCurrent
import technology.veltenor.cat.pellebex.velderen.Profile
import technology.veltenor.cat.pellebex.velderen.Profiles
import technology.veltenor.cat.pellebex.common.PreferredChargingTime
import technology.veltenor.cat.pellebex.common.SoftEnum
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer
import technology.veltenor.cat.pellebex.common.serializers.LocalTimeSerializer

/** Supplies one of several lazily created values, selected by [kind]. */
class LazySupplierFactory(val kind: Int) : () -> Any? {
    /**
     * The result type depends only on kind; for example kind 2 returns a serializer for
     * List<VehicleCapabilities>, while kind 14 returns the Boolean true.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 and 1 each return a new state holder that starts at null, so two suppliers
            // of the same kind never share state.
            0 -> mutableStateOf<Any?>(null)
            1 -> mutableStateOf<Any?>(null)
            2 -> ArrayListSerializer(VehicleCapabilities.serializer())
            3 -> GarviViaParameters.Filter.serializer()
            // The three empty arrays register no subclasses or subclass serializers with this
            // sealed serializer.
            4 -> SealedClassSerializer<GarviViaParameters.Filter>("veltenor.charging.evrovex.sdk.GarviViaParameters.Filter", GarviViaParameters.Filter::class, emptyArray(), emptyArray(), emptyArray())
            5 -> {
                localIsPDFExportEnabled
                mutableStateOf(false)
            }
            6 -> Unit
            7 -> Unit
            8 -> BlackholeDecoder.Factory.EMPTY_IMAGE
            9 -> CreationExtras.Empty
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> true
            15 -> koinApplication()
            16 -> {
                com.patrykandpatrick.vico.compose.common.a
                null
            }
            17 -> Either.serializer(Profiles.serializer())
            // Kind 18 wraps the MaxChargingCurrent enum serializer in SoftEnum; the constants take
            // the serial names "max" and "reduced" in order, and the null annotation entries add
            // no per-constant annotations.
            18 -> SoftEnum.serializer(createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.velderen.MaxChargingCurrent", MaxChargingCurrent.values(), arrayOf<String?>("max", "reduced"), arrayOf<Array<Annotation>?>(null, null), null))
            19 -> EmptyListForNullSerializer(PreferredChargingTime.Serializer)
            20 -> EmptyListForNullSerializer(Profile.Timer.Serializer)
            // Kind 21 returns a fixed log message string rather than a serializer.
            21 -> "Dropped invalid maxChargingCurrent value and it has been set to null"
            // The five serial names pair by position with AutoUnlockPlugWhenCharged.values(), so
            // the enum's declared order must match this array.
            22 -> createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.velderen.Profile.AutoUnlockPlugWhenCharged", Profile.AutoUnlockPlugWhenCharged.values(), arrayOf<String?>("off", "permanent", "once", "invalid", "unsupported"), arrayOf<Array<Annotation>?>(null, null, null, null, null), null)
            23 -> Profile.AutoUnlockPlugWhenCharged.serializer()
            // Kinds 19 and 24 build equal but separate serializers for lists of preferred charging
            // times.
            24 -> EmptyListForNullSerializer(PreferredChargingTime.Serializer)
            // This is the same enum serializer that kind 18 builds, without the SoftEnum wrapper.
            25 -> createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.velderen.MaxChargingCurrent", MaxChargingCurrent.values(), arrayOf<String?>("max", "reduced"), arrayOf<Array<Annotation>?>(null, null), null)
            26 -> EmptyListForNullSerializer(Profile.serializer())
            27 -> LocalTimeSerializer()
            28 -> LocalTimeSerializer()
            else -> com.valentinilk.shimmer.a
        }
}
