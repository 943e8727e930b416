/*
 * Adapts a captured composable content lambda to one of 26 wrapper composables chosen by an
 * integer id, in the shape of a Compose restart lambda that takes a Composer and an int. The
 * constructor captures the content, the id and the caller's changed bitmask. Each invoke casts its
 * first argument to the Composer, derives fresh flags from the captured mask and calls the chosen
 * wrapper with the content. All fields are final, so an instance always dispatches to the same
 * target with the same content, and the result is always Unit.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.compose.ui.window.PopupProperties;

import veltenor.charging.evrovex.common.presentation.ComposeHideHelperKt;
import veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer.ConsentBouncerScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenShimmerAnimationKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNorCardKt;

import com.daldazo.lib.ui.composable.FontKt;
import com.daldazo.ui.preview.PreviewWrapperKt;
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.androidx.compose.KoinAndroidContextKt;
import org.koin.androidx.compose.scope.KoinAndroidScopeKt;

import technology.cariad.cat.compose.experimentalcompat.TextButtonKt;
import technology.cariad.cat.rcc.common.ui.FullScreenKt;
import technology.cariad.cat.rcc.common.ui.util.PreviewUtilsKt;
import technology.cariad.cat.remotetripstatistics.ui.vw.screen.RtsVwThemeKt;
import technology.cariad.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.BlockWrapperKt;
import technology.cariad.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRenKt;

/**
 * Recomposes one of several content wrappers, chosen by {@code id}, with the
 * captured content and updated changed flags.
 */
public final class ComposeDispatcher implements Function2 {
   /**
    * Selects the target. Values 0 through 24 each name one wrapper, and every other value,
    * negative ones included, falls to the default branch.
    */
   public final int id;
   /**
    * Composable content handed unchanged to whichever wrapper id selects; every target receives it
    * together with the composer and the flags.
    */
   public final Function2 content;
   /**
    * Caller's changed bitmask; every invoke derives the flags it passes on from this captured
    * value.
    */
   public final int changed;

   /**
    * Takes changed first and id second, unlike the field order, so swapping the two ints at a call
    * site would quietly pick another target.
    */
   public ComposeDispatcher(int changed, int id, Function2 content) {
      this.id = id;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Copies the fields to locals once, and every branch reads only these copies.
      int id = this.id;
      int changed = this.changed;
      Function2 content = this.content;
      // The first argument must be a Composer; anything else fails this cast with
      // ClassCastException before any target runs.
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).intValue();
      Unit result;
      // Every branch forwards the same three values, and only the callee and the argument order
      // differ. Most targets take (content, composer, flags), while ids 0, 5, 11, 12, 18 and 21
      // take (composer, flags, content).
      switch(id) {
         case 0:
            // The flags are always changed | 1 passed through updateChangedFlags, so bit 0 is set
            // before the update; for changed = 4 the value handed over is updateChangedFlags(5).
            BasicSecureTextFieldKt.a(
               composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content
            );
            result = Unit.INSTANCE;
            break;
         case 1:
            ConsentBouncerScreenKt.ConsentBouncerScreen(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 2:
            FullScreenKt.FullScreen(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 3:
            PopupProperties dropdownProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
            DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         case 4:
            BlockWrapperKt.BlockWrapper(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 5:
            float tripGradientHeight = TelmeRenKt.gradientHeight;
            TelmeRenKt.gradientContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content);
            result = Unit.INSTANCE;
            break;
         case 6:
            FontKt.NoScaleFontDensity(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 7:
            Object previewState = PreviewUtilsKt.previewState;
            PreviewUtilsKt.PopupPreview(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 8:
            VolkswagenShimmerAnimationKt.VolkswagenShimmerLoading(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         case 9:
            PreviewWrapperKt.PreviewWrapper(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 10:
            KoinAndroidContextKt.KoinAndroidContext(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 11:
            // These targets are fully qualified because several classes named TelmeRenKt
            // are used here, and Java can import only one of them by simple name.
            float carKeyGradientHeight = technology.cariad.cat.carkeykitui.vw.ui.TelmeRenKt.GradientHeight;
            technology.cariad.cat.carkeykitui.vw.ui.TelmeRenKt.TelmeRenContent(
               composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content
            );
            result = Unit.INSTANCE;
            break;
         case 12:
            float loyaltyGradientHeight = technology.cariad.cat.loyalty.products.vw.component.TelmeRenKt.gradientHeight;
            technology.cariad.cat.loyalty.products.vw.component.TelmeRenKt.gradientContent(
               composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content
            );
            result = Unit.INSTANCE;
            break;
         case 13:
            SelectionContainerKt.DisableSelection(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 14:
            // Ids 14 and 15 call two different members of KoinAndroidScopeKt with identical
            // arguments, so mixing up these ids changes the callee without any compile error.
            KoinAndroidScopeKt.KoinFragmentScope(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 15:
            KoinAndroidScopeKt.KoinActivityScope(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 16:
            TextButtonKt.WithoutExtraTextButtonPadding(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 17:
            MaterialTheme_androidKt.PlatformMaterialTheme(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         case 18:
            float snackbarDimension = SnackbarKt.a;
            SnackbarKt.c(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content);
            result = Unit.INSTANCE;
            break;
         case 19:
            AnimationOverlayTextKt.AnimationOverlayContent(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         case 20:
            RtsVwThemeKt.RtsVwTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 21:
            float appointmentGradientHeight = technology.cariad.appointmentbooking.vw.ui.components.TelmeRenKt.gradientHeight;
            technology.cariad.appointmentbooking.vw.ui.components.TelmeRenKt.content(
               composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content
            );
            result = Unit.INSTANCE;
            break;
         case 22:
            VolkswagenMibeNorCardKt.VolkswagenMibeNorCard(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         case 23:
            InspectableKt.InInspectionModeOnly(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
            break;
         case 24:
            ProvidableCompositionLocal hideLocal = ComposeHideHelperKt.LocalComposeHide;
            ComposeHideHelperKt.CompositionOutsideScreenScope(
               content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
            );
            result = Unit.INSTANCE;
            break;
         // Reached for any id outside 0..24, so an unexpected id still calls a target instead of
         // throwing.
         default:
            DisposableEffectScope effectScope = EffectsKt.a;
            EffectsKt.LaunchedEffect(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            result = Unit.INSTANCE;
      }

      // Every branch sets result to Unit.INSTANCE, so it is never unassigned here and callers
      // always get Unit.
      return result;
   }
}
