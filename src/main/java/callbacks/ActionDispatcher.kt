package callbacks

/**
 * Stands for the compiler's holder of the two no-argument callbacks (kinds 18 and 19) that
 * app/lifestyle/wiring/CatLifestyleLambdaDispatcher branch 6 remembers and hands to
 * VolkswagenZendaVoWarning: as in PreviewVolkswagenZendaVoWarning, which passes
 * `onDismiss = {}, goToOrderZendaVo = {}`, the callback does nothing.
 */
class ActionDispatcher(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
