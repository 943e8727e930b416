/*
 * Captures the arguments of one of two design-system composables and replays the call when invoked
 * with a Composer and an Integer. Each constructor fixes the variant: the string constructor sets
 * 0 and leads to ExpandableText, and the slot constructor sets 1 and leads to VwdScaffold. Shared
 * Object fields hold different types per variant, and invoke casts them back according to the
 * variant, so a field's content only has meaning together with the constructor that filled it.
 */
package app.compose.content2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.cariad.cat.design.system.ExpandableTextKt;
import technology.cariad.cat.design.system.VwdScaffoldKt;

public final class ExpandableScaffoldComposable implements Function2 {
    public final int variant;
    /**
     * firstSlot to thirdSlot hold Strings in variant 0 and Function2 slots in variant 1;
     * fourthSlot holds a MutableState in variant 0 and a Function2 in variant 1.
     */
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    /**
     * Holds a TextStyle in variant 0 and WindowInsets in variant 1; styleOrContent holds the
     * second TextStyle in variant 0 and the Function3 content in variant 1.
     */
    public final Object styleOrInsets;
    public final Object styleOrContent;
    public final Modifier modifier;
    public final int maxLines;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets variant 0; the expanded state goes into fourthSlot and the two styles go into
     * styleOrInsets and styleOrContent.
     */
    public ExpandableScaffoldComposable(String firstText, String secondText, String thirdText, Modifier modifier, int maxLines, MutableState expandedState, TextStyle firstStyle, long primaryColor, TextStyle secondStyle, long secondaryColor, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstSlot = firstText;
        this.secondSlot = secondText;
        this.thirdSlot = thirdText;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.fourthSlot = expandedState;
        this.styleOrInsets = firstStyle;
        this.primaryColor = primaryColor;
        this.styleOrContent = secondStyle;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets variant 1; the window insets go into styleOrInsets and the content goes into
     * styleOrContent.
     */
    public ExpandableScaffoldComposable(Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, int maxLines, long primaryColor, long secondaryColor, WindowInsets windowInsets, Function3 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.maxLines = maxLines;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.styleOrInsets = windowInsets;
        this.styleOrContent = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Any variant other than 0 takes the scaffold branch; because only the two constructors
        // set this final field, it is always 0 or 1.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts undo the variant-0 storage; the changed flags get the lowest bit set
                // before updateChangedFlags, and defaultFlags passes as stored.
                ExpandableTextKt.ExpandableText_6MzrzZs((String) this.firstSlot, (String) this.secondSlot, (String) this.thirdSlot, this.modifier, this.maxLines, (MutableState) this.fourthSlot, (TextStyle) this.styleOrInsets, this.primaryColor, (TextStyle) this.styleOrContent, this.secondaryColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VwdScaffoldKt.VwdScaffold_TvnljyQ(this.modifier, (Function2) this.firstSlot, (Function2) this.secondSlot, (Function2) this.thirdSlot, (Function2) this.fourthSlot, this.maxLines, this.primaryColor, this.secondaryColor, (WindowInsets) this.styleOrInsets, (Function3) this.styleOrContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
