/*
 * Logs a single status reading from the mock repository, as selected by kind: the service card's
 * activation flag, the digital key's paired flag, or the vehicle-enabled flag. Each Old/New pair
 * reads the same current value and differs only in its label, so whether it shows the state before
 * or after a change depends on when invoke runs.
 */
package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus;
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository;
import technology.veltenor.cat.carkeykitui.ServiceCardStatus;

import app.lokator.LokatorResolver;

// kind selects the message: 0=OldServiceCardStatus 1=NewServiceCardStatus
// 2=OldEvreZaStatus 3=NewEvreZaStatus 4=OldActivationStatus 5=NewActivationStatus.
public final class VehicleKeyStatusLog implements Function0<String> {

    public final int kind;
    public final MockVehicleKeyRepository repository;

    public VehicleKeyStatusLog(MockVehicleKeyRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 0: {
                // getValue() can be null; then the text ends in "null", otherwise in the flag,
                // e.g. an activated card gives "Old service card status is: true".
                ServiceCardStatus status = repository.getServiceCardStatus().getValue();
                return "Old service card status is: " + (status != null ? status.isActivated() : null);
            }
            case 1: {
                ServiceCardStatus status = repository.getServiceCardStatus().getValue();
                return "New service card status is: " + (status != null ? status.isActivated() : null);
            }
            case 2: {
                // Same null check for the pairing status: an unpaired key gives "Old digital key
                // status is: false".
                EvreZaPairingStatus status = repository.getEvreZaPairingStatus().getValue();
                return "Old digital key status is: " + (status != null ? status.isPaired() : null);
            }
            case 3: {
                EvreZaPairingStatus status = repository.getEvreZaPairingStatus().getValue();
                return "New digital key status is: " + (status != null ? status.isPaired() : null);
            }
            case 4: {
                // The Boolean goes to LokatorResolver.l unchanged, null included, together with
                // the label.
                Boolean enabled = repository.isEvreZaEnabledByVehicle().getValue();
                return LokatorResolver.l(enabled, "Old activation status is: ");
            }
            // Covers kind 5 and every other value not matched above.
            default: {
                Boolean enabled = repository.isEvreZaEnabledByVehicle().getValue();
                return LokatorResolver.l(enabled, "New activation status is: ");
            }
        }
    }
}
