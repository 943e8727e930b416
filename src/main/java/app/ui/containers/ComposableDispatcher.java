/*
 * Stores the arguments for one of four composable calls and passes them on when invoked with a
 * Composer. The kind selects the target: 0 is a list item, 1 an extended bar, 2 InsertKoin, and
 * any other value a slider container. All three constructors fill the same fields, and the meaning
 * of data and payload changes with kind. Each branch casts them back to the types that its
 * constructor stored.
 */
package app.ui.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.KoinInjectionKt;
import veltenor.charging.evrovex.lokator.Lokator;

import com.daldazo.ui.bar.ExtendedBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20Entry;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.SliderContainerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithStatusAndActionV2Kt;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final int changed;
    public final Object data;
    public final boolean enabled;
    public final int extraFlags;
    public final boolean expanded;
    public final Object payload;

    /**
     * Fixes the kind to 1. The modifier goes in payload and the string in data, which matches the
     * casts in the ExtendedBar branch.
     */
    public ComposableDispatcher(Modifier modifier, boolean z, String str, boolean z2, int i, int i2) {
        this.kind = 1;
        this.payload = modifier;
        this.enabled = z;
        this.data = str;
        this.expanded = z2;
        this.changed = i;
        this.extraFlags = i2;
    }

    /**
     * Takes the kind from the last argument. The data object must suit the branch that kind
     * selects, for example an LST20Entry for 0 or a List for 3, or invoke throws
     * ClassCastException.
     */
    public ComposableDispatcher(Object obj, Modifier modifier, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = i3;
        this.data = obj;
        this.payload = modifier;
        this.enabled = z;
        this.expanded = z2;
        this.changed = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each branch ORs 1 into changed, passes it through updateChangedFlags, and hands
                // extraFlags on unchanged.
                ListItemWithStatusAndActionV2Kt.ListItemWithStatusAndActionV2((LST20Entry) this.data, (Modifier) this.payload, this.enabled, this.expanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                ExtendedBarKt.ExtendedBar((Modifier) this.payload, this.enabled, (String) this.data, this.expanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 2:
                Lokator lokator = (Lokator) this.data;
                Function2 content = (Function2) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProvidableCompositionLocal localKoin = KoinInjectionKt.LocalKoin;
                KoinInjectionKt.InsertKoin(lokator, this.enabled, this.expanded, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                SliderContainerKt.SliderContainer((List) this.data, (Modifier) this.payload, this.enabled, this.expanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the kind to 2 and stores the content lambda in payload, where the InsertKoin branch
     * reads it back as a Function2.
     */
    public ComposableDispatcher(Lokator lokator, boolean z, boolean z2, Function2 function2, int i, int i2) {
        this.kind = 2;
        this.data = lokator;
        this.enabled = z;
        this.expanded = z2;
        this.payload = function2;
        this.changed = i;
        this.extraFlags = i2;
    }
}
