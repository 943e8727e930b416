/*
 * Builds the intent that opens this screen and decodes the result the screen sends back. In
 * between, onCreate sets up the toolbar from the passed style, then takes one of three paths:
 * return the early result at once, finish when no request was passed, or run the request in the
 * WebView. Before loading, a back-pressed result is set so that leaving early still reports
 * something. The callback given to handleWebRequest later replaces that result and finishes.
 * intentFor and extractResult share the extra keys, so callers start the screen with the first and
 * read its outcome with the second.
 */
package com.daldazo.identitykit.internal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.daldazo.identitykit.CookieHandlerFactory
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.Reason
import com.daldazo.identitykit.data.Style
import com.daldazo.identitykit.databinding.ActivityIdentitykitBinding
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import com.daldazo.identitykit.internal.ui.web.handleWebRequest

/**
 * Runs the request passed in its intent in a full-screen WebView, or returns the early result
 * without loading anything.
 */
internal class IdentityKitWebHostActivity : BaseIdentityKitWebHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIdentitykitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a style extra the activity falls back to Style.noToolbar; the navigation icon is
        // replaced only when the style carries one.
        val style = IntentCompat.getParcelableExtra(intent, EXTRA_STYLE, Style::class.java) ?: Style.noToolbar
        binding.toolbar.visibility = if (style.showToolbar) android.view.View.VISIBLE else android.view.View.GONE
        binding.toolbar.title = style.title
        style.navigationIcon?.let(binding.toolbar::setNavigationIcon)
        // The toolbar's navigation button goes through the back dispatcher, so it runs the same
        // callback as system back, including the WebView history step that handleWebRequest
        // registers.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val earlyReturnResult = IntentCompat.getParcelableExtra(intent, EXTRA_EARLY_RESULT, IdKitResult::class.java)
        // An early result skips both the request and the WebView; the activity finishes with it as
        // its RESULT_OK extra.
        if (earlyReturnResult != null) {
            handleResult(earlyReturnResult)
            finish()
            return
        }
        val request = IntentCompat.getParcelableExtra(intent, EXTRA_REQUEST, Request::class.java)
        // Without a request the activity finishes without calling setResult, so extractResult
        // receives no result extra and reports Login Fail(BackPressed).
        if (request == null) {
            finish()
            return
        }
        // Until the flow ends, leaving the activity reports the user going back.
        handleResult(WebContentViewModel(request).onBackPressed())
        // The factory is read as Serializable, matching the putExtra in intentFor; when it is
        // absent no cookie handler is passed, and page cookies are not forwarded.
        @Suppress("DEPRECATION")
        val cookieHandlerFactory = intent.getSerializableExtra(EXTRA_COOKIE_HANDLER_FACTORY) as CookieHandlerFactory?
        binding.webview.handleWebRequest(
            request = request,
            lifecycleOwner = this,
            backPressedDispatcher = onBackPressedDispatcher,
            cookieHandler = cookieHandlerFactory?.create(applicationContext),
            onResult = { result ->
                handleResult(result)
                finish()
            },
        )
    }

    companion object {
        private const val EXTRA_REQUEST = "identitykit.request"
        private const val EXTRA_STYLE = "identitykit.style"
        private const val EXTRA_EARLY_RESULT = "identitykit.early_result"
        private const val EXTRA_COOKIE_HANDLER_FACTORY = "identitykit.cookie_handler_factory"

        /**
         * A null earlyReturnResult or cookieHandlerFactory is stored as a null extra, which
         * onCreate reads back as absent.
         */
        fun intentFor(
            context: Context,
            request: Request,
            style: Style,
            earlyReturnResult: IdKitResult?,
            cookieHandlerFactory: CookieHandlerFactory?,
        ): Intent = Intent(context, IdentityKitWebHostActivity::class.java)
            .putExtra(EXTRA_REQUEST, request)
            .putExtra(EXTRA_STYLE, style)
            .putExtra(EXTRA_EARLY_RESULT, earlyReturnResult)
            .putExtra(EXTRA_COOKIE_HANDLER_FACTORY, cookieHandlerFactory)

        /**
         * An activity that ended without a result (e.g. killed, or closed by the system) counts as
         * the user going back.
         */
        fun extractResult(intent: Intent?): IdKitResult {
            // Reads the extra that handleResult in the base class writes under EXTRA_RESULT; a
            // null intent skips the lookup.
            val result = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_RESULT, IdKitResult::class.java) }
            return result ?: IdKitResult.Login.Fail(Reason.BackPressed)
        }
    }
}
