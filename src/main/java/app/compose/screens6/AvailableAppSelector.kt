/*
 * Presents a string-and-category action as a one-argument callback that always tags the string as
 * an available app.
 */
package app.compose.screens6

import technology.veltenor.cat.obrilio.model.ProductSelection

class AvailableAppSelector(val action: Function2<String, ProductSelection.SelectionCategory, Any>) :
    Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        action.invoke(p1, ProductSelection.SelectionCategory.AvailableApp)
    }
}
