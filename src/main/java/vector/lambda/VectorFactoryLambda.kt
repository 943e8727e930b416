/*
 * Provides shared zero-argument factories that create the objects a vector composition needs: a
 * PathMeasure, a GroupComponent, a PathComponent, or Unit, chosen by each instance's kind.
 */
package vector.lambda

import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import kotlin.jvm.internal.Lambda

class VectorFactoryLambda(private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        @JvmField
        val PATH_MEASURE_FACTORY = VectorFactoryLambda(0)

        @JvmField
        val UNIT_FACTORY = VectorFactoryLambda(1)

        @JvmField
        val GROUP_FACTORY = VectorFactoryLambda(2)

        @JvmField
        val PATH_FACTORY = VectorFactoryLambda(3)
    }

    /**
     * Kind 3 and any unexpected kind fall to the else branch and build a PathComponent.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> PathMeasure()
        1 -> Unit
        2 -> GroupComponent()
        else -> PathComponent()
    }
}
