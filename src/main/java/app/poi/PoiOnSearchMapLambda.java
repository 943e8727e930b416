/*
 * Redraws a point-of-interest marker on the search map with VwThemedComposables, as a fuel station
 * for selector 0 and as parking for every other selector. Both branches forward the same captured
 * detail level, availability status, name and open flag, so changing the selector changes only
 * which composable draws them. Compose supplies a Composer and an Integer. The flags gain their
 * lowest bit and go through updateChangedFlags before the call.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;

public final class PoiOnSearchMapLambda implements Function2 {
    public final int selector;
    public final VwThemedComposables composables;
    public final PoiDetailLevel detailLevel;
    public final PoiAvailabilityStatus availabilityStatus;
    public final String name;
    public final boolean isOpen;
    public final int changed;

    public PoiOnSearchMapLambda(
            final VwThemedComposables composables,
            final PoiDetailLevel detailLevel,
            final PoiAvailabilityStatus availabilityStatus,
            final String name,
            final boolean isOpen,
            final int changed,
            final int selector
    ) {
        this.selector = selector;
        this.composables = composables;
        this.detailLevel = detailLevel;
        this.availabilityStatus = availabilityStatus;
        this.name = name;
        this.isOpen = isOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (selector) {
            case 0: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = this.changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                composables.FuelStationPoiOnSearchMap(detailLevel, availabilityStatus, name, isOpen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any selector other than 0, including negatives, reaches the parking branch.
            default: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = this.changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                composables.ParkingPoiOnSearchMap(detailLevel, availabilityStatus, name, isOpen, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
