/*
 * Asks the pairing repository for a user prompt proof, using a payload string, the captured proof
 * key, and the pairing's VIN and connector. invoke makes a fresh copy through create that holds
 * the payload, then starts it. invokeSuspend is a two-state machine: it either returns the
 * repository's value at once or suspends and returns the resumed result in state 1.
 */
package app.pairing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SpillingKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.pellebex.PelleBex;
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing;
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairingRepository;

/**
 * Suspend lambda that asks the pairing repository for the user prompt proof
 * of the given prompt payload.
 */
public final class UserPromptProofLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object input;
    public final MobileDevicePairing pairing;
    public final String proofKey;

    public UserPromptProofLambda(MobileDevicePairing pairing, String proofKey,
                                 Continuation completion) {
        super(2, completion);
        this.pairing = pairing;
        this.proofKey = proofKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so the captured pairing and key are shared but label
        // and input are not.
        UserPromptProofLambda lambda = new UserPromptProofLambda(this.pairing, this.proofKey, completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserPromptProofLambda) this.create((String) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String promptPayload = (String) this.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MobileDevicePairing p = this.pairing;
                MobileDevicePairingRepository repo = p.repository;
                PelleBex.Connector connector = p.getConnector();
                String vin = p.getVin();
                // The payload is already in a local, so the field is reset through
                // nullOutSpilledVariable before the call that may suspend.
                this.input = SpillingKt.nullOutSpilledVariable(promptPayload);
                // The label moves to 1 before the call, so a later resume enters case 1 rather
                // than repeating the request.
                this.label = 1;
                Object proof = repo.getUserPromptProof(promptPayload, proofKey, vin, connector, this);
                if (proof == suspended) return suspended;
                return proof;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            // Any label other than 0 or 1 leads here, where it is reported as a resume that came
            // before invoke.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
