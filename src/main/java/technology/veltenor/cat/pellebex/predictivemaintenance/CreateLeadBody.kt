/*
 * Builds the serializable body for creating a lead. The secondary constructor reduces each chosen
 * prediction to its criticality and model id and wraps each notification id as an extra, while
 * add-ons and warnings pass through unchanged.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateLeadBody(
    val addOns: Lead.AddOns?,
    val selection: Selection,
    val warnings: List<SelectedWarning>
) {

    /**
     * Mapping keeps the input order, and empty input lists give empty lists in the selection.
     */
    constructor(
        selectedPredictions: List<Prediction>,
        extras: List<Lead.Selection.Extra.NotificationId>,
        addOns: Lead.AddOns?,
        selectedWarnings: List<SelectedWarning>,
    ) : this(
        addOns = addOns,
        selection = Selection(
            predictions = selectedPredictions.map {
                // Any other data a Prediction holds is left out of the body.
                SelectedPrediction(
                    criticality = it.criticality,
                    modelId = it.modelId
                )
            },
            extras = extras.map { SelectedExtra(notificationId = it) }
        ),
        warnings = selectedWarnings
    )

    @Serializable
    data class Selection(
        val predictions: List<SelectedPrediction>,
        val extras: List<SelectedExtra>
    )

    @Serializable
    data class SelectedPrediction(
        val criticality: Int,
        val modelId: Long,
    )

    @Serializable
    data class SelectedExtra(
        val notificationId: Lead.Selection.Extra.NotificationId,
    )

}
