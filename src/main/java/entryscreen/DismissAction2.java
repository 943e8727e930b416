/*
 * Wraps a result callback and a dismiss callback into one no-argument action. Each call first
 * passes a value to onResult, then runs onDismiss, and returns Unit. classId picks the value: 0
 * and 1 send Boolean.FALSE, and any other value sends the pop-back-stack navigation command.
 */
package entryscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand;

public final class DismissAction2 implements Function0 {
    public final int classId;
    public final Function0 onDismiss;
    public final Function1 onResult;

    public DismissAction2(Function1 onResult, Function0 onDismiss, int classId) {
        this.classId = classId;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.classId;
        Function0 dismiss = this.onDismiss;
        Function1 result = this.onResult;
        switch (id) {
            case 0:
                result.invoke(Boolean.FALSE);
                dismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                result.invoke(Boolean.FALSE);
                dismiss.invoke();
                return Unit.INSTANCE;
            // Every classId other than 0 and 1, negatives included, ends up here.
            default:
                result.invoke(NavigationCommand.PopBackStack.INSTANCE);
                dismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
