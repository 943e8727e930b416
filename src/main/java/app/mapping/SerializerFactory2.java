/*
 * Returns, on each invoke, one value chosen by the index fixed at construction. Most values are
 * kotlinx.serialization serializers for alert, predictive-maintenance, CPO and navigation types,
 * but a few branches return plain message strings. Callers receive the result as Object through
 * Kotlin's Function0 and must cast it according to the index they built with. The serializers take
 * four shapes: sealed-class serializers pairing subclasses with their serializers, list and map
 * serializers wrapping element serializers, enum serializers mapping constants to serial names,
 * and an object serializer for a singleton.
 */
package app.mapping;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.pellebex.alerts.Area;
import technology.veltenor.cat.pellebex.alerts.Schedule;
import technology.veltenor.cat.pellebex.predictivemaintenance.ActiveLeadsResponse;
import technology.veltenor.cat.pellebex.predictivemaintenance.CreateLeadBody;
import technology.veltenor.cat.pellebex.predictivemaintenance.Lead;
import technology.veltenor.cat.pellebex.predictivemaintenance.Prediction;
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenance;
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenanceServiceHistoryResponse;
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenanceStatusResponse;
import technology.veltenor.cat.pellebex.predictivemaintenance.SelectedWarning;
import technology.veltenor.cat.pellebex.predictivemaintenance.ServiceHistoryEntry;
import technology.veltenor.cat.pellebex.predictivemaintenance.ServiceHistoryServiceDTO;
import technology.veltenor.cat.cpos.data.UpdateCPOsRequest;
import technology.veltenor.cat.weltetro.WelteTroError;
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier;
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen;

public final class SerializerFactory2 implements Function0 {
    /**
     * Set once at construction and read only by invoke, so one instance always yields the same
     * kind of value. Values 0 to 28 have their own branches; any other value, negatives included,
     * falls to the default.
     */
    public final int index;

