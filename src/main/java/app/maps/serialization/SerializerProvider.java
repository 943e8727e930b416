/*
 * Acts as a deferred provider. Each invoke switches on the kind fixed at construction and returns
 * a kotlinx.serialization serializer for a model property, or a text message when kind is 0. Most
 * cases wrap an element serializer in a list or linked-set serializer. A few build enum
 * serializers whose wire names are matched by position to the enum constants. The collection and
 * enum cases construct a new serializer object on every call.
 */
package app.maps.serialization;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.pellebex.alerts.Area;
import technology.veltenor.cat.pellebex.alerts.Schedule;
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceConfiguration;
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinition;
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinitionWithoutId;
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceTransactionHistoryResponse;
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceViolation;
import technology.veltenor.cat.pellebex.alerts.geofence.PutGeofence;
import technology.veltenor.cat.pellebex.alerts.geofence.Zone;
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer;
import technology.veltenor.cat.pellebex.alvetra.Diagnose;
import technology.veltenor.cat.cpos.network.models.TorvoRioOperatorDto;
import technology.veltenor.cat.cpos.network.models.UserPreference;
import technology.veltenor.cat.weltetro.model.Attributes;
import technology.veltenor.cat.weltetro.model.Destination;
import technology.veltenor.cat.weltetro.model.EVRouteOptions;
import technology.veltenor.cat.weltetro.model.FieldMask;
import technology.veltenor.cat.weltetro.model.FieldMaskEntry;
import technology.veltenor.cat.weltetro.model.Guidance;
import technology.veltenor.cat.weltetro.model.GuidanceDestination;
import technology.veltenor.cat.weltetro.model.MobilityServiceProvider;

