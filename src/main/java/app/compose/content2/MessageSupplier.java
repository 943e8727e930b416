/*
 * Returns a fixed value, selected by the stored variant, each time it is invoked. Variants 10 to
 * 24 return a log-style message string about key exchange connection steps, and every other value,
 * including negatives and anything above 28, returns Unit.INSTANCE. Several branches first read a
 * singleton INSTANCE or a Companion field into a local; that static read loads and initializes the
 * class if this has not happened yet.
 */
package app.compose.content2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.cariad.cat.design.system.ComposableSingletons$VwdTeaserKt;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;
import technology.cariad.cat.loyalty.products.vw.screen.ComposableSingletons$LoyaltyProductScreenKt;

public final class MessageSupplier implements Function0 {
    /**
     * This field only chooses the branch and there is no other state, so repeated calls on one
     * instance return the same value.
     */
    public final int variant;

    public MessageSupplier(int variant) {
        this.variant = variant;
    }

    /**
     * The return type is Object: callers get a String for variants 10 to 24 and Unit.INSTANCE
     * otherwise, so a cast to String only works for that range.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 to 3 read the teaser singleton and then return Unit.INSTANCE, just as
            // variants 4 to 9 do.
            case 0:
                ComposableSingletons$VwdTeaserKt teaserSingletons = ComposableSingletons$VwdTeaserKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$VwdTeaserKt teaserSingletons2 = ComposableSingletons$VwdTeaserKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$VwdTeaserKt teaserSingletons3 = ComposableSingletons$VwdTeaserKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$VwdTeaserKt teaserSingletons4 = ComposableSingletons$VwdTeaserKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // Variants 10 to 18 read KeyExchangeServiceApp.Companion before returning their
            // message, while 19 to 24 return theirs directly.
            case 10:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                return "connectKES()";
            case 11:
                KeyExchangeServiceApp.Companion companion2 = KeyExchangeServiceApp.Companion;
                return "close(): Key exchange service was not completed yet";
            case 12:
                KeyExchangeServiceApp.Companion companion3 = KeyExchangeServiceApp.Companion;
                return "connectKES(): Connection establishment already in progress";
            case 13:
                KeyExchangeServiceApp.Companion companion4 = KeyExchangeServiceApp.Companion;
                return "connect(): Attempt failed";
            case 14:
                KeyExchangeServiceApp.Companion companion5 = KeyExchangeServiceApp.Companion;
                return "connectKES(): Connection already existing";
            case 15:
                KeyExchangeServiceApp.Companion companion6 = KeyExchangeServiceApp.Companion;
                // Messages 15 and 16 name the two outcomes of one handleStaticInfoResponse
                // decision: whether or not VehicleKeyInfoRequest is sent.
                return "handleStaticInfoResponse(): Outer antenna pairing is not not requested -> Do not send 'VehicleKeyInfoRequest'";
            case 16:
                KeyExchangeServiceApp.Companion companion7 = KeyExchangeServiceApp.Companion;
                return "handleStaticInfoResponse(): Outer antenna pairing is required but does not exist -> Send 'VehicleKeyInfoRequest'";
            case 17:
                KeyExchangeServiceApp.Companion companion8 = KeyExchangeServiceApp.Companion;
                return "connectKES(): KES already completed";
            case 18:
                KeyExchangeServiceApp.Companion companion9 = KeyExchangeServiceApp.Companion;
                return "sendKESCanceledMessageToVehicleAndCloseConnection()";
            case 19:
                return "handleOuterAntennaKeyExchangeResponse(): Cannot calculate QPM1 therefore fail KES";
            case 20:
                return "setupConnectionJobWithRetry()";
            case 21:
                return "setupConnectionJobWithRetry(): Connection already established";
            case 22:
                return "setupConnectionJobWithRetry(): Result of connect must be a GenXError";
            case 23:
                return "setupConnectionJobWithRetry(): Cleanup ConnectionJob";
            case 24:
                return "fromBytes(): Cannot parse 'VehicleKeyInfoResponse': Invalid public key";
            // Variant 25 reads the loyalty screen singleton and returns Unit.INSTANCE; 26 to 28
            // and the default return Unit.INSTANCE without that read.
            case 25:
                ComposableSingletons$LoyaltyProductScreenKt loyaltySingletons = ComposableSingletons$LoyaltyProductScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Covers every value not listed, for example -1 or 29.
            default:
                return Unit.INSTANCE;
        }
    }
}
