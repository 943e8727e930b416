/*
 * Loads overview statistics for the current startDate and endDate. The state flow is reset to
 * empty first. On success the response's month sections are stored and the mapped state is
 * published.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

 private suspend fun GarviViaOverviewViewModel.loadStatistics() {
    this.stateFlow.value = GarviViaOverviewViewModel.ViewModelState.empty

     overviewUseCase(
         startDate,
         endDate,
     ).onSuccess { response ->
         sections = response.monthSections

         stateFlow.value = mapper.map(
             response,
             startDate = startDate,
             endDate = endDate
         )
     }.onFailure(::handleFail)
 }
