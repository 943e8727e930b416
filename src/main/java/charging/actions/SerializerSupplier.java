/*
 * Maps the fixed integer set at construction to a kotlinx.serialization serializer, which invoke()
 * returns, so one Function0 type can stand in for many serializer suppliers. The ids group by
 * owner: charging data wrappers, charging settings enums, charging status enums and power or rate
 * serializers, plug status enums, a vehicle health inspection wrapper, and user fields. Some ids
 * return a companion's serializer(), while others build the enum serializer directly from explicit
 * serial names. Instances share no state beyond their immutable id.
 */
package charging.actions;

import com.daldazo.domain.models.profile.User;
import com.daldazo.domain.models.eldavo.EldaVoState;

import java.lang.annotation.Annotation;
import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.charging.ElreFen;
import technology.veltenor.cat.pellebex.charging.Charging;
import technology.veltenor.cat.pellebex.charging.ChargingSettings;
import technology.veltenor.cat.pellebex.charging.ChargingStatus;
import technology.veltenor.cat.pellebex.charging.PlugStatus;
import technology.veltenor.cat.pellebex.common.serializers.ChargePowerKilowattSerializer;
import technology.veltenor.cat.pellebex.common.serializers.ChargeRateKmphSerializer;
import technology.veltenor.cat.pellebex.vehiclehealthinspection.MaintenanceStatus;
import technology.veltenor.cat.pellebex.vehiclehealthinspection.VehicleHealthInspection;

/** Lazily supplies a serializer; the id chooses which one. */
public final class SerializerSupplier implements Function0 {
    /**
     * Picks the serializer in invoke(). Ids 0 to 23 each have their own case. Any other value,
     * including a negative one, falls to the EldaVoState serializer.
     */
    public final int id;

    /**
     * Stores the id without checking it, so an id with no case is only noticed when invoke() runs,
     * and then it silently gets the default serializer.
     */
    public SerializerSupplier(int i) {
        this.id = i;
    }

