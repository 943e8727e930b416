package app.clicks

/**
 * Click handler that runs the captured callback; branch 26 is the tariff details button.
 */
class ClickLambda(
    private val id: Int,
    private val onClick: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            26 -> onClick()
        }
    }
}
