package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.ui.text.AnnotatedString

/**
 * Contains all the information needed to display a TXT12 component item.
 *
 * @property label The text that will be displayed in the component.
 * @property icon The information about the icon of the component, which is optional.
 * @property action An optional action for the component.
 */
data class TXT12item(val label: AnnotatedString, val icon: TXT12Icon?, val action: ((String) -> Unit)? = null)
