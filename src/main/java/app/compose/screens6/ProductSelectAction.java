/*
 * Click callback that sends the captured product's id to onSelect each time it is invoked and
 * returns Unit. It keeps no other state.
 */
package app.compose.screens6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;

/**
 * Reports the product's id to the selection callback; all kinds behave the same.
 */
public final class ProductSelectAction implements Function0 {

    /**
     * Only picks among three branches (0, 1 and all other values), and each makes the same
     * onSelect call, so its value does not change the result.
     */
    public final int kind;
    public final Function1 onSelect;
    public final OverviewState.ProductState product;

    public ProductSelectAction(Function1 onSelect, OverviewState.ProductState product, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.product = product;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                // getId is called on each invocation, so the id sent is whatever the captured
                // product reports at that moment. onSelect runs on the caller's thread before
                // invoke returns.
                onSelect.invoke(product.getId());
                return Unit.INSTANCE;
            }
            case 1: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                onSelect.invoke(product.getId());
                return Unit.INSTANCE;
            }
            default: {
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                onSelect.invoke(product.getId());
                return Unit.INSTANCE;
            }
        }
    }
}
