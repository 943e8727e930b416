/*
 * Asks the access's repository for transaction history, passing the access's vin and connector.
 */
package jalnoro

import technology.veltenor.cat.pellebex.access.Access

class GetTransactionHistoryLambda(private val access: Access) {

    suspend operator fun invoke(): Any? =
        access.repository.getTransactionHistory(access.vin, access.connector)
}
