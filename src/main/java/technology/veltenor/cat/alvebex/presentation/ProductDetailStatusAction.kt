package technology.veltenor.cat.alvebex.presentation

//<editor-fold desc="Class: definition">
/**
 * Represents the action to execute when the status button is clicked in the product detail.
 */
internal class ProductDetailStatusAction(
    private val viewModel: ProductDetailViewModel,
) {
//</editor-fold>

//<editor-fold desc="Class: callbacks">
    suspend operator fun invoke() {
        // None, Expiring and ActiveUntil all open the cart, Unavailable runs its own action, and
        // any other status ignores the click.
        when (viewModel.state.detailState.status) {
            is DetailState.Status.None, is DetailState.Status.Expiring, is DetailState.Status.ActiveUntil ->
                viewModel.onOpenCart()
            is DetailState.Status.Unavailable ->
                viewModel.onUnavailableAction()
            else ->
                return
        }
    }
//</editor-fold>
}
