/*
 * Shared pointer-input handler that holds no state. Each run opens an await-pointer-event scope
 * with a new PointerEventAwaiter and follows the coroutine convention: it returns the suspension
 * marker while suspended and Unit once done.
 */
package app.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AwaitPointerEventHandler implements PointerInputEventHandler {
    /**
     * A single shared instance is enough because the handler keeps no fields.
     */
    public static final AwaitPointerEventHandler instance = new AwaitPointerEventHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object awaitPointerEventScope = pointerInputScope.awaitPointerEventScope(new PointerEventAwaiter(2, 0, null), continuation);
        // The suspension marker must be passed back unchanged so the caller suspends too. Any
        // other result means the scope finished, and it is replaced by Unit.
        return awaitPointerEventScope == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? awaitPointerEventScope : Unit.INSTANCE;
    }
}
