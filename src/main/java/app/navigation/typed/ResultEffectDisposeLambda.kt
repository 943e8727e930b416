/*
 * Body of a disposable effect that listens for a result on a back stack entry. It looks up the
 * entry by id, attaches a ResultObserver to its lifecycle, and detaches it when the effect leaves
 * composition.
 */
package app.navigation.typed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import app.result.ResultObserver
import kotlinx.serialization.KSerializer

internal class ResultEffectDisposeLambda(
    private val serializer: KSerializer<Any>,
    private val controller: NavController,
    private val entryId: String,
    private val onResult: (Any?) -> Unit,
) {
    operator fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        // The key is the serial name plus "_result", so results are matched by their serialized
        // type.
        val resultKey = serializer.descriptor.serialName + "_result"

        val backStackEntry = controller.getBackStackEntry(entryId)

        val resultObserver = ResultObserver<Any?>(backStackEntry, serializer, resultKey, 1, onResult)

        backStackEntry.lifecycle.addObserver(resultObserver)

        return scope.onDispose {
            backStackEntry.lifecycle.removeObserver(resultObserver)
        }
    }
}
