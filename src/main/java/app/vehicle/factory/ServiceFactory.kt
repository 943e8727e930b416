/*
 * Maps a fixed integer index to an object built on demand, mostly kotlinx.serialization
 * serializers for lists, enums, a sealed timer hierarchy and contextual java.time types, plus
 * marker strings, a clock reading, a QR scanner client and a scan activity contract. The only
 * state is caseIndex, set at construction, so one instance always yields the same kind of value.
 * Because it implements Function0<Any>, callers get Any back and must cast to the type their index
 * produces. Indices with no matching branch return Unit instead of failing.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// createSimpleEnumSerializer is published but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.factory

import android.os.SystemClock
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.qrcodescanner.ScanCodeActivityContract
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPOutputFormatEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPTargetDisplayEnum

/**
 * Supplies the serializer or value selected by [caseIndex].
 */
class ServiceFactory(val caseIndex: Int) : Function0<Any> {
    /**
     * The return type depends entirely on caseIndex, so a wrong cast at the call site fails only
     * at runtime.
     */
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> {
                // Wrapping the element serializer lets a JSON array decode straight into a List;
                // indices 4, 10 and 11 build the same serializer.
                return ListSerializer(IxdaTorProfile.PreferredChargingTime.serializer())
            }
            1 -> {
                return ListSerializer(IxdaTor.TorneTo.serializer())
            }
            2 -> {
                return ListSerializer(IxdaTor.DepartureProfileTimer.serializer())
            }
            3 -> {
                return ListSerializer(IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation.serializer())
            }
            4 -> {
                return ListSerializer(IxdaTorProfile.PreferredChargingTime.serializer())
            }
            5 -> {
                // The serial name and the full constant array are passed directly, so constants
                // are encoded by their names and must match what the enum declares.
                return createSimpleEnumSerializer(
                    "com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation.Action",
                    IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation.Action.values()
                )
            }
            6 -> {
                // A ContextualSerializer looks up the real serializer in the serializers module at
                // use time, so ZoneOffset must be registered there or encoding throws.
                return ContextualSerializer(ZoneOffset::class)
            }
            7 -> {
                // With a null fallback and no type arguments, a missing LocalTime registration has
                // no default to fall back on.
                return ContextualSerializer(LocalTime::class, null, emptyArray())
            }
            8 -> {
                return ContextualSerializer(LocalTime::class, null, emptyArray())
            }
            9 -> {
                return ListSerializer(IxdaTor.RdTimer.serializer())
            }
            10 -> {
                return ListSerializer(IxdaTorProfile.PreferredChargingTime.serializer())
            }
            11 -> {
                return ListSerializer(IxdaTorProfile.PreferredChargingTime.serializer())
            }
            12 -> {
                // The subclass array and the serializer array are paired by position, so Recurring
                // and Single must keep the same order in both.
                return SealedClassSerializer(
                    "com.daldazo.domain.models.vehicle.ixdator.Timer",
                    Timer::class,
                    arrayOf(
                        Timer.Recurring::class,
                        Timer.Single::class
                    ),
                    arrayOf(
                        Timer.Recurring.Companion.serializer(),
                        Timer.Single.Companion.serializer()
                    )
                )
            }
            13 -> {
                return ContextualSerializer(LocalTime::class, null, emptyArray())
            }
            14 -> {
                return ContextualSerializer(LocalDateTime::class, null, emptyArray())
            }
            15 -> {
                // Returns a fixed marker string rather than a serializer.
                return "<------- POI DETAILS ERROR ------->"
            }
            16 -> {
                return "<------- SEARCH ERROR ------->"
            }
            17 -> {
                // Unit serves as a value for indices with nothing to build.
                return Unit
            }
            18 -> {
                return Unit
            }
            19 -> {
                // Read on each invoke, so the result is milliseconds since boot at the moment of
                // the call, boxed as a Long.
                return SystemClock.elapsedRealtime()
            }
            20 -> {
                // Uses the enum's companion serializer, while index 21 builds one for
                // NRPOutputFormatEnum by hand from its constants.
                return CMResourceCategoryEnum.Companion.serializer()
            }
            21 -> {
                return createSimpleEnumSerializer(
                    "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPOutputFormatEnum",
                    NRPOutputFormatEnum.values()
                )
            }
            22 -> {
                return NRPTargetDisplayEnum.Companion.serializer()
            }
            23 -> {
                return NRPOutputFormatEnum.Companion.serializer()
            }
            24 -> {
                return createSimpleEnumSerializer(
                    "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPTargetDisplayEnum",
                    NRPTargetDisplayEnum.values()
                )
            }
            25 -> {
                // Limiting formats to QR codes means the client reports no other barcode types.
                var options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
                return BarcodeScanning.getClient(options)
            }
            26 -> {
                // Each call yields a new contract instance.
                return ScanCodeActivityContract()
            }
            27 -> {
                return Unit
            }
            28 -> {
                return Unit
            }
            else -> {
                // Any index outside 0 to 28, including negatives, ends here and yields Unit
                // without error.
                return Unit
            }
        }
    }
}
