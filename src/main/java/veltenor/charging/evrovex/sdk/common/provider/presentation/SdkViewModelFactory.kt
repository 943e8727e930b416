/*
 * Creates view models through a lambda that takes a Lokator when one is available. Without a
 * Lokator it falls back to reflective no-argument construction and wraps any failure in
 * IllegalStateException with the cause's message.
 */
package veltenor.charging.evrovex.sdk.common.provider.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import veltenor.charging.evrovex.lokator.Lokator

class SdkViewModelFactory<VM : ViewModel>(
    private val lokator: Lokator?,
    private val factory: (Lokator) -> VM
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create( modelClass: Class<T> ): T {
        // The local copy lets the nullable property smart-cast to non-null.
        val lokator = lokator
        if (lokator != null) {
            // The cast is unchecked, so the lambda's type must match the requested class, or the
            // failure appears at the caller.
            @Suppress("UNCHECKED_CAST")
            return factory(lokator) as T
        }
        // Without a lokator (preview mode) the view model needs a no-arg constructor
        return try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch ( e: Exception ) {
            throw IllegalStateException(
                "Cannot create ViewModel in preview mode: ${e.message}"
            )
        }
    }
}
