/*
 * Redraws one of six list or control composables from values captured when the lambda was built,
 * with Compose passing a Composer and an Integer to invoke. The three Object fields (target, item
 * and action) hold a different type for each selector. Every constructor except the first fixes
 * the selector, so its stored types line up with the casts in the matching branch. The two
 * booleans keep their meaning throughout, and every branch sets the lowest bit of the flags and
 * runs them through updateChangedFlags before the call.
 */
package app.poi;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.list.AccordionKt;
import com.daldazo.lorvenia.resources.SwitchesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.couponsui.system.CouponConsentScreenKt;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreenKt;
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables;
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent;
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl;

public final class SearchResultLambda implements Function2 {
    public final int selector; // 0: VwThemedComposables.ResultItem, 1: destination list item, 2: SearchComposablesImpl.ResultItem, 3: coupon consent, 4: switch, 5: accordion
    public final Object target; // SearchComposables, ListItem, String or Modifier
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Object item; // SearchResultItem, Function1, Modifier, interaction source or Painter
    public final Object action; // Function1, Function0 or Modifier
    public final int changed;

    // Selector 0 or 2: ResultItem
    public SearchResultLambda(SearchComposables target, boolean isEnabled, boolean isSelected, SearchResultItem item, Function1 action, int changed, int selector) {
        this.selector = selector;
        this.target = target;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.item = item;
        this.action = action;
        this.changed = changed;
    }

    // CONSTRUCTOR 1: ListItem (WelteTro)
    public SearchResultLambda(WelteTroComponent.ListItem target, boolean isEnabled, boolean isSelected, Function1 action, Function1 item, int changed) {
        this.selector = 1;
        this.target = target;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.action = action;
        this.item = item;
        this.changed = changed;
    }

    // Selector 3: coupon consent
    public SearchResultLambda(boolean isEnabled, boolean isSelected, String item, Modifier action, Function0 changedFlags, int changed) {
        this.selector = 3;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.target = item;
        this.item = action;
        this.action = changedFlags;
        this.changed = changed;
    }

    // Selector 4: switch
    public SearchResultLambda(boolean isEnabled, Function1 action, Modifier target, boolean isSelected, MutableInteractionSource item, int changed) {
        this.selector = 4;
        this.isEnabled = isEnabled;
        this.action = action;
        this.target = target;
        this.isSelected = isSelected;
        this.item = item;
        this.changed = changed;
    }

    /**
     * Accordion header data: the title goes in target, the icon painter in item and the modifier
     * in action, with the selector fixed to 5.
     */
    public SearchResultLambda(String target, Painter item, boolean isEnabled, boolean isSelected, Modifier action, int changed) {
        this.selector = 5;
        this.target = target;
        this.item = item;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0: {
                VwThemedComposables composables = (VwThemedComposables) target;
                SearchResultItem resultItem = (SearchResultItem) item;
                Function1 onClick = (Function1) action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: changed 8 becomes 9 before updateChangedFlags. Every branch repeats
                // this step with the same captured value.
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.ResultItem(isEnabled, isSelected, resultItem, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                WelteTroComponent.ListItem listItem = (WelteTroComponent.ListItem) target;
                Function1 onClick = (Function1) action;
                Function1 onItemAction = (Function1) item;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike cases 0 and 2, there is no receiver object; this is a static call on
                // DestinationsScreenKt that takes the list item as its first argument.
                DestinationsScreenKt.DestinationListItem(listItem, isEnabled, isSelected, onClick, onItemAction, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchComposablesImpl composables = (SearchComposablesImpl) target;
                SearchResultItem resultItem = (SearchResultItem) item;
                Function1 onClick = (Function1) action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.ResultItem(isEnabled, isSelected, resultItem, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) target;
                Modifier modifier = (Modifier) item;
                Function0 onClick = (Function0) action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // isEnabled and isSelected are passed first, ahead of the text. The Modifier read
                // from item is the one the coupon constructor stored there.
                CouponConsentScreenKt.ConsentRow(isEnabled, isSelected, text, modifier, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onCheckedChange = (Function1) action;
                Modifier modifier = (Modifier) target;
                MutableInteractionSource interactionSource = (MutableInteractionSource) item;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SwitchesKt.Switch(isEnabled, onCheckedChange, modifier, isSelected, interactionSource, composer, newChanged);
                return Unit.INSTANCE;
            }
            // Besides 5, any value outside 0 to 4 also lands here; only the first constructor can
            // set such a value, and its casts then expect a String target and a Painter item.
            default: { // 5: accordion
                String title = (String) target;
                Painter icon = (Painter) item;
                Modifier modifier = (Modifier) action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AccordionKt.AccordionHeader(title, icon, isEnabled, isSelected, modifier, composer, newChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
