/*
 * Copies the status bar's top inset into a MotionLayout constraint set by moving the
 * status_bar_guide guideline. It then rebuilds the scene so the change takes effect.
 */
package app.coroutines6

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowInsetsCompat
import com.daldazo.ui.map.R

internal class StatusBarInsetsListener(
    private val layout: MotionLayout,
    private val constraintSetId: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
        val statusBarInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.statusBars()
        )

        with(layout) {
            getConstraintSet(constraintSetId).setGuidelineBegin(
                R.id.status_bar_guide,
                statusBarInsets.top
            )
            rebuildScene()
        }
        // The insets are returned unchanged and are not consumed, so child views still receive
        // them.
        return insets
    }
}
