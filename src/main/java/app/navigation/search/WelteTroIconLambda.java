/*
 * Supplies favourite and search-result icons as composable Painter lambdas for a search UI state
 * mapper. Each instance holds the mapper and a selector. Compose calls invoke with the Composer
 * and an integer of change flags. The chosen branch opens a replace group, records a trace event
 * when tracing is active, loads a Painter from the mapper's resources, closes the group and
 * returns the Painter. Selectors 0 and 1 yield the home icon, 2 and 3 the work icon, 4 the
 * other-favourite icon, and any other value the generic search-result icon.
 */
package app.navigation.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper;

public final class WelteTroIconLambda implements Function2 {
    /**
     * Picks the icon branch in invoke; it is fixed at construction, so one instance always returns
     * the same kind of Painter.
     */
    public final int selector;
    /**
     * Source of the image resources; its resources field is read on every invoke rather than
     * cached here.
     */
    public final SearchWelteTroUiStateMapper mapper;

    public WelteTroIconLambda(SearchWelteTroUiStateMapper searchWelteTroUiStateMapper, int i) {
        this.selector = i;
        this.mapper = searchWelteTroUiStateMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Compose passes the Composer first and an Integer of change flags second; with
                // any other argument types these casts throw ClassCastException.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This group must be closed by endReplaceGroup before returning, and the integer
                // key keeps it distinct from the groups of the other branches.
                composer.startReplaceGroup(-793908239);
                // Both trace calls are guarded by isTraceInProgress, so no trace work is done
                // otherwise; the incoming flags are passed as the trace's first dirty value and -1
                // as the second.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-793908239, intValue, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.buildFavoritesList.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:61)");
                }
                // The 0 passed with the Composer is the changed mask for the icon call itself, not
                // the incoming flags.
                Painter homeFavouriteIcon = this.mapper.resources.getDestinationsResources().getImages().homeFavouriteIcon(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return homeFavouriteIcon;
            // Same steps as case 0 under its own group key, also returning the home icon.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                composer2.startReplaceGroup(1945404122);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1945404122, intValue2, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.buildFavoritesList.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:69)");
                }
                Painter homeFavouriteIcon2 = this.mapper.resources.getDestinationsResources().getImages().homeFavouriteIcon(composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer2.endReplaceGroup();
                return homeFavouriteIcon2;
            // Work icon, with the same group and trace pattern under its own key.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                composer3.startReplaceGroup(-609444824);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-609444824, intValue3, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.buildFavoritesList.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:81)");
                }
                Painter workFavouriteIcon = this.mapper.resources.getDestinationsResources().getImages().workFavouriteIcon(composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer3.endReplaceGroup();
                return workFavouriteIcon;
            // Second work icon source, keyed separately from case 2.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                composer4.startReplaceGroup(-945218351);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-945218351, intValue4, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.buildFavoritesList.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:89)");
                }
                Painter workFavouriteIcon2 = this.mapper.resources.getDestinationsResources().getImages().workFavouriteIcon(composer4, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer4.endReplaceGroup();
                return workFavouriteIcon2;
            // Other-favourite icon, with the same group and trace pattern.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                composer5.startReplaceGroup(-513088152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-513088152, intValue6, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.buildFavoritesList.<anonymous>.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:101)");
                }
                Painter otherFavouriteIcon = this.mapper.resources.getDestinationsResources().getImages().otherFavouriteIcon(composer5, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer5.endReplaceGroup();
                return otherFavouriteIcon;
            // Every selector above 4 or below 0 reaches here and gets the generic icon from the
            // search resources instead of the destinations resources.
            default:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                composer6.startReplaceGroup(-1287884697);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1287884697, intValue5, -1, "technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper.toWelteTroComponentListItems.<anonymous>.<anonymous> (SearchWelteTroUiStateMapper.kt:127)");
                }
                Painter genericSearchResultIcon = this.mapper.resources.getSearchResources().getImages().genericSearchResultIcon(composer6, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer6.endReplaceGroup();
                return genericSearchResultIcon;
        }
    }
}
