/*
 * Declares Newsfeed as a singleton navigation destination with no parameters.
 */
package technology.veltenor.cat.lifestyleui.model

import technology.veltenor.cat.navigation.model.Destination

data object Newsfeed : Destination()
