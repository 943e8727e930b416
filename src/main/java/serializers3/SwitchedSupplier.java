package serializers3;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.daldazo.ui.list.ComposableSingletons$ListItem64PreviewKt;
import com.daldazo.ui.list.ComposableSingletons$ListItemFlexiblePreviewKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.weltetro.network.model.AttributesDto;
import technology.veltenor.cat.weltetro.network.model.DestinationDto;
import technology.veltenor.cat.weltetro.network.model.EVRouteOptionsDto;
import technology.veltenor.cat.weltetro.network.model.FieldMaskDto;
import technology.veltenor.cat.weltetro.network.model.GetDestinationsResponseDto;
import technology.veltenor.cat.weltetro.network.model.GuidanceDestinationDto;
import technology.veltenor.cat.weltetro.network.model.GuidanceDto;
import technology.veltenor.cat.weltetro.network.model.MobilityServiceProviderDto;
import technology.veltenor.cat.navigation.domain.routing.SectionType;
import technology.veltenor.cat.navigation.domain.routing.SectionType$Companion$annotationImpl$kotlinx_serialization_json_JsonNames$0;
import technology.veltenor.cat.navigation.domain.routing.SimpleCategory;
import technology.veltenor.cat.network.tracing.offline.SendingStoredEventsWorker;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.ComposableSingletons$RtsDashboardScreenKt;

/**
 * Function0 whose result is chosen by a fixed index and returned as a plain Object, so callers
 * must know what each index yields. Indexes 0 to 11 build a new list or set serializer for a DTO
 * field, after reading the owning class's Companion, which loads that class. Indexes 12 to 14
 * build enum serializers whose name arrays line up with values() by position. Indexes 15 to 19
 * return fixed message strings about the stored-events worker. Every other index returns Unit,
 * some after touching a Compose singleton or static field first. Indexes 0 and 1, 2 to 4, and 27,
 * 28 and default produce the same kind of result.
 */
public final class SwitchedSupplier implements Function0 {
    public final int index;

    public SwitchedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:{
                AttributesDto.Companion companion = AttributesDto.Companion;
                // The serializer instance is newly built on each call, not cached between
                // invocations.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }

            case 1: {
                AttributesDto.Companion companion = AttributesDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }


            case 2: {
                DestinationDto.LocationTokensDto.Companion companion = DestinationDto.LocationTokensDto.Companion;
                // Element serializer for LocationDto, so the result encodes a list of location
                // objects, not strings.
                return new ArrayListSerializer(DestinationDto.LocationTokensDto.LocationDto.$serializer.INSTANCE);
            }


            case 3: {
                DestinationDto.LocationTokensDto.Companion companion = DestinationDto.LocationTokensDto.Companion;
                return new ArrayListSerializer(DestinationDto.LocationTokensDto.LocationDto.$serializer.INSTANCE);
            }


            case 4: {
                DestinationDto.LocationTokensDto.Companion companion = DestinationDto.LocationTokensDto.Companion;
                return new ArrayListSerializer(DestinationDto.LocationTokensDto.LocationDto.$serializer.INSTANCE);
            }


            case 5: {
                DestinationDto.MetaTokensDto.Companion companion = DestinationDto.MetaTokensDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }


            case 6: {
                EVRouteOptionsDto.Companion companion = EVRouteOptionsDto.Companion;
                // A LinkedHashSet serializer keeps insertion order and merges duplicate providers
                // on decode.
                return new LinkedHashSetSerializer(MobilityServiceProviderDto.Companion.serializer());
            }


            case 7: {
                FieldMaskDto.Companion companion = FieldMaskDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }


            case 8: {
                GetDestinationsResponseDto.Companion companion = GetDestinationsResponseDto.Companion;
                // Unlike the string-list cases, this list's elements use the full DestinationDto
                // serializer.
                return new ArrayListSerializer(DestinationDto.$serializer.INSTANCE);
            }


            case 9: {
                GetDestinationsResponseDto.Companion companion = GetDestinationsResponseDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }


            case 10: {
                GuidanceDestinationDto.Companion companion = GuidanceDestinationDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }


            case 11: {
                GuidanceDto.Companion companion = GuidanceDto.Companion;
                return new ArrayListSerializer(GuidanceDestinationDto.$serializer.INSTANCE);
            }


            case 12:
                // The four constants are serialized under the names 0 to 3, in values() order,
                // with no annotations on any of them.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.weltetro.network.model.MobilityServiceProviderDto", MobilityServiceProviderDto.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null}, null);

            case 13:
                // The names and annotation rows follow SectionType.values() order, so reordering
                // the enum would pair constants with the wrong names. Only the first three
                // constants carry JsonNames, each naming an upper-case form as an accepted
                // alternative when decoding.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.domain.routing.SectionType", SectionType.values(), new String[]{"traffic", "country", "travelMode", "carpool", "carTrain", "ferry", "tunnel", "motorway", "pedestrian", "tollRoad", "tollVignette", "urban"}, new Annotation[][]{{new SectionType$Companion$annotationImpl$kotlinx_serialization_json_JsonNames$0(new String[]{"traffic", "TRAFFIC"})}, {new SectionType$Companion$annotationImpl$kotlinx_serialization_json_JsonNames$0(new String[]{"country", "COUNTRY"})}, {new SectionType$Companion$annotationImpl$kotlinx_serialization_json_JsonNames$0(new String[]{"travelMode", "TRAVEL_MODE"})}, null, null, null, null, null, null, null, null, null}, null);

            case 14:
                // A null entry leaves that constant under its default name, so only the middle two
                // constants receive the explicit names shown.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.domain.routing.SimpleCategory", SimpleCategory.values(), new String[]{null, "ROAD_WORK", "ROAD_CLOSURE", null}, new Annotation[][]{null, null, null, null}, null);

            case 15:{
                SendingStoredEventsWorker.Companion companion = SendingStoredEventsWorker.Companion;
                // Reads the worker's Companion, which loads that class, before returning the
                // message string.
                return "Fetching all events";
            }


            case 16:
                return "Work Done";
            case 17:
                return "Initialising SendingStoredEventsWorkerManager";
            case 18:
                return "About to enqueue SendingStoredEventsWorker";
            case 19:
                return "Enqueued SendingStoredEventsWorker";
            case 20:
            {
                // Reads the Companion only for its loading effect; the supplier itself yields
                // Unit.
                LazyLayoutItemAnimation.Companion companion = LazyLayoutItemAnimation.Companion;
                return Unit.INSTANCE;
            }

            case 21: {
                ComposableSingletons$RtsDashboardScreenKt singletons = ComposableSingletons$RtsDashboardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }


            case 22: {
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }

            case 23: {
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }

            case 24: {
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }

            case 25:

                // Returns Unit without touching any other class.
                return Unit.INSTANCE;

            case 26: {
                ComposableSingletons$ListItem64PreviewKt singletons = ComposableSingletons$ListItem64PreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }

            case 27: {
                ComposableSingletons$ListItemFlexiblePreviewKt singletons = ComposableSingletons$ListItemFlexiblePreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }

            case 28: {
                ComposableSingletons$ListItemFlexiblePreviewKt singletons = ComposableSingletons$ListItemFlexiblePreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }

            default: {
                // Any index outside 0 to 28, negative ones included, lands here and behaves like
                // cases 27 and 28.
                ComposableSingletons$ListItemFlexiblePreviewKt singletons = ComposableSingletons$ListItemFlexiblePreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
