// Stand-in for the OneAdapter RecyclerView library: how the rows of one model type look and behave.
package com.renbelor.oneadapter.external.modules

import androidx.annotation.LayoutRes
import com.renbelor.oneadapter.external.event_hooks.EventHook
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder
import java.lang.reflect.ParameterizedType

/** The settings a module's config block sets. */
class ItemModuleConfigDsl internal constructor() {
    @LayoutRes
    var layoutResource: Int? = null
}

/** The older form of a module's config block: it sets [uiConfig], the block of the layout settings. */
class ItemModuleConfigBuilder internal constructor() {
    var uiConfig: ItemModuleConfigDsl.() -> Unit = {}
}

/**
 * The rows of the model type [M] that a subclass names: their layout ([config]), how a row is
 * filled ([onBind]) and what it does on events ([eventHooks]).
 */
abstract class ItemModule<M : Diffable> {

    internal val configDsl = ItemModuleConfigDsl()

    internal var onBind: ((M, ViewBinder, Metadata) -> Unit)? = null
        private set

    val eventHooks: MutableList<EventHook<M>> = mutableListOf()

    /** The model class, the type argument a subclass gives. */
    internal val modelClass: Class<*> = modelClassOf(javaClass)

    fun config(block: ItemModuleConfigDsl.() -> Unit) {
        configDsl.block()
    }

    /** The older form of [config], naming the model type. */
    @JvmName("configFor")
    fun <T : M> config(block: ItemModuleConfigBuilder.() -> Unit) {
        configDsl.apply(ItemModuleConfigBuilder().apply(block).uiConfig)
    }

    fun onBind(block: (model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        onBind = block
    }

    private companion object {
        fun modelClassOf(moduleClass: Class<*>): Class<*> {
            var type: Class<*> = moduleClass
            while (type.superclass != ItemModule::class.java) type = type.superclass
            val argument = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            return when (argument) {
                is Class<*> -> argument
                is ParameterizedType -> argument.rawType as Class<*>
                else -> Diffable::class.java
            }
        }
    }
}
