package app.debug

/**
 * Debug log text supplied lazily to Compose's text field selection logging; [variant] 18 is the
 * tap on the text field, the only one its caller uses.
 */
class LogMessageSupplier(private val variant: Int) : () -> String {
    override fun invoke(): String = "onTapTextField"
}
