/*
 * Holds the arguments for one of eight range or content composables so that Compose can run it
 * again. A variant number picks the composable, and one untyped slot carries its main argument. A
 * boolean and two flag words complete the call. Two constructors differ only in whether the
 * boolean or the content comes first, and both fill the same fields. invoke casts the content to
 * the type its branch expects and passes along the composer it receives.
 */
package recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.content.SectionHeaderPreviewKt;
import com.daldazo.ui.content.SectionHeaderSize;
import com.daldazo.ui.content.TextLinkKt;
import com.daldazo.ui.content.TextLinkSize;
import com.daldazo.ui.vehicle.main.composable.range.CombustionVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.range.DisabledRangeTileKt;
import com.daldazo.ui.vehicle.main.composable.range.ElectricVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState;
import com.daldazo.lorvenia.resources.utils.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;

public final class RangeTileContent implements Function2 {
    /**
     * In invoke, values 0 to 6 select specific composables, and any other value falls through to
     * the bi-fuel tile.
     */
    public final int variant;
    /**
     * The real type of this value must match the variant, for example a TextResource for variant
     * 4. A mismatch throws ClassCastException when invoke casts it.
     */
    public final Object content;
    public final boolean enabled;
    public final int changed;
    /**
     * Mask of parameters that took defaults, passed to whichever composable is chosen without
     * change.
     */
    public final int defaultFlags;

    /**
     * Overload that takes the content first and stores exactly the same fields as the one that
     * takes the boolean first.
     */
    public RangeTileContent(Object content, boolean enabled, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // The variant decides how the stored content is cast and which composable renders it.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs bit 0 into the stored change flags before calling updateChangedFlags,
        // which forces the replayed call to run.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this branch the boolean goes first and the modifier second.
                RenewLicenseScreenKt.scrollableContentOverlay(this.enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                SectionHeaderSize sectionHeaderSize = (SectionHeaderSize) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SectionHeaderPreviewKt.SectionHeaderColumn(sectionHeaderSize, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                TextLinkSize textLinkSize = (TextLinkSize) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This call also takes the boolean before the size, unlike the section header
                // branch above.
                TextLinkKt.TextLinkColumn(this.enabled, textLinkSize, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                VehicleRangeViewState.Combustion combustion = (VehicleRangeViewState.Combustion) this.content;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CombustionVehicleTileKt.CombustionVehicleTile(combustion, this.enabled, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                TextResource textResource = (TextResource) this.content;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                DisabledRangeTileKt.DisabledRangeTile(textResource, this.enabled, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                VehicleRangeViewState.Electric electric = (VehicleRangeViewState.Electric) this.content;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ElectricVehicleTileKt.ElectricVehicleTile(electric, this.enabled, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                VehicleRangeViewState.Hybrid hybrid = (VehicleRangeViewState.Hybrid) this.content;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                HybridVehicleTileKt.HybridVehicleTile(hybrid, this.enabled, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // This branch catches variant 7 and every value outside 0 to 6, negative ones
            // included. For example, variant 9 with Electric content fails the BiFuel cast.
            default:
                VehicleRangeViewState.BiFuel biFuel = (VehicleRangeViewState.BiFuel) this.content;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                HybridVehicleTileKt.BiFuelVehicleTile(biFuel, this.enabled, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Overload that takes the boolean first. Apart from the order of its parameters it matches the
     * constructor above.
     */
    public RangeTileContent(boolean enabled, Object content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
