/*
 * Adapts one of three composable calls to the Function2 shape Compose uses for restartable
 * content, taking a Composer and an Integer. The stored id picks the target: 0 calls
 * SingleFeatureContent, 1 calls SingleFeatureNavHost2, and any other id calls
 * VolkswagenRemoteStart. Each target receives content and body in the same order, plus flags
 * derived from the stored changed value.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.core.compose.ComposeViewIntegrationKt;

public final class ComposeContentLambda implements Function2 {
    public final int id;
    public final Function2 content;
    public final Function3 body;
    public final int changed;

    /**
     * Takes id as the last argument, so a caller that needs id 0 or 1 must use this four-argument
     * form.
     */
    public ComposeContentLambda(Function2 function2, Function3 function3, int i, int i2) {
        this.id = i2;
        this.content = function2;
        this.body = function3;
        this.changed = i;
    }

    /**
     * Fixes id to 2, which matches no case, so this form always reaches the VolkswagenRemoteStart
     * branch.
     */
    public ComposeContentLambda(Function3 function3, Function2 function2, int i) {
        this.id = 2;
        this.body = function3;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        int changed = this.changed;
        Function2 function2 = this.content;
        Function3 function3 = this.body;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updateChangedFlags rewrites the value. For example, a
        // stored 0 is passed in as 1 and a stored 4 as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (id) {
            case 0:
                ComposeViewIntegrationKt.SingleFeatureContent(function2, function3, composer, flags);
                return Unit.INSTANCE;
            case 1:
                ComposeViewIntegrationKt.SingleFeatureNavHost2(function2, function3, composer, flags);
                return Unit.INSTANCE;
            default: {
                InternalRemoteStartTestTags testTags = VolkswagenRemoteStartKt.testTags;
                VolkswagenRemoteStartKt.VolkswagenRemoteStart(function2, function3, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
