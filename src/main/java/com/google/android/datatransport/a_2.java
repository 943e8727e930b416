/*
 * Collects a pseudonymous id and two experiment-id byte arrays, one clear and one encrypted,
 * through chained setters, then hands all three to EventContextImpl when build is called.
 */
package com.google.android.datatransport;

import eventcontext.EventContextImpl;

public final class a_2 extends EventContext.Builder {
    public String a;
    public byte[] b;
    public byte[] c;

    @Override
    public final EventContext build() {
        // Fields that were never set are passed as null, because nothing here gives them defaults.
        return new EventContextImpl(a, b, c);
    }

    @Override
    public final EventContext.Builder setExperimentIdsClear(byte[] experimentIdsClear) {
        this.b = experimentIdsClear;
        return this;
    }

    @Override
    public final EventContext.Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
        this.c = experimentIdsEncrypted;
        return this;
    }

    @Override
    public final EventContext.Builder setPseudonymousId(String pseudonymousId) {
        this.a = pseudonymousId;
        return this;
    }
}
