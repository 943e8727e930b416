/*
 * No-argument callback that sends one stored charging operator to onOperatorSelected when fired,
 * such as from a click.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.cpos.domain.TorvoRioOperator;

public final class TorvoRioOperatorAction implements Function0 {
    public final int caseIndex;
    public final Function1 onOperatorSelected;
    public final TorvoRioOperator operator;

    public TorvoRioOperatorAction(Function1 onOperatorSelected, TorvoRioOperator torvoRioOperator, int i) {
        this.caseIndex = i;
        this.onOperatorSelected = onOperatorSelected;
        this.operator = torvoRioOperator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so caseIndex does not change behavior.
        switch (this.caseIndex) {
            case 0:
                // The callback's own result is discarded; invoke always returns Unit.
                this.onOperatorSelected.invoke(this.operator);
                return Unit.INSTANCE;
            default:
                this.onOperatorSelected.invoke(this.operator);
                return Unit.INSTANCE;
        }
    }
}
