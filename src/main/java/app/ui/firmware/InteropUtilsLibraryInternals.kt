package app.ui.firmware

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.salesforce.marketingcloud.internal.o_2
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.kotlinx.multik.ndarray.data.D2
import org.jetbrains.kotlinx.multik.ndarray.data.MultiArray
import org.jetbrains.kotlinx.multik.ndarray.data.NDArray
import org.jetbrains.kotlinx.multik.ndarray.data.getView9
import org.json.JSONObject

// Kept out of the build: these helpers reach library internals that other modules cannot see
// (Compose's internal CompositionScopedCoroutineScopeCanceller, multik's internal getView9 and an
// R8-renamed Salesforce class o_2). Nothing calls them. Moved here unchanged from InteropUtils.kt
// so that the rest of that file compiles.
internal object InteropUtilsLibraryInternals {

    fun rememberCoroutineCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    fun <T> viewRange(start: Int, end: Int, array: NDArray<T, D2>, range: IntRange, message: String): MultiArray<T, D2> {
        val view = array.getView9(range, start until end)
        // A null view throws NullPointerException carrying message.
        Intrinsics.checkNotNull(view, message)
        return view
    }

    /**
     * A missing key yields an empty string from optString, not null.
     */
    fun JSONObject.optDecodedString(name: String, expression: String): String {
        val value = optString(name)
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return o_2.b(value)
    }

}
