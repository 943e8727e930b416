package app.navigation8

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Starts enabled only if the layout is slideable and the pane is open; afterwards open and close
 * events switch it, so back closes an open pane before
 * reaching other callbacks.
 */
class SlidingPaneBackCallback(
    val slidingPaneLayout: SlidingPaneLayout
) : OnBackPressedCallback(
    slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen
), SlidingPaneLayout.PanelSlideListener {
    init {
        slidingPaneLayout.addPanelSlideListener(this)
    }
    override fun handleOnBackPressed() {
        slidingPaneLayout.closePane()
    }
    override fun onPanelClosed(panel: View) {
        isEnabled = false
    }
    override fun onPanelOpened(panel: View) {
        isEnabled = true
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) = Unit
}
