/*
 * Builds kotlinx.serialization serializers on demand for climatisation, vehicle and routing
 * models, one per integer variant fixed at construction. As a Function0 it creates the serializer
 * only when invoke is called. Variants 0 to 12 cover climatisation types, 13 to 24 vehicle types,
 * and 25 onward routing enums. Annotated enum serializers map each constant to an explicit wire
 * name, while simple enum serializers use the constant names as declared. Several variants return
 * equal serializers for the same type reached through different companions.
 */
package app.serializers;

import com.daldazo.domain.models.vehicle.DevicePlatform;
import com.daldazo.domain.models.vehicle.EnrollmentStatus;
import com.daldazo.domain.models.vehicle.Role;
import com.daldazo.domain.models.vehicle.UserRoleStatus;
import com.daldazo.domain.models.vehicle.Vehicle;
import com.daldazo.domain.models.vehicle.VehicleCoUser;
import com.daldazo.domain.models.vehicle.VehicleLocation;

import java.lang.annotation.Annotation;
import java.time.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.climatisation.Climatisation;
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings;
import technology.veltenor.cat.pellebex.climatisation.ClimatisationStatus;
import technology.veltenor.cat.pellebex.climatisation.WindowHeatingStatus;
import technology.veltenor.cat.navigation.routing.domain.ChargingStopsStrategy;
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder;
import technology.veltenor.cat.navigation.routing.domain.IdentifierType;
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider;
import technology.veltenor.cat.navigation.routing.domain.LanveZoProvider;

public final class SerializerProvider implements Function0 {
    // Selects which serializer invoke() builds.
    public final int variant;

