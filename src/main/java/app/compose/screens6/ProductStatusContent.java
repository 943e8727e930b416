/*
 * Restarts one of two product tile composables during recomposition, passing the same captured
 * content lambdas, image, click action and modifier to either. Which one runs is fixed at
 * construction. The overload taking the image before onClick sets kind 0 for the already-purchased
 * content, and the overload taking onClick before the image sets kind 1 for the available-upgrade
 * content. invoke derives refreshed changed flags and forwards everything with the flags first and
 * the composer second.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedKt;
import technology.veltenor.cat.alvebex.system.AvailableUpgradeKt;

// Recomposition wrapper: kind 0 calls the already-purchased content, kind 1 the
// available-upgrade content, both with the captured arguments.
public final class ProductStatusContent implements Function2 {

    /**
     * The constructors only ever set 0 or 1, but invoke treats any nonzero value as the
     * available-upgrade case.
     */
    public final int kind;
    public final Function2 titleContent;
    public final Function3 iconContent;
    public final Function2 bodyContent;
    public final DrawableResource image;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ProductStatusContent(Function2 titleContent, Function3 iconContent, Function2 bodyContent,
        DrawableResource image, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.titleContent = titleContent;
        this.iconContent = iconContent;
        this.bodyContent = bodyContent;
        this.image = image;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    // kind == 1
    public ProductStatusContent(Function2 titleContent, Function3 iconContent, Function2 bodyContent,
        Function0 onClick, DrawableResource image, Modifier modifier, int changed) {
        this.kind = 1;
        this.titleContent = titleContent;
        this.iconContent = iconContent;
        this.bodyContent = bodyContent;
        this.onClick = onClick;
        this.image = image;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object defaultMask) {
        Composer c = (Composer) composer;
        // Sets bit 0 of the captured mask before updateChangedFlags; for example, a captured 4
        // becomes 5 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind != 0) {
            // Both targets take the flags and the composer first and the image last, so the
            // argument order here must not follow the field order.
            AvailableUpgradeKt.AvailableUpgradeContent(
                flags, c, modifier, onClick, titleContent, bodyContent, iconContent, image);
            return Unit.INSTANCE;
        }
        AlreadyPurchasedKt.AlreadyPurchasedContent(
            flags, c, modifier, onClick, titleContent, bodyContent, iconContent, image);
        return Unit.INSTANCE;
    }

}
