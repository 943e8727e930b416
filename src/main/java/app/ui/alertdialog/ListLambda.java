/*
 * Stores the arguments of one of four composable calls and replays them through Function2, taking
 * a Composer and an Integer. The constructors share one set of loosely typed fields, each placing
 * its arguments in them differently, and invoke casts them back according to kind. Kind 0 calls
 * VwDropdownInput, 1 calls LazyColumn, 2 calls LazyRow and anything else calls ListItem.
 * changedFlags reaches the callee with bit 0 set through updateChangedFlags, while changedFlags2
 * is passed unchanged as the second flags word. Each branch's casts succeed only when kind matches
 * the constructor that filled the fields.
 */
package app.ui.alertdialog;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.input.LabelType;
import com.daldazo.ui.list.ListItemKt;
import com.daldazo.ui.list.ListItemSizeType;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInputKt;

public final class ListLambda implements Function2 {
    // Selects which composable invoke() calls: 0 dropdown, 1 column, 2 row, else list item
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the dropdown's List for kind 0, the LazyListState for kinds 1 and 2, and ListItem's
     * first Function3 otherwise.
     */
    public final Object items;
    /**
     * Holds the label String for kind 0, the PaddingValues for kinds 1 and 2, or ListItem's second
     * Function3.
     */
    public final Object header;
    public final boolean enabled;
    /**
     * Holds the dropdown text, the lazy list's Arrangement, or ListItem's Function2 argument,
     * depending on kind.
     */
    public final Object arrangement;
    /**
     * Holds the dropdown icon Integer, the lazy list's Alignment, or the ListItemSizeType,
     * depending on kind.
     */
    public final Object alignment;
    /**
     * Holds the LabelType for kind 0, the FlingBehavior for kinds 1 and 2, or ListItem's
     * Function0.
     */
    public final Object flingBehavior;
    public final boolean selected;
    /**
     * Holds the Function1 callback or item content for kinds 0 to 2, or ListItem's trailing
     * Function2.
     */
    public final Function content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Always sets kind 3, so invoke takes the ListItem branch.
     */
    public ListLambda(Modifier modifier, Function3 items, Function3 header, Function2 arrangement, ListItemSizeType alignment, boolean enabled, boolean selected, Function0 flingBehavior, Function2 content, int changedFlags, int changedFlags2) {
        this.kind = 3;
        this.modifier = modifier;
        this.items = items;
        this.header = header;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.enabled = enabled;
        this.selected = selected;
        this.flingBehavior = flingBehavior;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Callers pass kind 1 with an Arrangement.Vertical and Alignment.Horizontal, or kind 2 with an
     * Arrangement.Horizontal and Alignment.Vertical. Other combinations send these fields into
     * casts that throw ClassCastException.
     */
    public ListLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean enabled, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean selected, Function1 content, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = lazyListState;
        this.header = paddingValues;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The slots are crossed here: icon goes into alignment, text into arrangement and labelType
     * into flingBehavior. invoke reads them back from those same slots.
     */
    public ListLambda(Modifier modifier, List list, String label, Integer icon, String text, boolean enabled, LabelType labelType, Function1 onSelect, boolean selected, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = list;
        this.header = label;
        this.alignment = icon;
        this.arrangement = text;
        this.enabled = enabled;
        this.flingBehavior = labelType;
        this.content = onSelect;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int input = this.kind;
        int input3 = this.changedFlags;
        int updateChangedFlags = this.changedFlags2;
        switch (input) {
            case 0:
                List<String> items = (List) this.items;
                String label = (String) this.header;
                Integer backIcon = (Integer) this.alignment;
                String text = (String) this.arrangement;
                LabelType labelType = (LabelType) this.flingBehavior;
                Function1 onSelect = (Function1) this.content;
                ((Integer) p1).intValue();
                int input2 = RecomposeScopeImplKt.updateChangedFlags(input3 | 1);
                VwDropdownInputKt.VwDropdownInput(this.modifier, items, label, backIcon, text, this.enabled, labelType, onSelect, this.selected, (Composer) p0, input2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                LazyListState any = (LazyListState) this.items;
                PaddingValues contentPadding = (PaddingValues) this.header;
                Arrangement.Vertical arrangement = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal action = (Alignment.Horizontal) this.alignment;
                FlingBehavior lazyItems = (FlingBehavior) this.flingBehavior;
                Function1 content = (Function1) this.content;
                ((Integer) p1).intValue();
                int height = RecomposeScopeImplKt.updateChangedFlags(input3 | 1);
                // By LazyColumn's parameter order, enabled fills reverseLayout and selected fills
                // userScrollEnabled; LazyRow below uses the same positions.
                LazyDslKt.LazyColumn(this.modifier, any, contentPadding, this.enabled, arrangement, action, lazyItems, this.selected, content, (Composer) p0, height, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                LazyListState lazyListState = (LazyListState) this.items;
                PaddingValues contentPadding2 = (PaddingValues) this.header;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                Function1 function1 = (Function1) this.content;
                ((Integer) p1).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(input3 | 1);
                LazyDslKt.LazyRow(this.modifier, lazyListState, contentPadding2, this.enabled, horizontal, vertical, flingBehavior, this.selected, function1, (Composer) p0, updateChangedFlags2, updateChangedFlags);
                return Unit.INSTANCE;
            // Reached by kind 3 and by any kind not handled above.
            default:
                Function3 composable = (Function3) this.items;
                Function3 composable2 = (Function3) this.header;
                Function2<Composer, Integer, Unit> lifecycleOwner = (Function2) this.arrangement;
                ListItemSizeType type = (ListItemSizeType) this.alignment;
                Function0 onCreate = (Function0) this.flingBehavior;
                Function2 factory = (Function2) this.content;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(input3 | 1);
                ListItemKt.ListItem(this.modifier, composable, composable2, lifecycleOwner, type, this.enabled, this.selected, onCreate, factory, (Composer) p0, changed, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
