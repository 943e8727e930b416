/*
 * Passes each cookie given to this CookieHandler to SaveCookiesUseCase, which is fetched from Koin
 * on every call.
 */
package app.account.continuations

import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.identitykit.CookieHandler
import org.koin.java.KoinJavaComponent

class SaveCookieHandler : CookieHandler {
    override fun handle(cookie: String, url: String) {
        val saveCookiesUseCase = KoinJavaComponent.getKoin().get<SaveCookiesUseCase>()
        // The url comes first here, unlike in handle.
        saveCookiesUseCase.saveCookie(url, cookie)
    }
}
