package veltenor.charging.evrovex.common.presentation.payment

/** Whether the payment screen adds the first payment option or replaces the stored one. */
enum class AddOrReplaceUsage {
    Add,
    Replace,
}
