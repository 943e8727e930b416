/*
 * Draws one Text using the text, overflow, max lines and style read from a TextConfiguration, in
 * the shape of a Compose content lambda that takes a Composer and an Integer of changed flags. The
 * mode only changes the trace key and source label: 0, 1 and 2 label lambdas in
 * ComposableSingletons$MaxTextLinesColumnKt, and any other value labels MaxTextLinesColumn itself.
 * Each branch asks the composer whether to run, traces only while tracing is active, and otherwise
 * skips the group.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.content.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.ComposableSingletons$MaxTextLinesColumnKt;
import technology.veltenor.cat.design.system.TextConfiguration;

/**
 * Draws the text of a TextConfiguration with its overflow, max lines and style; every mode draws
 * the whole text.
 */
public final class MaxTextLinesComposable implements Function2 {
    /**
     * Read on each invoke, so the getters' current values decide what is drawn.
     */
    public final TextConfiguration configuration;
    /**
     * Takes 0, 1, 2 or any other value; the default branch also covers negatives.
     */
    public final int mode;

    public MaxTextLinesComposable(TextConfiguration textConfiguration, int mode) {
        this.mode = mode;
        this.configuration = textConfiguration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        TextConfiguration textConfiguration = this.configuration;
        // The first argument must be a Composer; each branch also unboxes the second as an
        // Integer, and other types throw ClassCastException.
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$MaxTextLinesColumnKt singletons = ComposableSingletons$MaxTextLinesColumnKt.INSTANCE;
                // (intValue & 3) != 2 is false only when the two low bits equal 2. Flags 6 give 6
                // & 3 = 2, so the first argument is false and the composer may skip; flags 0 give
                // true. The low bit is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The tracing calls run only while a trace is in progress, and the start and
                    // end calls are paired around the Text call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1318537803, intValue, -1, "technology.cariad.cat.design.system.ComposableSingletons$MaxTextLinesColumnKt.lambda$996702108.<anonymous>.<anonymous>.<anonymous> (MaxTextLinesColumn.kt:134)");
                    }
                    // Only the text, overflow, max lines and style come from the configuration;
                    // the other parameters are passed as null or 0L.
                    TextKt.Text_Z9gSDhs_2(null, textConfiguration.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, textConfiguration.getOverflow_gIe3tQ8(), textConfiguration.getMaxLines(), null, null, textConfiguration.getStyle(), null, composer, 0, 0, 184317);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Taken when shouldExecute returns false: the group's content is skipped and
                    // nothing new is drawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$MaxTextLinesColumnKt singletons2 = ComposableSingletons$MaxTextLinesColumnKt.INSTANCE;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(935450846, intValue2, -1, "technology.cariad.cat.design.system.ComposableSingletons$MaxTextLinesColumnKt.lambda$996702108.<anonymous>.<anonymous>.<anonymous> (MaxTextLinesColumn.kt:157)");
                    }
                    TextKt.Text_Z9gSDhs_2(null, textConfiguration.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, textConfiguration.getOverflow_gIe3tQ8(), textConfiguration.getMaxLines(), null, null, textConfiguration.getStyle(), null, composer, 0, 0, 184317);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj2).intValue();
                ComposableSingletons$MaxTextLinesColumnKt singletons3 = ComposableSingletons$MaxTextLinesColumnKt.INSTANCE;
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2117683581, intValue3, -1, "technology.cariad.cat.design.system.ComposableSingletons$MaxTextLinesColumnKt.lambda$996702108.<anonymous>.<anonymous>.<anonymous> (MaxTextLinesColumn.kt:180)");
                    }
                    TextKt.Text_Z9gSDhs_2(null, textConfiguration.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, textConfiguration.getOverflow_gIe3tQ8(), textConfiguration.getMaxLines(), null, null, textConfiguration.getStyle(), null, composer, 0, 0, 184317);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike the other branches, this one reads no singleton before drawing.
            default:
                int intValue4 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1632935618, intValue4, -1, "technology.cariad.cat.design.system.MaxTextLinesColumn.<anonymous> (MaxTextLinesColumn.kt:46)");
                    }
                    TextKt.Text_Z9gSDhs_2(null, textConfiguration.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, textConfiguration.getOverflow_gIe3tQ8(), textConfiguration.getMaxLines(), null, null, textConfiguration.getStyle(), null, composer, 0, 0, 184317);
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
