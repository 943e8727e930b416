/*
 * Singleton destination used as the fallback target when a deeplink fails validation.
 */
package technology.veltenor.cat.alvebex.model

import technology.veltenor.cat.navigation.model.Destination

data object Overview : Destination()
