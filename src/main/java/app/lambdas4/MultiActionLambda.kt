/*
 * Acts as a one-argument callback whose behavior is fixed by the kind given at construction. Kinds
 * 9 and 10 return an adjusted copy of a TorvoRioOperator, 8 returns the operator unchanged, 4 to 6
 * dismiss a DialogInterface, and 0 to 3 and 7 return Unit. Any other kind returns a LogcatEntity's
 * dbId.
 */
package app.lambdas4

import android.content.DialogInterface
import com.daldazo.lib.trees.db.LogcatEntity
import technology.veltenor.cat.cpos.domain.TorvoRioOperator

class MultiActionLambda(private val invokeKind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (invokeKind) {
        10 -> {
            // Toggles isAvoided; isPreferred is cleared.
            val op = value as TorvoRioOperator
            op.copy(isPreferred = false, isAvoided = !op.isAvoided)
        }
        9 -> {
            val op = value as TorvoRioOperator
            // Mirrors kind 10: flips isPreferred and forces isAvoided off, so the returned copy
            // never has both flags set.
            op.copy(isPreferred = !op.isPreferred, isAvoided = false)
        }
        8 -> { value as TorvoRioOperator }
        7 -> { Unit }
        6 -> {
            val dialog = value as DialogInterface
            dialog.dismiss()
        }
        5 -> {
            val dialog = value as DialogInterface
            dialog.dismiss()
        }
        4 -> {
            val dialog = value as DialogInterface
            dialog.dismiss()
        }
        3 -> { Unit }
        2 -> { Unit }
        1 -> { Unit }
        0 -> { Unit }
        else -> (value as LogcatEntity).dbId
    }
}
