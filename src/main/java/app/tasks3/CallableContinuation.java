package app.tasks3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * kind chooses how the callable's result becomes the next task.
 */
public final class CallableContinuation implements Continuation {
    public final int kind;
    public final Callable callable;

    public CallableContinuation(Callable callable, int kind) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (kind) {
            case 0:
                return Tasks.forResult(callable.call());
            case 1:
                return (Task) callable.call();
            case 2:
                return (Task) callable.call();
            default:
                return (Task) callable.call();
        }
    }
}
