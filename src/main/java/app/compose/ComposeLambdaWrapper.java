/*
 * Packs the arguments of one of four composable calls into a single Function2 so the call can be
 * replayed later with a Composer and an int. Each constructor records a kind from 0 to 3 and
 * spreads its arguments over the shared generic fields. invoke switches on kind, casts each field
 * back to the type that constructor stored, and forwards the call with the saved modifier, flags
 * and defaults. The changed mask gets its lowest bit set and is passed through updateChangedFlags
 * on every replay.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs;
import com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheetContentKt;
import com.daldazo.ui.bar.LeadingMenuItem;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.image.IconButtonOnImageKt;
import com.daldazo.ui.image.Variant;
import com.daldazo.ui.layer.ActionBarKt;
import com.daldazo.ui.vehicle.clima.common.VwdMenuItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int changed;
    /**
     * Holds a different type per kind: a Function2 body for kind 0, a Function0 click handler for
     * kind 1, a TrailingIcon for kind 2 and a Function1 for kind 3, so every read must cast to
     * match the kind.
     */
    public final Object content;
    public final int defaultFlags;
    public final Object first;
    public final boolean flag;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Set only by the constructors and read by invoke to pick a branch: 0 bottom-sheet content, 1
     * icon button on an image, 2 ActionBar, 3 menu item.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Kind 0 constructor: the icon resource and the three CTAs fill first to fourth, and the body
     * lambda goes into content.
     */
    public ComposeLambdaWrapper(Modifier modifier, boolean enabled, Integer first, BottomSheetConfigs.Cta second, BottomSheetConfigs.Cta third, BottomSheetConfigs.Cta fourth, boolean flag, Function2 content, int changed, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Sets bit 0 of the saved mask before updateChangedFlags; for example, a saved
                // changed of 6 is passed on as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Integer iconRes = (Integer) this.first;
                BottomSheetConfigs.Cta ctaPrimary = (BottomSheetConfigs.Cta) this.second;
                BottomSheetConfigs.Cta ctaSecondary = (BottomSheetConfigs.Cta) this.third;
                BottomSheetConfigs.Cta ctaTertiary = (BottomSheetConfigs.Cta) this.fourth;
                // obj2 is cast and unboxed below, but its value is never used, so the call depends
                // only on the saved fields and the Composer in obj.
                Function2 body = (Function2) this.content;
                ((Integer) obj2).intValue();
                VwBottomSheetContentKt.VwBottomSheetContent(this.modifier, this.enabled, iconRes, ctaPrimary, ctaSecondary, ctaTertiary, this.flag, body, (Composer) obj, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Painter painter = (Painter) this.first;
                Variant variant = (Variant) this.second;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This local holds flag, which becomes the fifth argument, while the enabled field
                // is passed fourth; the two booleans must not be swapped.
                boolean enabled = this.flag;
                String contentDescription = (String) this.third;
                String onClickLabel = (String) this.fourth;
                Function0 onClick = (Function0) this.content;
                ((Integer) obj2).intValue();
                IconButtonOnImageKt.IconButtonOnImage(painter, variant, this.modifier, this.enabled, enabled, contentDescription, onClickLabel, onClick, (Composer) obj, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                String title = (String) this.first;
                LeadingMenuItem.LeadingIcon leadingIcon = (LeadingMenuItem.LeadingIcon) this.second;
                TrailingMenuItem trailingMenuItem = (TrailingMenuItem) this.third;
                String subtitle = (String) this.fourth;
                TrailingMenuItem.TrailingIcon trailingIcon = (TrailingMenuItem.TrailingIcon) this.content;
                ((Integer) obj2).intValue();
                // Unlike the other branches, this one computes the changed mask inline, with the
                // same bit-0 rule.
                ActionBarKt.ActionBar(this.modifier, this.enabled, title, leadingIcon, trailingMenuItem, subtitle, trailingIcon, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here; of the constructors, only the kind 3 one
            // produces such a value.
            default:
                Painter painter2 = (Painter) this.first;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order differs from the field order: enabled comes first, painter
                // second and modifier fourth, matching how the kind 3 constructor filled them.
                VwdMenuItemKt.VwdMenuItem(this.enabled, painter2, (String) this.second, this.modifier, (String) this.third, (Function0) this.fourth, this.flag, (Function1) this.content, (Composer) obj, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor: isSecondary is kept in enabled, isLoading in flag, and trailingIcon in
     * content, which is where invoke reads them back.
     */
    public ComposeLambdaWrapper(Modifier modifier, boolean isSecondary, String title, LeadingMenuItem.LeadingIcon leadingIcon, TrailingMenuItem trailingMenuItem, String subtitle, TrailingMenuItem.TrailingIcon trailingIcon, boolean isLoading, int changed, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = isSecondary;
        this.first = title;
        this.second = leadingIcon;
        this.third = trailingMenuItem;
        this.fourth = subtitle;
        this.content = trailingIcon;
        this.flag = isLoading;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 constructor: highlighted goes into enabled and enabled into flag, matching the fourth
     * and fifth arguments of the button call.
     */
    public ComposeLambdaWrapper(Painter painter, Variant variant, Modifier modifier, boolean highlighted, boolean enabled, String contentDescription, String onClickLabel, Function0 onClick, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = painter;
        this.second = variant;
        this.modifier = modifier;
        this.enabled = highlighted;
        this.flag = enabled;
        this.third = contentDescription;
        this.fourth = onClickLabel;
        this.content = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 constructor: checked goes into enabled, onClick into fourth, isChecked into flag and
     * onCheckedChange into content.
     */
    public ComposeLambdaWrapper(boolean checked, Painter painter, String title, Modifier modifier, String testTag, Function0 onClick, boolean isChecked, Function1 onCheckedChange, int changed, int defaultFlags) {
        this.kind = 3;
        this.enabled = checked;
        this.first = painter;
        this.second = title;
        this.modifier = modifier;
        this.third = testTag;
        this.fourth = onClick;
        this.flag = isChecked;
        this.content = onCheckedChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
