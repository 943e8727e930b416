/*
 * Reruns one of four design-system composables with arguments captured at construction, acting as
 * the restart function that Compose invokes with a Composer. The kind field picks the target and
 * also decides how styleOrIcon is cast, so the constructor used must agree with it. The first
 * constructor fixes kind to 3 and stores a LeadingIcon; the second takes the kind and stores a
 * TextStyle. Each branch works out new changed flags from the stored ones and never reads the
 * second invoke argument.
 */
package app.progressindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.lorvenia.resources.composables.badges.VwdBadgesKt;
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicatorsKt;
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorTextComposable implements Function2 {
    // Selects the composable to call: 0 small, 1 medium, 2 big indicator, otherwise the badge.
    public final int kind;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    // A TextStyle for the progress indicators, a LeadingIcon for the badge.
    public final Object styleOrIcon;
    public final boolean inverse;
    public final String text;
    public final int changed;
    public final int defaultFlags;

    /**
     * Badge form: kind is set to 3, so invoke always takes the default branch and casts the stored
     * icon back to LeadingIcon.
     */
    public IndicatorTextComposable(Modifier modifier, long primaryColor, long secondaryColor, LeadingIcon icon,
            boolean inverse, String text, int changed, int defaultFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.styleOrIcon = icon;
        this.inverse = inverse;
        this.text = text;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Text-indicator form, where kind is expected to be 0, 1 or 2. Any other value sends invoke to
     * the badge branch, which casts styleOrIcon to LeadingIcon and would throw ClassCastException
     * for a TextStyle.
     */
    public IndicatorTextComposable(Modifier modifier, String text, boolean inverse, TextStyle textStyle,
            long primaryColor, long secondaryColor, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.inverse = inverse;
        this.styleOrIcon = textStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                TextStyle textStyle = (TextStyle) this.styleOrIcon;
                Composer composer = (Composer) composerArg;
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them. The
                // indicator receives this result, not changedArg, together with the unchanged
                // default flags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdProgressIndicatorsKt.VwdSmallProgressIndicatorWithText_wBJOh4Y(this.modifier, this.text,
                        this.inverse, textStyle, this.primaryColor, this.secondaryColor, composer, updatedChanged,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                TextStyle textStyle = (TextStyle) this.styleOrIcon;
                Composer composer = (Composer) composerArg;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdProgressIndicatorsKt.VwdMediumProgressIndicatorWithText_wBJOh4Y(this.modifier, this.text,
                        this.inverse, textStyle, this.primaryColor, this.secondaryColor, composer, updatedChanged,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                TextStyle textStyle = (TextStyle) this.styleOrIcon;
                Composer composer = (Composer) composerArg;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdProgressIndicatorsKt.VwdBigProgressIndicatorWithText_wBJOh4Y(this.modifier, this.text,
                        this.inverse, textStyle, this.primaryColor, this.secondaryColor, composer, updatedChanged,
                        this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                LeadingIcon icon = (LeadingIcon) this.styleOrIcon;
                Composer composer = (Composer) composerArg;
                // Flags are handled the same way as in the indicator branches, but BadgeStatus
                // takes the colors before the icon and the text last, unlike the indicator calls.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwdBadgesKt.BadgeStatus_qi6gXK8(this.modifier, this.primaryColor, this.secondaryColor, icon,
                        this.inverse, this.text, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
