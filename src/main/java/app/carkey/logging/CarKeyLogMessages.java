/*
 * Supplies, through invoke(), either a fixed log text or a kotlinx.serialization serializer,
 * chosen by the kind given at construction. Kinds 0–3, 10–22 and 26–28 return strings, 4–9 return
 * object serializers for the Screen singletons, and 23–25 return serializers for charging-care
 * settings, pending-request lists and a contextual type. Each call reads no state but kind, and
 * the serializer cases build a new serializer every time.
 */
package app.carkey.logging;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import technology.veltenor.cat.carkeykitui.Screen;
import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCare;
import technology.veltenor.cat.pellebex.batterychargingcare.ChargingCareSettings;
import technology.veltenor.cat.pellebex.vehicleaction.GetPendingRequestsResponse;
import technology.veltenor.cat.pellebex.vehicleaction.PendingRequest;
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction;

// kind selects either a fixed log message or a lazily created serializer.
public final class CarKeyLogMessages implements Function0 {

    /**
     * Set once in the constructor and final, so a single instance always yields the same kind of
     * result.
     */
    public final int kind;

    public CarKeyLogMessages(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "Setting evreZaPairingStatus to NoPairedPhone.";
            case 1:
                return "Setting digital key status to false...";
            case 2:
                return "Received push-notification ActivationStatusChanged";
            case 3:
                return "Setting activation status to false";
            case 4:
                // Each ObjectSerializer gets the serial name, the singleton instance and an empty
                // annotation array, so a Screen object is written with no fields and read back as
                // that same instance.
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.Entry", Screen.Entry.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.HowToUse", Screen.HowToUse.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.LostOrBrokenPhone", Screen.LostOrBrokenPhone.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.PairedKey", Screen.PairedKey.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.ServiceCard", Screen.ServiceCard.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("technology.veltenor.cat.carkeykitui.Screen.Setup", Screen.Setup.INSTANCE, new Annotation[0]);
            case 10:
                // Kinds 10 to 22 are plain texts for the init, refresh, pairing, unpairing and
                // service-card deactivation steps.
                return "Initializing VehicleKeyRepository...";
            case 11:
                return "Initializing VehicleKeyRepository with successful pending pairing result, setting evreZaPairingStatus to PairedPhoneIsLocal";
            case 12:
                return "Refreshing status...";
            case 13:
                return "Received pairing cancelled but verifying if pairing had actually succeeded.";
            case 14:
                return "Key is there in wallet and hence assuming pairing actually succeeded.";
            case 15:
                return "Key is not there in wallet and hence assuming pairing was actually cancelled.";
            case 16:
                return "Pairing succeeded.";
            case 17:
                return "Unpairing request started";
            case 18:
                return "Unpairing request failed!";
            case 19:
                return "Unpairing request succeeded.";
            case 20:
                return "Deactivation of service card request started";
            case 21:
                return "Deactivation of service card request failed!";
            case 22:
                return "Deactivation of service card request succeeded.";
            case 23: {
                BatteryChargingCare.Data.Companion companion = BatteryChargingCare.Data.Companion;
                // Returns an Either serializer parameterized with the ChargingCareSettings
                // serializer.
                return Either.Companion.serializer(ChargingCareSettings.Companion.serializer());
            }
            case 24: {
                GetPendingRequestsResponse.Companion companion = GetPendingRequestsResponse.Companion;
                // A list serializer: a JSON array whose elements each go through the
                // PendingRequest serializer; an empty array gives an empty list.
                return new ArrayListSerializer(PendingRequest.Companion.serializer());
            }
            case 25: {
                VehicleAction.Companion companion = VehicleAction.Companion;
                // Contextual serializer for Object.class with no fallback and no type-argument
                // serializers, so the concrete serializer has to come from the serializers module
                // when it is used.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0]);
            }
            // Kinds 26 to 28 and the default describe the starting and stopping of the periodic
            // action-status refreshes.
            case 26:
                return "stopIfStarted(): Stopping the refreshes...";
            case 27:
                return "reloadActionStatus(): Successfully reloaded 'action status'. -> No 'inProgress' action available -> stopIfStarted()";
            case 28:
                return "reloadActionStatus(): Reloading the 'action status' ended in an unexpected / unhandled error state. -> Stop refreshing for now.";
            // Any kind not matched above, including 29 and above and negative values, returns the
            // start-refreshes text.
            default:
                return "startIfNotStartedYet(): Starting the refreshes...";
        }
    }
}
