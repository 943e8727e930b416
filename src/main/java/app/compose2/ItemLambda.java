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

/**
 * One restart lambda for four composables. The Object and Function fields hold different types in
 * each mode, so every constructor fixes the mode whose casts in invoke match what it stored.
 */
public final class ItemLambda implements Function2 {
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final Object primaryValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final boolean thirdFlag;
    public final Function function;
    public final int changedFlags;
    public final int defaultFlags;

    // 1
    public ItemLambda(String str, Modifier modifier, String str2, String str3, String str4, boolean z11, boolean z12, boolean z13, Function0 function0, int i, int i2) {
        // Mode 1 (chip): the primary, secondary and tertiary values are all Strings, and function
        // is a Function0.
        this.text = str;
        this.modifier = modifier;
        this.primaryValue = str2;
        this.secondaryValue = str3;
        this.tertiaryValue = str4;
        this.firstFlag = z11;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.function = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.mode = 1;
    }

    // 2
    public ItemLambda(Modifier modifier, String str, String str2, boolean z11, ListItemSizeType listItemSizeType, boolean z12, boolean z13, Function0 function0, Function3 function3, int i, int i2) {
        // Mode 2 (country list item): secondaryValue holds the ListItemSizeType and tertiaryValue
        // a Function3, while function stays a Function0.
        this.modifier = modifier;
        this.text = str;
        this.primaryValue = str2;
        this.firstFlag = z11;
        this.secondaryValue = listItemSizeType;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.function = function0;
        this.tertiaryValue = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.mode = 2;
    }

    // 3
    public ItemLambda(Painter painter, String str, String str2, String str3, Modifier modifier, boolean z11, Function3 function3, boolean z12, boolean z13, int i, int i2) {
        // Mode 3 (feature menu item): primaryValue is the Painter and function is a Function3.
        // Only this constructor reaches the default branch.
        this.primaryValue = painter;
        this.text = str;
        this.secondaryValue = str2;
        this.tertiaryValue = str3;
        this.modifier = modifier;
        this.firstFlag = z11;
        this.function = function3;
        this.secondFlag = z12;
        this.thirdFlag = z13;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.mode = 3;
    }

    // 0
    public ItemLambda(Modifier modifier, String str, VWButtonType vWButtonType, boolean z11, boolean z12, VWButtonIcon vWButtonIcon, VWButtonSize vWButtonSize, boolean z13, Function0 function0, int i, int i2) {
        // Mode 0 (button): the primary, secondary and tertiary values hold the button type, icon
        // and size.
        this.modifier = modifier;
        this.text = str;
        this.primaryValue = vWButtonType;
        this.firstFlag = z11;
        this.secondFlag = z12;
        this.secondaryValue = vWButtonIcon;
        this.tertiaryValue = vWButtonSize;
        this.thirdFlag = z13;
        this.function = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs bit 0 into changedFlags to force recomposition. The Integer argument is
        // unboxed only as a type check and then dropped.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VWButtonKt.VWButton(this.modifier, this.text, (VWButtonType) this.primaryValue, this.firstFlag, this.secondFlag, (VWButtonIcon) this.secondaryValue, (VWButtonSize) this.tertiaryValue, this.thirdFlag, (Function0) this.function, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                String str = (String) this.primaryValue;
                String str2 = (String) this.secondaryValue;
                String str3 = (String) this.tertiaryValue;
                Function0 function0 = (Function0) this.function;
                VwdChipLShopKt.VwdChipLShop(this.text, this.modifier, str, str2, str3, this.firstFlag, this.secondFlag, this.thirdFlag, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ListItemCountrySelectionKt.ListItemCountrySelection(this.modifier, this.text, (String) this.primaryValue, this.firstFlag, (ListItemSizeType) this.secondaryValue, this.secondFlag, this.thirdFlag, (Function0) this.function, (Function3) this.tertiaryValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                VehicleFeatureMenuKt.VehicleFeatureMenuItem((Painter) this.primaryValue, this.text, (String) this.secondaryValue, (String) this.tertiaryValue, this.modifier, this.firstFlag, (Function3) this.function, this.secondFlag, this.thirdFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
