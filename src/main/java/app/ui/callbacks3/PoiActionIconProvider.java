/*
 * Supplies action icons for fake POI detail blocks as a Function2 that takes a Composer and an
 * Integer changed mask and returns a Painter from the images of the captured PoiDetailsResources.
 * The selector fixed at construction routes each invoke to one of seven private helpers. Each
 * helper wraps its single image lookup in a replace group with its own key constant and, when
 * tracing is active, in a trace event that uses the same key. The caller's changed mask only feeds
 * the trace call; every image getter receives 0.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources;

public final class PoiActionIconProvider implements Function2 {
    /**
     * Selects the icon: 0 to 5 pick a specific helper, and any other value, such as 6, -1 or 42,
     * yields vehicleShareIcon.
     */
    public final int $default;
    public final PoiDetailsResources $resources;

    /**
     * The resources come first and the selector second; nothing is checked here, so a null
     * resources object only surfaces as a NullPointerException when invoke reaches getImages.
     */
    public PoiActionIconProvider(PoiDetailsResources poiDetailsResources, int i) {
        this.$default = i;
        this.$resources = poiDetailsResources;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer: it is cast and unboxed here, so a null or non-Integer second
        // argument throws before any branch runs.
        int $changed = (Integer) obj2;
        switch (this.$default) {
            case 0:
                return sendToCarIcon(this.$resources, (Composer) obj, $changed);
            case 1:
                return calculateRouteIcon(this.$resources, (Composer) obj, $changed);
            case 2:
                return favoritePoiIcon(this.$resources, (Composer) obj, $changed);
            case 3:
                return savePoiIcon(this.$resources, (Composer) obj, $changed);
            case 4:
                return shareIcon(this.$resources, (Composer) obj, $changed);
            case 5:
                // Cases 5 and the default reach the same calculateRoute and share getters as cases
                // 1 and 4, but through helpers with different group keys and trace labels, so the
                // Composer records them as distinct groups.
                return vehicleCalculateRouteIcon(this.$resources, (Composer) obj, $changed);
            default:
                return vehicleShareIcon(this.$resources, (Composer) obj, $changed);
        }
    }

    private static Painter sendToCarIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        // The group opened here must be closed by endReplaceGroup below, after the trace end, so
        // each helper leaves the composer's group nesting as it found it.
        $composer.startReplaceGroup(-523752115);
        // Tracing is optional; when it is on, the start call reuses the group key, passes the
        // caller's changed mask, and fixes the third argument at -1.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-523752115, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.getFakePoiDetailsActionComponents.<anonymous> (PoiDetailsNavBlocksFake.kt:149)");
        }
        // The 0 passed to the getter is its own changed mask; the caller's $changed is not
        // forwarded to it.
        Painter painter = $resources.getImages().sendToCar($composer, 0);
        // The check runs again instead of being remembered, so traceEventEnd runs only when
        // tracing is reported active at this point.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter calculateRouteIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1730540076);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1730540076, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.getFakePoiDetailsActionComponents.<anonymous> (PoiDetailsNavBlocksFake.kt:155)");
        }
        Painter painter = $resources.getImages().calculateRoute($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter favoritePoiIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1060153168);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1060153168, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.getFakePoiDetailsActionComponents.<anonymous> (PoiDetailsNavBlocksFake.kt:162)");
        }
        Painter painter = $resources.getImages().favoritePoi($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter savePoiIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(228549095);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(228549095, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.getFakePoiDetailsActionComponents.<anonymous> (PoiDetailsNavBlocksFake.kt:169)");
        }
        Painter painter = $resources.getImages().savePoi($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter shareIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1944157162);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1944157162, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.getFakePoiDetailsActionComponents.<anonymous> (PoiDetailsNavBlocksFake.kt:176)");
        }
        Painter painter = $resources.getImages().share($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter vehicleCalculateRouteIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1665618614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1665618614, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiDetails_Vehicle.<anonymous> (PoiDetailsNavBlocksFake.kt:345)");
        }
        // Same getter as calculateRouteIcon; only the group key and the trace label differ.
        Painter painter = $resources.getImages().calculateRoute($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }

    private static Painter vehicleShareIcon(PoiDetailsResources $resources, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-658695925);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-658695925, $changed, -1, "technology.veltenor.cat.navigation.ui.core.fakes.GetFakePoiDetails_Vehicle.<anonymous> (PoiDetailsNavBlocksFake.kt:351)");
        }
        // Reached for selector 6 and for any value outside 0 to 5, for example -1 or 42.
        Painter painter = $resources.getImages().share($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }
}
