/*
 * Keeps a suspended getSecuredActivationData call's saved value, time triple, string argument,
 * last result and label. On resume it stores the result, sets the label's sign bit and calls the
 * method again with null arguments and this continuation.
 */
package app.pairing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import technology.veltenor.cat.pellebex.common.TimeTriple;
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing;

/**
 * Continuation of the suspending MobileDevicePairing.getSecuredActivationData call,
 * holding its state between resumptions.
 */
public final class SecuredActivationDataContinuation extends ContinuationImpl {
    public Object savedState;
    public TimeTriple timeTriple;
    public String stringArg;
    public Object result;
    // Suspension label; the sign bit marks a resumption.
    public int stateBits;
    public final MobileDevicePairing pairing;

    public SecuredActivationDataContinuation(MobileDevicePairing pairing, Continuation completion) {
        super(completion);
        this.pairing = pairing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Both inputs go in as null here, so the re-entered call gets nothing from its parameters.
        return this.pairing.getSecuredActivationData$connected_vehicle_release(null, null, this);
    }
}
