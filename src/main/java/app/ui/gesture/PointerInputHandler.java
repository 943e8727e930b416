/*
 * Runs the pointer-input loop for one of several gesture-aware nodes, chosen by kind, inside the
 * scope Compose hands to a suspending pointer-input node. Each case starts a suspending call with
 * the target and scope, then follows the coroutine contract: the COROUTINE_SUSPENDED marker goes
 * back unchanged so the caller can resume later, and any other result is replaced by Unit. Kinds
 * 4, 6 and the default open a child coroutine scope around a suspend lambda, while kind 0 waits
 * for right-click downs on an AnchorPositionNode.
 */
package app.ui.gesture;

import app.compose.lambdas.SwitchedSuspendLambda;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines9.FontLoadTask;

import app.coroutines12.SuspendLambdaDispatcher;

import app.reference.typed.ViewModelFunctionReference;

import app.ui.gesture2.TransformableGestureNode;

import coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * The node the handler works on; its expected type depends on kind, and a mismatch fails at
     * the cast in invoke.
     */
    public final Object target;

    public PointerInputHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope,
            Continuation continuation) {
        Object pagerResult;
        Object result;
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        // Any kind other than 0 to 6 falls to the default case, which expects a PagerState target.
        switch (this.kind) {
            case 0:
                // The right-click callback is a function reference bound to the anchor node.
                Object rightClickResult = RightClickGesturesKt.onRightClickDown(scope, (kotlin.jvm.functions.Function1) new ViewModelFunctionReference((AnchorPositionNode) target, 26), continuation);
                if (rightClickResult != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    rightClickResult = unit;
                }
                return rightClickResult;
            case 1:
                result = runLibraryHandler("androidx.compose.foundation.text.handwriting.StylusHandwritingNode$suspendingPointerInputModifierNode$1", StylusHandwritingNode.class, target, scope, continuation);
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                return result;
            case 2:
                result = runLibraryHandler("androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect$pointerInputNode$1", AndroidEdgeEffectOverscrollEffect.class, target, scope, continuation);
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                return result;
            case 3:
                // Kind 3 passes the same ClickableNode to both the press action and the tap callback
                // (the library's own tap-and-press handler of the node).
                result = runLibraryHandler("androidx.compose.foundation.ClickableNode$createPointerInputNodeIfNeeded$1", ClickableNode.class, target, scope, continuation);
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                return result;
            case 4:
                // coroutineScope returns only after every child started inside it finishes, so the
                // text field's gesture work ends together with this handler.
                result = CoroutineScopeKt.coroutineScope(new SwitchedSuspendLambda((TextFieldDecoratorModifierNode) target, scope, null, 9), continuation);
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                return result;
            case 5:
                // The node's drag-start detector runs in the library's own start-detector scope.
                result = runLibraryHandler("androidx.compose.foundation.draganddrop.DragAndDropSourceNode$onAttach$1", DragAndDropSourceNode.class, target, scope, continuation);
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                return result;
            case 6:
                TransformableGestureNode transformableGestureNode = (TransformableGestureNode) target;
                // With mouse-wheel input disabled the handler finishes at once with Unit and
                // launches nothing.
                if (!transformableGestureNode.getMouseWheelEnabled()) {
                    result = unit;
                } else {
                    result = CoroutineScopeKt.coroutineScope(new FontLoadTask(scope, transformableGestureNode, null, 15), continuation);
                    if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                        result = unit;
                    }
                }
                return result;
            default:
                // Unlike the other kinds, the target here is a PagerState rather than a modifier
                // node.
                pagerResult = CoroutineScopeKt.coroutineScope(new SuspendLambdaDispatcher(scope, (PagerState) target, null, 29), continuation);
                if (pagerResult != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    pagerResult = unit;
                }
                return pagerResult;
        }
    }

    /**
     * Kinds 1, 2, 3 and 5 run the pointer-input handler the library itself builds for that node
     * (its compiler-generated, package-private class, reached by reflection under its JVM name):
     * the gesture loops those kinds stand for are the library's own bodies.
     */
    private static Object runLibraryHandler(String handlerClass, Class<?> nodeClass, Object node,
            PointerInputScope scope, Continuation continuation) {
        try {
            // getDeclaredConstructor matches the exact node class, so a handler whose constructor
            // takes another parameter type fails here with NoSuchMethodException.
            java.lang.reflect.Constructor<?> constructor = Class.forName(handlerClass).getDeclaredConstructor(nodeClass);
            // setAccessible lets the package-private constructor be called from this package.
            constructor.setAccessible(true);
            // nodeClass.cast throws ClassCastException when the target is not of the node class;
            // the handler's own invoke result, suspended marker or not, is returned as is.
            return ((PointerInputEventHandler) constructor.newInstance(nodeClass.cast(node))).invoke(scope, continuation);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor and a failed instantiation all surface as an
            // unchecked IllegalStateException that keeps the reflective cause.
            throw new IllegalStateException(e);
        }
    }
}