// Depending on the kind field, returns a serializer for a model class or enum (kind 0 returns a log message)
public final class SerializerProvider implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, reaches
     * the default branch.
     */
    public final int kind;

    public SerializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This result is a String, not a serializer, so a caller using kind 0 must not
                // treat the result as a KSerializer.
                return "(As requested) skipping compatibility check and assuming device is compatible.";
            case 1:
                GeofenceConfiguration.Companion companion = GeofenceConfiguration.Companion;
                // Wraps the GeofenceDefinition serializer in EmptyListForNullSerializer and
                // returns that wrapper.
                return new EmptyListForNullSerializer(GeofenceDefinition.Companion.serializer());
            case 2:
                GeofenceDefinition.Companion companion2 = GeofenceDefinition.Companion;
                // Kinds 2 to 4 and kinds 5 to 7 return the same three serializers in the same
                // order: Area, Schedule and Zone.
                return Area.Companion.serializer();
            case 3:
                GeofenceDefinition.Companion companion3 = GeofenceDefinition.Companion;
                return Schedule.Companion.serializer();
            case 4:
                GeofenceDefinition.Companion companion4 = GeofenceDefinition.Companion;
                return Zone.Companion.serializer();
            case 5:
                GeofenceDefinitionWithoutId.Companion companion5 = GeofenceDefinitionWithoutId.Companion;
                return Area.Companion.serializer();
            case 6:
                GeofenceDefinitionWithoutId.Companion companion6 = GeofenceDefinitionWithoutId.Companion;
                return Schedule.Companion.serializer();
            case 7:
                GeofenceDefinitionWithoutId.Companion companion7 = GeofenceDefinitionWithoutId.Companion;
                return Zone.Companion.serializer();
            case 8:
                GeofenceTransactionHistoryResponse.Companion companion8 = GeofenceTransactionHistoryResponse.Companion;
                // List of GeofenceViolation values.
                return new ArrayListSerializer(GeofenceViolation.Companion.serializer());
            case 9:
                GeofenceViolation.Companion companion9 = GeofenceViolation.Companion;
                // Kind 9 gets the Action serializer from its companion, while kind 10 builds an
                // equivalent annotated enum serializer directly.
                return GeofenceViolation.Action.Companion.serializer();
            case 10:
                // The i-th name is the serial name of Action.values()[i], so enter_greenzone
                // encodes the first declared constant. Reordering the constants without reordering
                // this array changes which name each constant uses on the wire.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.alerts.geofence.GeofenceViolation.Action", GeofenceViolation.Action.values(), new String[]{"enter_greenzone", "exit_greenzone", "enter_redzone", "exit_redzone"}, new Annotation[][]{null, null, null, null}, null);
            case 11:
                // Kinds 11 and 12 both give a list of GeofenceDefinition.
                return new ArrayListSerializer(GeofenceDefinition.Companion.serializer());
            case 12:
                PutGeofence.Companion companion10 = PutGeofence.Companion;
                return new ArrayListSerializer(GeofenceDefinition.Companion.serializer());
            case 13:
                // The two names map by position to Zone.values(): enter for the first constant and
                // exit for the second.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.alerts.geofence.Zone", Zone.values(), new String[]{"enter", "exit"}, new Annotation[][]{null, null}, null);
            case 14:
                Diagnose.DiagnosticError.Companion companion11 = Diagnose.DiagnosticError.Companion;
                // Kinds 14 to 17 nest one level each: a list of strings, then lists of
                // DiagnosticError, DiagnosticErrorCause and Problem.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                Diagnose.DiagnosticErrorCause.Companion companion12 = Diagnose.DiagnosticErrorCause.Companion;
                return new ArrayListSerializer(Diagnose.DiagnosticError.Companion.serializer());
            case 16:
                Diagnose.Problem.Companion companion13 = Diagnose.Problem.Companion;
                return new ArrayListSerializer(Diagnose.DiagnosticErrorCause.Companion.serializer());
            case 17:
                Diagnose.TestPlan.Companion companion14 = Diagnose.TestPlan.Companion;
                return new ArrayListSerializer(Diagnose.Problem.Companion.serializer());
            case 18:
                TorvoRioOperatorDto.Companion companion15 = TorvoRioOperatorDto.Companion;
                // A simple enum serializer uses the constants' own names, unlike the annotated
                // cases that supply explicit serial names.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.cpos.network.models.UserPreference", UserPreference.values());
            case 19:
                Attributes.Companion companion16 = Attributes.Companion;
                // Kinds 19 and 20 both give a list of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                Attributes.Companion companion17 = Attributes.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                Destination.LocationTokens.Companion companion18 = Destination.LocationTokens.Companion;
                // Kinds 21 to 23 each return a list of Location serializers built the same way.
                return new ArrayListSerializer(Destination.LocationTokens.Location.Companion.serializer());
            case 22:
                Destination.LocationTokens.Companion companion19 = Destination.LocationTokens.Companion;
                return new ArrayListSerializer(Destination.LocationTokens.Location.Companion.serializer());
            case 23:
                Destination.LocationTokens.Companion companion20 = Destination.LocationTokens.Companion;
                return new ArrayListSerializer(Destination.LocationTokens.Location.Companion.serializer());
            case 24:
                Destination.MetaTokens.Companion companion21 = Destination.MetaTokens.Companion;
                // List of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 25:
                EVRouteOptions.Companion companion22 = EVRouteOptions.Companion;
                // Uses a LinkedHashSet, so decoding keeps first-seen order and collapses duplicate
                // providers into one.
                return new LinkedHashSetSerializer(MobilityServiceProvider.Companion.serializer());
            case 26:
                FieldMask.Companion companion23 = FieldMask.Companion;
                // List of FieldMaskEntry values, whose serializer is built by kind 27.
                return new ArrayListSerializer(FieldMaskEntry.Companion.serializer());
            case 27:
                // The 23 names are matched by position to FieldMaskEntry.values(), so
                // last_modified_time encodes the first declared constant. Dotted names such as
                // tokens.street are plain strings and are not split into paths here.
                return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.weltetro.model.FieldMaskEntry", FieldMaskEntry.values(), new String[]{"last_modified_time", "last_used_time", "destination_attributes.home_destination_attributes", "destination_attributes.business_destination_attributes", "destination_attributes.favorite_attributes", "destination_attributes.favorite_attributes.order", "destination_attributes.history_attributes", "destination_attributes.received_destination_attributes", "attributes.receivedDestination.notificationRequired", "attributes.contactAttributes", "destination.tokens.name", "destination.tokens.city", "tokens.brand", "tokens.category", "tokens.country", "tokens.cityPart", "tokens.houseNumber", "tokens.postCode", "tokens.street", "tokens.state", "locationTokens.geoLocations", "locationTokens.accessPoints", "locationTokens.inprecise"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, null);
            case 28:
                Guidance.Companion companion24 = Guidance.Companion;
                // List of GuidanceDestination values.
                return new ArrayListSerializer(GuidanceDestination.Companion.serializer());
            default:
                // Every kind not listed above ends here and gets a list-of-strings serializer.
                GuidanceDestination.Companion companion25 = GuidanceDestination.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
