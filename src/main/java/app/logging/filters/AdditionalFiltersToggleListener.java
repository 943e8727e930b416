/*
 * Adapts a one-argument Boolean callback to the two-argument onToggle by pairing the received
 * value with the filters captured at construction, then returns Unit.
 */
package app.logging.filters;

import com.daldazo.lib.trees.ui.LoggingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdditionalFiltersToggleListener implements Function1 {
    public final Function2 $onToggle;
    public final LoggingViewModel.AdditionalFilters $filters;

    public AdditionalFiltersToggleListener(Function2 onToggle, LoggingViewModel.AdditionalFilters filters) {
        this.$onToggle = onToggle;
        this.$filters = filters;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing throws NullPointerException on a null value before onToggle runs; a non-Boolean
        // value has already failed at the cast above.
        checked.booleanValue();
        this.$onToggle.invoke(checked, this.$filters);
        return Unit.INSTANCE;
    }
}
