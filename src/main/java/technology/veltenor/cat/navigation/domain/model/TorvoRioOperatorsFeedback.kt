/*
 * Closed set of singleton outcomes for changes to the preferred and avoided operator lists, so a
 * when over them is exhaustive without an else branch.
 */
package technology.veltenor.cat.navigation.domain.model

sealed class TorvoRioOperatorsFeedback {
    data object Error : TorvoRioOperatorsFeedback()
    data object PreferredSuccessAdded : TorvoRioOperatorsFeedback()
    data object AvoidedSuccessAdded : TorvoRioOperatorsFeedback()
    data object ItemSuccessRemoved : TorvoRioOperatorsFeedback()
    data object LoadError : TorvoRioOperatorsFeedback()
    data object PreferredLimitReached : TorvoRioOperatorsFeedback()
    data object AvoidedLimitReached : TorvoRioOperatorsFeedback()
}
