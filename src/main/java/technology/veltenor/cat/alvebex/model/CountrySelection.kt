/*
 * Argument-free navigation destination; as a data object it gets readable toString and equality.
 */
package technology.veltenor.cat.alvebex.model

import technology.veltenor.cat.navigation.model.Destination

data object CountrySelection : Destination()
