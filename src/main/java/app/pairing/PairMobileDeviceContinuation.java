/*
 * Holds a suspended pairMobileDevice call's saved values, pairing type, last result and label
 * between resumptions. On resume it records the result, flags the label and re-enters
 * pairMobileDevice with this object as continuation.
 */
package app.pairing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing;

/**
 * Continuation of the suspending MobileDevicePairing.pairMobileDevice call,
 * holding its state between resumptions.
 */
public final class PairMobileDeviceContinuation extends ContinuationImpl {
    public Object savedState1;
    public Object savedState2;
    public Object savedState3;
    public Object savedState4;
    public Object savedState5;
    public MobileDevicePairing.PairingType pairingType;
    public Object result;
    // Suspension label; the sign bit marks a resumption.
    public int stateBits;
    public final MobileDevicePairing pairing;

    public PairMobileDeviceContinuation(MobileDevicePairing pairing, Continuation completion) {
        super(completion);
        this.pairing = pairing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the label, so label 2
        // becomes -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return this.pairing.pairMobileDevice(null, null, this);
    }
}
