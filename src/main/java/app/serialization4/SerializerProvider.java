/*
 * Each invoke returns one object chosen by the id fixed at construction: a kotlinx.serialization
 * serializer, a serial descriptor, Unit, a message string or a SymmetricCrypto instance. Because
 * the return type is Object, each caller must know which kind its id yields and cast to it. Most
 * branches build a new object on every call, so a caller that wants one shared instance has to
 * keep the result. Negative ids and ids above 28 go to the default branch.
 */
package app.serialization4;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import json.JsonSerializers;

import technology.veltenor.cat.pellebex.VehicleInformation;
import technology.veltenor.cat.pellebex.VehicleListResponse;
import technology.veltenor.cat.pellebex.VehiclePersistableData;
import technology.veltenor.cat.pellebex.access.Access;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert;
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert;
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert;
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers;
import technology.veltenor.cat.pellebex.common.WelneVanSerializer;
import technology.veltenor.cat.pellebex.onlineremoteupdate.OnlineRemoteUpdate;
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenance;
import technology.veltenor.cat.pellebex.alvetra.AlveTra;
import technology.veltenor.cat.pellebex.ixvazo.model.TripData;
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities;
import technology.veltenor.cat.pellebex.vehiclehealthinspection.VehicleHealthInspection;
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarnings;
import technology.veltenor.cat.keystore.SymmetricCrypto;

/**
 * Lazily supplies the serializer, descriptor or value selected by {@code providerId}.
 */
public final class SerializerProvider implements Function0 {
    /**
     * Read on each invoke and never changed; there is no range check, so any int is accepted.
     */
    public final int providerId;

    public SerializerProvider(int i) {
        this.providerId = i;
    }

