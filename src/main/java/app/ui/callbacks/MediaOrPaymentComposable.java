/*
 * Captures the arguments of one of two composable calls and makes that call again with the
 * Composer given to invoke. Variant 0 holds a media Player for videoPlayerContent, and variant 1
 * holds a PaymentForm for AddOrReplacePaymentForm. The untyped slots are cast back per variant,
 * and both calls share the typed mode, enabled and Function3 fields.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.common.Player;

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentFormKt;
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.videoplayer.system.VideoPlayerLightweightKt;

public final class MediaOrPaymentComposable implements Function2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    /**
     * Variant 0 passes it as the fourth argument of videoPlayerContent; variant 1 passes it first
     * to AddOrReplacePaymentForm.
     */
    public final int mode;
    /**
     * Player in variant 0, PaymentForm in variant 1.
     */
    public final Object primary;
    /**
     * ContentScale in variant 0, Function1 in variant 1.
     */
    public final Object secondary;
    /**
     * Modifier in variant 0, Function2 in variant 1.
     */
    public final Object tertiary;
    public final Function3 contentSlot;
    public final Function3 footerSlot;

    /**
     * Builds variant 1; the leading int becomes mode, and the two Function3 arguments fill the
     * shared slot fields.
     */
    public MediaOrPaymentComposable(int i, boolean z, PaymentForm paymentForm, Function1 function1, Function2 function2, Function3 function3, Function3 function32, int i2, int i3) {
        this.variant = 1;
        this.mode = i;
        this.enabled = z;
        this.primary = paymentForm;
        this.secondary = function1;
        this.tertiary = function2;
        this.contentSlot = function3;
        this.footerSlot = function32;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    /**
     * Builds variant 0; the int after the ContentScale becomes mode.
     */
    public MediaOrPaymentComposable(Player player, boolean z, ContentScale contentScale, int i, Modifier modifier, Function3 function3, Function3 function32, int i2, int i3) {
        this.variant = 0;
        this.primary = player;
        this.enabled = z;
        this.secondary = contentScale;
        this.mode = i;
        this.tertiary = modifier;
        this.contentSlot = function3;
        this.footerSlot = function32;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors set only 0 and 1, so the default branch always means the payment form.
        switch (variant) {
            case 0:
                Player player = (Player) this.primary;
                ContentScale contentScale = (ContentScale) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 as the force flag before conversion; a stored mask of 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                VideoPlayerLightweightKt.videoPlayerContent(player, this.enabled, contentScale, this.mode, modifier, this.contentSlot, this.footerSlot, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                PaymentForm paymentForm = (PaymentForm) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Function2 function2 = (Function2) this.tertiary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // mode and enabled lead the argument list here, as AddOrReplacePaymentForm
                // expects.
                AddOrReplacePaymentFormKt.AddOrReplacePaymentForm(this.mode, this.enabled, paymentForm, function1, function2, this.contentSlot, this.footerSlot, composer2, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