    public SerializerProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns a serializer. An unlisted variant does not fail but yields the
        // LanveZoProvider serializer.
        switch (this.variant) {
            // Both Either variants pass the generated serializer of a status type to Either's
            // companion factory, giving a serializer for an Either carrying that status.
            case 0:
                Climatisation.Data.Companion companion = Climatisation.Data.Companion;
                return Either.Companion.serializer(ClimatisationStatus.$serializer.INSTANCE);
            case 1:
                Climatisation.Data.Companion companion2 = Climatisation.Data.Companion;
                return Either.Companion.serializer(WindowHeatingStatus.$serializer.INSTANCE);
            // Variants 2, 3, 6, 7, 9 and 10 delegate to the enum's own companion serializer
            // instead of building one here; 3 and 6 both return the ClimatisationMode serializer.
            case 2:
                ClimatisationSettings.ActionDTO.Companion companion3 = ClimatisationSettings.ActionDTO.Companion;
                return ClimatisationSettings.ActionDTO.TemperatureUnit.Companion.serializer();
            case 3:
                ClimatisationSettings.ActionDTO.Companion companion4 = ClimatisationSettings.ActionDTO.Companion;
                return ClimatisationSettings.ClimatisationMode.Companion.serializer();
            case 4:
                // Wire names pair with values() by index, so the first TemperatureUnit constant
                // encodes as "celsius" and the second as "farenheit", spelled exactly as here.
                // Reordering the enum constants without reordering this array swaps their encoded
                // names. One null annotation array per constant and a null class annotation array
                // add no extra annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings.ActionDTO.TemperatureUnit", ClimatisationSettings.ActionDTO.TemperatureUnit.values(), new String[]{"celsius", "farenheit"}, new Annotation[][]{null, null}, null);
            case 5:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings.ClimatisationMode", ClimatisationSettings.ClimatisationMode.values(), new String[]{"comfort", "economy"}, new Annotation[][]{null, null}, null);
            case 6:
                ClimatisationSettings.SelectiveStatusDTO.Companion companion5 = ClimatisationSettings.SelectiveStatusDTO.Companion;
                return ClimatisationSettings.ClimatisationMode.Companion.serializer();
            case 7:
                ClimatisationStatus.Companion companion6 = ClimatisationStatus.Companion;
                return ClimatisationStatus.ClimatisationState.Companion.serializer();
            case 8:
                // Both the names array and the annotation array hold eight entries, one per
                // position in values(), running from "off" to "unsupported".
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.climatisation.ClimatisationStatus.ClimatisationState", ClimatisationStatus.ClimatisationState.values(), new String[]{"off", "cooling", "heating", "heatingAuxiliary", "ventilation", "completed", "invalid", "unsupported"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 9:
                WindowHeatingStatus.WindowHeatingItem.Companion companion7 = WindowHeatingStatus.WindowHeatingItem.Companion;
                return WindowHeatingStatus.WindowHeatingState.Companion.serializer();
            case 10:
                WindowHeatingStatus.WindowHeatingItem.Companion companion8 = WindowHeatingStatus.WindowHeatingItem.Companion;
                return WindowHeatingStatus.WindowLocation.Companion.serializer();
            case 11:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.climatisation.WindowHeatingStatus.WindowHeatingState", WindowHeatingStatus.WindowHeatingState.values(), new String[]{"off", "on", "invalid", "unsupported"}, new Annotation[][]{null, null, null, null}, null);
            case 12:
                // Three window locations, encoded as "front", "rear" and "unspecified".
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.climatisation.WindowHeatingStatus.WindowLocation", WindowHeatingStatus.WindowLocation.values(), new String[]{"front", "rear", "unspecified"}, new Annotation[][]{null, null, null}, null);
            case 13:
                Vehicle.Companion companion9 = Vehicle.Companion;
                // A simple enum serializer encodes each Role constant by its declared name, so
                // renaming a constant changes its encoded value.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.Role", Role.values());
            case 14:
                Vehicle.Companion companion10 = Vehicle.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.UserRoleStatus", UserRoleStatus.values());
            case 15:
                Vehicle.Companion companion11 = Vehicle.Companion;
                // Role and EnrollmentStatus serializers are built again in variants 22 and 23 for
                // VehicleCoUser, as separate instances for the same enums.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.EnrollmentStatus", EnrollmentStatus.values());
            case 16:
                Vehicle.Companion companion12 = Vehicle.Companion;
                // A list serializer for co-users built from the generated VehicleCoUser
                // serializer; variant 18 does the same for a list of plain strings.
                return new ArrayListSerializer(VehicleCoUser.$serializer.INSTANCE);
            case 17:
                Vehicle.Companion companion13 = Vehicle.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.DevicePlatform", DevicePlatform.values());
            case 18:
                Vehicle.Companion companion14 = Vehicle.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                Vehicle.Companion companion15 = Vehicle.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.Vehicle.VehicleType", Vehicle.VehicleType.values());
            case 20:
                Vehicle.Engine.Companion companion16 = Vehicle.Engine.Companion;
                // Variants 20 and 21 both yield the EngineType serializer.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.Vehicle.EngineType", Vehicle.EngineType.values());
            case 21:
                Vehicle.Engine.Companion companion17 = Vehicle.Engine.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.Vehicle.EngineType", Vehicle.EngineType.values());
            case 22:
                VehicleCoUser.Companion companion18 = VehicleCoUser.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.Role", Role.values());
            case 23:
                VehicleCoUser.Companion companion19 = VehicleCoUser.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.EnrollmentStatus", EnrollmentStatus.values());
            case 24:
                VehicleLocation.Companion companion20 = VehicleLocation.Companion;
                // No fallback serializer and no type arguments are given, so Instant values encode
                // only when the format's serializers module supplies a contextual serializer for
                // Instant; otherwise serialization throws.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Instant.class), null, new KSerializer[0]);
            case 25:
                // From here on all routing enums use annotated serializers with explicit wire
                // names, such as "automaticFastest" for the first ChargingStopsStrategy constant.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.routing.domain.ChargingStopsStrategy", ChargingStopsStrategy.values(), new String[]{"automaticFastest", "manualFastest"}, new Annotation[][]{null, null}, null);
            case 26:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder", ElectricTollCollectionTransponder.values(), new String[]{"all", "none"}, new Annotation[][]{null, null}, null);
            case 27:
                // The first IdentifierType constant encodes in uppercase as "VIN", while the
                // second uses camel case as "vehicleKey".
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.routing.domain.IdentifierType", IdentifierType.values(), new String[]{"VIN", "vehicleKey"}, new Annotation[][]{null, null}, null);
            case 28:
                // Provider names are lowercase with underscores; variant 28 and the default branch
                // list the same four names for two different enums.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider", MobilityServiceProvider.values(), new String[]{"audi_charging_service", "porsche_charging_service", "we_charge", "electrify_america"}, new Annotation[][]{null, null, null, null}, null);
            default:
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.navigation.routing.domain.LanveZoProvider", LanveZoProvider.values(), new String[]{"audi_charging_service", "porsche_charging_service", "we_charge", "electrify_america"}, new Annotation[][]{null, null, null, null}, null);
        }
    }
}
