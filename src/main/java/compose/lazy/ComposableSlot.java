/*
 * Adapts a four-argument composable lambda to the three-argument form that the lazy-list and
 * movable-content APIs call. The kind value selects a sticky-header item body or one of two
 * movable-content bodies, which unpack a Pair. Each branch widens the change flags for its input
 * and asks the composer whether to run. It then either invokes content inside optional trace
 * events or skips to the end of the group.
 */
package compose.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSlot
        implements Function3 {

    // 0: sticky header item, 1: movable content, otherwise: movable content with receiver
    public final int kind;
    /**
     * Receives the unpacked arguments, the composer and a flags int; its return value is discarded
     * and Unit is returned instead.
     */
    public final Function4 content;

    public ComposableSlot(int kind, Function4 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object input, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) input;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                // Mask 6 covers bits 2 and 4; when both are clear the caller gave no verdict on
                // the scope, so the composer is asked, with 4 marking it changed and 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The body is skipped only when the masked value is exactly 18, meaning bit 2
                // (unchanged) and bit 16 are set and force bit 1 is clear; for example, flags 16
                // plus an unchanged scope give 18 and skip, while adding bit 1 gives 19 and runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1691919627, changed, -1,
                                "androidx.compose.foundation.lazy.LazyListScope.stickyHeader.<anonymous> (LazyDsl.kt:148)");
                    }
                    Integer index = 0;
                    // Keeps the scope's bits 2 to 8 (mask 14) for content's first parameter and
                    // sets bits 16 and 32 for the constant index argument 0.
                    Integer itemFlags = (changed & 14) | 48;
                    content.invoke(lazyItemScope, index, composer, itemFlags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously composed output instead of running content
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Pair pair = (Pair) input;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 6) == 0) {
                    // When bit 8 is set, the pair is compared by instance with changedInstance
                    // rather than with changed.
                    changed |= ((changed & 8) == 0 ? composer.changed(pair) : composer.changedInstance(pair)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(561467799, changed, -1,
                                "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:87)");
                    }
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    Integer noFlags = 0;
                    // The pair is split into content's first two arguments, and flags 0 leave
                    // content to check both values itself.
                    content.invoke(first, second, composer, noFlags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Follows the same steps as kind 1; only the trace key and the label differ.
            default: {
                Pair pair = (Pair) input;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(pair) : composer.changedInstance(pair)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-95003188, changed, -1,
                                "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:196)");
                    }
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    Integer noFlags = 0;
                    content.invoke(first, second, composer, noFlags);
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
