/*
 * Carries the state of TripEditUiStateMapper's map call across a suspension: the L$ fields keep
 * its object and list locals, the I$ fields keep its ints, and label keeps its resume point. When
 * resumed, invokeSuspend records the result and calls map again with this object as the
 * continuation.
 */
package app.ui.gesture3;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import technology.veltenor.cat.navigation.domain.routing.Route;
import technology.veltenor.cat.navigation.routing.domain.RoutingTime;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditUiStateMapper;

// Continuation that resumes the suspending map call of TripEditUiStateMapper.
public final class TripEditMapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Route L$0;
    public RoutingTime L$1;
    public List L$2;
    public List L$3;
    public Object L$4;
    public Iterator L$5;
    public Object L$6;
    public Object L$7;
    public List L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    public final TripEditUiStateMapper this$0;

    public TripEditMapContinuation(TripEditUiStateMapper receiverLocal, Continuation completion) {
        super(completion);
        this.this$0 = receiverLocal;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes MIN_VALUE + 2
        // while the low bits still hold 2.
        label |= Integer.MIN_VALUE;
        return this.this$0.map$ui_core_release(null, null, 0, this);
    }
}
