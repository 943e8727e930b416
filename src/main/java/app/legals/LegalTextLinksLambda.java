/*
 * Supplies the composable content for two legal-links screens from one class, chosen by lambdaId.
 * Both variants read the current link list from linksState and reuse a remembered click handler
 * bound to the view model. Both render the list with LegalTextLinks, and the non-zero variant also
 * adds a fixed spacer after it. The body runs only when the dirty flags or the composer allow, and
 * trace events wrap it only while tracing is active.
 */
package app.legals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.daldazo.ui.legals.composable.LegalTextLinksKt;
import com.daldazo.ui.legals.links.LegalTextLinksFragment;
import com.daldazo.ui.legals.links.LegalTextLinksViewModel;
import com.daldazo.ui.legals.links.LegalTextLinkClickFunction;
import com.daldazo.ui.legals.links.LinksBottomSheetDialog;
import com.daldazo.ui.spacer.VWSpacerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LegalTextLinksLambda implements Function2 {
    // 0: content of LegalTextLinksFragment, otherwise: content of LinksBottomSheetDialog
    public final int lambdaId;
    public final LegalTextLinksViewModel viewModel;
    /**
     * Holds the list of links shown. Reading it inside composition ties the content to it, so a
     * new list value triggers recomposition.
     */
    public final MutableState linksState;

    public LegalTextLinksLambda(LegalTextLinksViewModel viewModel, MutableState linksState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.linksState = linksState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        State linksState = this.linksState;
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        switch (this.lambdaId) {
            case 0:
                {
                    int stable = LegalTextLinksFragment.$stable;
                    // Low two bits equal to 2 with the force bit clear mean nothing changed, so
                    // the composer may skip; for example, dirty 2 can skip, while dirty 0 runs.
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-620668586, dirty, -1,
                                    "com.daldazo.ui.legals.links.LegalTextLinksFragment.setupView.<anonymous>.<anonymous>.<anonymous> (LegalTextLinksFragment.kt:34)");
                        }
                        // Read on every run, so the list always shows the latest state value.
                        List links = (List) linksState.getValue();
                        LegalTextLinksViewModel viewModel = this.viewModel;
                        // The remembered handler is keyed on the view model instance. It is
                        // rebuilt only when a different view model arrives or nothing is stored
                        // yet; otherwise recompositions reuse the same function object.
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound reference to the view model's onLinkClicked, which takes one
                            // link; the arity 1 and the signature string describe that target.
                            LegalTextLinkClickFunction onLinkClicked = new LegalTextLinkClickFunction(1, viewModel,
                                    LegalTextLinksViewModel.class, "onLinkClicked",
                                    "onLinkClicked(Lcom/daldazo/ui/legals/links/LegalTextLinkItem$Link;)V", 0);
                            composer.updateRememberedValue(onLinkClicked);
                            rememberedValue = onLinkClicked;
                        }
                        // Flag 0 tells LegalTextLinks that none of its arguments is known to be
                        // unchanged, so it compares them itself.
                        LegalTextLinksKt.LegalTextLinks(links, (Function1) (KFunction) rememberedValue, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping keeps the links and handler emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int stable = LinksBottomSheetDialog.$stable;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1532262521, dirty, -1,
                                    "com.daldazo.ui.legals.links.LinksBottomSheetDialog.setupView.<anonymous>.<anonymous> (LegalTextLinksBottomSheetActivity.kt:55)");
                        }
                        List links = (List) linksState.getValue();
                        LegalTextLinksViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Same keying and the same bound reference as the fragment variant.
                            LegalTextLinkClickFunction onLinkClicked = new LegalTextLinkClickFunction(1, viewModel,
                                    LegalTextLinksViewModel.class, "onLinkClicked",
                                    "onLinkClicked(Lcom/daldazo/ui/legals/links/LegalTextLinkItem$Link;)V", 0);
                            composer.updateRememberedValue(onLinkClicked);
                            rememberedValue = onLinkClicked;
                        }
                        LegalTextLinksKt.LegalTextLinks(links, (Function1) (KFunction) rememberedValue, composer, 0);
                        // Emits a spacer of size 40 after the list, only in this dialog variant;
                        // the trailing zeros are flag arguments.
                        VWSpacerKt.VWSpacer_kHDZbjc(40f /* s40 */, composer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
