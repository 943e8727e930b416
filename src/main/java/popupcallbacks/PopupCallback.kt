package popupcallbacks

/**
 * The close, confirm and keep-active handlers of the deactivate-service-card popup previews; the
 * index names the preview slot. Like the previews' own `{}` handlers, a click does nothing.
 */
class PopupCallback(val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
