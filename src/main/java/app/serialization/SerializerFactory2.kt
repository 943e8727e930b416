/*
 * Returns one object from a fixed table, chosen by the index given at construction, each time an
 * instance is called as a function. Most entries are kotlinx.serialization serializers for list,
 * set, enum and contextual fields of routing and HVAC network models. The rest are the default
 * locale, Unit, a replaying shared flow and a marker cache. Only the index is stored, so this
 * class caches nothing it builds, and the file-level suppression lets it use serializer classes
 * from the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import com.daldazo.ui.map.main.getMB
import com.daldazo.ui.map.marker.PoiMarkerCache
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonNames
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.domain.routing.SimpleCategory
import technology.veltenor.cat.navigation.routing.domain.ChargingStopsStrategy
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.domain.WaypointType
import technology.veltenor.cat.navigation.routing.network.model.CalculateEVRouteBodyParameters
import technology.veltenor.cat.navigation.routing.network.model.CalculateICERouteBodyParameters
import technology.veltenor.cat.navigation.routing.network.model.CauseDto
import technology.veltenor.cat.navigation.routing.network.model.ChargingInformationAtEndOfLegDto
import technology.veltenor.cat.navigation.routing.network.model.ChargingParkPaymentOptionDto
import technology.veltenor.cat.navigation.routing.network.model.CoordinateDto
import technology.veltenor.cat.navigation.routing.network.model.LegDto
import technology.veltenor.cat.navigation.routing.network.model.RouteDto
import technology.veltenor.cat.navigation.routing.network.model.RoutesDto
import technology.veltenor.cat.navigation.routing.network.model.SectionDto
import technology.veltenor.cat.navigation.routing.network.model.SectionTypeDto
import technology.veltenor.cat.navigation.routing.network.model.SummaryDto
import technology.veltenor.cat.navigation.routing.network.model.TecDto
import technology.veltenor.cat.navigation.routing.network.model.WaypointDto
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacGetAllValueControlsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacSeatHeatingSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacSeatVentilationSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacValueControlSerializer
import java.util.Locale

/**
 * Being a () -> Any? lets an instance act as a lazy provider; callers must cast the Any? result to
 * the type that matches the index.
 */
