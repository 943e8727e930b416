/*
 * Returns one kotlinx.serialization serializer per integer kind, acting as a zero-argument Kotlin
 * function that produces it on demand. The kind is fixed at construction, and invoke switches on
 * it to build list, linked-set, enum, contextual or Either serializers for various model element
 * types, or to return Unit for kind 16. Callers receive Object and must cast according to the kind
 * they constructed with. A given kind always yields the same serializer shape, and several kinds
 * share one.
 */
package serializers;

import com.daldazo.domain.models.vehicle.chargemode.ChargeMode;
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.appointmentbooking.base.data.models.Category;
import technology.veltenor.appointmentbooking.base.data.models.CyreTroResponse;
import technology.veltenor.appointmentbooking.base.data.models.WarningLightResponse;
import technology.veltenor.appointmentbooking.base.data.models.WarningLightsValue;
import technology.veltenor.cat.api.coupons.v1.models.CategoryGroupDto;
import technology.veltenor.cat.api.coupons.v1.models.ConsentResponseDto;
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDtoCategoryGroupsDto;
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDtoFrequencyPerWeekDto;
import technology.veltenor.cat.api.coupons.v1.models.FrequencyOptionDto;
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDto;
import technology.veltenor.cat.api.coupons.v1.models.POIConfigDtoTypeDto;
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto;
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDtoCategoryGroupsDto;
import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimers;
import technology.veltenor.cat.pellebex.climatisationtimers.Timers;
import technology.veltenor.cat.navigation.domain.routing.Percent;
import technology.veltenor.cat.navigation.domain.routing.SectionType;
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder;
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider;
import technology.veltenor.cat.navigation.routing.domain.LanveZoProvider;
import technology.veltenor.cat.navigation.routing.domain.RoadType;
import technology.veltenor.cat.navigation.routing.network.model.CalculateEVRouteBodyParameters;
import technology.veltenor.cat.navigation.routing.network.model.WaypointDto;

/**
 * Supplies a serializer (or Unit) chosen by the kind given at construction.
 */
