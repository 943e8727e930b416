/*
 * Defers drawing one line of a Vico line layer. The constructor captures the line, the drawing
 * context, the thickness and the vertical axis position. Later, invoke passes the last three to
 * draw on the line's a member and returns Unit.
 */
package chart;

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext;
import com.patrykandpatrick.vico.core.cartesian.axis.Axis;
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LineDrawAction implements Function0 {
    public final LineCartesianLayer.Line line;
    public final CartesianDrawingContext context;
    /**
     * Passed to draw unchanged, with no scaling or clamping here.
     */
    public final float thickness;
    public final Axis.Position.Vertical position;

    public LineDrawAction(LineCartesianLayer.Line line, CartesianDrawingContext cartesianDrawingContext, float thickness, Axis.Position.Vertical vertical) {
        this.line = line;
        this.context = cartesianDrawingContext;
        this.thickness = thickness;
        this.position = vertical;
    }

    @Override
    public final Object invoke() {
        Axis.Position.Vertical vertical = this.position;
        LineCartesianLayer.Line line = this.line;
        CartesianDrawingContext cartesianDrawingContext = this.context;
        // Drawing happens only when invoke runs, using whatever state the captured context holds
        // at that moment.
        line.a.draw(cartesianDrawingContext, this.thickness, vertical);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
