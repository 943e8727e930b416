package veltenor.charging.evrovex.common.presentation.loadingcontenterror

/**
 * Actions the main button of an error can trigger; [bffCode] is the recovery action code the
 * backend sends for it.
 */
enum class ErrorUiEvent(val bffCode: String) {
    Cancel("CANCEL"),
    Retry("RETRY"),
    SetupPayment("SETUP_PAYMENT")
}
