/*
 * Replays a NetworkImage overload that takes a NetworkImageRequest object and a Shadow instead of
 * a URL string, using arguments captured at construction together with changed and default
 * bitmasks. Invoking it with a Composer and an Integer runs one of two switch branches, but both
 * build the flags from changedBits the same way and make the same NetworkImageKt.NetworkImage
 * call, so any variant value gives one result.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageKt;
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest;
import veltenor.charging.evrovex.common.presentation.image.Shadow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.CacheControl;

public final class NetworkImageRequestLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final NetworkImageRequest request;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final Function2 placeholder;
    public final Function2 errorContent;
    /**
     * The request and this shadow argument set this call apart from the string-URL call in
     * NetworkImageLambda; it is passed after errorContent and before the Composer.
     */
    public final Shadow shadow;
    public final int changedBits;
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
                // Forcing bit 0 on makes the flags odd whatever the constructor received; for
                // changedBits 6 the value given to updateChangedFlags is 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NetworkImageKt.NetworkImage(this.modifier, this.request, this.contentDescription, this.alignment, this.contentScale, this.placeholder, this.errorContent, this.shadow, composer, updatedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CacheControl otherCacheControl = NetworkImageKt.imageCacheControl;
                int otherUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NetworkImageKt.NetworkImage(this.modifier, this.request, this.contentDescription, this.alignment, this.contentScale, this.placeholder, this.errorContent, this.shadow, otherComposer, otherUpdatedFlags, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
    /**
     * Same argument order as NetworkImageLambda, with shadow inserted before the int masks and
     * variant still last.
     */
    public NetworkImageRequestLambda(Modifier modifier, NetworkImageRequest request, String contentDescription, Alignment alignment, ContentScale contentScale, Function2 placeholder, Function2 errorContent, Shadow shadow, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.request = request;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.placeholder = placeholder;
        this.errorContent = errorContent;
        this.shadow = shadow;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
