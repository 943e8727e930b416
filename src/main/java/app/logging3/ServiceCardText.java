/*
 * Returns a fixed value per kind from a no-argument function: Unit, a log message string, the
 * elapsed-realtime clock or a kotlinx.serialization serializer for capability types. The value is
 * produced only when the function is invoked, not when the instance is built. Kinds 0 to 28 each
 * have their own case, and every other kind, including negative ones, falls through to the last
 * message.
 */
package app.logging3;

import android.os.SystemClock;

import com.daldazo.ui.qrcodescanner.mlkitconsent.ComposableSingletons$MLKitConsentScreenKt;
import com.daldazo.lorvenia.charging.compose.ComposableSingletons$ChargingItemWithIconTextDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.TimeZoneParserOperation;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.capabilities.Capability;
import technology.veltenor.cat.capabilities.Operation;
import technology.veltenor.cat.capabilities.Status;
import technology.veltenor.cat.capabilities.UserRole;
import technology.veltenor.cat.capabilities.VehicleCapabilities;
import technology.cariad.uvi.UviVehicle;

public final class ServiceCardText implements Function0 {
    /**
     * Example: new ServiceCardText(3).invoke() returns the already-connected message, while new
     * ServiceCardText(40).invoke() returns the deactivation-modal message.
     */
    public final int kind;

    public ServiceCardText(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 12 and 13 return Unit and do nothing else.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return "onRefresh()";
            case 3:
                return "connect(): Already connected";
            case 4:
                return "connect(): Connection is not available";
            case 5:
                return "connect(): Vehicle is not reachable";
            case 6:
                return "connect(): Waiting for disconnect to finish before connecting";
            case 7:
                return "connect(): Timed out while waiting for disconnect to finish";
            case 8:
                return "connect(): Error from ExternalDeviceInterface.App";
            case 9:
                UviVehicle.Companion companion = UviVehicle.Companion;
                return "close()";
            case 10:
                ComposableSingletons$MLKitConsentScreenKt composableSingletons$MLKitConsentScreenKt = ComposableSingletons$MLKitConsentScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                ComposableSingletons$MLKitConsentScreenKt composableSingletons$MLKitConsentScreenKt2 = ComposableSingletons$MLKitConsentScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                ComposableSingletons$ChargingItemWithIconTextDividerKt composableSingletons$ChargingItemWithIconTextDividerKt = ComposableSingletons$ChargingItemWithIconTextDividerKt.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                // Read anew on every call, so each invocation returns the milliseconds since boot
                // at that moment, boxed as a Long. This clock keeps counting through deep sleep
                // and is unaffected by wall-clock changes.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 16:
                TimeZoneParserOperation.Companion companion2 = TimeZoneParserOperation.Companion;
                return "Invalid timezone format";
            case 17:
                Capability.Companion companion3 = Capability.Companion;
                // Serializer for a map keyed by Operation identifiers with Operation values,
                // decoded into a LinkedHashMap that keeps entry order.
                return new LinkedHashMapSerializer(Operation.Identifier.Companion.serializer(), Operation.Companion.serializer());
            case 18:
                Capability.Companion companion4 = Capability.Companion;
                return new ArrayListSerializer(Status.Companion.serializer());
            case 19:
                Operation.Companion companion5 = Operation.Companion;
                // Strings are decoded into a LinkedHashSet, which keeps them in insertion order.
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 20:
                Operation.Companion companion6 = Operation.Companion;
                return UserRole.Companion.serializer();
            case 21:
                // Builds an enum serializer from UserRole.values() under the fully qualified
                // serial name, so each constant is encoded by its name.
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.capabilities.UserRole", UserRole.values());
            case 22:
                VehicleCapabilities.Companion companion7 = VehicleCapabilities.Companion;
                Capability.IdentifierSerializer identifierSerializer = Capability.IdentifierSerializer.INSTANCE;
                // The same identifier serializer is used as the map key serializer and is also
                // passed to Capability's serializer factory.
                return new LinkedHashMapSerializer(identifierSerializer, Capability.Companion.serializer(identifierSerializer));
            // The messages for kinds 23 to 28 and the default describe the service card
            // deactivation and refresh flows, including the cases that skip because work is
            // already running.
            case 23:
                return "User retry request to deactivate service card, but is already running; skipping.";
            case 24:
                return "User retry request to deactivate service card, proceeding...";
            case 25:
                return "User dismissed service card deactivation modal";
            case 26:
                return "Requested refresh, but is already running; skipping.";
            case 27:
                return "User confirmed request to deactivate service card, but is already running; skipping.";
            case 28:
                return "User confirmed request to deactivate service card, proceeding...";
            default:
                return "User requested service card deactivation; launching modal";
        }
    }
}
