/*
 * Holds every argument of one of five composable calls and, when invoked with a Composer, makes
 * that call again. The five calls are a lightweight video player, a Material Button, a card
 * header, and two different alert dialogs. Each constructor fixes the variant and spreads its
 * arguments across shared untyped slots. invoke switches on the variant, casts the slots back to
 * the types that constructor stored, and forwards them with the stored Compose masks. The slot
 * names do not describe their contents, so the per-variant mapping below keeps constructors and
 * invoke in step.
 */
package app.ui.callbacks;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.DialogProperties;

import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;
import com.daldazo.ui.card.CardHeaderKt;
import com.daldazo.lorvenia.resources.composables.dialogs.VwdAlertDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.design.system.AlertDialogButtonValues;
import technology.veltenor.cat.design.system.VwdAlertDialogKt;
import technology.veltenor.cat.videoplayer.system.PlayerPool;
import technology.veltenor.cat.videoplayer.system.VideoPlayerLightweightKt;
import technology.veltenor.cat.videoplayer.system.VideoSurfaceType;

public final class DialogAndCardComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 through 4: 0 video player, 1 Button, 2 CardHeader, 3
     * VwdAlertDialogKt dialog, 4 VwdAlertDialogsKt dialog.
     */
    public final int variant;
    /**
     * Changed mask of the captured call; invoke sets bit 0 before converting it.
     */
    public final int changedBits;
    /**
     * Mask of parameters that took their defaults; passed on unchanged in every variant.
     */
    public final int defaultBits;
    /**
     * Variant 0 and 1 store a Function0 callback, 2 the Color after the leading icon, 3 and 4 the
     * dialog's Function0.
     */
    public final Object action;
    /**
     * Variant 0 stores the first Function3 slot, 1 the button content Function3, 2 the
     * TrailingIcon, 3 and 4 the Function4 content.
     */
    public final Object content;
    /**
     * Variant 0 stores the second Function3, 1 PaddingValues, 2 the Color after the trailing icon,
     * 3 and 4 DialogProperties.
     */
    public final Object extra;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Variant 0 stores the video String, 1 the MutableInteractionSource, 2 the first String, 3 and
     * 4 the first String argument of their dialogs.
     */
    public final Object primary;
    /**
     * Variant 0 stores the PlayerPool, 1 ButtonElevation, 2 the second String, 3 and 4 the second
     * String.
     */
    public final Object secondary;
    /**
     * Variant 0 stores the PlayerParams, 1 the Shape, 2 the third String, 3 and 4 the first
     * AlertDialogButtonValues.
     */
    public final Object tertiary;
    /**
     * Variant 0 stores the ContentScale, 1 the BorderStroke, 2 the fourth String, 3 and 4 the
     * second AlertDialogButtonValues.
     */
    public final Object quaternary;
    /**
     * Variant 0 stores the VideoSurfaceType, 1 ButtonColors, 2 the LeadingIcon, 3 and 4 the third
     * AlertDialogButtonValues.
     */
    public final Object icon;

    /**
     * Parameters follow VideoPlayerLightweight's order, so case 0 can read them back in that
     * order.
     */
    public DialogAndCardComposable(String str, PlayerPool playerPool, Modifier modifier, PlayerPool.PlayerParams playerParams, boolean z, ContentScale contentScale, VideoSurfaceType videoSurfaceType, Function0 function0, Function3 function3, Function3 function32, int i, int i2) {
        this.variant = 0;
        this.primary = str;
        this.secondary = playerPool;
        this.modifier = modifier;
        this.tertiary = playerParams;
        this.enabled = z;
        this.quaternary = contentScale;
        this.icon = videoSurfaceType;
        this.action = function0;
        this.content = function3;
        this.extra = function32;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Parameters mirror Button's signature; case 1 reads the slots back in this order.
     */
    public DialogAndCardComposable(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.variant = 1;
        this.action = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.primary = mutableInteractionSource;
        this.secondary = buttonElevation;
        this.tertiary = shape;
        this.quaternary = borderStroke;
        this.icon = buttonColors;
        this.extra = paddingValues;
        this.content = function3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The two Color arguments go into action and extra, which case 2 casts back to Color.
     */
    public DialogAndCardComposable(Modifier modifier, String str, String str2, String str3, String str4, LeadingIcon leadingIcon, Color color, TrailingIcon trailingIcon, Color color2, boolean z, int i, int i2) {
        this.variant = 2;
        this.modifier = modifier;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.quaternary = str4;
        this.icon = leadingIcon;
        this.action = color;
        this.content = trailingIcon;
        this.extra = color2;
        this.enabled = z;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Parameters follow the title-first dialog, whose button values come from the design-system
     * package imported at the top.
     */
    public DialogAndCardComposable(String str, Function0 function0, Modifier modifier, String str2, boolean z, AlertDialogButtonValues alertDialogButtonValues, AlertDialogButtonValues alertDialogButtonValues2, AlertDialogButtonValues alertDialogButtonValues3, Function4 function4, DialogProperties dialogProperties, int i, int i2) {
        this.variant = 3;
        this.primary = str;
        this.action = function0;
        this.modifier = modifier;
        this.secondary = str2;
        this.enabled = z;
        this.tertiary = alertDialogButtonValues;
        this.quaternary = alertDialogButtonValues2;
        this.icon = alertDialogButtonValues3;
        this.content = function4;
        this.extra = dialogProperties;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Differs from variant 3 in taking the modifier first and the other package's
     * AlertDialogButtonValues; the default branch casts to that type.
     */
    public DialogAndCardComposable(Modifier modifier, String str, String str2, Function0 function0, boolean z, com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues, com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues2, com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues3, Function4 function4, DialogProperties dialogProperties, int i, int i2) {
        this.variant = 4;
        this.modifier = modifier;
        this.primary = str;
        this.secondary = str2;
        this.action = function0;
        this.enabled = z;
        this.tertiary = alertDialogButtonValues;
        this.quaternary = alertDialogButtonValues2;
        this.icon = alertDialogButtonValues3;
        this.content = function4;
        this.extra = dialogProperties;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts its slots to fixed types, so a constructor storing a different type
        // into a slot would make the matching case throw ClassCastException.
        switch (variant) {
            case 0:
                String str = (String) this.primary;
                PlayerPool playerPool = (PlayerPool) this.secondary;
                PlayerPool.PlayerParams playerParams = (PlayerPool.PlayerParams) this.tertiary;
                ContentScale contentScale = (ContentScale) this.quaternary;
                VideoSurfaceType videoSurfaceType = (VideoSurfaceType) this.icon;
                Function0 function0 = (Function0) this.action;
                Function3 function3 = (Function3) this.content;
                Function3 function32 = (Function3) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument above is only unboxed and dropped; bit 0 of the stored mask
                // is set, Compose's force flag, before conversion. For example, a stored mask of 6
                // is sent as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // modifier and enabled come from their typed fields; every other argument comes
                // from a cast slot.
                VideoPlayerLightweightKt.VideoPlayerLightweight(str, playerPool, this.modifier, playerParams, this.enabled, contentScale, videoSurfaceType, function0, function3, function32, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = (Function0) this.action;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.primary;
                ButtonElevation buttonElevation = (ButtonElevation) this.secondary;
                Shape shape = (Shape) this.tertiary;
                BorderStroke borderStroke = (BorderStroke) this.quaternary;
                ButtonColors buttonColors = (ButtonColors) this.icon;
                PaddingValues paddingValues = (PaddingValues) this.extra;
                Function3 function33 = (Function3) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same mask handling as case 0; defaultBits is passed through untouched.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Arguments are forwarded in Button's own order, with the content Function3 last
                // before the Composer.
                ButtonKt.Button(function02, this.modifier, this.enabled, mutableInteractionSource, buttonElevation, shape, borderStroke, buttonColors, paddingValues, function33, composer2, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) this.primary;
                String str3 = (String) this.secondary;
                String str4 = (String) this.tertiary;
                String str5 = (String) this.quaternary;
                LeadingIcon leadingIcon = (LeadingIcon) this.icon;
                Color color = (Color) this.action;
                TrailingIcon trailingIcon = (TrailingIcon) this.content;
                Color color2 = (Color) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in the other cases, the force bit is set: a stored mask of 0 reaches
                // updateChangedFlags as 1.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The Color fields sit between the icons, matching CardHeader's argument order.
                CardHeaderKt.CardHeader_m7zq0QY(this.modifier, str2, str3, str4, str5, leadingIcon, color, trailingIcon, color2, this.enabled, composer3, updateChangedFlags3, this.defaultBits);
                return Unit.INSTANCE;
            case 3:
                String str6 = (String) this.primary;
                Function0 function03 = (Function0) this.action;
                String str7 = (String) this.secondary;
                AlertDialogButtonValues alertDialogButtonValues = (AlertDialogButtonValues) this.tertiary;
                AlertDialogButtonValues alertDialogButtonValues2 = (AlertDialogButtonValues) this.quaternary;
                AlertDialogButtonValues alertDialogButtonValues3 = (AlertDialogButtonValues) this.icon;
                Function4 function4 = (Function4) this.content;
                DialogProperties dialogProperties = (DialogProperties) this.extra;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Title String first, then the Function0 and modifier, as the variant 3
                // constructor took them.
                VwdAlertDialogKt.VwdAlertDialog(str6, function03, this.modifier, str7, this.enabled, alertDialogButtonValues, alertDialogButtonValues2, alertDialogButtonValues3, function4, dialogProperties, composer4, updateChangedFlags4, this.defaultBits);
                return Unit.INSTANCE;
            // Only variant 4 reaches this branch, because no constructor sets any other value.
            default:
                String str8 = (String) this.primary;
                String str9 = (String) this.secondary;
                Function0 function04 = (Function0) this.action;
                com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues4 = (com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues) this.tertiary;
                com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues5 = (com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues) this.quaternary;
                com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues alertDialogButtonValues6 = (com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues) this.icon;
                Function4 function42 = (Function4) this.content;
                DialogProperties dialogProperties2 = (DialogProperties) this.extra;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same forced-bit conversion as the other cases before the dialog call.
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The modifier leads here, unlike case 3, matching VwdAlertDialogsKt's signature.
                VwdAlertDialogsKt.VwdAlertDialog(this.modifier, str8, str9, function04, this.enabled, alertDialogButtonValues4, alertDialogButtonValues5, alertDialogButtonValues6, function42, dialogProperties2, composer5, updateChangedFlags5, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
