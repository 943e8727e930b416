/*
 * Turns each app-rating Show command into a navigation direction to the rating dialog, carrying
 * the command's trigger, and pushes it into the handler's navigator command flow.
 */
package com.daldazo.ui.bottomnav;

import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AppRatingCollector
    implements FlowCollector<ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show> {
  public final BottomNavModalNavigationHandler navigationHandler;

  public AppRatingCollector(BottomNavModalNavigationHandler handler) {
    this.navigationHandler = handler;
  }

  @Override
  public Object emit(
      ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show showCmd,
      Continuation<? super Unit> $completion) {
    // tryEmit does not suspend, so emit finishes at once and returns Unit without waiting on the
    // navigator.
    navigationHandler.getNavigatorCommandFlow$lorvenia_app()
        .tryEmit(BottomNavFragmentDirections.Companion.toAppRatingDialog(showCmd.getTrigger()));
    return Unit.INSTANCE;
  }
}
