/*
 * Adapts callback values into sends on a coroutine producer, chosen by kind. Kind 0 turns a Play
 * services LocationResult into the app's LocationResult.Success for its last location. Kinds 1 to
 * 5 forward ProgressIndication values, kind 6 forwards a Boolean, and any other kind forwards a
 * Configuration, all through ProducerSend.trySendValue.
 */
package app.location;

import android.content.res.Configuration;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import no.nordicsemi.android.ble.ktx.ProgressIndication;

public final class LocationSender implements Function1 {
    /**
     * Fixes the expected argument type: an object of any other type makes the cast in invoke throw
     * ClassCastException.
     */
    public final int kind;
    public final ProducerScope producer;

    public LocationSender(ProducerScope producer, int kind) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Location lastLocation = ((LocationResult) obj).getLastLocation();
                // A result without a last location sends nothing, so kind 0 only ever sends
                // Success for a non-null location.
                if (lastLocation != null) {
                    ProducerSend.trySendValue(this.producer, new com.daldazo.service.location.LocationResult.Success(lastLocation));
                }
                return Unit.INSTANCE;
            case 1:
                ProducerSend.trySendValue(this.producer, (ProgressIndication) obj);
                return Unit.INSTANCE;
            case 2:
                ProducerSend.trySendValue(this.producer, (ProgressIndication) obj);
                return Unit.INSTANCE;
            case 3:
                ProducerSend.trySendValue(this.producer, (ProgressIndication) obj);
                return Unit.INSTANCE;
            case 4:
                ProducerSend.trySendValue(this.producer, (ProgressIndication) obj);
                return Unit.INSTANCE;
            case 5:
                ProducerSend.trySendValue(this.producer, (ProgressIndication) obj);
                return Unit.INSTANCE;
            case 6:
                ProducerSend.trySendValue(this.producer, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                ProducerSend.trySendValue(this.producer, (Configuration) obj);
                return Unit.INSTANCE;
        }
    }
}
