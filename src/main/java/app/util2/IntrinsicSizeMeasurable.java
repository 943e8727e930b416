/*
 * Presents an IntrinsicMeasurable as a Measurable whose measure call returns a SizedPlaceable
 * sized by one intrinsic query instead of a real measurement. Two captured enums choose min or max
 * and width or height. Variant 0 reads them as IntrinsicSizeKind and IntrinsicDimension, and any
 * other variant reads them as MinMaxKind and WidthHeightDimension. Parent data and all four
 * intrinsic queries delegate unchanged in both variants.
 */
package app.util2;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import app.layout.MinMaxKind;
import app.layout.WidthHeightDimension;

public final class IntrinsicSizeMeasurable implements Measurable {

    public final int variant;
    /**
     * Typed as Enum because its concrete class depends on the variant, and a mismatch fails the
     * cast in measure.
     */
    public final Enum intrinsicSize;
    public final IntrinsicMeasurable measurable;
    public final Enum dimension;

    /**
     * The enum arguments must match the types the variant expects, because they are stored here
     * without any check.
     */
    public IntrinsicSizeMeasurable(IntrinsicMeasurable intrinsicMeasurable, Enum minMax, Enum widthHeight, int variant) {
        this.variant = variant;
        this.measurable = intrinsicMeasurable;
        this.intrinsicSize = minMax;
        this.dimension = widthHeight;
    }

    @Override
    public final Object getParentData() {
        switch (this.variant) {
            case 0:
                // Delegates identically in both variants, as the intrinsic methods below also do.
                return this.measurable.getParentData();
            default:
                return this.measurable.getParentData();
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicHeight(i);
            default:
                return this.measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicWidth(i);
            default:
                return this.measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final Placeable measure_BRTryo0(long constraints) {
        switch (this.variant) {
            case 0:
                IntrinsicSizeKind sizeKind = (IntrinsicSizeKind) this.intrinsicSize;
                IntrinsicDimension dimensionKind = (IntrinsicDimension) this.dimension;
                IntrinsicDimension widthKind = IntrinsicDimension.Width;
                // Both branches fall back to 32767 on an unbounded axis, but the intrinsic query
                // itself still receives the raw maximum of the other axis.
                int maxHeight = Constraints.getHasBoundedHeight_impl(constraints) ? Constraints.getMaxHeight_impl(constraints) : 32767;
                IntrinsicMeasurable intrinsicMeasurable = this.measurable;
                // When measuring width, the width is the min or max intrinsic width at the
                // constraints' max height, and the height is the bounded max height. Otherwise the
                // width is the bounded max width and the height is the intrinsic height at that
                // max width. For example, Height and Max with a bounded max width of 200 give
                // SizedPlaceable(200, maxIntrinsicHeight(200), 1).
                return dimensionKind == widthKind ? new SizedPlaceable(sizeKind == IntrinsicSizeKind.Max ? intrinsicMeasurable.maxIntrinsicWidth(Constraints.getMaxHeight_impl(constraints)) : intrinsicMeasurable.minIntrinsicWidth(Constraints.getMaxHeight_impl(constraints)), maxHeight, 1) : new SizedPlaceable(Constraints.getHasBoundedWidth_impl(constraints) ? Constraints.getMaxWidth_impl(constraints) : 32767, sizeKind == IntrinsicSizeKind.Max ? intrinsicMeasurable.maxIntrinsicHeight(Constraints.getMaxWidth_impl(constraints)) : intrinsicMeasurable.minIntrinsicHeight(Constraints.getMaxWidth_impl(constraints)), 1);
            default:
                MinMaxKind minMaxKind = (MinMaxKind) this.intrinsicSize;
                WidthHeightDimension widthHeightKind = (WidthHeightDimension) this.dimension;
                WidthHeightDimension widthDimension = WidthHeightDimension.Width;
                int boundedMaxHeight = Constraints.getHasBoundedHeight_impl(constraints) ? Constraints.getMaxHeight_impl(constraints) : 32767;
                IntrinsicMeasurable target = this.measurable;
                // The same computation with the other enum types, except that the placeable is
                // tagged 2 instead of 1.
                return widthHeightKind == widthDimension ? new SizedPlaceable(minMaxKind == MinMaxKind.Max ? target.maxIntrinsicWidth(Constraints.getMaxHeight_impl(constraints)) : target.minIntrinsicWidth(Constraints.getMaxHeight_impl(constraints)), boundedMaxHeight, 2) : new SizedPlaceable(Constraints.getHasBoundedWidth_impl(constraints) ? Constraints.getMaxWidth_impl(constraints) : 32767, minMaxKind == MinMaxKind.Max ? target.maxIntrinsicHeight(Constraints.getMaxWidth_impl(constraints)) : target.minIntrinsicHeight(Constraints.getMaxWidth_impl(constraints)), 2);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicHeight(i);
            default:
                return this.measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicWidth(i);
            default:
                return this.measurable.minIntrinsicWidth(i);
        }
    }
}
