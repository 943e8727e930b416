/*
 * Renders the feedback interruption popup as a composable body. When the shared showInterruptPopup
 * state holds true, it registers a back handler and asks the screen provider to draw the popup;
 * otherwise it emits an empty group. The variant field picks one of two bodies. Variant 0 hands
 * onConfirm to the popup as is, while every other value wraps it in a remembered action that also
 * takes the popup state. Both bodies build their back and dismiss actions from the same
 * MutableState, so the popup, the back key and the caller all act on one flag.
 */
package app.contactdetails2;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.routeoptions.ConfirmAndHideAction;
import app.ui.state.StateSetter;

import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings;
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider;

public final class CustomerFeedbackInterruptContent implements Function2 {
   // Selects which of the bundled composable lambda bodies runs
   public final int variant;
   public final CustomerFeedbackInterruptionStrings strings;
   public final ScreenProvider screenProvider;
   /**
    * Holds a Boolean that is read on each composition; because it is a MutableState, changing it
    * schedules recomposition of this body.
    */
   public final MutableState showInterruptPopup;
   public final Function0 onConfirm;

   public CustomerFeedbackInterruptContent(ScreenProvider screenProvider, CustomerFeedbackInterruptionStrings strings, Function0 onConfirm, MutableState showInterruptPopup, int variant) {
      this.variant = variant;
      this.screenProvider = screenProvider;
      this.strings = strings;
      this.onConfirm = onConfirm;
      this.showInterruptPopup = showInterruptPopup;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // p0 is the current Composer and p1 the changed-flags bitmask, as for any two-argument
      // composable lambda; the casts fail if a caller passes other types.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)p0;
            int changedFlags = (Integer)p1;
            // When the low two bits equal 2, the caller reports nothing changed and the composer
            // may skip. Flags 2 give 2 & 3 = 2 and may jump to skipToGroupEnd, while flags 3 give
            // 3 and always run the body.
            if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-540680243, changedFlags, -1, "technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreen.<anonymous> (CustomerFeedbackContactDetailsScreenBase.kt:123)");
               }

               MutableState popupState = this.showInterruptPopup;
               if((Boolean)popupState.getValue()) {
                  // Each branch opens a replace group with its own key, so the composer treats
                  // shown and hidden popups as different content; both branches close at the
                  // single endReplaceGroup below.
                  composer.startReplaceGroup(-1277706170);
                  // Remembered values are read in slot order, so the back action must be read
                  // before the dismiss action on every composition. On the first pass the slot is
                  // Empty and a new action is created and stored; later passes reuse that
                  // instance.
                  Object backAction = composer.rememberedValue();
                  Composer.Companion companion = Composer.Companion;
                  if(backAction == companion.getEmpty()) {
                     backAction = new StateSetter(popupState, 4);
                     composer.updateRememberedValue(backAction);
                  }

                  // While the popup is shown, the remembered back action is registered with the
                  // back handler; when the flag turns false this call is no longer made.
                  BackHandlerKt.BackHandler(false, (Function0)backAction, composer, 48, 1);
                  Object dismissAction = composer.rememberedValue();
                  if(dismissAction == companion.getEmpty()) {
                     dismissAction = new StateSetter(popupState, 5);
                     composer.updateRememberedValue(dismissAction);
                  }

                  Function0 onDismiss = (Function0)dismissAction;
                  this.screenProvider.CustomerFeedbackInterruptPopup(this.strings, this.onConfirm, onDismiss, composer, 384);
               } else {
                  composer.startReplaceGroup(-1283737995);
               }

               composer.endReplaceGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p0;
            int changedFlags = (Integer)p1;
            if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-417704342, changedFlags, -1, "technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreen.<anonymous> (CustomerFeedbackRootScreenBase.kt:88)");
               }

               MutableState popupState = this.showInterruptPopup;
               if((Boolean)popupState.getValue()) {
                  composer.startReplaceGroup(-1309739712);
                  Object backAction = composer.rememberedValue();
                  Composer.Companion companion = Composer.Companion;
                  if(backAction == companion.getEmpty()) {
                     backAction = new StateSetter(popupState, 10);
                     composer.updateRememberedValue(backAction);
                  }

                  BackHandlerKt.BackHandler(false, (Function0)backAction, composer, 48, 1);
                  Function0 confirm = this.onConfirm;
                  // The confirm wrapper is rebuilt whenever onConfirm is a different instance from
                  // the last composition, so it never keeps a stale callback; the back and dismiss
                  // actions depend only on the state and are built once.
                  boolean changed = composer.changed(confirm);
                  Object confirmAction = composer.rememberedValue();
                  if(changed || confirmAction == companion.getEmpty()) {
                     confirmAction = new ConfirmAndHideAction(confirm, popupState, 3);
                     composer.updateRememberedValue(confirmAction);
                  }

                  Function0 onConfirmAndHide = (Function0)confirmAction;
                  Object dismissAction = composer.rememberedValue();
                  if(dismissAction == companion.getEmpty()) {
                     dismissAction = new StateSetter(popupState, 11);
                     composer.updateRememberedValue(dismissAction);
                  }

                  Function0 onDismiss = (Function0)dismissAction;
                  // The popup receives the wrapper rather than onConfirm itself, unlike the
                  // variant 0 body.
                  this.screenProvider.CustomerFeedbackInterruptPopup(this.strings, onConfirmAndHide, onDismiss, composer, 384);
               } else {
                  composer.startReplaceGroup(-1313999112);
               }

               composer.endReplaceGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
