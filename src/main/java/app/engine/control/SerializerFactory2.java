/*
 * Supplies one of thirty fixed values, chosen by the integer given at construction. Most ids yield
 * kotlinx.serialization serializers for engine and vehicle status models: list serializers, enum
 * serializers, or contextual serializers for Instant. Ids 5 to 8 yield plain error message strings
 * instead. The id is fixed, so an instance yields the same kind of value every time invoke() is
 * called. Any id outside 0 to 28, including a negative one, falls into the default branch and gets
 * the Instant contextual serializer.
 */
package app.engine.control;

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus;
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode;
import com.daldazo.domain.models.vehicle.status.AccessStatus;
import com.daldazo.domain.models.vehicle.status.MelriNiaMode;
import com.daldazo.domain.models.vehicle.status.BatteryStatus;
import com.daldazo.domain.models.vehicle.status.CapabilityStatus;
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings;
import com.daldazo.domain.models.vehicle.status.ChargingSettings;
import com.daldazo.domain.models.vehicle.status.ChargingStatus;
import com.daldazo.domain.models.vehicle.status.ClimaZone;
import com.daldazo.domain.models.vehicle.status.ClimaZonePosition;
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings;
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus;
import com.daldazo.domain.models.vehicle.status.LightsStatus;
import com.daldazo.domain.models.vehicle.status.VehicleCapability;

import java.lang.annotation.Annotation;
import java.time.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.pellebex.engine.EngineHistory;
import technology.veltenor.cat.pellebex.engine.EngineStatus;

public final class SerializerFactory2 implements Function0 {
    /**
     * Selects the branch that invoke() takes. It is final, so an instance never switches to a
     * different value after construction.
     */
    public final int id;

    public SerializerFactory2(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers must cast the Object result to the type their id yields: a KSerializer for ids 0
        // to 4 and 9 upward, and a String for ids 5 to 8. Branches that build their result with
        // new create a fresh object on every call.
        switch (this.id) {
            case 0: {
                EngineHistory.Companion companion = EngineHistory.Companion;
                // Wraps the item serializer so that a JSON array of EngineHistory.Item objects
                // decodes to an ArrayList. An empty array gives an empty list.
                return new ArrayListSerializer(EngineHistory.Item.$serializer.INSTANCE);
            }
            case 1: {
                EngineStatus.Companion companion = EngineStatus.Companion;
                return EngineStatus.RunningStatus.Companion.serializer();
            }
            case 2: {
                EngineStatus.Companion companion = EngineStatus.Companion;
                return EngineStatus.PairingStatus.Companion.serializer();
            }
            case 3:
                // Serial names pair with values() by position: the first constant is written as
                // "primary", the second as "secondary", and so on. There must be one name per
                // constant, in declaration order. The all-null annotation rows and the trailing
                // null attach no constant or class annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.engine.EngineStatus.PairingStatus",
                        EngineStatus.PairingStatus.values(),
                        new String[]{"primary", "secondary", "pending", "missing", "notNecessary"},
                        new Annotation[][]{null, null, null, null, null}, null);
            case 4:
                // Uses the same positional scheme, so the third constant is encoded as "pending"
                // and the fifth as "error". Decoding a string that is not one of these five names
                // fails rather than mapping to a default.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.engine.EngineStatus.RunningStatus",
                        EngineStatus.RunningStatus.values(),
                        new String[]{"initializing", "running", "pending", "idle", "error"},
                        new Annotation[][]{null, null, null, null, null}, null);
            // Ids 5 to 8 return message text instead of a serializer. Each message starts with a
            // method name followed by a colon.
            case 5:
                return "invoke(): Failed to generate KeyPair";
            case 6:
                return "createED25519KeyPair(): Failed to create a key pair. At least one of the generated keys had an invalid length.";
            case 7:
                return "createED25519KeyPair(): Failed to create a key pair. At least one of the generated keys was empty.";
            case 8:
                return "signature(): Failed to create a valid signature. The created signature was empty or had an invalid length.";
            case 9: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                // This contextual serializer for Instant has no fallback and no type arguments.
                // The real serializer is looked up at encode or decode time in the
                // SerializersModule, so serialization fails if the module has no contextual entry
                // for Instant.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
            case 10: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                // Simple enum serializers use each constant's declared name as its serial form,
                // unlike cases 3 and 4, which supply custom names.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.AccessStatus.DoorLockStatus",
                        AccessStatus.DoorLockStatus.values());
            }
            case 11: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.AccessStatus.OverallStatus",
                        AccessStatus.OverallStatus.values());
            }
            case 12: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.AccessStatus.PendingStatus",
                        AccessStatus.PendingStatus.values());
            }
            case 13: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                // Ids 13 and 14 produce serializers of the same shape, lists of
                // AccessStatus.BodyPart, each built as its own new instance.
                return new ArrayListSerializer(AccessStatus.BodyPart.$serializer.INSTANCE);
            }
            case 14: {
                AccessStatus.Companion companion = AccessStatus.Companion;
                return new ArrayListSerializer(AccessStatus.BodyPart.$serializer.INSTANCE);
            }
            case 15: {
                AccessStatus.BodyPart.Companion companion = AccessStatus.BodyPart.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.AccessStatus.Location",
                        AccessStatus.Location.values());
            }
            case 16: {
                AccessStatus.BodyPart.Companion companion = AccessStatus.BodyPart.Companion;
                // Serializes a JSON array of AccessStatus.Status names as an ArrayList of
                // constants. The inner enum serializer is rebuilt on every call.
                return new ArrayListSerializer(EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.AccessStatus.Status",
                        AccessStatus.Status.values()));
            }
            case 17: {
                BatteryStatus.Companion companion = BatteryStatus.Companion;
                // Ids 17, 20, 21 and 27 and the default branch repeat case 9's contextual Instant
                // serializer, so all of them depend on the same module registration.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
            case 18: {
                CapabilityStatus.Companion companion = CapabilityStatus.Companion;
                return new ArrayListSerializer(VehicleCapability.$serializer.INSTANCE);
            }
            case 19: {
                ChargingCareSettings.Companion companion = ChargingCareSettings.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.MelriNiaMode",
                        MelriNiaMode.values());
            }
            case 20: {
                ChargingSettings.Companion companion = ChargingSettings.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
            case 21: {
                ChargingStatus.Companion companion = ChargingStatus.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
            case 22: {
                ChargingStatus.Companion companion = ChargingStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.chargemode.ChargeMode",
                        ChargeMode.values());
            }
            case 23: {
                ChargingStatus.Companion companion = ChargingStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.ChargingStatus.ChargingState",
                        ChargingStatus.ChargingState.values());
            }
            case 24: {
                ClimaZone.Companion companion = ClimaZone.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.ClimaZonePosition",
                        ClimaZonePosition.values());
            }
            case 25: {
                ClimatisationSettings.Companion companion = ClimatisationSettings.Companion;
                return new ArrayListSerializer(ClimaZone.$serializer.INSTANCE);
            }
            case 26: {
                ClimatisationSettings.Companion companion = ClimatisationSettings.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.StartMode",
                        AuxiliaryHeatingStatus.StartMode.values());
            }
            case 27: {
                ClimatisationStatus.Companion companion = ClimatisationStatus.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
            case 28: {
                ClimatisationStatus.Companion companion = ClimatisationStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.status.ClimatisationStatus.ClimatisationState",
                        ClimatisationStatus.ClimatisationState.values());
            }
            default: {
                // Reached for every id not listed above, such as 29 or -1, so no id raises an
                // error here.
                LightsStatus.Companion companion = LightsStatus.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            }
        }
    }
}