    public SerializerFactory2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: two invocations with index 2 give two distinct ArrayListSerializer
        // objects that encode identically.
        switch (index) {
            case 0:
                Area.Companion companion = Area.Companion;
                KClass companionInstance = Reflection.getOrCreateKotlinClass(Area.class);
                // The two arrays are matched by position, so Area.Circle pairs with Circle's
                // serializer and Area.Rectangle with Rectangle's. SealedClassSerializer throws
                // IllegalArgumentException if their lengths differ, and a new subclass must go
                // into both arrays at the same slot.
                KClass[] subClasses = {Reflection.getOrCreateKotlinClass(Area.Circle.class), Reflection.getOrCreateKotlinClass(Area.Rectangle.class)};
                KSerializer[] subSerializers = {Area.Circle.Companion.serializer(), Area.Rectangle.Companion.serializer()};
                Annotation[] annotations = new Annotation[0];
                // On encode the serializer looks up the value's runtime class among subClasses; on
                // decode it reads the subclass serial name to pick from subSerializers, so a
                // subclass not listed here cannot be handled.
                return new SealedClassSerializer("technology.veltenor.cat.pellebex.alerts.Area", companionInstance, subClasses, subSerializers, annotations);
            case 1:
                Schedule.Companion companion2 = Schedule.Companion;
                KClass companionInstance2 = Reflection.getOrCreateKotlinClass(Schedule.class);
                // Same positional rule as Area: Recurring sits at slot 0 in both arrays and Single
                // at slot 1, and reordering only one array would pair a class with the wrong
                // serializer.
                KClass[] subClasses2 = {Reflection.getOrCreateKotlinClass(Schedule.Recurring.class), Reflection.getOrCreateKotlinClass(Schedule.Single.class)};
                KSerializer[] subSerializers2 = {Schedule.Recurring.Companion.serializer(), Schedule.Single.Companion.serializer()};
                Annotation[] annotations2 = new Annotation[0];
                return new SealedClassSerializer("technology.veltenor.cat.pellebex.alerts.Schedule", companionInstance2, subClasses2, subSerializers2, annotations2);
            case 2:
                ActiveLeadsResponse.Companion companion3 = ActiveLeadsResponse.Companion;
                // List properties get an ArrayListSerializer around the element serializer; each
                // Lead is encoded with Lead's own serializer, and an empty list encodes as an
                // empty collection.
                KSerializer<Lead> serializer = Lead.Companion.serializer();
                return new ArrayListSerializer(serializer);
            case 3:
                CreateLeadBody.Companion companion4 = CreateLeadBody.Companion;
                KSerializer<SelectedWarning> serializer2 = SelectedWarning.Companion.serializer();
                return new ArrayListSerializer(serializer2);
            case 4:
                // Cases 4 to 8 repeat the list pattern; only the element type changes, from
                // CreateLeadBody's selected predictions and extras to Lead.Selection's extras,
                // predictions and warnings.
                CreateLeadBody.Selection.Companion companion5 = CreateLeadBody.Selection.Companion;
                KSerializer<CreateLeadBody.SelectedPrediction> serializer3 = CreateLeadBody.SelectedPrediction.Companion.serializer();
                return new ArrayListSerializer(serializer3);
            case 5:
                CreateLeadBody.Selection.Companion companion6 = CreateLeadBody.Selection.Companion;
                KSerializer<CreateLeadBody.SelectedExtra> serializer4 = CreateLeadBody.SelectedExtra.Companion.serializer();
                return new ArrayListSerializer(serializer4);
            case 6:
                Lead.Selection.Companion companion7 = Lead.Selection.Companion;
                KSerializer<Lead.Selection.Extra> serializer5 = Lead.Selection.Extra.Companion.serializer();
                return new ArrayListSerializer(serializer5);
            case 7:
                Lead.Selection.Companion companion8 = Lead.Selection.Companion;
                KSerializer<Lead.Selection.Prediction> serializer6 = Lead.Selection.Prediction.Companion.serializer();
                return new ArrayListSerializer(serializer6);
            case 8:
                Lead.Selection.Companion companion9 = Lead.Selection.Companion;
                KSerializer<Lead.Selection.Warning> serializer7 = Lead.Selection.Warning.Companion.serializer();
                return new ArrayListSerializer(serializer7);
            case 9:
                Prediction.Companion companion10 = Prediction.Companion;
                // Cases 9 to 11 hand back whatever the enum types' own companion serializer()
                // returns instead of building one here.
                return Prediction.ModelType.Companion.serializer();
            case 10:
                Prediction.Companion companion11 = Prediction.Companion;
                return Prediction.ResetMode.Companion.serializer();
            case 11:
                Prediction.DueDate.Companion companion12 = Prediction.DueDate.Companion;
                return Prediction.DueDateType.Companion.serializer();
            case 12:
                String serialName = "technology.veltenor.cat.pellebex.predictivemaintenance.Prediction.DueDateType";
                Prediction.DueDateType[] values = Prediction.DueDateType.values();
                // Names are matched to values() by position: the first declared DueDateType
                // constant is written as DAYS and the second as MONTH, and decoding any other
                // string fails. Reordering the enum's constants without reordering this array
                // would swap their encoded forms.
                String[] names = {"DAYS", "MONTH"};
                // One entry per constant; null means that constant has no serial annotations, and
                // the final null argument gives the enum class none either.
                Annotation[][] entryAnnotations = {null, null};
                return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
            case 13:
                String serialName2 = "technology.veltenor.cat.pellebex.predictivemaintenance.Prediction.ModelType";
                Prediction.ModelType[] values2 = Prediction.ModelType.values();
                // Same positional mapping: the first ModelType constant encodes as PREDICTION, the
                // second as REMINDER.
                String[] names2 = {"PREDICTION", "REMINDER"};
                Annotation[][] entryAnnotations2 = {null, null};
                return EnumsKt.createAnnotatedEnumSerializer(serialName2, values2, names2, entryAnnotations2, null);
            case 14:
                String serialName3 = "technology.veltenor.cat.pellebex.predictivemaintenance.Prediction.ResetMode";
                Prediction.ResetMode[] values3 = Prediction.ResetMode.values();
                // Three constants here, so names and entryAnnotations both need three entries, in
                // the enum's declaration order.
                String[] names3 = {"NORESET", "USER", "WORKSHOP"};
                Annotation[][] entryAnnotations3 = {null, null, null};
                return EnumsKt.createAnnotatedEnumSerializer(serialName3, values3, names3, entryAnnotations3, null);
            case 15:
                PredictiveMaintenance.ActiveLeadsData.Companion companion13 = PredictiveMaintenance.ActiveLeadsData.Companion;
                KSerializer<Lead> serializer8 = Lead.Companion.serializer();
                return new ArrayListSerializer(serializer8);
            case 16:
                PredictiveMaintenance.Data.Companion companion14 = PredictiveMaintenance.Data.Companion;
                KSerializer<Prediction> serializer9 = Prediction.Companion.serializer();
                return new ArrayListSerializer(serializer9);
            case 17:
                PredictiveMaintenance.ServiceHistoryData.Companion companion15 = PredictiveMaintenance.ServiceHistoryData.Companion;
                KSerializer<ServiceHistoryEntry> serializer10 = ServiceHistoryEntry.Companion.serializer();
                return new ArrayListSerializer(serializer10);
            case 18:
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Long keys with Boolean values; decoding yields a LinkedHashMap, so entries come
                // back in the order they were read. In JSON an entry 7 to true gets the string key
                // "7", since object keys there are strings.
                return new LinkedHashMapSerializer(longSerializer, booleanSerializer);
            case 19:
                PredictiveMaintenanceServiceHistoryResponse.Companion companion16 = PredictiveMaintenanceServiceHistoryResponse.Companion;
                KSerializer<ServiceHistoryServiceDTO> serializer11 = ServiceHistoryServiceDTO.Companion.serializer();
                return new ArrayListSerializer(serializer11);
            case 20:
                PredictiveMaintenanceStatusResponse.PredictionList.Companion companion17 = PredictiveMaintenanceStatusResponse.PredictionList.Companion;
                KSerializer<Prediction> serializer12 = Prediction.Companion.serializer();
                return new ArrayListSerializer(serializer12);
            // Same as case 18: a separate index produces an equivalent Long-to-Boolean map
            // serializer.
            case 21:
                LongSerializer longSerializer2 = LongSerializer.INSTANCE;
                BooleanSerializer booleanSerializer2 = BooleanSerializer.INSTANCE;
                return new LinkedHashMapSerializer(longSerializer2, booleanSerializer2);
            case 22:
                SelectedWarning.Companion companion18 = SelectedWarning.Companion;
                KSerializer<SelectedWarning.Parameter> serializer13 = SelectedWarning.Parameter.Companion.serializer();
                return new ArrayListSerializer(serializer13);
            case 23:
                // Not a serializer: a fixed message string, so a caller using this index must
                // treat the result as text.
                return "Failed to fetch charging point operators";
            case 24:
                UpdateCPOsRequest.Companion companion19 = UpdateCPOsRequest.Companion;
                // Cases 24 and 25 both give a list-of-String serializer for UpdateCPOsRequest,
                // each call allocating its own ArrayListSerializer around
                // StringSerializer.INSTANCE.
                KSerializer<String> serializer14 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer14);
            case 25:
                UpdateCPOsRequest.Companion companion20 = UpdateCPOsRequest.Companion;
                KSerializer<String> serializer15 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(serializer15);
            case 26:
                // Cases 26 and 27 both return the message of the single NullBodyResponseError
                // instance, read at call time.
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
            case 27:
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
            case 28:
                BottomSheetScreen.EditTrip editTrip = BottomSheetScreen.EditTrip.INSTANCE;
                Annotation[] annotations3 = new Annotation[0];
                // ObjectSerializer encodes EditTrip as an empty structure and on decode returns
                // the same EditTrip.INSTANCE, so the singleton survives a round trip.
                return new ObjectSerializer("technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen.EditTrip", editTrip, annotations3);
            default:
                // Any index outside 0 to 28, such as 29 or -1, reaches here and gets
                // VehicleIdentifier's companion serializer.
                BottomSheetScreen.PoiDetails.Companion companion21 = BottomSheetScreen.PoiDetails.Companion;
                return VehicleIdentifier.Companion.serializer();
        }
    }
}
