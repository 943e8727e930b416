/*
 * Replays an ActionBarColumn preview call with three captured booleans and the stored Compose
 * flags, setting bit 0 on the changed flags before forwarding.
 */
package app.sheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.layer.ActionBarPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionBarColumnContent implements Function2 {
    public final boolean compact;
    public final boolean scrollable;
    public final boolean divided;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the two flag ints first, unlike the field order, so callers must pass
     * the flags before the three booleans.
     */
    public ActionBarColumnContent(int changedFlags, int defaultFlags, boolean compact, boolean scrollable, boolean divided) {
        this.compact = compact;
        this.scrollable = scrollable;
        this.divided = divided;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike the changed flags, defaultFlags is passed raw here without going through
        // updateChangedFlags.
        ActionBarPreviewKt.ActionBarColumn(this.compact, this.scrollable, this.divided, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
