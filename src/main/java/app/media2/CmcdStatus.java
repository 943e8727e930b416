/*
 * Holds a snapshot of a CMCD status builder. The constructor copies the builder's three values
 * once, so later reassignment of the builder's fields does not reach this object.
 */
package app.media2;

import androidx.media3.exoplayer.upstream.CmcdData$CmcdStatus$Builder;

import com.google.common.collect.ImmutableList;

public final class CmcdStatus {
    public final boolean buffering;
    public final int statusCode;
    public final ImmutableList requestedKeys;

    public CmcdStatus(CmcdData$CmcdStatus$Builder builder) {
        this.statusCode = builder.a;
        this.buffering = builder.b;
        this.requestedKeys = builder.c;
    }
}
