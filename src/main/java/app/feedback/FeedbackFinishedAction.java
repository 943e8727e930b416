/*
 * Runs when the customer feedback flow finishes and passes that event to the host's onFinished
 * callback, along with the stored NavController and two route patterns built from screen
 * serializers. The kind field picks the pair of routes. Kind 0 passes the root route twice, and
 * any other kind passes the root route and then the contact-details route. Each call reads
 * onFinished from callbacks again and returns Unit.
 */
package app.feedback;

import androidx.navigation.NavController;

import com.kiwi.navigationcompose.typed.RoutingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks;
import technology.veltenor.cat.customerfeedbackuivw.Screen;

public final class FeedbackFinishedAction implements Function0 {
    /**
     * Only 0 is handled on its own; every other value, negative ones included, takes the default
     * branch and targets contact details.
     */
    public final int kind;
    public final CustomerFeedbackCallbacks callbacks;
    public final NavController navController;

    public FeedbackFinishedAction(CustomerFeedbackCallbacks callbacks, NavController navController, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        String firstRoute;
        String secondRoute;
        // Both patterns are rebuilt by createRoutePattern on every call rather than cached.
        switch (this.kind) {
            case 0:
                Function3<NavController, String, String, Unit> onFinished = this.callbacks.getOnFinished();
                NavController navController = this.navController;
                firstRoute = RoutingKt.createRoutePattern(Screen.RootVolkswagen.INSTANCE.serializer());
                secondRoute = RoutingKt.createRoutePattern(Screen.RootVolkswagen.INSTANCE.serializer());
                // Argument order is navController, then first route, then second route; swapping
                // the last two changes which route the callback receives as which.
                onFinished.invoke(navController, firstRoute, secondRoute);
                return Unit.INSTANCE;
            default:
                Function3<NavController, String, String, Unit> onFinished2 = this.callbacks.getOnFinished();
                NavController navController2 = this.navController;
                firstRoute = RoutingKt.createRoutePattern(Screen.RootVolkswagen.INSTANCE.serializer());
                secondRoute = RoutingKt.createRoutePattern(Screen.ContactDetailsVolkswagen.INSTANCE.serializer());
                onFinished2.invoke(navController2, firstRoute, secondRoute);
                return Unit.INSTANCE;
        }
    }
}
