/*
 * Stores the arguments of one ContextMenu call so the call can be replayed when invoked with a
 * Composer. The state, content, modifier, onSelect callback and default flags are passed back
 * exactly as captured. Only the changed flags are rebuilt, from the stored flags rather than from
 * the incoming int.
 */
package app.ui.compose4;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaWrapper implements Function2 {
    public final Function0 content;
    public final int flags;
    public final int defaultFlags;
    public final int kind;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final ContextMenuState state;

    public ContextMenuAreaWrapper(ContextMenuState state, Function0 content, Modifier modifier, Function1 onSelect, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 marks the replay as forced. Compose treats that bit as the force
                // argument of its skip check, so ContextMenu runs even when its parameters look
                // unchanged. updateChangedFlags then adjusts the stored per-parameter bits before
                // they are handed back.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContextMenuArea_androidKt.ContextMenu(this.state, this.content, this.modifier, this.onSelect, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContextMenuArea_androidKt.ContextMenu(this.state, this.content, this.modifier, this.onSelect, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
