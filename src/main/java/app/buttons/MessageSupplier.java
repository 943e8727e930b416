/*
 * Returns a fixed value chosen by index, for use as a no-argument supplier. Indexes 0 to 14 and 16
 * yield Unit, and index 15 yields Boolean.FALSE. Indexes 17 to 28 yield progress and error
 * messages about registering and unregistering connection status, digital key event and RKE event
 * callbacks. Any other index falls to the default and yields the RKE registration success message,
 * and callers get an Object they must cast to the type their index produces.
 */
package app.buttons;

import androidx.compose.runtime.ProvidableCompositionLocal;

import veltenor.charging.evrovex.sdk.internal.IsCatNavKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {
    /**
     * Fixed at construction, so a given instance returns the same value on every call.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 6 return Unit.
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15: {
                // Index 15 is the only case that returns a Boolean; it reads the local-holder
                // accessor first and then returns FALSE whatever that holder holds.
                ProvidableCompositionLocal providableCompositionLocal = IsCatNavKt.getLocalIsCatNav();
                return Boolean.FALSE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Indexes 17 to 28 map one to one to these message strings, grouped as connection
                // status, digital key events, then RKE events.
                return "Registering connection status callback...";
            case 18:
                return "Successfully registered connection status callback.";
            case 19:
                return "Unregistering connection status callback...";
            case 20:
                return "Successfully unregistered connection status callback.";
            case 21:
                return "Failed to unregister connection status callback due to an exception.";
            case 22:
                return "Registering digital key events callback...";
            case 23:
                return "Successfully registered digital key events callback.";
            case 24:
                return "Failed to register digital key events callback due to an exception.";
            case 25:
                return "Unregistering digital key events callback...";
            case 26:
                return "Successfully unregistered digital key events callback.";
            case 27:
                return "Failed to unregister digital key events callback due to an exception.";
            case 28:
                return "Registering RKE event callback...";
            // Index 29 and above, and every negative index, return this message, so an
            // out-of-range index still yields a String rather than throwing.
            default:
                return "Successfully registered RKE event callback.";
        }
    }

    public MessageSupplier(int index) {
        this.index = index;
    }
}
