/*
 * Replays one of two search-result composables on a stored search-composables instance, using a
 * stored text and click callback. As in the other holders, the constructor's parameter order fixes
 * the variant. invoke copies the fields to locals before it dispatches.
 */
package search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl;

public final class SearchResultItemContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final SearchComposablesImpl searchComposables;
    public final String itemText;
    public final int changed;

    /**
     * This overload takes the callback before the text and sets variant 0.
     */
    public SearchResultItemContent(SearchComposablesImpl searchComposables, Function0 onClick, String itemText, int changed) {
        this.variant = 0;
        this.searchComposables = searchComposables;
        this.onClick = onClick;
        this.itemText = itemText;
        this.changed = changed;
    }

    // Variant 0 renders a "show on map" result item, any other variant a destination memory section header.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String itemText = this.itemText;
        int changed = this.changed;
        Function0 onClick = this.onClick;
        SearchComposablesImpl searchComposables = this.searchComposables;
        switch (variant) {
            case 0:
                // Bit 0 is ORed in so that the replayed item runs even if its inputs look
                // unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                searchComposables.ShowOnMapResultItem(onClick, itemText, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This method takes the text before the callback, the reverse of the result item
                // in the branch above.
                searchComposables.WelteTroSectionHeader(itemText, onClick, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload takes the text before the callback and sets variant 1.
     */
    public SearchResultItemContent(SearchComposablesImpl searchComposables, String itemText, Function0 onClick, int changed) {
        this.variant = 1;
        this.searchComposables = searchComposables;
        this.itemText = itemText;
        this.onClick = onClick;
        this.changed = changed;
    }
}
