/*
 * Adds the Set type to a DelegatedCollection and routes equals and hashCode through zzds, passing
 * this view; all other behaviour, chosen by kind, is inherited.
 */
package app.collect.views;

import com.google.android.gms.internal.mlkit_vision_barcode.zzds;

import java.util.Set;

public final class SetView extends DelegatedCollection implements Set {
    @Override
    public final boolean equals(Object object) {
        return zzds.b(this, object);
    }

    @Override
    public final int hashCode() {
        return zzds.a(this);
    }

    public SetView(Object delegate, int kind) {
        super(delegate, kind);
    }
}
