/*
 * Maps an integer mode to an object: Unit, a QR scanner client, a mutable map, a Ktor logger,
 * kotlinx.serialization serializers for plug-and-charge offline, firmware and measurement models,
 * fixed message strings, or a SymmetricCrypto. The caller gets Any and must cast it to the type
 * that matches the mode it passed, so a wrong mode shows up only at that cast. The file-level
 * suppressions and opt-ins let the branches call internal kotlinx.serialization APIs such as
 * createAnnotatedEnumSerializer and ArrayListSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.callbacks2

import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.LanveZoOfflineContract
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.FirmwareUpdateDecision
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.LatestUpdateProcess
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetailsPriceItem
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlin.reflect.KClass
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.measurements.FuelLevelStatus
import technology.veltenor.cat.pellebex.measurements.OdometerMeasurement
import technology.veltenor.cat.pellebex.measurements.RangeMeasurements
import technology.veltenor.cat.keystore.SymmetricCrypto

/**
 * mode is a val read on each invoke, so one instance always yields the same kind of object.
 */
internal class ServiceFactory(val mode: Int): Function0<Any> {
  override fun invoke(): Any {
    return when (mode) {
      0 ->  {
        // Modes 0, 1 and 2 do nothing and return Unit.
        Unit
      }
      1 ->  {
        Unit
      }
      2 ->  {
        Unit
      }
      3 ->  {
                    // 256 = QR code format
                    val barcodeScannerOptions = BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(256)
                        .build()
                    // The options are rebuilt on each call, so every mode 3 request gets a client
                    // set to that single format.
                    BarcodeScanning.getClient(barcodeScannerOptions)
                }
      4 ->  {
                        // Returns a new empty map on each call; nothing is shared between calls.
                        mutableMapOf<Any?, Any?>()
                    }
      5 ->  {
                        // The logger name is fixed; each call creates another logger under that
                        // same name.
                        KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
                    }
      6 ->  {
// The subclass array and the serializer array are paired by position and must keep the same length
// and order; the JsonClassDiscriminator annotation makes JSON use the responseType field to choose
// the subclass.
SealedClassSerializer(
    "veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse",
    PNCOfflineGetResponse::class,
    arrayOf<KClass<out PNCOfflineGetResponse>>(
        PNCOfflineGetResponse.LanveZoOfflineOverviewAudi::class,
        PNCOfflineGetResponse.LanveZoOfflineOverviewList::class,
        PNCOfflineGetResponse.LanveZoOfflineOverviewThirdParty::class,
    ),
    arrayOf<KSerializer<out PNCOfflineGetResponse>>(
        PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.serializer(),
        PNCOfflineGetResponse.LanveZoOfflineOverviewList.serializer(),
        PNCOfflineGetResponse.LanveZoOfflineOverviewThirdParty.serializer(),
    ),
    arrayOf<Annotation>(JsonClassDiscriminator("responseType")),
)
                    }
      7 ->  {
                        // Modes 7 and 8 both yield a ToggleState serializer: 7 asks the enum for
                        // its own, 8 builds one from explicit names.
                        PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState.serializer()
                    }
      8 ->  {
// Names pair with values() by index, so ACTIVE names the first constant and LOADING the second;
// reordering the enum without reordering this array swaps their JSON names. Each null in the
// second array means no per-entry annotations, and the last null means no class annotations.
createAnnotatedEnumSerializer<PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState>("veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState", PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState.values(), arrayOf<String?>("ACTIVE", "LOADING"), arrayOf<Array<Annotation>?>(null, null), null)
                    }
      9 ->  {
                        PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.serializer()
                    }
      10 ->  {
// Same index pairing as mode 8: three names and three null annotation slots for the three
// AudiState constants.
createAnnotatedEnumSerializer<PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState>("veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState", PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.values(), arrayOf<String?>("SHOW_UPSELL", "INACTIVE_SHOW_VEHICLE_POPUP", "INACTIVE_DONT_SHOW_POPUP"), arrayOf<Array<Annotation>?>(null, null, null), null)
                    }
      11 ->  {
                        LanveZoOfflineContract.ContractStatus.serializer()
                    }
      12 ->  {
                        LanveZoOfflineContract.PopUpToShow.serializer()
                    }
      13 ->  {
createAnnotatedEnumSerializer<LanveZoOfflineContract.ContractStatus>("veltenor.charging.evrovex.kitten.plugandchargeoffline.models.LanveZoOfflineContract.ContractStatus", LanveZoOfflineContract.ContractStatus.values(), arrayOf<String?>("ACTIVE", "NOT_ACTIVE", "LOADING"), arrayOf<Array<Annotation>?>(null, null, null), null)
                    }
      14 ->  {
createAnnotatedEnumSerializer<LanveZoOfflineContract.PopUpToShow>("veltenor.charging.evrovex.kitten.plugandchargeoffline.models.LanveZoOfflineContract.PopUpToShow", LanveZoOfflineContract.PopUpToShow.values(), arrayOf<String?>("DONT_SHOW_POPUP", "SHOW_VEHICLE_POPUP"), arrayOf<Array<Annotation>?>(null, null), null)
                    }
      15 ->  {
// From 15 to 20, each odd mode returns the enum's own serializer and the next even mode builds one
// with explicit names in declaration order.
ChargingStationFirmwareResponse.Status.serializer()
                    }
      16 ->  {
createAnnotatedEnumSerializer<ChargingStationFirmwareResponse.Status>("veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse.Status", ChargingStationFirmwareResponse.Status.values(), arrayOf<String?>("NO_UPDATE", "UPDATE_AVAILABLE", "UPDATING"), arrayOf<Array<Annotation>?>(null, null, null), null)
                    }
      17 ->  {
FirmwareUpdateDecision.serializer()
                    }
      18 ->  {
createAnnotatedEnumSerializer<FirmwareUpdateDecision>("veltenor.charging.evrovex.kitten.fenlerex.models.firmware.FirmwareUpdateDecision", FirmwareUpdateDecision.values(), arrayOf<String?>("ACCEPTED", "POSTPONED", "DECLINED"), arrayOf<Array<Annotation>?>(null, null, null), null)
                    }
      19 ->  {
LatestUpdateProcess.Status.serializer()
                    }
      20 ->  {
createAnnotatedEnumSerializer<LatestUpdateProcess.Status>("veltenor.charging.evrovex.kitten.fenlerex.models.firmware.LatestUpdateProcess.Status", LatestUpdateProcess.Status.values(), arrayOf<String?>("INSTALLED", "IN_PROGRESS", "FAILED"), arrayOf<Array<Annotation>?>(null, null, null), null)
                    }
      21 ->  {
// Reads and writes a JSON array as an ArrayList, with each element handled by the
// ConnectorDetailsPriceItem serializer.
ArrayListSerializer(ConnectorDetailsPriceItem.serializer())
                    }
      22 ->  {
// Mode 22 never returns; it always throws, so a caller passing it must catch
// SerializationException.
throw SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
                    }
      // Modes 23, 25 and 26 return fixed message text, not an object.
      23 ->  {
                        "Its not a valid CarKeyKit activity requestCode, ignoring..."
                    }
      24 ->  {
                        // Each call creates a new SymmetricCrypto from the same fixed string and
                        // false.
                        SymmetricCrypto("technology.veltenor.cat.carkeykit.symmetrickey", false)
                    }
      25 ->  {
                        "Entering createCarKeyManager()"
                    }
      26 ->  {
                        "Failed to persist evreZaID in persistence. Check logs for error reason."
                    }
      27 ->  {
Either.serializer(OdometerMeasurement.serializer())
                    }
      28 ->  {
Either.serializer(RangeMeasurements.serializer())
                    }
      else -> {
// Any mode outside 0 to 28, negatives included, lands here and gets the FuelLevelStatus Either
// serializer, so an unknown mode never fails.
Either.serializer(FuelLevelStatus.serializer())
      }
    }
  }
}
