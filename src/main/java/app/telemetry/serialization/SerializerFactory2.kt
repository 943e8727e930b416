package app.telemetry.serialization

/**
 * The no-argument callbacks that the previews in app.bottomnav.DefinitionDispatcher hand to their
 * screens (ids 14-22: the max charging current screen's up, cancel and save actions; 27, 28: the
 * TelmeRen preview buttons). A preview's callback does nothing.
 */
class SerializerFactory2(val id: Int) : () -> Unit {
    override fun invoke() = Unit
}
