/*
 * Locks through the access's repository with the given key and the access's vin, connector and
 * actionsDelegate.
 */
package jalnoro

import technology.veltenor.cat.pellebex.access.Access

class LockLambda(private val access: Access, private val key: String) {

    suspend operator fun invoke(): Any? =
        access.repository.lock(key, access.vin, access.connector, access.actionsDelegate)
}
