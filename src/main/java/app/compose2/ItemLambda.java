/*
 * Captures the arguments of one of four composables (a design-system button, a shop chip, a
 * country-selection list item or a vehicle feature menu item) and replays that call when invoked
 * with a Composer. Each constructor fixes its mode and spreads its arguments over the same shared
 * slots: a text, a modifier, three booleans, three untyped values and one untyped function. invoke
 * switches on the mode, casts the untyped slots back to the types their constructor stored, and
 * passes them with the masks to the matching composable.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType;

import com.daldazo.ui.list.ListItemCountrySelectionKt;
import com.daldazo.ui.list.ListItemSizeType;
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.design.system.VwdChipLShopKt;

public final class ItemLambda implements Function2 {
    /**
     * 0, 1, 2 or 3, set only by the constructors; invoke sends 3 to its default branch.
     */
    public final int mode;
    public final String text;
    public final Modifier modifier;
    /**
     * Holds a button type, a chip label, a country name or a painter, for modes 0 to 3 in turn.
     */
    public final Object primaryValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a button icon, a chip subtitle, a list size type or a menu subtitle, for modes 0 to 3
     * in turn.
     */
    public final Object secondaryValue;
    /**
     * Holds a button size, a chip detail string, a trailing Function3 for the list item or a
     * test-tag string, for modes 0 to 3 in turn.
     */
    public final Object tertiaryValue;
    public final boolean thirdFlag;
    /**
     * A Function0 click callback in modes 0 to 2; in mode 3 it is a Function3 trailing content
     * passed to the menu item.
     */
    public final Function function;
    public final int changedFlags;
    public final int defaultFlags;

    // 1
    public ItemLambda(String title, Modifier modifier, String label, String subtitle, String detail, boolean selected, boolean enabled, boolean showIcon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = title;
        this.modifier = modifier;
        this.primaryValue = label;
        this.secondaryValue = subtitle;
        this.tertiaryValue = detail;
        this.firstFlag = selected;
        this.secondFlag = enabled;
        this.thirdFlag = showIcon;
        this.function = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mode = 1;
    }

    // 2
    public ItemLambda(Modifier modifier, String countryFlag, String countryName, boolean isBold, ListItemSizeType type, boolean isChecked, boolean isClickable, Function0 onClick, Function3 trailingContent, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = countryFlag;
        this.primaryValue = countryName;
        this.firstFlag = isBold;
        this.secondaryValue = type;
        this.secondFlag = isChecked;
        this.thirdFlag = isClickable;
        this.function = onClick;
        // The trailing content goes into tertiaryValue rather than function, so the list-item
        // branch reads the click callback and the trailing lambda from those two slots.
        this.tertiaryValue = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mode = 2;
    }

    // 3
    public ItemLambda(Painter painter, String title, String subtitle, String testTag, Modifier modifier, boolean enabled, Function3 trailing, boolean showDescription, boolean compact, int changedFlags, int defaultFlags) {
        this.primaryValue = painter;
        this.text = title;
        this.secondaryValue = subtitle;
        this.tertiaryValue = testTag;
        this.modifier = modifier;
        this.firstFlag = enabled;
        // The function slot takes the trailing lambda here; invoke passes it between the enabled
        // flag and the two remaining flags, matching the menu item's parameter order.
        this.function = trailing;
        this.secondFlag = showDescription;
        this.thirdFlag = compact;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mode = 3;
    }

    // 0
    public ItemLambda(Modifier modifier, String text, VWButtonType type, boolean enabled, boolean loading, VWButtonIcon icon, VWButtonSize size, boolean isOnSecondary, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.primaryValue = type;
        this.firstFlag = enabled;
        this.secondFlag = loading;
        this.secondaryValue = icon;
        this.tertiaryValue = size;
        this.thirdFlag = isOnSecondary;
        this.function = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 on the changed mask flags a forced recomposition; the other
                // branches do the same inline, and all of them pass the defaults mask as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VWButtonKt.VWButton(this.modifier, this.text, (VWButtonType) this.primaryValue, this.firstFlag, this.secondFlag, (VWButtonIcon) this.secondaryValue, (VWButtonSize) this.tertiaryValue, this.thirdFlag, (Function0) this.function, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                String label = (String) this.primaryValue;
                String subtitle = (String) this.secondaryValue;
                String detail = (String) this.tertiaryValue;
                Function0 onClick = (Function0) this.function;
                VwdChipLShopKt.VwdChipLShop(this.text, this.modifier, label, subtitle, detail, this.firstFlag, this.secondFlag, this.thirdFlag, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // The Composer is cast inline here, and the list item receives tertiaryValue, the
                // trailing lambda, after the click callback.
                ListItemCountrySelectionKt.ListItemCountrySelection(this.modifier, this.text, (String) this.primaryValue, this.firstFlag, (ListItemSizeType) this.secondaryValue, this.secondFlag, this.thirdFlag, (Function0) this.function, (Function3) this.tertiaryValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Reached by mode 3 and by any other value; the menu item takes the painter first
                // and the modifier only fifth.
                VehicleFeatureMenuKt.VehicleFeatureMenuItem((Painter) this.primaryValue, this.text, (String) this.secondaryValue, (String) this.tertiaryValue, this.modifier, this.firstFlag, (Function3) this.function, this.secondFlag, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
