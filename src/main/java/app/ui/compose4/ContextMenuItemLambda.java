/*
 * Draws one context menu item from a label function, an enabled flag, a modifier, a leading icon
 * and a click handler captured at construction, taking the menu colors, the Composer and change
 * flags at call time. It settles whether the colors changed and lets the composer skip the group
 * when nothing needs work. Otherwise it resolves the label, rejects a blank one and forwards
 * everything to ContextMenuItem.
 */
package app.ui.compose4;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt__StringsKt;

public final class ContextMenuItemLambda implements Function3 {
    public final boolean enabled;
    public final Function3 leadingIcon;
    public final Function2 label;
    public final Function0 onClick;
    public final Modifier modifier;

    public ContextMenuItemLambda(Function2 function2, Modifier modifier, boolean z, Function3 function3, Function0 function0) {
        this.label = function2;
        this.enabled = z;
        this.modifier = modifier;
        this.leadingIcon = function3;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isBlank;
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Zero in bits 1-2 means the caller did not know whether the colors changed, so the
        // composer is asked: 4 marks them changed, 2 marks them unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contextMenuColors) ? 4 : 2;
        }
        // Example: flags 16 with unchanged colors become 18; 18 & 19 is 18 and bit 0 is clear, so
        // the group is skipped. Flags 4 give 4 & 19 = 4, and the item is drawn.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(424163756, intValue, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
            }
            String str = (String) this.label.invoke(composer, 0);
            isBlank = StringsKt__StringsKt.isBlank(str);
            if (isBlank) {
                InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
            }
            // Shifting left by 6 moves the colors' change bits from bits 1-3 into bits 7-9, the
            // slot of ContextMenuItem's third parameter. For example, flags 4 become 0x100.
            ContextMenuUi_androidKt.ContextMenuItem(str, this.enabled, contextMenuColors, this.modifier, this.leadingIcon, this.onClick, composer, (intValue << 6) & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
