/*
 * Renders a coupon preference category in Compose, with the part chosen by kind. Kind 0 shows the
 * category description in subdued body text, or nothing when the description is null. Any other
 * kind shows the category title in the theme's title style. Each branch first asks the composer
 * whether it must run, wraps the drawing in optional trace events and otherwise skips to the group
 * end. The category is fixed at construction, so every call renders the same data.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.content.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState;

public final class CouponCategoryContent implements Function2 {
    // 0 renders the category description, anything else the category title
    public final int kind;
    /**
     * The category whose description or title is read again on every composition.
     */
    public final CouponPreferencesState.CategoryState category;

    public CouponCategoryContent(CouponPreferencesState.CategoryState categoryState, int kind) {
        this.kind = kind;
        this.category = categoryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs when the low two mask bits are not 2 or when bit 0 forces it. For
                // example, a mask of 2 gives shouldExecute(false, 0), so the composer may skip,
                // while a mask of 3 always runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace events are emitted only while a composition trace is recorded, and
                    // each start is paired with the end call below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(829189631, intValue, -1, "technology.veltenor.cat.couponsui.system.RecommendationCategoriesSection.<anonymous>.<anonymous>.<anonymous> (CouponPreferencesScreen.kt:273)");
                    }
                    String description = this.category.getDescription();
                    // Each branch opens a replace group with its own key, so Compose treats the
                    // null and non-null cases as separate structures when the description appears
                    // or disappears.
                    if (description == null) {
                        // The group stays empty but is still opened and closed, keeping the group
                        // structure balanced against the other branch.
                        composer.startReplaceGroup(2031429844);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2031429845);
                        VwdTheme theme = VwdTheme.INSTANCE;
                        int themeStable = VwdTheme.$stable;
                        // The typography and color are read from the theme in this composition, so
                        // they follow any theme change.
                        TextStyle vwdBody14Regular = theme.getTypography(composer, themeStable).getVwdBody14Regular();
                        TextKt.Text_Z9gSDhs_2(null, description, null, theme.getSemColors(composer, themeStable).getForegroundSubdued_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, 0, null, null, vwdBody14Regular, null, composer, 0, 0, 196597);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing relevant changed and no force bit is set, so the text emitted
                    // earlier is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1385286724, intValue2, -1, "technology.veltenor.cat.couponsui.system.RecommendationCategoriesSection.<anonymous>.<anonymous>.<anonymous> (CouponPreferencesScreen.kt:260)");
                    }
                    // The title is always drawn, with no null branch, using the theme's 16-size
                    // regular title style.
                    TextKt.Text_Z9gSDhs_2(null, this.category.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, 2, null, null, VwdTheme.INSTANCE.getTypography(composer2, VwdTheme.$stable).getVwdTitle16Regular(), null, composer2, 0, 3072, 188413);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the title text emitted earlier is kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
