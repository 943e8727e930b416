package consent

/**
 * Stands for the compiler's holder of the consent document's event lambda ([kind] 11) that
 * app/charging/navigation/LambdaDispatcher branch 6 remembers: as in PreviewVolkswagenConsents,
 * which passes `event = {}`, a tapped link is dropped.
 */
class ConsentCallback(private val kind: Int) : (String) -> Unit {
    override fun invoke(link: String) = Unit
}
