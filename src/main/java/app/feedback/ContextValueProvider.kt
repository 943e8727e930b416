/*
 * Returns one value derived from the context on each call, picked by kind, so one class can stand
 * in for many different no-argument suppliers. Nothing is cached, so each invoke reads the string,
 * preference file, system service, setting or path again. Kinds 6 and 8 give the same Boolean, and
 * kinds 9 and 10 give the same directory. Any kind outside 0 to 11 falls through to
 * ContextResourceLoader.load.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feedback

import android.content.Context
import android.nfc.NfcManager
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.Toast
import androidx.datastore.dataStoreFile
import coil.util.safeCacheDir
import com.daldazo.dky.plugin.nfc.NfcStatusService
import resourceloader.ContextResourceLoader
import technology.veltenor.cat.carkeykit.dataStore
import technology.veltenor.cat.translations.volkswagen.R

class ContextValueProvider(
    private val context: Context,
    private val kind: Int,
) : () -> Any? {

    /**
     * The service argument is not kept; this constructor only fixes kind 2, so invoke returns the
     * NFC manager or null.
     */
    constructor(service: NfcStatusService, context: Context) : this(context, 2)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> context.getString(R.string.volkswagen_cat_rcc_app2case_preferredChannelPhoneMenuItem)
            1 -> context.getSharedPreferences("com.daldazo.service.http.interceptor.InterceptorPrefs", Context.MODE_PRIVATE)
            2 -> {
                runCatching {
                    // A thrown exception and a result that is not an NfcManager both end as null
                    // instead of propagating.
                    context.getSystemService(Context.NFC_SERVICE) as? NfcManager
                }.getOrNull()
            }

            3 -> context.dataStoreFile("aqs/sessionConfigsDataStore.data")
            4 -> context.dataStoreFile("aqs/sessionDataStore.data")
            5 -> LayoutInflater.from(context)
            6 -> DateFormat.is24HourFormat(context)
            7 -> context.dataStore

            8 -> DateFormat.is24HourFormat(context)

            9 -> context.safeCacheDir
            10 -> context.safeCacheDir
            11 -> {
                Toast.makeText(
                    context,
                    "This would lead to a webpage with a description of requirements for digital keys",
                    Toast.LENGTH_LONG,
                ).show()
            }

            else -> ContextResourceLoader.load(context)
        }
    }
}
