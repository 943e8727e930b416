package app.savedstate

import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.SavedStateHandle

/** [SaverScope] that accepts exactly the values [SavedStateHandle] can store. */
class SavedStateValidator(private val companion: SavedStateHandle.Companion) : SaverScope {
    /**
     * Any value that SavedStateHandle rejects is reported as not saveable.
     */
    override fun canBeSaved(value: Any): Boolean = companion.validateValue(value)
}
