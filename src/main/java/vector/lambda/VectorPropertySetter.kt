/*
 * Implements two-argument setters that apply one attribute value to a GroupComponent or
 * PathComponent node, each shared instance fixed to one attribute by its kind. Node and value
 * arrive untyped and are cast on every call, so a node of the wrong component type or a value of
 * the wrong type throws ClassCastException. Numeric values are accepted as any Number and narrowed
 * to Float.
 */
package vector.lambda

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Lambda

class VectorPropertySetter(private val kind: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    companion object {
        /**
         * Each constant's kind is its branch number in invoke, so adding a setter needs a new kind
         * here and a matching branch below.
         */
        @JvmField
        val GROUP_NAME_SETTER = VectorPropertySetter(0)

        @JvmField
        val GROUP_ROTATION_SETTER = VectorPropertySetter(1)

        @JvmField
        val GROUP_PIVOT_X_SETTER = VectorPropertySetter(2)

        @JvmField
        val GROUP_PIVOT_Y_SETTER = VectorPropertySetter(3)

        @JvmField
        val GROUP_SCALE_X_SETTER = VectorPropertySetter(4)

        @JvmField
        val GROUP_SCALE_Y_SETTER = VectorPropertySetter(5)

        @JvmField
        val GROUP_TRANSLATION_X_SETTER = VectorPropertySetter(6)

        @JvmField
        val GROUP_TRANSLATION_Y_SETTER = VectorPropertySetter(7)

        @JvmField
        val GROUP_CLIP_PATH_SETTER = VectorPropertySetter(8)

        @JvmField
        val PATH_STROKE_LINE_CAP_SETTER = VectorPropertySetter(9)

        @JvmField
        val PATH_STROKE_LINE_MITER_SETTER = VectorPropertySetter(10)

        @JvmField
        val PATH_TRIM_PATH_START_SETTER = VectorPropertySetter(11)

        @JvmField
        val PATH_TRIM_PATH_END_SETTER = VectorPropertySetter(12)

        @JvmField
        val PATH_TRIM_PATH_OFFSET_SETTER = VectorPropertySetter(13)

        @JvmField
        val PATH_NAME_SETTER = VectorPropertySetter(14)

        @JvmField
        val PATH_DATA_SETTER = VectorPropertySetter(15)

        @JvmField
        val PATH_FILL_TYPE_SETTER = VectorPropertySetter(16)

        @JvmField
        val PATH_FILL_SETTER = VectorPropertySetter(17)

        @JvmField
        val PATH_FILL_ALPHA_SETTER = VectorPropertySetter(18)

        @JvmField
        val PATH_STROKE_SETTER = VectorPropertySetter(19)

        @JvmField
        val PATH_STROKE_ALPHA_SETTER = VectorPropertySetter(20)

        @JvmField
        val PATH_STROKE_LINE_WIDTH_SETTER = VectorPropertySetter(21)

        @JvmField
        val PATH_STROKE_LINE_JOIN_SETTER = VectorPropertySetter(22)
    }

    override fun invoke(node: Any?, value: Any?) {
        // Dispatches on the constant's kind; kind 22 and any kind not listed fall to the else
        // branch, which sets strokeLineJoin.
        when (kind) {
            // Kinds 0 through 8 expect a GroupComponent node; kinds 9 and above expect a
            // PathComponent.
            0 -> (node as GroupComponent).name = value as String
            // Casting through Number lets a boxed Int or Double be given, so a value of 90 becomes
            // a rotation of 90.0f.
            1 -> (node as GroupComponent).rotation = (value as Number).toFloat()
            2 -> (node as GroupComponent).pivotX = (value as Number).toFloat()
            3 -> (node as GroupComponent).pivotY = (value as Number).toFloat()
            4 -> (node as GroupComponent).scaleX = (value as Number).toFloat()
            5 -> (node as GroupComponent).scaleY = (value as Number).toFloat()
            6 -> (node as GroupComponent).translationX = (value as Number).toFloat()
            7 -> (node as GroupComponent).translationY = (value as Number).toFloat()
            // Unchecked cast: only the List type is verified here, not its elements, so a wrong
            // element type fails later when the clip path is read.
            8 -> (node as GroupComponent).clipPathData = value as List<PathNode>
            9 -> (node as PathComponent).strokeLineCap = value as StrokeCap
            10 -> (node as PathComponent).strokeLineMiter = (value as Number).toFloat()
            11 -> (node as PathComponent).trimPathStart = (value as Number).toFloat()
            12 -> (node as PathComponent).trimPathEnd = (value as Number).toFloat()
            13 -> (node as PathComponent).trimPathOffset = (value as Number).toFloat()
            14 -> (node as PathComponent).name = value as String
            15 -> (node as PathComponent).pathData = value as List<PathNode>
            16 -> (node as PathComponent).pathFillType = value as PathFillType
            // The nullable Brush cast accepts null, so a path's fill can be cleared; the stroke
            // branch at kind 19 behaves the same way.
            17 -> (node as PathComponent).fill = value as Brush?
            18 -> (node as PathComponent).fillAlpha = (value as Number).toFloat()
            19 -> (node as PathComponent).stroke = value as Brush?
            20 -> (node as PathComponent).strokeAlpha = (value as Number).toFloat()
            21 -> (node as PathComponent).strokeLineWidth = (value as Number).toFloat()
            else -> (node as PathComponent).strokeLineJoin = value as StrokeJoin
        }
    }
}
