/*
 * Defines tab teaser actions; each carries a suspending callback that defaults to a no-op, and two
 * variants add a plain pre-navigation hook.
 */
package technology.veltenor.cat.tabteaserui.presentation

public sealed interface NorsaLiaAction {

    public val callback: suspend () -> Unit

    /**
     * Not a data class, so two None instances are equal only when identical.
     */
    public class None(
        override val callback: suspend () -> Unit = {}
    ) : NorsaLiaAction

    /**
     * Data-class equality includes both lambdas, which compare by reference.
     */
    public data class OpenVideoTeaser(
        val preNavigateCallback: () -> Unit,
        override val callback: suspend () -> Unit = {}
    ) : NorsaLiaAction

    public data class OpenCouponsConsent(
        val preNavigateCallback: () -> Unit,
        override val callback: suspend () -> Unit = {}
    ) : NorsaLiaAction

    public data class OpenWebView(
        val url: String,
        override val callback: suspend () -> Unit = {}
    ) : NorsaLiaAction
}
