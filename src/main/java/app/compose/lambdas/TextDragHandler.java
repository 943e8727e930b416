/*
 * Adapts a TextDragObserver into a Function1. Depending on kind, each call either starts a drag at
 * an Offset or reports a pointer change's movement as a drag delta and then consumes that change.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {

    public final int kind;
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 start a drag, while kinds 2 and 3 and any other value report drag
        // movement.
        switch (this.kind) {
            case 0:
            case 1:
                long unbox_impl = ((Offset) obj).unbox_impl();
                this.observer.onStart_k_4lQ0M(unbox_impl);
                return Unit.INSTANCE;
            case 2:
            case 3:
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // positionChange is the current position minus the previous one; for example, a
                // move from (10,5) to (14,5) gives (4,0). The change is consumed only after onDrag
                // has received it.
                long positionChange = PointerEventKt.positionChange(pointerInputChange);
                this.observer.onDrag_k_4lQ0M(positionChange);
                pointerInputChange.consume();
                return Unit.INSTANCE;
        }
    }
}
