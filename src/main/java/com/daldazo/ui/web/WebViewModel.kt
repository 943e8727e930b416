package com.daldazo.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import com.daldazo.service.permission.Permission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * The web view screen: checks the link pass of its arguments, gives the toolbar and the page's JS
 * interface, and handles the page's file uploads (camera permission, chooser, result), downloads
 * (data URLs saved to Downloads, other URLs opened outside) and cookies.
 */
class WebViewModel(
    val args: WebViewFragmentArgs,
    identityKit: IdentityKit,
    deepLinkAccessGrantor: DeepLinkAccessGrantor,
    val dataUrlHandler: DataUrlHandler,
    val fileChooserHandler: FileChooserHandler,
    val saveCookiesUseCase: SaveCookiesUseCase,
    private val stringProvider: StringProvider,
    permissionsFlow: () -> Flow<List<Permission>>,
    val permissionRequester: suspend (List<String>) -> Unit,
    jsInterfaceProvider: (StringQualifier) -> JsInterface,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** Where the camera writes a photo taken from the chooser; the upload's result when no file is picked. */
    var photoToUploadUri: Uri? = null

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val mutableRequestFileUploadState = MutableStateFlow<RequestFileUploadState>(RequestFileUploadState.None)
    val requestFileUploadState: StateFlow<RequestFileUploadState> = mutableRequestFileUploadState.asStateFlow()

    /** The page's JS bridge, when the arguments name one. */
    val jsInterface: JsInterface? = args.jsInterfaceQualifier?.let { jsInterfaceProvider(named(it)) }

    /** Title and menu of the toolbar; pages that need the legals get the locale and legal links items. */
    val toolbar: Pair<String, List<VwToolbar.MenuItem>> = (args.title ?: "") to
        if (args.requiresLegals) {
            listOf(
                VwToolbar.MenuItem.IconItem(SWITCH_LOCALE, com.daldazo.ui.web.R.drawable.ic_globe_24, true),
                VwToolbar.MenuItem.IconItem(OPEN_LEGALS, com.daldazo.ui.web.R.drawable.ic_more_24, true),
            )
        } else emptyList()

    /** The url may be opened only with a link pass handed out by this app's grantor. */
    val linkAccess: LinkAccessGrantedResult = LinkAccessGrantedResult(
        url = args.url,
        granted = deepLinkAccessGrantor.isValid(args.lorveNiaLinkPass),
        requiresIdKitSso = args.requiresIdKitSso,
        allowCookiesStore = args.allowStoreCookies,
        identityKit = identityKit,
    )

    init {
        viewModelScope.launch {
            combine(requestFileUploadState, permissionsFlow()) { state, permissions ->
                state to permissions.firstOrNull { it.name == "android.permission.CAMERA" }?.state
            }
                .distinctUntilChanged()
                .collect { FileUploadPermissionHandler(this@WebViewModel).handle(it) }
        }
    }

    /** The page asks for files: any earlier request is answered empty and this one waits for the camera permission. */
    fun onShowFileChooserRequested(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams,
        startChooser: (Intent) -> Unit,
    ): Boolean {
        clearFileUpload()
        this.filePathCallback = filePathCallback
        mutableRequestFileUploadState.value = RequestFileUploadState.Pending(fileChooserParams, startChooser)
        return true
    }

    /** The chooser's result goes to the page: the picked files, else the camera photo, else nothing. */
    fun onFileChooserResult(resultCode: Int, data: Intent?) {
        val uris = if (resultCode == Activity.RESULT_OK) {
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                ?: photoToUploadUri?.let { arrayOf(it) }
        } else null
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
        clearFileUpload()
    }

    /** Ends the upload; a page still waiting gets an empty answer so it can ask again. */
    fun clearFileUpload() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        photoToUploadUri = null
        mutableRequestFileUploadState.value = RequestFileUploadState.None
    }

    fun navigateToPermissionFailedDialog(navigator: Navigator) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(R.string.request_permission_header_camera),
                stringProvider.string(R.string.request_permission_description_camera),
                AlertActions(
                    WEB_VIEW_CAMERA_PERMISSION_DENIED,
                    AlertAction(
                        stringProvider.string(R.string.request_permission_description_location_services_disabled_open),
                        AlertAction.Style.Positive,
                    ),
                    AlertAction(
                        stringProvider.string(R.string.common_button_cancel),
                        AlertAction.Style.Negative,
                    ),
                ),
                true,
            ),
        )
    }

    fun onPermissionFailedAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            navigator.intent(IntentAction.Settings)
        }
        clearFileUpload()
    }

    fun onMenuItemClicked(item: VwToolbar.MenuItem) {
        when (item.itemId) {
            SWITCH_LOCALE -> navigator.action(WebViewFragmentDirections.toChangeLocaleFragment())
            OPEN_LEGALS -> navigator.action(WebViewFragmentDirections.toLegalTextLink())
        }
    }

    /** Data URLs are saved to Downloads and opened; any other download is opened outside the app. */
    fun onDownloadRequested(fileUrl: String, mimeType: String?): Boolean {
        if (dataUrlHandler.isDataUrl(fileUrl)) {
            viewModelScope.launch {
                dataUrlHandler.handleDataUrl(fileUrl, mimeType, navigator)
                    .onSuccess { uri -> navigator.intent(IntentAction.View(uri.toString())) }
                    .onFailure { e -> Timber.e(e) }
            }
        } else {
            navigator.intent(IntentAction.View(fileUrl))
        }
        return true
    }

    /** Cookies of a loaded page are kept for the account when the page runs in the IdentityKit session. */
    fun onPageFinished(url: Uri) {
        runCatching {
            val urlString = url.toString()
            val cookies = CookieManager.getInstance().getCookie(urlString)
            if (args.requiresIdKitSso) {
                saveCookiesUseCase.saveCookie(urlString, cookies!!)
            }
        }
    }

    /**
     * A link of the app's own scheme (lorvenia://) is opened in the app, as Android opens a deep
     * link: the main graph is left for the link's destination. Any other link the page loads itself.
     */
    fun onUrlLoading(url: Uri): Boolean {
        if (url.scheme != "lorvenia") return false
        navigator.navigate(
            Navigation.Deeplink(url, NavOptions.Builder().setPopUpTo(com.daldazo.common.navgraph.R.id.main_navigation, true).build()),
        )
        return true
    }

    fun onLocaleChanged(localeChanged: Boolean, recreate: () -> Unit) {
        if (localeChanged) recreate()
    }
}