class SerializerFactory2(val index: Int): () -> Any?
{
    /**
     * Indices 0 to 28 map to fixed entries, and any other value, including negatives, falls to the
     * else branch, which builds a PoiMarkerCache from getMB(5). The Companion.let wrappers ignore
     * their receiver, so each branch yields only the expression inside the lambda.
     */
    override fun invoke(): Any?
    {
        return when (index)
        {
            // Set fields use LinkedHashSetSerializer, so decoded sets keep the element order found
            // in the input.
            0 -> CalculateEVRouteBodyParameters.Companion.let { _ -> LinkedHashSetSerializer(StringSerializer) }
            1 -> CalculateEVRouteBodyParameters.Companion.let { _ -> ChargingStopsStrategy.Companion.serializer() }
            2 -> CalculateICERouteBodyParameters.Companion.let { _ -> ArrayListSerializer(WaypointDto.serializer()) }
            3 -> CalculateICERouteBodyParameters.Companion.let { _ -> LinkedHashSetSerializer(RoadType.Companion.serializer()) }
            4 -> CalculateICERouteBodyParameters.Companion.let { _ -> LinkedHashSetSerializer(SectionType.Companion.serializer()) }
            5 -> CalculateICERouteBodyParameters.Companion.let { _ -> ElectricTollCollectionTransponder.Companion.serializer() }
            // The .nullable element serializer lets these lists hold null entries, so a JSON array
            // such as [null, x] decodes to a list whose first element is null.
            6 -> ChargingInformationAtEndOfLegDto.Companion.let { _ -> ArrayListSerializer(ChargingParkPaymentOptionDto.Companion.serializer().nullable) }
            7 -> ChargingInformationAtEndOfLegDto.Companion.let { _ -> ArrayListSerializer(IntSerializer) }
            // Looks up a Percent serializer in the serializers module at runtime and falls back to
            // the nullable Percent serializer when none is registered; indices 18 to 20 build the
            // same serializer.
            8 -> ChargingInformationAtEndOfLegDto.Companion.let { _ -> ContextualSerializer(Percent::class, Percent.serializer().nullable as KSerializer<Percent>, arrayOf()) }
            9 -> ChargingParkPaymentOptionDto.Companion.let { _ -> ArrayListSerializer(StringSerializer.nullable) }
            // Enum serializer for the network-model transponder type, which is separate from the
            // domain enum at index 5. Serial names pair with values() by position, so the first
            // constant is written as "all" and the second as "none", and neither entry carries
            // annotations.
            10 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.navigation.routing.network.model.ElectricTollCollectionTransponder",
                technology.veltenor.cat.navigation.routing.network.model.ElectricTollCollectionTransponder.values(), arrayOf(
                    "all",
                    "none"
                ), arrayOfNulls<Array<Annotation>>(2), null
            )
            11 -> LegDto.Companion.let { _ -> ArrayListSerializer(CoordinateDto.Companion.serializer().nullable) }
            12 -> RouteDto.Companion.let { _ -> ArrayListSerializer(LegDto.Companion.serializer().nullable) }
            13 -> RouteDto.Companion.let { _ -> ArrayListSerializer(SectionDto.Companion.serializer().nullable) }
            14 -> RoutesDto.Companion.let { _ -> ArrayListSerializer(RouteDto.Companion.serializer().nullable) }
            15 -> SectionDto.Companion.let { _ -> SectionTypeDto.Companion.serializer() }
            16 -> SectionDto.Companion.let { _ -> SimpleCategory.Companion.serializer() }
            // Each SectionTypeDto constant is encoded under its upper-case serial name, and the
            // JsonNames annotations also accept the camel-case form when decoding, so "travelMode"
            // and "TRAVEL_MODE" both yield the second constant.
            17 -> createAnnotatedEnumSerializer(
                "technology.veltenor.cat.navigation.routing.network.model.SectionTypeDto",
                SectionTypeDto.values(), arrayOf(
                    "TRAFFIC",
                    "TRAVEL_MODE",
                    "COUNTRY"
                ), arrayOf(
                    arrayOf(
                        JsonNames(
                            "traffic",
                            "TRAFFIC"
                        )
                    ), arrayOf(JsonNames("travelMode", "TRAVEL_MODE")),
                    arrayOf(JsonNames("country", "COUNTRY"))
                ), null
            )
            18 -> SummaryDto.Companion.let { _ -> ContextualSerializer(Percent::class, Percent.serializer().nullable as KSerializer<Percent>, arrayOf()) }
            19 -> SummaryDto.Companion.let { _ -> ContextualSerializer(Percent::class, Percent.serializer().nullable as KSerializer<Percent>, arrayOf()) }
            20 -> SummaryDto.Companion.let { _ -> ContextualSerializer(Percent::class, Percent.serializer().nullable as KSerializer<Percent>, arrayOf()) }
            21 -> TecDto.Companion.let { _ -> ArrayListSerializer(CauseDto.Companion.serializer()) }
            22 -> WaypointDto.Companion.let { _ -> WaypointType.Companion.serializer() }
            // Reads the default locale when invoke runs, so a later change to the default shows up
            // on the next call.
            23 -> Locale.getDefault()
            // An empty block evaluates to Unit.
            24 -> {}
            // With one replay slot and DROP_OLDEST, emitters never suspend and a late subscriber
            // sees only the newest value: after A and then B are emitted, a new collector receives
            // B.
            25 -> MutableSharedFlow<Any>(
                replay = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            // FullObject is generic, so its serializer is built with HvacValueControlSerializer
            // for the contained value type.
            26 -> HvacGetAllValueControlsResponse.Companion.let { _ -> FullObject.serializer(HvacValueControlSerializer) }
            27 -> HvacSeatHeatingSwitchControlResponse.Companion.let { _ -> ArrayListSerializer(StringSerializer) }
            28 -> HvacSeatVentilationSwitchControlResponse.Companion.let { _ -> ArrayListSerializer(StringSerializer) }
            else -> PoiMarkerCache(getMB(5))
        }
    }
}
