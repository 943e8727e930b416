/*
 * Wraps a work-spec DAO callback as a Function1: the HashMap argument goes to b for kind 0 and to
 * a for every other kind, and Unit is returned.
 */
package work.dao;

import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapConsumer implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;

    public WorkSpecMapConsumer(WorkSpecDao_Impl dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                this.dao.b((HashMap) o);
                return Unit.INSTANCE;
            default:
                this.dao.a((HashMap) o);
                return Unit.INSTANCE;
        }
    }
}
