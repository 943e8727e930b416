/*
 * Starts login on the IO dispatcher: an MBB token fetch when an id token is given, then initial
 * data loading, with the launched job kept in loginJob.
 */
package com.daldazo.dky.plugin.mbb

import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginHandler(
    private val mbbStore: Store<MbbEntity>,
    private val tokenRepository: TokenRepository,
    private val dataLoadingHandler: DataLoadingHandler,
    private val coroutineScope: CoroutineScope,
) {
    var loginJob: Job? = null

    /**
     * A null idToken skips only the fetch; each call overwrites loginJob without cancelling an
     * earlier job.
     */
    fun login(idToken: String?): Job? {
        loginJob = coroutineScope.launch(context = Dispatchers.IO) {
            idToken?.let { tokenRepository.fetchMbbToken(idToken = it) }
            dataLoadingHandler.loadInitialData()
        }
        return loginJob
    }
}
