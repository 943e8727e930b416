/*
 * Passes the add-ons and the three lists straight to repository.createLead, adding this
 * PredictiveMaintenance's connector and vin.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

private suspend fun PredictiveMaintenance.createLeadLambda(
    addOns: Lead.AddOns,
    firstList: List<Lead.FirstPossibleServiceDate>,
    secondList: List<Lead.ExcludedPredictionId>,
    thirdList: List<Lead.ExcludedPredictionId>
) = repository.createLead(addOns,firstList,secondList,thirdList,connector,vin)
