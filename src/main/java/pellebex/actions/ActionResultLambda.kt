/*
 * Turns the HTTP response to a vehicle action into an ActionResult. The result holds the request
 * ID from the decoded response body and the remaining-actions count read from the response
 * headers.
 */
package pellebex.actions

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import technology.veltenor.cat.pellebex.ActionResult
import technology.veltenor.cat.pellebex.ktor.vcfRemainingActionsCount
import technology.veltenor.cat.pellebex.vehicleaction.ActionResponse

internal class ActionResultLambda {
    suspend operator fun invoke(response: HttpResponse): ActionResult {
        val call: HttpClientCall = response.call
        val actionResponse = call.body<ActionResponse>()
        return ActionResult(
            actionResponse.data.requestID,
            response.headers.vcfRemainingActionsCount,
        )
    }
}
