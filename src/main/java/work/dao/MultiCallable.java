/*
 * Runs one of four kinds of deferred work for a caller on another thread: reading a nullable long
 * from a preference query, calling a callable inside an attached gRPC context, running a
 * background initializer, or combining two modular resultants. Any throwable from the work is
 * rethrown as is, checked ones included, rather than wrapped. For kind 0, finalize releases the
 * query once the object is collected.
 */
package work.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import io.grpc.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.spongycastle.pqc.math.ntru.polynomial.ModularResultant;

/* Shared Callable whose behaviour is chosen by kind; first and second hold the operands. */
public final class MultiCallable implements Callable {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Selects the resultant-combining branch and leaves first and second null, so a caller must
     * assign both before call.
     */
    public MultiCallable() {
        this.kind = 3;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    // Single nullable long from a preference query
                    RoomDatabase database = ((PreferenceDao_Impl) this.first).__db;
                    RoomSQLiteQuery query = (RoomSQLiteQuery) this.second;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // Returns null both when there is no row and when the first column is SQL
                        // NULL, and the cursor is closed either way.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 1: {
                    // Runs the wrapped callable inside the given gRPC context
                    Context context = (Context) this.first;
                    // attach returns the context that was current, and detaching with it in
                    // finally restores that context even if the callable throws.
                    Context previous = context.attach();
                    try {
                        return ((Callable) this.second).call();
                    } finally {
                        context.detach(previous);
                    }
                }
                case 2: {
                    // Runs the initializer, then shuts down its executor if any
                    ExecutorService executor = (ExecutorService) this.second;
                    try {
                        return ((BackgroundInitializer) this.first).initialize();
                    } finally {
                        if (executor != null) {
                            executor.shutdown();
                        }
                    }
                }
                default:
                    // Operands are passed in reverse field order: second goes first.
                    return ModularResultant.combineRho((ModularResultant) this.second, (ModularResultant) this.first);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw statement marks this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.second).release();
                return;
            default:
                // Kinds other than 0 hold no query to release and defer to Object's finalize.
                super.finalize();
                return;
        }
    }

    public MultiCallable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