    /**
     * Each call runs the switch again, and the cases that use new return a fresh serializer object
     * every time, so callers wanting a single instance must cache the result.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Charging.Data.Companion companion = Charging.Data.Companion;
                // Passes the PlugStatus serializer as the type-argument serializer of Either, so
                // the result handles an Either whose payload is a PlugStatus.
                return Either.Companion.serializer(PlugStatus.Companion.serializer());
            case 1:
                Charging.Data.Companion companion2 = Charging.Data.Companion;
                return Either.Companion.serializer(ElreFen.Companion.serializer());
            case 2:
                ChargingSettings.Companion companion3 = ChargingSettings.Companion;
                return ChargingSettings.MaxChargeCurrentAC.Companion.serializer();
            case 3:
                ChargingSettings.Companion companion4 = ChargingSettings.Companion;
                return ChargingSettings.AutoUnlockPlugWhenCharged.Companion.serializer();
            case 4:
                ChargingSettings.Companion companion5 = ChargingSettings.Companion;
                return ChargingSettings.AutoUnlockPlugWhenCharged.Companion.serializer();
            case 5:
                // Serial names pair with values() by index: the first constant is written as
                // "permanent", the second as "once", and so on, so reordering the enum constants
                // changes the wire names. Each null in the annotation array means that entry has
                // no extra annotations, and the final null means none for the enum itself.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.ChargingSettings.AutoUnlockPlugWhenCharged", ChargingSettings.AutoUnlockPlugWhenCharged.values(), new String[]{"permanent", "once", "off", "invalid"}, new Annotation[][]{null, null, null, null}, null);
            case 6:
                // The same index pairing applies: values()[2] is encoded as "invalid", the third
                // name.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.ChargingSettings.MaxChargeCurrentAC", ChargingSettings.MaxChargeCurrentAC.values(), new String[]{"maximum", "reduced", "invalid"}, new Annotation[][]{null, null, null}, null);
            case 7:
                ChargingStatus.Companion companion6 = ChargingStatus.Companion;
                return ChargingStatus.ChargingState.Companion.serializer();
            case 8:
                ChargingStatus.Companion companion7 = ChargingStatus.Companion;
                // Returns a dedicated serializer class instead of a generated one, so the power
                // encoding is whatever ChargePowerKilowattSerializer defines.
                return new ChargePowerKilowattSerializer();
            case 9:
                ChargingStatus.Companion companion8 = ChargingStatus.Companion;
                return new ChargeRateKmphSerializer();
            case 10:
                ChargingStatus.Companion companion9 = ChargingStatus.Companion;
                return ChargingStatus.ChargeType.Companion.serializer();
            case 11:
                ChargingStatus.Companion companion10 = ChargingStatus.Companion;
                return new ChargePowerKilowattSerializer();
            case 12:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.ChargingStatus.ChargeType", ChargingStatus.ChargeType.values(), new String[]{"ac", "dc", "off", "invalid", "unsupported"}, new Annotation[][]{null, null, null, null, null}, null);
            case 13:
                // Eleven names for eleven positions; for example, the constant at index 6 of
                // values() maps to "discharging".
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.ChargingStatus.ChargingState", ChargingStatus.ChargingState.values(), new String[]{"charging", "conservation", "notReadyForCharging", "readyForCharging", "chargePurposeReachedAndNotConservationCharging", "chargePurposeReachedAndConservation", "discharging", "invalid", "error", "off", "unsupported"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null}, null);
            case 14:
                PlugStatus.Companion companion11 = PlugStatus.Companion;
                return PlugStatus.ConnectionState.Companion.serializer();
            case 15:
                PlugStatus.Companion companion12 = PlugStatus.Companion;
                return PlugStatus.LockState.Companion.serializer();
            case 16:
                PlugStatus.Companion companion13 = PlugStatus.Companion;
                return PlugStatus.PowerState.Companion.serializer();
            case 17:
                PlugStatus.Companion companion14 = PlugStatus.Companion;
                return PlugStatus.LEDColor.Companion.serializer();
            case 18:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.PlugStatus.ConnectionState", PlugStatus.ConnectionState.values(), new String[]{"disconnected", "connected", "invalid", "unsupported"}, new Annotation[][]{null, null, null, null}, null);
            case 19:
                // Here "invalid" and "unsupported" come first, so index 0 of LEDColor.values() is
                // written as "invalid", unlike the other enums, where those names come last.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.PlugStatus.LEDColor", PlugStatus.LEDColor.values(), new String[]{"invalid", "unsupported", "none", "green", "yellow", "red", "blue", "white"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 20:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.PlugStatus.LockState", PlugStatus.LockState.values(), new String[]{"unlocked", "locked", "invalid", "unsupported"}, new Annotation[][]{null, null, null, null}, null);
            case 21:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.charging.PlugStatus.PowerState", PlugStatus.PowerState.values(), new String[]{"active", "ready", "invalid", "unavailable"}, new Annotation[][]{null, null, null, null}, null);
            case 22:
                VehicleHealthInspection.Data.Companion companion15 = VehicleHealthInspection.Data.Companion;
                // Same Either wrapping as case 0, with MaintenanceStatus as the payload.
                return Either.Companion.serializer(MaintenanceStatus.Companion.serializer());
            case 23:
                User.Companion companion16 = User.Companion;
                // A contextual serializer defers the choice to the SerializersModule at runtime.
                // With a null fallback, encoding a LocalDate fails unless the module registers a
                // serializer for it. The array is empty because LocalDate takes no type arguments.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(LocalDate.class), null, new KSerializer[0]);
            default:
                User.Companion companion17 = User.Companion;
                // Unlike the annotated enum cases, the simple enum serializer uses each constant's
                // own name as its serial name.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.eldavo.EldaVoState", EldaVoState.values());
        }
    }
}
