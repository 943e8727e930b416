/*
 * Holds an Android Context and uses it in two ways: as a SizeResolver it turns dp into pixels and
 * reports drawable sizes, and build wires a TransportComponent out of datatransport runtime
 * factories around that context. The secondary constructor sets the context, while the no-arg
 * constructor leaves it null, so the context must be set before build, getActualSize or
 * getDrawableSize is called. build creates providers in dependency order and wraps the shared ones
 * in DoubleCheck, so each of those is created once per component.
 */
@file:Suppress("ARGUMENT_TYPE_MISMATCH")

package app.transport

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.dagger.internal.Preconditions
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import com.daldazo.ui.map.marker.DpSize
import com.daldazo.ui.map.marker.SizeResolver
import com.daldazo.ui.map.marker.dp

class ContextSizeResolver() : SizeResolver {
    /**
     * Until it is set, this is null; the size methods dereference it with !!, so they throw
     * NullPointerException while it is null.
     */
    var context: Context? = null

    /**
     * Any mode other than 2 stores the given context itself.
     */
    constructor(context: Context, mode: Int) : this() {
        // Mode 2 keeps the application context instead of the given one
        this.context = when (mode) {
            2 -> context.applicationContext
            else -> context
        }
    }

    fun build(): TransportComponent {
        // Throws if context is null, before any provider is created.
        Preconditions.checkBuilderRequirement(context, Context::class.java)
        val component = TransportComponent()
        // DoubleCheck.provider caches the first instance, so every consumer below shares one
        // executor.
        component.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
        // Captures the context as it is at this moment; reassigning the context field later does
        // not affect this component.
        component.contextFactory = InstanceFactory.create(context)
        val creationContextFactory = CreationContextFactory_Factory.create(
            component.contextFactory,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create()
        )
        component.backendRegistryProvider = DoubleCheck.provider(
            MetadataBackendRegistry_Factory.create(component.contextFactory, creationContextFactory)
        )
        // This factory is not wrapped in DoubleCheck, so each get can build a new schema manager.
        component.schemaManagerFactory = SchemaManager_Factory.create(
            component.contextFactory,
            EventStoreModule_DbNameFactory.create(),
            EventStoreModule_SchemaVersionFactory.create()
        )
        component.packageNameProvider = DoubleCheck.provider(
            EventStoreModule_PackageNameFactory.create(component.contextFactory)
        )
        // A single cached event store is passed into several slots of the scheduler, uploader and
        // work initializer, so all of them act on the same store.
        component.eventStoreProvider = DoubleCheck.provider(
            SQLiteEventStore_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(),
                component.schemaManagerFactory,
                component.packageNameProvider
            )
        )
        val configFactory = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create())
        // The same factory is read from this local by the default scheduler and from the component
        // field by the uploader and the work initializer.
        val workSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(
            component.contextFactory,
            component.eventStoreProvider,
            configFactory,
            TimeModule_UptimeClockFactory.create()
        )
        component.workSchedulerFactory = workSchedulerFactory
        // The event store fills two of the scheduler's parameters.
        component.defaultSchedulerFactory = DefaultScheduler_Factory.create(
            component.executorProvider,
            component.backendRegistryProvider,
            workSchedulerFactory,
            component.eventStoreProvider,
            component.eventStoreProvider
        )
        component.uploaderFactory = Uploader_Factory.create(
            component.contextFactory,
            component.backendRegistryProvider,
            component.eventStoreProvider,
            component.workSchedulerFactory,
            component.executorProvider,
            component.eventStoreProvider,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            component.eventStoreProvider
        )
        component.workInitializerFactory = WorkInitializer_Factory.create(
            component.executorProvider,
            component.eventStoreProvider,
            component.workSchedulerFactory,
            component.eventStoreProvider
        )
        // Built last because the runtime needs the scheduler, uploader and work initializer
        // factories set above.
        component.transportRuntimeProvider = DoubleCheck.provider(
            TransportRuntime_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                component.defaultSchedulerFactory,
                component.uploaderFactory,
                component.workInitializerFactory
            )
        )
        return component
    }

    /**
     * Multiplies by the display density and truncates toward zero; for example, 10 dp at density
     * 2.75 gives 27.5, which is returned as 27.
     */
    override fun getActualSize(dp: Int): Int =
        (dp * context!!.resources.displayMetrics.density).toInt()

    override fun getDrawableSize(drawable: Int): DpSize {
        // If the drawable is null, both dimensions fall back to 0.
        val loadedDrawable = ContextCompat.getDrawable(context!!, drawable)
        return DpSize(
            loadedDrawable?.intrinsicWidth?.dp ?: 0,
            loadedDrawable?.intrinsicHeight?.dp ?: 0
        )
    }
}
