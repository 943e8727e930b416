/*
 * Produces a value on demand, with the integer variant picking which one. Most variants return
 * Unit, some return kotlinx.serialization serializers, two return null, one returns a new
 * MapHolder over an empty LinkedHashMap, and one returns a new mutable long state. Several
 * branches first read a static field or singleton instance, which in Java forces that class to be
 * initialized before the value is returned. Nothing is cached, so branches that build objects make
 * a fresh one on every invoke, and any variant above 28 or below 0 takes the default branch.
 */
package app.compose.screens6;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import app.charging2.MapHolder;

import com.daldazo.domain.models.vehicle.talnero.TalneRo;
import com.daldazo.domain.models.vehicle.talnero.TalneRoMode;
import com.daldazo.ui.vehicle.charging.ComposableSingletons$ChargeModalPreviewKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.navigation.search.model.SearchCoordinate;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.model.SeatingGetAllSeatsResponse;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.seating.model.SeatingSeat;

public final class LazyDefaultProvider implements Function0 {
    /**
     * Set once at construction; it alone decides the branch.
     */
    public final int variant;

    public LazyDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Returns Unit after the static read, which initializes OverviewScreenKt on first use.
            case 0: {
                OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
                return Unit.INSTANCE;
            }
            // Variants 1 through 8 do nothing but return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                TalneRo.Companion companion = TalneRo.Companion;
                // The first argument is the serial name stored in the descriptor. It is a literal,
                // so renaming or moving TalneRoMode does not update it.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.vehicle.talnero.TalneRoMode", TalneRoMode.values());
            }
            // Returns the serializer from the Type companion, whereas variant 11 builds a separate
            // serializer for the same enum.
            case 10: {
                SearchCoordinate.Companion companion = SearchCoordinate.Companion;
                return SearchCoordinate.Type.Companion.serializer();
            }
            // Builds a new serializer on every call from Type.values(), so the constants declared
            // in Type decide which entries it knows.
            case 11:
                return EnumsKt.createSimpleEnumSerializer("technology.veltenor.cat.navigation.search.model.SearchCoordinate.Type", SearchCoordinate.Type.values());
            // Variants 12 and 14 read a composition-local field, which initializes its declaring
            // class, and then return null, so callers must accept a null result.
            case 12: {
                ProvidableCompositionLocal local = TextContextMenuProviderKt.a;
                return null;
            }
            // Each call wraps a new empty LinkedHashMap, so no map contents are shared between
            // results.
            case 13:
                return new MapHolder(new LinkedHashMap());
            case 14: {
                ProvidableCompositionLocal local = SaveableStateRegistryKt.a;
                return null;
            }
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            // Reads the response companion, initializing that class, then returns a FullObject
            // serializer built with the SeatingSeat serializer as its type argument.
            case 17: {
                SeatingGetAllSeatsResponse.Companion companion = SeatingGetAllSeatsResponse.Companion;
                return FullObject.Companion.serializer(SeatingSeat.$serializer.INSTANCE);
            }
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            // A new state object on each call, starting one above Long.MIN_VALUE; holders of an
            // earlier result do not see writes to a later one.
            case 20:
                return SnapshotLongStateKt.mutableLongStateOf(-9223372036854775807L);
            case 21:
                return Unit.INSTANCE;
            // Variants 22 through 28 and the default branch all read the preview singleton's
            // INSTANCE, initializing that class, and return Unit.
            case 22: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Catches 29 and every value outside 0..28, including negatives.
            default: {
                ComposableSingletons$ChargeModalPreviewKt singletons = ComposableSingletons$ChargeModalPreviewKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
