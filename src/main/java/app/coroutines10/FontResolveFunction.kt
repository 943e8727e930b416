/*
 * Resolves a TypefaceRequest in one of two ways, chosen by kind. Kind 0 copies the request with
 * fontFamily cleared, passes it to c.runCached with a SwitchingFunction1 callback, and returns the
 * value of the result. Any other kind tries d.resolve, then e.resolve, with a and f. If both
 * return null, it fails with "Could not load font".
 */
package app.coroutines10

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import app.compose.nested.SwitchingFunction1
import app.ui.gesture2.NoOpFunction1

internal class FontResolveFunction(
    private val resolver: FontFamilyResolverImpl,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any = when (kind) {
        0 -> {
            val request = (p as TypefaceRequest).copy(fontFamily = null)
            resolver.c.runCached(request, SwitchingFunction1(resolver, request, 18)).value
        }
        else -> {
            val request = p as TypefaceRequest
            resolver.d.resolve(request, resolver.a, NoOpFunction1(13), resolver.f)
                ?: resolver.e.resolve(request, resolver.a, NoOpFunction1(14), resolver.f)
                ?: error("Could not load font")
        }
    }
}
