/*
 * Runs Compose's long-press-then-drag detection inside a pointer input scope. It wires four
 * callback objects that all share one DragAndDropState. Only the drag callback also gets the drag
 * function, the mutable drag state and the coroutine scope.
 */
package app.ui.gesture3;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineIntrinsics;
import draginit.InitDragAndDropState;
import gesture.BeforeExecuteGesture;
import service.OnServiceLaunch;
import zonescope.ZoneScopeControllerImpl;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final DragAndDropState viewModel;
    public final Function2 $onDragStart;
    public final Function1 onDrag;
    public final MutableState dragState;
    public final CoroutineScope scope;

    public DragGestureHandler(DragAndDropState dragAndDropState, Function2 function2, Function1 function1, MutableState mutableState, CoroutineScope coroutineScope) {
        this.viewModel = dragAndDropState;
        this.$onDragStart = function2;
        this.onDrag = function1;
        this.dragState = mutableState;
        this.scope = coroutineScope;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Arguments are positional: after the scope, the detector takes the start, end, cancel and
        // drag callbacks in that order. Each callback object is built fresh on every invocation.
        Object detectDragGesturesAfterLongPress = DragGestureDetectorKt.detectDragGesturesAfterLongPress(pointerInputScope, new InitDragAndDropState(this.viewModel, 18), new BeforeExecuteGesture(this.viewModel, this.$onDragStart, 21), new OnServiceLaunch(this.viewModel, 18), new ZoneScopeControllerImpl(8, this.viewModel, this.onDrag, this.dragState, this.scope), continuation);
        // When the detector suspends, its suspension marker must be passed back so the caller can
        // resume later; otherwise detection finished, and Unit is returned.
        return detectDragGesturesAfterLongPress == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? detectDragGesturesAfterLongPress : Unit.INSTANCE;
    }
}
