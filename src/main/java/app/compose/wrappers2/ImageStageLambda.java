/*
 * Re-invokes one of two composables with the same stored modifier, top and bottom content slots
 * and changed flags, acting as a two-argument callback that receives a Composer and an Integer.
 * The variant field picks the target: 0 calls NetworkImageKt.localInspectionPreview, and every
 * other value calls ImageStageKt.ImageStageContent.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.CacheControl;

import technology.veltenor.cat.design.system.ImageStageKt;

public final class ImageStageLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final int changedBits;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                CacheControl cacheControl = NetworkImageKt.imageCacheControl;
                // Bit 0 is forced on in the stored flags before they go through
                // updateChangedFlags, and the default branch builds the same value.
                NetworkImageKt.localInspectionPreview(this.modifier, this.topContent, this.bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ImageStageKt.ImageStageContent(this.modifier, this.topContent, this.bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
    public ImageStageLambda(Modifier modifier, Function2 topContent, Function2 bottomContent, int changedBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.changedBits = changedBits;
    }
}
