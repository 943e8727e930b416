package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

/**
 * Status of a Plug&Charge contract as shown in the overview.
 */
enum class Status {
    Active,
    NotActive,
    Error,
    UpdateRequired
}
