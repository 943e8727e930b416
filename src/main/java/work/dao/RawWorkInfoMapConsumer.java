/*
 * Adapts a DAO callback to Function1. invoke casts its argument to a HashMap and passes it to the
 * DAO's b method when kind is 0, or to its a method for any other kind, then returns Unit.
 */
package work.dao;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RawWorkInfoMapConsumer implements Function1 {
    public final int kind;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoMapConsumer(RawWorkInfoDao_Impl dao, int kind) {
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