public final class SerializerSupplier implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
     * negative included, falls to the default.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind only shows up as the default branch at
     * invoke time.
     */
    public SerializerSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases that use new build their result afresh on each call, so repeated invocations of
        // list, set and contextual kinds return distinct but equivalent serializer objects.
        switch (this.kind) {
            case 0:
                CyreTroResponse.Companion companion = CyreTroResponse.Companion;
                // Kinds 0 to 3 give ArrayListSerializers for the OpeningHour, Email and Phone
                // element serializers of CyreTroResponse and for plain strings.
                return new ArrayListSerializer(CyreTroResponse.OpeningHour.$serializer.INSTANCE);
            case 1:
                CyreTroResponse.Companion companion2 = CyreTroResponse.Companion;
                return new ArrayListSerializer(CyreTroResponse.Email.$serializer.INSTANCE);
            case 2:
                CyreTroResponse.Companion companion3 = CyreTroResponse.Companion;
                return new ArrayListSerializer(CyreTroResponse.Phone.$serializer.INSTANCE);
            case 3:
                CyreTroResponse.Companion companion4 = CyreTroResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                WarningLightResponse.Companion companion5 = WarningLightResponse.Companion;
                // Unlike its neighbours, kind 4 returns the Category serializer itself, not a list
                // wrapper.
                return Category.Companion.serializer();
            case 5:
                WarningLightsValue.Companion companion6 = WarningLightsValue.Companion;
                return new ArrayListSerializer(WarningLightResponse.$serializer.INSTANCE);
            case 6:
                ConsentResponseDto.Companion companion7 = ConsentResponseDto.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                CouponPreferencesResponseDtoCategoryGroupsDto.Companion companion8 = CouponPreferencesResponseDtoCategoryGroupsDto.Companion;
                return new ArrayListSerializer(CategoryGroupDto.$serializer.INSTANCE);
            case 8:
                CouponPreferencesResponseDtoFrequencyPerWeekDto.Companion companion9 = CouponPreferencesResponseDtoFrequencyPerWeekDto.Companion;
                return new ArrayListSerializer(FrequencyOptionDto.$serializer.INSTANCE);
            case 9:
                POIConfigDto.Companion companion10 = POIConfigDto.Companion;
                // Builds an enum serializer under the given serial name; the names array supplies
                // the serial name of the constant at index 0, and the null annotation arrays
                // attach no entry or class annotations.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.api.coupons.v1.models.POIConfigDtoTypeDto", POIConfigDtoTypeDto.values(), new String[]{"OFFER_NEARBY"}, new Annotation[][]{null}, null);
            case 10:
                UpdateCouponPreferencesRequestDto.Companion companion11 = UpdateCouponPreferencesRequestDto.Companion;
                return new ArrayListSerializer(UpdateCouponPreferencesRequestDtoCategoryGroupsDto.$serializer.INSTANCE);
            case 11:
                ClimatisationTimers.Data.Companion companion12 = ClimatisationTimers.Data.Companion;
                // Kinds 11 and 12 both return an Either serializer parameterised by the Timers
                // serializer.
                return Either.Companion.serializer(Timers.$serializer.INSTANCE);
            case 12:
                ClimatisationTimers.Data.Companion companion13 = ClimatisationTimers.Data.Companion;
                return Either.Companion.serializer(Timers.$serializer.INSTANCE);
            case 13:
                // Kinds 13, 14 and 15 all give a list of ClimatisationTimer values through its
                // custom Serializer object.
                return new ArrayListSerializer(Timers.ClimatisationTimer.Serializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(Timers.ClimatisationTimer.Serializer.INSTANCE);
            case 15:
                Timers.Companion companion14 = Timers.Companion;
                return new ArrayListSerializer(Timers.ClimatisationTimer.Serializer.INSTANCE);
            case 16:
                // Kind 16 yields Unit, not a serializer, so a caller that casts this kind's result
                // to KSerializer fails with ClassCastException.
                return Unit.INSTANCE;
            case 17:
                ChargeModeSettings.Companion companion15 = ChargeModeSettings.Companion;
                // The simple enum serializer encodes each ChargeMode under the given serial name,
                // using the constant names as element names.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.chargemode.ChargeMode", ChargeMode.values());
            case 18:
                ChargeModeSettings.Companion companion16 = ChargeModeSettings.Companion;
                // Wrapping in LinkedHashSetSerializer decodes a set of ChargeMode that keeps the
                // encoded order and drops duplicates.
                return new LinkedHashSetSerializer(EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.chargemode.ChargeMode", ChargeMode.values()));
            case 19:
                CalculateEVRouteBodyParameters.Companion companion17 = CalculateEVRouteBodyParameters.Companion;
                // A ContextualSerializer first looks up a Percent serializer in the format's
                // serializers module and falls back to the generated Percent serializer only when
                // none is registered.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Percent.class), Percent.$serializer.INSTANCE, new KSerializer[0]);
            case 20:
                CalculateEVRouteBodyParameters.Companion companion18 = CalculateEVRouteBodyParameters.Companion;
                // Kinds 20 and 21 are identical: the fallback is made nullable, so a null Percent
                // can be written or read when no contextual serializer is registered.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Percent.class), BuiltinSerializersKt.getNullable(Percent.$serializer.INSTANCE), new KSerializer[0]);
            case 21:
                CalculateEVRouteBodyParameters.Companion companion19 = CalculateEVRouteBodyParameters.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Percent.class), BuiltinSerializersKt.getNullable(Percent.$serializer.INSTANCE), new KSerializer[0]);
            case 22:
                CalculateEVRouteBodyParameters.Companion companion20 = CalculateEVRouteBodyParameters.Companion;
                // Kinds 22 to 28, except 24 and 26, give insertion-ordered sets of the named
                // element type.
                return new LinkedHashSetSerializer(SectionType.Companion.serializer());
            case 23:
                CalculateEVRouteBodyParameters.Companion companion21 = CalculateEVRouteBodyParameters.Companion;
                return new LinkedHashSetSerializer(MobilityServiceProvider.Companion.serializer());
            case 24:
                CalculateEVRouteBodyParameters.Companion companion22 = CalculateEVRouteBodyParameters.Companion;
                // Kind 24 returns the transponder serializer unwrapped, for a single value.
                return ElectricTollCollectionTransponder.Companion.serializer();
            case 25:
                CalculateEVRouteBodyParameters.Companion companion23 = CalculateEVRouteBodyParameters.Companion;
                return new LinkedHashSetSerializer(LanveZoProvider.Companion.serializer());
            case 26:
                CalculateEVRouteBodyParameters.Companion companion24 = CalculateEVRouteBodyParameters.Companion;
                // Kind 26 keeps waypoints in a list, so order and repeats are preserved, unlike
                // the set-based kinds around it.
                return new ArrayListSerializer(WaypointDto.$serializer.INSTANCE);
            case 27:
                CalculateEVRouteBodyParameters.Companion companion25 = CalculateEVRouteBodyParameters.Companion;
                return new LinkedHashSetSerializer(RoadType.Companion.serializer());
            case 28:
                CalculateEVRouteBodyParameters.Companion companion26 = CalculateEVRouteBodyParameters.Companion;
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                // Every kind above 28 or below 0 lands here and, like kind 28, yields a linked set
                // of strings.
                CalculateEVRouteBodyParameters.Companion companion27 = CalculateEVRouteBodyParameters.Companion;
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
        }
    }
}