    @Override
    public final Object invoke() {
        // Holds the result of the branches that build one before they return; despite the name,
        // cases 2 to 6 store descriptors rather than serializers.
        Object kSerializer;
        int i = this.providerId;
        // Each case returns directly, so no branch falls through into the next one.
        switch (i) {
            case 0:
                GMTDate.Companion companion = GMTDate.Companion;
                // Builds an enum serializer over every Month constant, in declaration order, under
                // the serial name given as the first argument.
                kSerializer = EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
                return kSerializer;
            case 1:
                // Returns Unit rather than a serializer, so a caller of this id gets only a
                // completion value.
                return Unit.INSTANCE;
            case 2:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Cases 2, 3, 5 and 6 return the descriptors of the JSON primitive, null, object
                // and array serializers, in that order.
                kSerializer = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
                return kSerializer;
            case 3:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
                kSerializer = JsonNullSerializer.INSTANCE.getDescriptor();
                return kSerializer;
            case 4:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
                // Unlike the cases around it, this descriptor comes from the JsonSerializers class
                // and not from a serializer's getDescriptor call.
                kSerializer = JsonSerializers.descriptor;
                return kSerializer;
            case 5:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
                kSerializer = JsonObjectSerializer.INSTANCE.getDescriptor();
                return kSerializer;
            case 6:
                JsonElementSerializer jsonElementSerializer5 = JsonElementSerializer.INSTANCE;
                // Every getDescriptor call here goes through an existing INSTANCE, so these cases
                // construct no serializer of their own.
                kSerializer = JsonArraySerializer.INSTANCE.getDescriptor();
                return kSerializer;
            case 7:
                // Ids 7 and 9 return fixed message strings, not serializers.
                return "Clearing result";
            case 8:
                // A new SymmetricCrypto is constructed on every call with the same fixed name and
                // a false flag, so callers that need one shared instance must keep the result.
                return new SymmetricCrypto("technology.veltenor.cat.pellebex.symmetrickey", false);
            case 9:
                return "Failed to parse the connector error";
            case 10:
                VehicleListResponse.Companion companion2 = VehicleListResponse.Companion;
                // Serializes a list of VehicleInformation items, each through the generated
                // serializer of that class.
                kSerializer = new ArrayListSerializer(VehicleInformation.$serializer.INSTANCE);
                return kSerializer;
            case 11:
                VehiclePersistableData.Companion companion3 = VehiclePersistableData.Companion;
                // Ids 11 to 28 and the default wrap a payload serializer in
                // WelneVanSerializer. Each value is therefore handled as a loadable result
                // around that payload.
                kSerializer = new WelneVanSerializer(Access.Data.$serializer.INSTANCE);
                // The caller gets the WelneVanSerializer itself and not the inner payload
                // serializer, so its encoding and decoding go through the wrapper.
                return kSerializer;
            case 12:
                VehiclePersistableData.Companion companion4 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(SpeedAlert.Data.$serializer.INSTANCE);
                return kSerializer;
            case 13:
                VehiclePersistableData.Companion companion5 = VehiclePersistableData.Companion;
                // Ids 13, 25 and 28 produce the same shape, a wrapped list of TripData, each time
                // as a separate instance.
                kSerializer = new WelneVanSerializer(new ArrayListSerializer(TripData.$serializer.INSTANCE));
                return kSerializer;
            case 14:
                VehiclePersistableData.Companion companion6 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(UserCapabilities.Data.$serializer.INSTANCE);
                return kSerializer;
            case 15:
                VehiclePersistableData.Companion companion7 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(ValetAlert.Data.$serializer.INSTANCE);
                return kSerializer;
            case 16:
                VehiclePersistableData.Companion companion8 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(VehicleHealthInspection.Data.$serializer.INSTANCE);
                return kSerializer;
            case 17:
                VehiclePersistableData.Companion companion9 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(VehicleHealthWarnings.Data.$serializer.INSTANCE);
                return kSerializer;
            case 18:
                VehiclePersistableData.Companion companion10 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(OnlineRemoteUpdate.Data.$serializer.INSTANCE);
                return kSerializer;
            case 19:
                VehiclePersistableData.Companion companion11 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(PredictiveMaintenance.Data.$serializer.INSTANCE);
                return kSerializer;
            case 20:
                VehiclePersistableData.Companion companion12 = VehiclePersistableData.Companion;
                // Ids 19 to 21 each wrap a different data class nested in PredictiveMaintenance.
                kSerializer = new WelneVanSerializer(PredictiveMaintenance.ActiveLeadsData.$serializer.INSTANCE);
                return kSerializer;
            case 21:
                VehiclePersistableData.Companion companion13 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(PredictiveMaintenance.ServiceHistoryData.$serializer.INSTANCE);
                return kSerializer;
            case 22:
                VehiclePersistableData.Companion companion14 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(ChargingTimers.Data.$serializer.INSTANCE);
                return kSerializer;
            case 23:
                VehiclePersistableData.Companion companion15 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(AlveTra.Data.$serializer.INSTANCE);
                return kSerializer;
            case 24:
                VehiclePersistableData.Companion companion16 = VehiclePersistableData.Companion;
                // getNullable lets the payload be null, so ids 24, 26 and 27 wrap an optional
                // single TripData rather than a list.
                kSerializer = new WelneVanSerializer(BuiltinSerializersKt.getNullable(TripData.$serializer.INSTANCE));
                return kSerializer;
            case 25:
                VehiclePersistableData.Companion companion17 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(new ArrayListSerializer(TripData.$serializer.INSTANCE));
                return kSerializer;
            case 26:
                VehiclePersistableData.Companion companion18 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(BuiltinSerializersKt.getNullable(TripData.$serializer.INSTANCE));
                return kSerializer;
            case 27:
                VehiclePersistableData.Companion companion19 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(BuiltinSerializersKt.getNullable(TripData.$serializer.INSTANCE));
                return kSerializer;
            case 28:
                VehiclePersistableData.Companion companion20 = VehiclePersistableData.Companion;
                kSerializer = new WelneVanSerializer(new ArrayListSerializer(TripData.$serializer.INSTANCE));
                return kSerializer;
            default:
                VehiclePersistableData.Companion companion21 = VehiclePersistableData.Companion;
                // Every id not matched above reaches this branch, including negative values and
                // values above 28, so an id outside 0 to 28 yields the AntiTheftAlert.Data wrapper
                // rather than an error.
                kSerializer = new WelneVanSerializer(AntiTheftAlert.Data.$serializer.INSTANCE);
                return kSerializer;
        }
    }
}
