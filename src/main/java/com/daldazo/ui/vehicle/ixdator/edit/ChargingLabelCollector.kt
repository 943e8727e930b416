package com.daldazo.ui.vehicle.ixdator.edit

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Colector que formatea el valor con la plantilla del modelo o emite la etiqueta por defecto
 */
class ChargingLabelCollector(private val collector: FlowCollector<String>, private val model: EditIxdaTorViewModel) : FlowCollector<Float?> {
    override suspend fun emit(value: Float?) {
        collector.emit(
            value?.let {
                // Locale.US fixes '.' as the decimal separator whatever the device locale;
                // labelFormat gets defaultLabel, then the value.
                String.format(
                    Locale.US, model.labelFormat,
                    model.defaultLabel, it
                )
            } ?: model.defaultLabel)
    }
}
