/*
 * Keeps a toolbar's left and right guidelines at the same inset by recomputing them before a draw
 * whenever a tracked edge has moved. Mode 0 tracks the menu layout's left edge, and any other mode
 * tracks the navigation button's right edge. lastEdge keeps that edge between calls. The Suppress
 * annotation permits use of kotlin.jvm.internal.Ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package toolbar

import android.view.ViewTreeObserver
import com.daldazo.lorvenia.resources.databinding.VwdLayoutToolbarBinding
import kotlin.jvm.internal.Ref

internal class ToolbarPreDrawListener(private val lastEdge: Ref.IntRef, private val binding: VwdLayoutToolbarBinding, private val otherEdge: Ref.IntRef, private val mode: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return when (mode) {
            0 -> {
                // An unchanged edge returns early, and every path returns true, so drawing always
                // proceeds.
                if (lastEdge.element == binding.vwdMenuLayout.left) {
                    return true
                }
                lastEdge.element = binding.vwdMenuLayout.left
                // For example, with root width 1080 and menu left 900 the inset is 180; with
                // otherEdge 120, both guides get 180.
                val width = binding.root.width - lastEdge.element
                val guideline = maxOf(otherEdge.element, width)
                binding.vwdRightGuide.setGuidelineEnd(guideline)
                binding.vwdLeftGuide.setGuidelineBegin(guideline)
                true
            }
            else -> {
                if (lastEdge.element == binding.vwdNavigationButton.right) {
                    return true
                }
                lastEdge.element = binding.vwdNavigationButton.right
                val width2 = binding.root.width - otherEdge.element
                val guideline2 = maxOf(lastEdge.element, width2)
                binding.vwdRightGuide.setGuidelineEnd(guideline2)
                binding.vwdLeftGuide.setGuidelineBegin(guideline2)
                true
            }
        }
    }
}
