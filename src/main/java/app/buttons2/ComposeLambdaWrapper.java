/*
 * Renders one of five composables chosen by kind, using up to three captured objects held in
 * first, second and third. Kinds 0 to 3 call an action buttons screen, a single low-emphasis
 * action, and two navigation screens. Any other kind calls Configure on a captured Animator. Each
 * call gets the composer passed to invoke plus the captured flags, with 1 ORed into one of them
 * before Compose's updateChangedFlags. Which field holds which object depends on the constructor
 * used, and invoke casts each field to the type its branch expects.
 */
package app.buttons2;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.graphics.vector.Animator;
import androidx.compose.animation.graphics.vector.StateVectorConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.button.ActionButtonsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreenKt;
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreenKt;
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionLowestEmphasisKt;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 3 are named cases, and every other value
     * configures the animator.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int changedDefault;

    /**
     * Fixes kind to 1 and stores the arguments in field order, which is the order the kind 1
     * branch reads them in.
     */
    public ComposeLambdaWrapper(Modifier one, ACTButtonAppearance two, Function0 three, int changed, int changedDefault) {
        this.kind = 1;
        this.first = one;
        this.second = two;
        this.third = three;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Stores one in second, two in third and three in first. Each branch then reads second, third,
     * first, so the composable receives its objects in the order passed here. For kind 0, for
     * example, one is the button config, two the display settings and three the modifier.
     */
    public ComposeLambdaWrapper(Object one, Object two, Object three, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.second = one;
        this.third = two;
        this.first = three;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // A captured object of the wrong type for the chosen kind throws ClassCastException at its
        // cast, before anything is drawn.
        switch (kind) {
            case 0: {
                ActionButtonConfig config = (ActionButtonConfig) second;
                DisplaySettings settings = (DisplaySettings) third;
                Modifier modifier = (Modifier) first;
                ActionButtonsScreenKt.ButtonsLarge(config, settings, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            case 1: {
                SingleActionLowestEmphasisKt.SingleActionLowestEmphasis(
                        (Modifier) this.first,
                        (ACTButtonAppearance) this.second,
                        (Function0) this.third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changedDefault);

                return Unit.INSTANCE;
            }
            case 2: {
                BrideVioScreenKt.BrideVioScreen(
                        (BrideVioViewModel) this.second,
                        (Function0) this.third,
                        (Function0) this.first,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changedDefault);

                return Unit.INSTANCE;
            }
            case 3: {
                RouteOptionsScreenKt.RouteOptionsScreen(
                        (RouteOptionsViewModel) this.second,
                        (Function0) this.third,
                        (Function0) this.first,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changedDefault
                );
                return Unit.INSTANCE;
            }

        }

        // Any other kind configures the animator; here changedDefault carries the changed flags.
        ((Animator) this.second).Configure(
                (Transition) this.third,
                (StateVectorConfig) this.first,
                this.changed,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedDefault | 1)
        );

        return Unit.INSTANCE;
    }
}
