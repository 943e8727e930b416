package lazylayout;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one scroll metric from the owner's semantic state, chosen by the index fixed at
 * construction, with each value boxed.
 */
public final class ScrollMetricsSupplier implements Function0 {

     public final LazyLayoutSemanticsNode owner;
     public final int index;

    public ScrollMetricsSupplier(LazyLayoutSemanticsNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * @return values of scroll metrics
     * @see LazyLayoutSemanticsNode
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.semanticState.getScrollOffset();
            case 1:
                return this.owner.semanticState.getMaxScrollOffset();
            default:
                // Every index other than 0 and 1 gets the viewport minus the content padding; for
                // example, 1000 and 40 give 960.0f.
                return (float) (owner.semanticState.getViewport() - owner.semanticState.getContentPadding());
        }
    }
}
