/*
 * Click callback that, when invoked, reads the captured country's code and passes it to onClick,
 * returning Unit.
 */
package app.compose.screens6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel;

public final class CountrySelectAction implements Function0 {
    
    public final Function1 onClick;
    
    public final CountrySelectionViewModel.State.CountryItem country;

    public CountrySelectAction(Function1 onClick, CountrySelectionViewModel.State.CountryItem country) {
        this.onClick = onClick;
        this.country = country;
    }

    @Override
    public Object invoke() {
        // The code is read on each invocation, not when the action is built.
        String code = country.getCode();
        onClick.invoke(code);
        return Unit.INSTANCE;
    }
}
