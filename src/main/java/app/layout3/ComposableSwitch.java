/*
 * Holds the arguments of one of six composable calls and replays that call when invoked with a
 * Composer. Each constructor sets kind to a fixed value and spreads its arguments over shared
 * slots: nine Object fields, three booleans and three int masks. invoke switches on kind, casts
 * each slot back to the type its callee expects, and calls the callee with the Composer and the
 * masks. Because a slot holds different types for different kinds, a constructor and its matching
 * case must be changed together.
 */
package app.layout3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.input.CardMaskType;
import com.daldazo.ui.input.InputSingleLineCardKt;
import com.daldazo.ui.input.InputSingleLineVinKt;
import com.daldazo.ui.input.LabelType;
import com.daldazo.ui.layer.BottomSheetContentKt;
import com.daldazo.ui.layer.TrailingItemType;
import com.daldazo.ui.status.BadgeType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.navigation.ui.core.resources.SearchResources;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.veltenor.cat.navigation.ui.core.search.SearchScreenKt;
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel;

/*
 * Recomposition lambda shared by several composables; kind selects which
 * composable is called again with the captured arguments.
 */
public final class ComposableSwitch implements Function2 {
   /**
    * Fixed by the constructor used: 0 image list item, 1 card input, 2 VIN input, 3 bottom sheet,
    * 4 lazy grid, 5 search screen.
    */
   public final int kind;

   /**
    * Untyped slots whose meaning depends on kind. For example, modifier holds a Modifier for most
    * kinds but the NavController for kind 5. extraD holds the content or trailing lambda, a focus
    * callback, or the bottom sheet state. A mismatched cast in invoke fails with
    * ClassCastException only when the call is replayed.
    */
   public final Object modifier, primary, secondary, tertiary, quaternary, extra, extraB, extraC, extraD;
   /**
    * Each constructor fills these from its own boolean parameters. In kind 4, for example,
    * enabled, visible and expanded become the fifth, sixth and eighth arguments of LazyGrid.
    */
   public final boolean visible, enabled, expanded;
   /**
    * changedFlags gets bit 0 set and passes through updateChangedFlags. changedFlagsB passes
    * through it without that bit. changedFlagsC goes to the callee as stored.
    */
   public final int changedFlags, changedFlagsB, changedFlagsC;

