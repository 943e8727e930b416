package com.daldazo.service.notification

/**
 * Suspending access to the Firebase push token: read it, delete it, or replace it with a newly
 * issued one.
 */
interface FirebaseTokenService {

    /**
     * Suspends the Job to refresh the current firebase push token.
     *
     * @return Refreshed FIREBASE push token or null on error.
     */
    suspend fun refreshFirebaseToken(): String?

    /**
     * Suspend the job to delete the current firebase push token.
     */
    suspend fun deleteFirebaseToken()

    /**
     * Suspend the job to get the current firebase push token.
     *
     * @return current firebase push token
     */
    suspend fun getFirebaseToken(): String?
}
