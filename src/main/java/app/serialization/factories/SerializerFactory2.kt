/*
 * Maps a fixed integer index to a built value: kotlinx.serialization enum and generic serializers,
 * Compose mutable state holders, fixed log message strings, or Unit. The file-level suppression
 * lets it call the library's internal ArrayListSerializer and enum serializer factories. The index
 * is set at construction, so one factory instance always yields the same kind of value. The state
 * cases create a new holder on every invoke, so callers that need to share one must keep the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization.factories

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.lanvezo.models.Contract
import veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMServiceStateEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMShuffleModeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSignalStateEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMTagActionEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMTrack

// Creates the lazily needed value (serializer, state or log message) selected by switchIndex.
class SerializerFactory(private val switchIndex: Int) : () -> Any? {
    /**
     * Indices 0 to 28 each have their own case; any other value, negatives included, reaches the
     * else branch.
     */
    override fun invoke(): Any? = when (switchIndex) {
        // The first argument becomes the serial descriptor name, and values() supplies the
        // constants in declaration order.
        0 -> createSimpleEnumSerializer(
            "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMServiceStateEnum",
            CMServiceStateEnum.values(),
        )
        1 -> createSimpleEnumSerializer(
            "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMShuffleModeEnum",
            CMShuffleModeEnum.values(),
        )
        2 -> createSimpleEnumSerializer(
            "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMSignalStateEnum",
            CMSignalStateEnum.values(),
        )
        3 -> createSimpleEnumSerializer(
            "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMTagActionEnum",
            CMTagActionEnum.values(),
        )
        // FullObject's generic serializer, given the CMTrack serializer for its type argument.
        4 -> FullObject.serializer(CMTrack.serializer())
        // The new state starts at -1.
        5 -> mutableIntStateOf(-1)
        // Cases 6 to 8 return fixed message texts rather than objects.
        6 -> "invokeOnCompletion(): Runnable failed within a coroutine."
        7 -> "post(): Failed to post runnable on set worker. -> Post runnable main thread handler."
        8 -> "postDelayed(): Failed to post runnable on set worker. -> Post runnable main thread handler."
        // Cases 9 to 11 yield Unit, a non-null result that carries no data.
        9 -> Unit
        10 -> Unit
        11 -> Unit
        // Typed Any? and starting at null, so any value can be stored later.
        12 -> mutableStateOf<Any?>(null)
        // Rate selection state that starts at UNDEFINED_RATE.
        13 -> mutableStateOf(SelectedRateType.UNDEFINED_RATE)
        // Cases 14 and 15 return the serializers declared on the enums' companions, while 16 and
        // 17 build annotated serializers for the same two enums directly.
        14 -> Contract.ContractStatus.Companion.serializer()
        15 -> Contract.PopUpToShow.Companion.serializer()
        // The names array gives one serial name per constant, matched by position to values(); the
        // annotation array has the same length, 4 here, all null for no per-constant annotations,
        // and the final null means no class annotations.
        16 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.lanvezo.models.Contract.ContractStatus",
            Contract.ContractStatus.values(),
            arrayOf<String?>("ACTIVE", "NOT_ACTIVE", "ERROR", "UPDATE_REQUIRED"),
            arrayOfNulls<Array<Annotation>>(4),
            null,
        )
        // The same pattern with three constants, so both arrays have size 3.
        17 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.lanvezo.models.Contract.PopUpToShow",
            Contract.PopUpToShow.values(),
            arrayOf<String?>("DONT_SHOW_POPUP", "SHOW_DEFAULT_POPUP", "SHOW_VEHICLE_POPUP"),
            arrayOfNulls<Array<Annotation>>(3),
            null,
        )
        18 -> LanveZoOverviewGetResponse.LinkOutCta.Companion.serializer()
        19 -> LanveZoOverviewGetResponse.ScreenToShow.Companion.serializer()
        // Serializer for an ArrayList whose elements are Contract objects.
        20 -> ArrayListSerializer(Contract.serializer())
        // Annotated serializers for the two response enums whose companion serializers are cases
        // 18 and 19.
        21 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse.LinkOutCta",
            LanveZoOverviewGetResponse.LinkOutCta.values(),
            arrayOf<String?>("NONE", "SHOW_SUBSCRIBE_CTA", "SHOW_UPGRADE_CTA"),
            arrayOfNulls<Array<Annotation>>(3),
            null,
        )
        22 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse.ScreenToShow",
            LanveZoOverviewGetResponse.ScreenToShow.values(),
            arrayOf<String?>("SHOW_OVERVIEW_SCREEN", "SHOW_INSTALLATION_SCREEN", "SHOW_UNINSTALLATION_SCREEN"),
            arrayOfNulls<Array<Annotation>>(3),
            null,
        )
        // Cases 23 to 27 are further log texts for refresh and item click handling.
        23 -> "Requested refresh, but refresh is already running; skipping."
        24 -> "Refreshing..."
        25 -> "onEvreZaItemClick() -> Screen.Setup"
        26 -> "onEvreZaItemClick() -> Screen.PairedKey"
        27 -> "onServiceCardItemClick() -> Screen.ServiceCard"
        // An Either serializer given the AuxiliaryHeatingStatus serializer; the else branch does
        // the same with the selective status serializer.
        28 -> Either.Companion.serializer(AuxiliaryHeatingStatus.serializer())
        else -> Either.Companion.serializer(ClimatisationSettings.SelectiveStatusSerializer)
    }
}
