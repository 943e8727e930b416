/*
 * Wraps suspending work in an OpenTelemetry span when a reporting flag is on, and runs it without
 * a span when the flag is off. traceWrapper opens the span. Before the wrapped block runs,
 * setSpanAttributes reads the first value of the selected-vehicle flow and the capability-status
 * flow to fill in vehicle and capability attributes.
 */
package com.daldazo.repository.tracing

import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.Tracer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import technology.veltenor.cat.telemetry.attributes.UsecaseAttributes
import technology.veltenor.cat.telemetry.inSuspendingSpan

class TracingDelegate(
    private val isNewRelicSuccessRateReportingEnabled: () -> Boolean,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle?>,
    private val devicePlatformMapper: DevicePlatformMapper,
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
) {
    /**
     * The flag is checked again on every call. With action "lock" the span is named
     * "example-app-android lock start".
     */
    suspend fun <R> traceWrapper(
        tracer: Tracer,
        capability: Capability,
        action: String,
        block: suspend () -> R
    ): R =
        if (isNewRelicSuccessRateReportingEnabled().not()) block()
        else tracer.inSuspendingSpan(
            "$SERVICE_NAME_ATTRIBUTE_VALUE $action start",
            usecase = UsecaseAttributes(action, capability.value),
        ) { span ->
            setSpanAttributes(span, capability)
            // The block runs only after all attributes are set, so it waits until both flows have
            // emitted once.
            block.invoke()
        }

    /**
     * Adds vehicle and capability details to the span, using [UNKNOWN_ATTRIBUTE_VALUE] where nothing is known.
     */
    private suspend fun setSpanAttributes(span: Span, capability: Capability) {
        val vehicle = getSelectedVehicleFlowUseCase().first()
        val capabilityStatus = capabilityStatusFlow().first()

        // Status names are joined with commas, so two entries named A and B give "A,B". A null
        // status or an empty list ends as null and is written as the unknown value.
        val disabledReasons = capabilityStatus
            ?.getCapabilityById(capability)
            ?.status
            ?.joinToString(",") { it.name }
            .takeUnless { it.isNullOrEmpty() }
        // UNKNOWN is handled like a missing generation, so it is also written as the unknown
        // value.
        val generation = devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform)
            .takeUnless { it == ModGeneration.UNKNOWN }
        val model = vehicle?.model.takeUnless { it.isNullOrEmpty() }

        span.setAttribute(SERVICE_NAME_ATTRIBUTE_KEY, SERVICE_NAME_ATTRIBUTE_VALUE)
        span.setAttribute(SERVICE_ALIAS_ATTRIBUTE_KEY, SERVICE_ALIAS_ATTRIBUTE_VALUE)
        span.setAttribute(GENERATION_ATTRIBUTE_KEY, generation?.value ?: UNKNOWN_ATTRIBUTE_VALUE)
        span.setAttribute(MODEL_ATTRIBUTE_KEY, model ?: UNKNOWN_ATTRIBUTE_VALUE)
        // No country source is read, so this attribute is always the unknown value.
        span.setAttribute(VEHICLE_COUNTRY_ATTRIBUTE_KEY, UNKNOWN_ATTRIBUTE_VALUE)
        span.setAttribute(DISABLED_REASONS_ATTRIBUTE_KEY, disabledReasons ?: UNKNOWN_ATTRIBUTE_VALUE)
    }
}
