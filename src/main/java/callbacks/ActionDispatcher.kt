package callbacks

/**
 * Stands for the compiler's merged holder of the no-argument callbacks (kinds 18 and 19) that
 * app/lifestyle/wiring/CatLifestyleLambdaDispatcher branch 6 remembers and hands to
 * VolkswagenZendaVoWarning. Their bodies are nowhere in the tree, so the callback does nothing.
 */
class ActionDispatcher(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
