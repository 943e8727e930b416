/*
 * Gets a security token in two exchanges with SecurityPinService. The first exchange asks for
 * authentication info, which holds a challenge and a server token. The second sends back that
 * token together with a hash computed from the user's PIN and the challenge. A missing result at
 * any step ends the chain with null.
 */
package com.daldazo.dky.plugin.spin

import com.daldazo.dky.plugin.extensions.ResponseExtension

class SpinRepository(private val spinService: SecurityPinService) {
    suspend fun requestSecurityPinAuthInfo(
        vin: String,
        service: String,
        operation: String,
    ): CreateSecurityPinAuthenticationInfoResponse? {
        // Inside the ResponseExtension scope, result() wraps the service response, and getOrNull
        // turns a failure into null for callers.
        return with(ResponseExtension) {
            spinService.requestSecurityPinAuthentication(vin, service, operation).result().getOrNull()
        }
    }

    suspend fun requestSecurityToken(
        operationRequest: SecuredOperationRequest,
        spin: String
    ): SecurityToken? {
        val authInfo = requestSecurityPinAuthInfo(
            vin = operationRequest.vin,
            service = operationRequest.service,
            operation = operationRequest.operation,
        ) ?: return null

        // Without a transmission there is no challenge to answer, so no token can be requested.
        val transmission = authInfo.securityPinAuthInfo.securityPinTransmission ?: return null
        val response = SecurityPinUtils.computeChallengeResponse(spin, transmission.challenge) ?: return null
        val pin = SecurityPin(
            challenge = transmission.challenge,
            securityPinHash = response,
        )
        // The server token from the first exchange is returned along with the challenge and its
        // hash, which ties this answer to that request.
        val securityPinAuth = CreateSecurityPinAuthentication(
            securityPinAuthentication = SecurityPinAuthentication(
                securityToken = authInfo.securityPinAuthInfo.securityToken,
                securityPin = pin
            )
        )
        return with(ResponseExtension) {
            spinService.completeSecurityPinAuthentication(securityPinAuth).result().getOrNull()
        }
    }
}
