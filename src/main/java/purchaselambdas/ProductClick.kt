package purchaselambdas

/**
 * Click on one purchased product of the product overview list (app/ui/compose2/
 * ComposeLambdaDispatcher 9): hands the whole product to the list's click callback, as the tree's
 * AlreadyPurchasedItems does with onItemClick(product).
 */
class ProductClick(
    private val onClick: Function1<*, *>,
    private val product: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as (Any?) -> Any?).invoke(product)
    }
}
