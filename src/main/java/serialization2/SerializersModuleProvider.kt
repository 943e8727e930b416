/*
 * Supplies a kotlinx serialization module through a no-argument function, with two shared
 * instances built with variant 0 and variant 1.
 */
package serialization2

import com.kiwi.navigationcompose.typed.internal.getSerializersModule
import kotlinx.serialization.modules.SerializersModule

import kotlin.jvm.functions.Function0

class SerializersModuleProvider(
    private val variant: Int
) : Function0<SerializersModule?> {

    companion object {
        val primaryInstance: SerializersModuleProvider = SerializersModuleProvider(0)
        val secondaryInstance: SerializersModuleProvider = SerializersModuleProvider(1)
    }

    /**
     * Returns the module produced by getSerializersModule; the return type allows null.
     */
    override operator fun invoke(): SerializersModule? = when (variant) {
        0 -> getSerializersModule()
        else -> getSerializersModule()
    }
}
