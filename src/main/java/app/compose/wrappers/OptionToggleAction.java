/*
 * Zero-argument callback that toggles a filter option: invoke reads the option's current selection
 * and calls the stored two-argument action with the option and the negated value.
 */
package app.compose.wrappers;

import com.daldazo.ui.map.filters.OptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionToggleAction implements Function0 {
  public final Function2 action;
  public final OptionType option;
  public final int kind;

  public OptionToggleAction(Function2 function2, OptionType optionType, int n) {
    this.kind = n;
    this.action = function2;
    this.option = optionType;
  }

  // Passes the option together with its inverted selection state to the action.
  @Override
  public final Object invoke() {
    // Both branches make the same call, so the result does not depend on kind. For example, a
    // selected option is passed with false and an unselected one with true.
    switch (this.kind) {
      case 0:
        this.action.invoke(this.option, !this.option.isSelected());
        return Unit.INSTANCE;
      default:
        this.action.invoke(this.option, !this.option.isSelected());
        return Unit.INSTANCE;
    }
  }
}
