/*
 * Guards a callback behind the feedback sending state of the contact details view model. When
 * invoked, it reads the current screen state and, unless sending is in progress or has succeeded,
 * resets that sending state and then runs the callback. The variant field selects a branch, but
 * every branch applies the same guard and returns Unit.
 */
package app.contactdetails2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState;
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel;
import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState;

public final class ResetFeedbackSendingAction implements Function0 {
   // Selects which of the bundled lambda bodies runs
   public final int variant;
   public final Function0 callback;
   public final CustomerFeedbackContactDetailsScreenViewModel viewModel;

   public ResetFeedbackSendingAction(CustomerFeedbackContactDetailsScreenViewModel viewModel, Function0 callback, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      CustomerFeedbackContactDetailsScreenViewModel model;
      Function0 action;
      // Variant 0, variant 1 and any other value each reach an identical check on the view model's
      // state.
      if(variant != 0) {
         if(variant != 1) {
            model = this.viewModel;
            action = this.callback;
            // The state is read twice, once per instanceof test. For example, a Loading state
            // fails the first test and nothing happens, and a Success state fails the second. Any
            // other state passes both, so the sending state is reset before the callback runs.
            if(!(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Loading) && !(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Success)) {
               model.resetFeedbackSendingState();
               action.invoke();
            }

            return Unit.INSTANCE;
         } else {
            model = this.viewModel;
            action = this.callback;
            if(!(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Loading) && !(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Success)) {
               model.resetFeedbackSendingState();
               action.invoke();
            }

            return Unit.INSTANCE;
         }
      } else {
         model = this.viewModel;
         action = this.callback;
         if(!(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Loading) && !(((CustomerFeedbackContactDetailsScreenState)model.getState().getValue()).getFeedbackSendingState() instanceof FeedbackSendingState.Success)) {
            model.resetFeedbackSendingState();
            action.invoke();
         }

         return Unit.INSTANCE;
      }
   }
}
