package keycallbacks

/**
 * The button handlers of the paired-key screen and unpair popup previews; the index names the
 * preview slot. Like the previews' own `{}` handlers, a click does nothing.
 */
class KeyScreenCallback(val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
