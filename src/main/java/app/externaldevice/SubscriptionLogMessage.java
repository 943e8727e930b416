/*
 * Lazily produces either a text about remaining subscriptions or a single-element list holding the
 * captured pair, chosen by variant.
 */
package app.externaldevice;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.collections.ListFactory;

public final class SubscriptionLogMessage implements Function0 {
    // Selects which value this instance produces.
    public final int variant;
    public final Pair subscriptions;

    public SubscriptionLogMessage(Pair pair, int variant) {
        this.variant = variant;
        this.subscriptions = pair;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Pair pair = this.subscriptions;
        switch (variant) {
            case 0:
                // The pair's second value must be a List, or the cast fails. For a first value of
                // x and a three-element list, this reads still 3 ongoing subscriptions for x.
                return "handleUnsubscription(): still " + ((List) pair.getSecond()).size() + " ongoing subscriptions for " + pair.getFirst();
            case 1:
                return ListFactory.listOf(pair);
            default:
                return ListFactory.listOf(pair);
        }
    }
}
