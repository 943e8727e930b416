/*
 * Recomposition and content callback for eleven unrelated composables, each taking one object
 * argument plus two ints. The object is cast to the type the chosen branch expects. The two ints
 * play different roles per branch: in some, flags is a value argument and total the changed mask;
 * in others, flags is the changed mask and total a trailing default mask. Case 7 differs from the
 * rest: it acts as content and runs the composer's skip check itself.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabKt;

import com.daldazo.ui.legals.composable.LegalTextItemSubtitleKt;
import com.daldazo.ui.legals.composable.LegalTextItemTitleKt;
import com.daldazo.ui.legals.links.LegalTextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState;
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWPreviewsKt;
import technology.veltenor.cat.design.presentation.TextResource;
import technology.veltenor.cat.design.system.FullScreenLoadingKt;
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreenKt;
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType;
import technology.veltenor.cat.navigation.ui.core.MainScreenKt;
import technology.veltenor.cat.navigation.ui.core.MainViewModel;
import technology.veltenor.cat.navigation.ui.core.fakes.MapNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.fakes.TripSummaryNavBlocksFakeKt;
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState;
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsResources;

public final class ScreenPreviewLambda implements Function2 {
    /**
     * Typed only as Object, so a mismatch between classId and the stored type appears as
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object arg;
    /**
     * In cases 0, 1, 4, 5 and default this is a plain argument to the target. In cases 2, 3, 6, 8
     * and 9 it is the changed mask that gets bit 1 ORed in.
     */
    public final int flags;
    public final int classId;
    /**
     * The counterpart of flags. It is the changed mask in cases 0, 1, 4, 5 and default, and the
     * trailing default mask in 2, 3, 6, 8 and 9. In case 7 it is the amount subtracted from flags.
     */
    public final int total;

    public ScreenPreviewLambda(Object arg, int flags, int total, int classId) {
        this.classId = classId;
        this.arg = arg;
        this.flags = flags;
        this.total = total;
    }

    /**
     * Stores the same fields as the other constructor, with the object and the first int swapped
     * in the parameter list.
     */
    public ScreenPreviewLambda(int flags, Object arg, int total, int classId) {
        this.classId = classId;
        this.flags = flags;
        this.arg = arg;
        this.total = total;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only case 7 reads this; every other branch returns without touching it.
        boolean execute = true;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                VolkswagenPrideTiaHeaderKt.HeaderComposable((AnnotatedString) this.arg, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.total | 1));
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.arg;
                ((Integer) obj2).intValue();
                VWTabKt.VWTabRow(this.flags, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.total | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                MainViewModel viewModel = (MainViewModel) this.arg;
                // Here flags becomes the mask and total is forwarded unchanged as the last
                // argument, the reverse of case 1.
                MainScreenKt.TabFlow(viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.total);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                RootScreenVWPreviewsKt.RootScreenVWPreview((CustomerFeedbackRootScreenState) this.arg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.total);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                LegalTextItem.Subtitle subtitle = (LegalTextItem.Subtitle) this.arg;
                LegalTextItemSubtitleKt.LegalTextItemSubtitle(this.flags, subtitle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.total | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                LegalTextItem.Title title = (LegalTextItem.Title) this.arg;
                LegalTextItemTitleKt.LegalTextItemTitle(this.flags, title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.total | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                FullScreenLoadingKt.FullScreenLoading((TextResource) this.arg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.total);
                return Unit.INSTANCE;
            case 7:
                Function3 function3 = (Function3) this.arg;
                int changed = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // A mask whose low two bits equal 2 clears execute, letting the composer skip; any
                // other pattern keeps it true.
                if ((changed & 3) == 2) {
                    execute = false;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(942995779, changed, -1, "technology.veltenor.cat.design.system.MaxTextLinesColumn.<anonymous>.<anonymous>.<anonymous> (MaxTextLinesColumn.kt:68)");
                    }
                    // Passes flags minus total as an Integer, e.g. flags 5 and total 2 give 3,
                    // with a changed mask of 0 for the inner call.
                    function3.invoke(Integer.valueOf(this.flags - this.total), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, function3 is not called and the group's earlier output stays.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                MapNavBlocksFakeKt.GetFakeNavMapWithSearch((SearchInAreaState) this.arg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.total);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                TripSummaryNavBlocksFakeKt.GetFakeTripSummaryScreen((VehicleEngineType) this.arg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.total);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Any classId above 9 or below 0 lands here and casts arg to
                // TorvoRioOperatorsResources.
                TorvoRioOperatorsPreferAvoidScreenKt.EmptyState(this.flags, (TorvoRioOperatorsResources) this.arg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.total | 1));
                return Unit.INSTANCE;
        }
    }
}
