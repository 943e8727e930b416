package app.charging2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Saveable state holder: keeps the saved state of each keyed [SaveableStateProvider] child while
 * that child is out of composition, so it is restored when the same key comes back. [spec] is the
 * map of saved states per key, empty for a new holder or the saved map when restoring one.
 */
class MapHolder(spec: Map<*, *>) : SaveableStateHolder {

    /** Saved state per key of each child that is not in composition. */
    @Suppress("UNCHECKED_CAST")
    val savedStates: MutableMap<Any, Map<String, List<Any?>>> =
        spec as MutableMap<Any, Map<String, List<Any?>>>

    /** Live registry per key of each child that is in composition. */
    val registries: MutableMap<Any, SaveableStateRegistry> = mutableMapOf()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        ReusableContent(key) {
            val parentRegistry = LocalSaveableStateRegistry.current
            val registry = remember {
                require(parentRegistry?.canBeSaved(key) ?: true) {
                    "Type of the key $key is not supported. On Android you can only use types " +
                        "which can be stored inside the Bundle."
                }
                SaveableStateRegistry(savedStates[key]) { parentRegistry?.canBeSaved(it) ?: true }
            }
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
            DisposableEffect(Unit) {
                require(key !in registries) { "Key $key was used multiple times " }
                savedStates.remove(key)
                registries[key] = registry
                onDispose {
                    // Only the registry that is still current for the key saves its state.
                    if (registries.remove(key) === registry) {
                        saveTo(registry, key)
                    }
                }
            }
        }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) {
            savedStates.remove(key)
        }
    }

    internal fun saveTo(registry: SaveableStateRegistry, key: Any) {
        val map = registry.performSave()
        if (map.isEmpty()) {
            savedStates.remove(key)
        } else {
            savedStates[key] = map
        }
    }
}
