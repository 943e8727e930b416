/*
 * Supplies a Compose State that reports whether EmojiCompat has finished loading. The state is
 * built at construction if EmojiCompat is already configured, or otherwise on the first fontLoaded
 * read after configuration. It is then cached in fontLoadState. Before configuration, fontLoaded
 * returns the library's fallback state instead.
 */
package app.mellenor

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate
import androidx.compose.ui.text.platform.a
import androidx.emoji2.text.EmojiCompat

class FontLoadStateProvider : EmojiCompatStatusDelegate {
    var fontLoadState: State<Boolean>? = if (EmojiCompat.isConfigured()) {
        createFontLoadState()
    } else {
        null
    }

    fun createFontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        // If loading has already succeeded, a fixed true state is returned and no callback is
        // registered.
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return BooleanState(true)
        }
        val mutableState = mutableStateOf(false)
        // Otherwise the state starts false, and an init callback holding that state and this
        // provider is registered with EmojiCompat.
        emojiCompat.registerInitCallback(`DefaultImpl$getFontLoadState$initCallback$1`(mutableState, this))
        return mutableState
    }

    override val fontLoaded: State<Boolean>
        get() {
            val currentState = fontLoadState
            if (currentState != null) {
                return currentState
            }
            if (EmojiCompat.isConfigured()) {
                val newState = createFontLoadState()
                // Caching the state means later reads register no further callbacks.
                fontLoadState = newState
                return newState
            }
            // EmojiCompat is not configured yet: report the library's fallback state
            return a
        }
}
