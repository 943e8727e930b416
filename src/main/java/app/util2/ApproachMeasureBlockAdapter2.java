/*
 * Wraps an ApproachLayoutModifierNode as a NodeMeasuringIntrinsics.ApproachMeasureBlock, letting
 * intrinsic size queries drive the node's approach measurement.
 */
package app.util2;

import androidx.compose.ui.layout.ApproachLayoutModifierNode;
import androidx.compose.ui.layout.ApproachMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.NodeMeasuringIntrinsics;

public final class ApproachMeasureBlockAdapter2 implements NodeMeasuringIntrinsics.ApproachMeasureBlock {
    public final ApproachLayoutModifierNode node;

    public ApproachMeasureBlockAdapter2(ApproachLayoutModifierNode node) {
        this.node = node;
    }

    @Override
    public MeasureResult measure_3p2s80s(ApproachMeasureScope scope, Measurable measurable, long constraints) {
        return node.approachMeasure_3p2s80s(scope, measurable, constraints);
    }
}
