/*
 * Singleton destination that carries no parameters of its own.
 */
package technology.veltenor.cat.alvebex.model

import technology.veltenor.cat.navigation.model.Destination

data object Detail : Destination()