   /**
    * Kind 0 captures the ImageListItem arguments: the request id goes in primary, the second
    * Modifier in extra, the icon in extraB, the badge in extraC and the trailing lambda in extraD.
    */
   public ComposableSwitch(String requestId, Modifier modifier, Modifier style, String status, String headline, String body, Painter icon, boolean enabled, boolean visible, BadgeType badge, boolean expanded, Function3 trailing, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 0;
      this.primary = requestId;
      this.modifier = modifier;
      this.extra = style;
      this.secondary = status;
      this.tertiary = headline;
      this.quaternary = body;
      this.extraB = icon;
      this.enabled = enabled;
      this.visible = visible;
      this.extraC = badge;
      this.expanded = expanded;
      this.extraD = trailing;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   /**
    * Kind 3 captures the BottomSheetContent arguments: onClose goes in quaternary, the trailing
    * item type in extra, the trailing icon in extraB, the content padding in extraC and the
    * content lambda in extraD.
    */
   public ComposableSwitch(Modifier modifier, String title, boolean enabled, Function0 onClose, TrailingItemType trailing, String message, String subtitle, TrailingMenuItem.TrailingIcon trailingIcon, boolean visible, boolean expanded, PaddingValues contentPadding, Function3 content, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 3;
      this.modifier = modifier;
      this.primary = title;
      this.enabled = enabled;
      this.quaternary = onClose;
      this.extra = trailing;
      this.secondary = message;
      this.tertiary = subtitle;
      this.extraB = trailingIcon;
      this.visible = visible;
      this.expanded = expanded;
      this.extraC = contentPadding;
      this.extraD = content;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   /**
    * Kind 1 shares its first five parameter types with the kind 2 constructor. The two are told
    * apart by the sixth parameter, which is a CardMaskType here and a boolean there. The mask goes
    * in extraB, the focus requester in extraC and onFocused in extraD.
    */
   public ComposableSwitch(String vin, Function1 onVinChange, Modifier modifier, String vinKeyboardInitial, LabelType vinExpandedLabel, CardMaskType cardMask, boolean enabled, boolean visible, String maskedContent, FocusRequester focusRequester, Function0 onFocused, boolean expanded, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 1;
      this.primary = vin;
      this.quaternary = onVinChange;
      this.modifier = modifier;
      this.secondary = vinKeyboardInitial;
      this.extra = vinExpandedLabel;
      this.extraB = cardMask;
      this.enabled = enabled;
      this.visible = visible;
      this.tertiary = maskedContent;
      this.extraC = focusRequester;
      this.extraD = onFocused;
      this.expanded = expanded;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   /**
    * Kind 2 is the VIN input variant. With no card mask, the focus requester moves to extraB and
    * the extra close-scan callback takes extraC.
    */
   public ComposableSwitch(String vin, Function1 onVinChange, Modifier modifier, String vinKeyboardInitial, LabelType vinExpandedLabel, boolean enabled, boolean visible, String maskedContent, FocusRequester focusRequester, Function0 onCloseOcrScanClick, Function0 onFocused, boolean expanded, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 2;
      this.primary = vin;
      this.quaternary = onVinChange;
      this.modifier = modifier;
      this.secondary = vinKeyboardInitial;
      this.extra = vinExpandedLabel;
      this.enabled = enabled;
      this.visible = visible;
      this.tertiary = maskedContent;
      this.extraB = focusRequester;
      this.extraC = onCloseOcrScanClick;
      this.extraD = onFocused;
      this.expanded = expanded;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   /**
    * Kind 4 captures the LazyGrid arguments: state in primary, slots provider in secondary,
    * padding in tertiary, fling behaviour in quaternary, overscroll in extra, and the two
    * arrangements in extraB and extraC.
    */
   public ComposableSwitch(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slotsProvider, PaddingValues contentPadding, boolean enabled, boolean visible, FlingBehavior flingBehavior, boolean expanded, OverscrollEffect overscrollEffect, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 4;
      this.modifier = modifier;
      this.primary = state;
      this.secondary = slotsProvider;
      this.tertiary = contentPadding;
      this.enabled = enabled;
      this.visible = visible;
      this.quaternary = flingBehavior;
      this.expanded = expanded;
      this.extra = overscrollEffect;
      this.extraB = verticalArrangement;
      this.extraC = horizontalArrangement;
      this.extraD = content;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   /**
    * Kind 5 stores the NavController in the modifier slot. The four lambdas fill primary through
    * quaternary in order: content, close, back and dismissed.
    */
   public ComposableSwitch(Function2 content, Function0 onCloseClicked, Function0 onBackClicked, Function0 onDismissed, boolean enabled, boolean visible, boolean expanded, NavController navController, SearchResources resources, SearchViewModel searchViewModel, SearchWelteTroViewModel welteTroViewModel, BottomSheetState bottomSheetState, int changedFlags, int changedFlagsB, int changedFlagsC) {
      this.kind = 5;
      this.primary = content;
      this.secondary = onCloseClicked;
      this.tertiary = onBackClicked;
      this.quaternary = onDismissed;
      this.enabled = enabled;
      this.visible = visible;
      this.expanded = expanded;
      this.modifier = navController;
      this.extra = resources;
      this.extraB = searchViewModel;
      this.extraC = welteTroViewModel;
      this.extraD = bottomSheetState;
      this.changedFlags = changedFlags;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      // Every branch handles the masks the same way and returns Unit; only the callee and the
      // casts differ. changedArg is never read.
      switch (this.kind) {
         case 0: {
            List items = ImageListItemKt.items;
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            // Slots are read back in ImageListItem parameter order: request id, two modifiers,
            // three strings, painter, two flags, badge, expanded flag and trailing lambda.
            ImageListItemKt.ImageListItem((String)this.primary, (Modifier)this.modifier,
                    (Modifier)this.extra, (String)this.secondary,
                    (String)this.tertiary, (String)this.quaternary,
                    (Painter)this.extraB, this.enabled, this.visible,
                    (BadgeType)this.extraC, this.expanded,
                    (Function3)this.extraD, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            // onVinChange is stored in quaternary but is the second argument here, directly after
            // the text value.
            InputSingleLineCardKt.InputSingleLineCard((String)this.primary, (Function1)this.quaternary,
                    (Modifier)this.modifier, (String)this.secondary,
                    (LabelType)this.extra, (CardMaskType)this.extraB,
                    this.enabled, this.visible, (String)this.tertiary,
                    (FocusRequester)this.extraC, (Function0)this.extraD,
                    this.expanded, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            // Differs from case 1 in having no card mask and in passing two Function0 callbacks,
            // extraC and then extraD, ahead of the expanded flag.
            InputSingleLineVinKt.InputSingleLineVin((String)this.primary, (Function1)this.quaternary,
                    (Modifier)this.modifier, (String)this.secondary,
                    (LabelType)this.extra, this.enabled, this.visible,
                    (String)this.tertiary, (FocusRequester)this.extraB,
                    (Function0)this.extraC, (Function0)this.extraD,
                    this.expanded, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
         case 3: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            // The title from primary follows the modifier, and the enabled flag comes third, ahead
            // of the onClose callback taken from quaternary.
            BottomSheetContentKt.BottomSheetContent((Modifier)this.modifier, (String)this.primary,
                    this.enabled, (Function0)this.quaternary,
                    (TrailingItemType)this.extra, (String)this.secondary,
                    (String)this.tertiary,
                    (TrailingMenuItem.TrailingIcon)this.extraB,
                    this.visible, this.expanded,
                    (PaddingValues)this.extraC,
                    (Function3)this.extraD, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
         case 4: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            // Forwards to the Compose foundation LazyGrid with the captured state and slots
            // provider. Every slot keeps its constructor position, so the argument order matches
            // the constructor one to one.
            LazyGridKt.LazyGrid((Modifier)this.modifier,
                    (LazyGridState)this.primary,
                    (LazyGridSlotsProvider)this.secondary,
                    (PaddingValues)this.tertiary, this.enabled,
                    this.visible,
                    (FlingBehavior)this.quaternary, this.expanded,
                    (OverscrollEffect)this.extra,
                    (Arrangement.Vertical)this.extraB,
                    (Arrangement.Horizontal)this.extraC,
                    (Function1)this.extraD, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
         // Reached only by kind 5, the one value with no case of its own. It casts primary to
         // Function2 and modifier to NavController for SearchScreen.
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
            SearchScreenKt.SearchScreen((Function2)this.primary,
                    (Function0)this.secondary,
                    (Function0)this.tertiary,
                    (Function0)this.quaternary, this.enabled,
                    this.visible,
                    this.expanded,
                    (NavController)this.modifier,
                    (SearchResources)this.extra,
                    (SearchViewModel)this.extraB,
                    (SearchWelteTroViewModel)this.extraC,
                    (BottomSheetState)this.extraD, (Composer)composer, changed, changed1,
            changedFlagsC);
            return Unit.INSTANCE;
         }
      }
   }
}
