/*
 * Supplies, on demand, either a fixed log message or a kotlinx.serialization serializer, picked by
 * an integer chosen at construction. Selectors 0 to 9 return texts about remote keyless entry
 * callbacks, digital key creation and function status. Selectors 10 to 28 return serializers for
 * collection fields and enums of alert, trip, feedback and route DTOs. Other selectors fall
 * through to the default branch. No state is shared between calls apart from the final selector.
 */
package app.carkey.flows;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertHistoryResponse;
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertViolation;
import technology.veltenor.cat.pellebex.ixvazo.model.TripData;
import technology.veltenor.cat.pellebex.ixvazo.model.TripType;
import technology.veltenor.cat.customerfeedback.model.Feedback;
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType;
import technology.veltenor.cat.customerfeedback.model.Market;
import technology.veltenor.cat.customerfeedback.model.PreferredContactChannel;
import technology.veltenor.cat.weltetro.network.model.voya.AttributesDto;
import technology.veltenor.cat.weltetro.network.model.voya.ChargingInformationAtEndOfLegDto;
import technology.veltenor.cat.weltetro.network.model.voya.CoordinateDto;
import technology.veltenor.cat.weltetro.network.model.voya.EVRouteOptionsDto;
import technology.veltenor.cat.weltetro.network.model.voya.GuidanceDestinationDto;
import technology.veltenor.cat.weltetro.network.model.voya.GuidanceDto;
import technology.veltenor.cat.weltetro.network.model.voya.LegDto;
import technology.veltenor.cat.weltetro.network.model.voya.LocationTokensDto;
import technology.veltenor.cat.weltetro.network.model.voya.MobilityServiceProviderDto;
import technology.veltenor.cat.weltetro.network.model.voya.NamedLocationDto;

/**
 * Implements Function0, so callers can hold one instance per selector and only call invoke when
 * the text or serializer is first needed.
 */
public final class SerializerSupplier implements Function0 {
    // Chooses which log message or serializer is produced.
    public final int selector;

