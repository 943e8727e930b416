/*
 * Stores every argument of a NetworkImage call that takes a URL string, plus its changed and
 * default bitmasks, and replays that call when invoked with a Composer and an Integer. Both switch
 * branches cast the Composer, derive the flags the same way and make an identical
 * NetworkImageKt.NetworkImage call, so the variant value does not change the outcome.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.CacheControl;

public final class NetworkImageLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String url;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final Function2 placeholder;
    public final Function2 errorContent;
    public final int changedBits;
    /**
     * Passed unchanged as the last argument to NetworkImage; unlike changedBits it never goes
     * through updateChangedFlags.
     */
    public final int defaultBits;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        int changed = this.changedBits;
        switch (currentVariant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CacheControl cacheControl = NetworkImageKt.imageCacheControl;
                // changed | 1 forces bit 0 on before updateChangedFlags; for example, stored bits
                // 0b110 become 0b111.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NetworkImageKt.NetworkImage(this.modifier, this.url, this.contentDescription, this.alignment, this.contentScale, this.placeholder, this.errorContent, composer, updatedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CacheControl otherCacheControl = NetworkImageKt.imageCacheControl;
                int otherUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NetworkImageKt.NetworkImage(this.modifier, this.url, this.contentDescription, this.alignment, this.contentScale, this.placeholder, this.errorContent, otherComposer, otherUpdatedFlags, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
    /**
     * changedBits comes before defaultBits and variant comes last; swapping the two int masks
     * would still compile but would hand NetworkImage the wrong mask.
     */
    public NetworkImageLambda(Modifier modifier, String url, String contentDescription, Alignment alignment, ContentScale contentScale, Function2 placeholder, Function2 errorContent, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.url = url;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.placeholder = placeholder;
        this.errorContent = errorContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
