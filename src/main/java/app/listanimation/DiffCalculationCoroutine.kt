/*
 * Runs DiffUtil's diff for the given callback, detecting moves only if asked, and returns the
 * result.
 */
package app.listanimation

import androidx.recyclerview.widget.DiffUtil

class DiffCalculationCoroutine(
    private val detectMoves: Boolean,
    private val callback: DiffUtil.Callback
) {
    suspend operator fun invoke(): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(callback, detectMoves)
    }
}