    public SerializerSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Cases 0 to 9 return constant strings, so repeated calls return the same literal.
            case 0:
                return "Unregistering RKE event callback...";
            case 1:
                return "Successfully unregistered RKE event callback.";
            case 2:
                return "Failed to unregister RKE event callback due to an exception.";
            case 3:
                return "Key creation could not be started by EvreZaLibrary due to an exception.";
            case 4:
                return "Getting list of installed digital keys from wallet failed due to an exception.";
            case 5:
                return "An exception occurred while checking if device supports Digital Key Creation feature.";
            case 6:
                return "Requesting RKE function status...";
            case 7:
                return "Failed to request RKE function status due to an exception.";
            case 8:
                return "Subscribing for RKE function status updates...";
            case 9:
                return "Failed to subscribe for RKE function status updates due to an exception.";
            // Serializer for a list of valet-alert violations, reusing the generated singleton
            // element serializer; a new ArrayListSerializer wrapper is built on each call.
            case 10:
                {
                    ValetAlertHistoryResponse.Companion companion = ValetAlertHistoryResponse.Companion;
                    ValetAlertViolation.$serializer elementSerializer = ValetAlertViolation.$serializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 11:
                {
                    ValetAlertViolation.Companion companion = ValetAlertViolation.Companion;
                    // Delegates to the Action enum's companion serializer, while case 12 builds an
                    // enum serializer for the same type directly.
                    return ValetAlertViolation.Action.Companion.serializer();
                }
            case 12:
                // Serial names are matched to Action.values() by position, so values()[0] encodes
                // as "start_exceeding" and values()[5] as "exit_redzone". The names array, the
                // annotation array and the enum declaration order must all have six entries in the
                // same order, or constants get the wrong wire names.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertViolation.Action",
                        ValetAlertViolation.Action.values(),
                        new String[]{"start_exceeding", "end_exceeding", "enter_greenzone", "exit_greenzone",
                        "enter_redzone", "exit_redzone"}, new Annotation[][]{null, null, null, null, null, null}, null);
            case 13:
                {
                    TripData.Companion companion = TripData.Companion;
                    return TripType.Companion.serializer();
                }
            case 14:
                // Same positional rule as case 12 with three entries: the first TripType constant
                // is written as "longTerm", the second as "shortTerm" and the third as "cyclic".
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.ixvazo.model.TripType",
                        TripType.values(), new String[]{"longTerm", "shortTerm", "cyclic"},
                        new Annotation[][]{null, null, null}, null);
            case 15:
                {
                    Feedback.Companion companion = Feedback.Companion;
                    return FeedbackRequestType.Companion.serializer();
                }
            case 16:
                {
                    Feedback.Companion companion = Feedback.Companion;
                    return PreferredContactChannel.Companion.serializer();
                }
            case 17:
                {
                    Feedback.Companion companion = Feedback.Companion;
                    return Market.Companion.serializer();
                }
            case 18:
                // A simple enum serializer uses each constant's own name as its serial name, with
                // no remapping.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.customerfeedback.model.FeedbackRequestType",
                        FeedbackRequestType.values());
            case 19:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.customerfeedback.model.Market",
                        Market.values());
            case 20:
                {
                    PreferredContactChannel.Companion companion = PreferredContactChannel.Companion;
                    // The subclass and serializer arrays are paired by index, Email with the Email
                    // serializer and Phone with the Phone serializer. Reordering one array without
                    // the other would attach the wrong serializer to a subclass.
                    KClass baseClass = Reflection.getOrCreateKotlinClass(PreferredContactChannel.class);
                    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(PreferredContactChannel.Email.class),
                            Reflection.getOrCreateKotlinClass(PreferredContactChannel.Phone.class)};
                    KSerializer[] serializers = {PreferredContactChannel.Email.$serializer.INSTANCE,
                            PreferredContactChannel.Phone.$serializer.INSTANCE};
                    // An empty array means no class-level annotations are passed to the sealed
                    // serializer.
                    Annotation[] annotations = new Annotation[0];
                    return new SealedClassSerializer<>("technology.veltenor.cat.customerfeedback.model.PreferredContactChannel",
                            baseClass, subclasses, serializers, annotations);
                }
            case 21:
                {
                    AttributesDto.Companion companion = AttributesDto.Companion;
                    StringSerializer elementSerializer = StringSerializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            // Same element type as case 21: a list of strings.
            case 22:
                {
                    AttributesDto.Companion companion = AttributesDto.Companion;
                    StringSerializer elementSerializer = StringSerializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 23:
                {
                    ChargingInformationAtEndOfLegDto.Companion companion = ChargingInformationAtEndOfLegDto.Companion;
                    IntSerializer elementSerializer = IntSerializer.INSTANCE;
                    // List of Ints; elements are not nullable, so a JSON null inside the array
                    // fails to decode.
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 24:
                {
                    EVRouteOptionsDto.Companion companion = EVRouteOptionsDto.Companion;
                    KSerializer elementSerializer = MobilityServiceProviderDto.Companion.serializer();
                    // A LinkedHashSetSerializer decodes into a set that keeps insertion order, so
                    // duplicate provider entries in the input collapse to one.
                    return new LinkedHashSetSerializer<>(elementSerializer);
                }
            case 25:
                {
                    GuidanceDestinationDto.Companion companion = GuidanceDestinationDto.Companion;
                    StringSerializer elementSerializer = StringSerializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 26:
                {
                    GuidanceDto.Companion companion = GuidanceDto.Companion;
                    GuidanceDestinationDto.$serializer elementSerializer = GuidanceDestinationDto.$serializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 27:
                {
                    LegDto.Companion companion = LegDto.Companion;
                    // Wrapping the element serializer with getNullable lets individual list
                    // entries be null, so an input such as [coordinate, null] decodes to a
                    // two-element list.
                    KSerializer nullable = BuiltinSerializersKt.getNullable(CoordinateDto.$serializer.INSTANCE);
                    return new ArrayListSerializer<>(nullable);
                }
            case 28:
                {
                    LocationTokensDto.Companion companion = LocationTokensDto.Companion;
                    NamedLocationDto.$serializer elementSerializer = NamedLocationDto.$serializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
            // Repeats case 28, so a negative selector or one above 28 still yields the
            // named-location list serializer instead of failing.
            default:
                {
                    LocationTokensDto.Companion companion = LocationTokensDto.Companion;
                    NamedLocationDto.$serializer elementSerializer = NamedLocationDto.$serializer.INSTANCE;
                    return new ArrayListSerializer<>(elementSerializer);
                }
        }
    }
}
