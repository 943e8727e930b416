/*
 * Supplies one value built from a stored long, chosen by an integer variant fixed at construction.
 * Some variants return the long itself boxed. One wraps it as an IntOffset. Others build a log
 * message, either by formatting the long as an Offset or by passing it to f_2.j with fixed text.
 * The long is only turned into text when invoke runs, so no message is built unless the supplier
 * is called.
 */
package image.loading;

import androidx.collection.f_2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;

import coil.util.Time;

import kotlin.jvm.functions.Function0;

public final class DebugLogSupplier implements Function0 {
    // Selects which value this shared lambda class produces.
    public final int variant;
    /**
     * Holds either a plain number or a packed offset, depending on the variant.
     */
    public final long value;

    public DebugLogSupplier(long value, int i) {
        this.variant = i;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        long value = this.value;
        switch (i) {
            case 0:
                // Variants 0 and 5 both return the long boxed and unchanged.
                return Long.valueOf(value);
            case 1:
                // Variants 1 to 3 read the long as a packed Offset and append its text form to a
                // drag message.
                return "Mouse.onDrag " + Offset.toString_impl(value);
            case 2:
                return "Touch.onDrag at " + Offset.toString_impl(value);
            case 3:
                return "Touch.onDragStart after longPress at " + Offset.toString_impl(value);
            case 4:
                // Wraps the packed long in an IntOffset object.
                return IntOffset.box_impl(value);
            case 5:
                Time time = Time.INSTANCE;
                return Long.valueOf(value);
            default:
                // Every variant above 5 or below 0 ends here.
                return f_2.j(value, "reloadActionStatus(): Reloading 'action status' in ", " ms...");
        }
    }
}
