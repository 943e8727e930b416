/*
 * A single shared flow collector that logs lifestyle error events with their throwable through
 * Timber and ignores every other event, returning Unit without suspending.
 */
package app.lifestyle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import technology.veltenor.cat.lifestyleui.model.LifestyleEvent;

import timber.log.Timber;

public final class LifestyleEventLogger implements FlowCollector {
    public static final LifestyleEventLogger instance = new LifestyleEventLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow carries only LifestyleEvent values; any other type throws
        // ClassCastException here.
        LifestyleEvent event = (LifestyleEvent) obj;
        if (event instanceof LifestyleEvent.Error) {
            Timber.Forest.e(((LifestyleEvent.Error) event).getThrowable(), "Lifestyle module error.", new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
