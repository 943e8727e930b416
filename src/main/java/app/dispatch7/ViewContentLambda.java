/*
 * A composable lambda that draws the user-supplied content for one marker view of a
 * ComposeUiClusterRenderer. Kind 0 reads the renderer's A state and passes it the cluster from the
 * key. Any other kind reads the B state and passes it the item. Both branches follow the same
 * Compose pattern: they skip when nothing changed, open a replace group whose key depends on
 * whether content exists, and close that group.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer;
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer$ViewKey$Cluster;
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer$ViewKey$Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewContentLambda implements Function2 {
    public final int kind;
    public final ComposeUiClusterRenderer renderer;
    /**
     * Must be the Cluster variant when kind is 0 and the Item variant otherwise; the casts in
     * invoke throw ClassCastException on a mismatch.
     */
    public final ViewKey viewKey;

    public ViewContentLambda(ComposeUiClusterRenderer composeUiClusterRenderer, ViewKey viewKey, int i) {
        this.kind = i;
        this.renderer = composeUiClusterRenderer;
        this.viewKey = viewKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ViewKey viewKey = this.viewKey;
        ComposeUiClusterRenderer composeUiClusterRenderer = this.renderer;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = ComposeUiClusterRenderer.$stable;
                // The low two bits equal 2 when no input changed and the force bit is clear. If
                // the composer can also skip, the previous output is kept. For example, flags 2
                // lead to a skip, while flags 3 or 0 run the content.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are each guarded by the same check, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-231222560, intValue, -1, "com.google.maps.android.compose.clustering.ComposeUiClusterRenderer.createAndAddView.<anonymous> (ClusterRenderer.kt:90)");
                    }
                    // A holds the optional cluster content. When it is null, nothing is drawn, but
                    // a replace group is still opened so that the group is always balanced.
                    Function3 function3 = (Function3) composeUiClusterRenderer.A.getValue();
                    if (function3 == null) {
                        // Different group keys for the empty and filled branches make Compose
                        // replace the slot contents, rather than reuse them, when content is added
                        // or removed.
                        composer.startReplaceGroup(776287182);
                    } else {
                        composer.startReplaceGroup(1133420179);
                        // Passes 0 as the changed flags, so the content gets no stability hints
                        // from this call.
                        function3.invoke(((ComposeUiClusterRenderer$ViewKey$Cluster) viewKey).getCluster(), composer, 0);
                    }
                    // Closes whichever of the two replace groups was opened above.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                int i3 = ComposeUiClusterRenderer.$stable;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1883693097, intValue, -1, "com.google.maps.android.compose.clustering.ComposeUiClusterRenderer.createAndAddView.<anonymous> (ClusterRenderer.kt:94)");
                    }
                    // Mirrors the cluster branch, but uses the B state and the item taken from an
                    // Item key.
                    Function3 function32 = (Function3) composeUiClusterRenderer.B.getValue();
                    if (function32 == null) {
                        composer.startReplaceGroup(941670042);
                    } else {
                        composer.startReplaceGroup(-2047833529);
                        function32.invoke(((ComposeUiClusterRenderer$ViewKey$Item) viewKey).getItem(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
