/*
 * Derives a value from a typed frame on invoke. Variants 0 and 1 get receive log texts from
 * ClientCrossDelegate. Variants 2 to 5 return the frame's payload, payload size, bytes or type
 * through static TypedFrame helpers. Any other value gives a close log text built from the frame's
 * reference.
 */
package technology.veltenor.cat.genx;

import compose.ComposeErrors;
import kotlin.jvm.functions.Function0;

public final class TypedFrameLog implements Function0 {
    public final int variant;
    public final TypedFrame typedFrame;

    public TypedFrameLog(TypedFrame typedFrame, int i) {
        this.variant = i;
        this.typedFrame = typedFrame;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        TypedFrame typedFrame = this.typedFrame;
        switch (i) {
            case 0:
                return ClientCrossDelegate.receivedFrameText(typedFrame);
            case 1:
                return ClientCrossDelegate.receivedFrameFailureMessage(typedFrame);
            case 2:
                // Results of variants 2 to 5 are whatever the TypedFrame helper returns, not
                // necessarily strings.
                return TypedFrame.payloadOf(typedFrame);
            case 3:
                return TypedFrame.payloadSizeOf(typedFrame);
            case 4:
                return TypedFrame.bytesOf(typedFrame);
            case 5:
                return TypedFrame.typeOf(typedFrame);
            default:
                TypedFrame.Companion companion = TypedFrame.Companion;
                // ComposeErrors.prefixed gets the frame's reference and the 'close(): ' prefix.
                return ComposeErrors.prefixed(typedFrame.getReference(), "close(): ");
        }
    }
}
