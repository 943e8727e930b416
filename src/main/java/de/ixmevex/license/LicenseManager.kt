/*
 * Produces an HTML license page cached in the app's files directory, with one file per app
 * versionCode. generateHtml reads the versionCode, derives the file path and reuses that file if
 * it is present. Otherwise it deletes the files whose names start with the prefix, scans the
 * licenses and writes the page through writeHtmlFile. The caller gets a file URI, or null if
 * writing failed.
 */
package de.ixmevex.license

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.WorkerThread
import java.io.File
import java.io.IOException

object LicenseManager {
    internal fun deleteOldLicenses(context: Context) {
        try {
            val file = File(context.applicationContext.filesDir.absolutePath)
            // only the generated license files
            val oldLicenseFiles = file.list { _, name -> name.startsWith(LICENSES_FILE_NAME_PREFIX) }

            for (fileName in oldLicenseFiles!!) {
                if (!File("$file/$fileName").delete()) {
                    Log.e("LicenseKit", "deleteOldLicenses(): Failed to delete old license for unknown reason")
                }
            }
        } catch (se: SecurityException) {
            Log.e("LicenseKit", "deleteOldLicenses(): Failed to delete old license - insuffusient permissions ", se)
        }
    }

    @WorkerThread
    fun generateHtml(context: Context, licenseStyle: LicenseStyle): String? {
        var versionCode: Long
        try {
            // longVersionCode exists from API 28 on, and older releases use the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            } else {
                versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
            }
        } catch (nfe: PackageManager.NameNotFoundException) {
            Log.e("LicenseKit", "generateHtml(): Failed to get the versionCode. -> Fallback to 0.")
            // With this fallback the cached file is named with 0, as in licenses-0.html.
            versionCode = 0
        }

        // For versionCode 42 this gives <filesDir>/licenses-42.html, so a new app version misses
        // the cache and triggers regeneration.
        val filePath = StringBuilder().append(context.applicationContext.filesDir.absolutePath)
            .append("/$LICENSES_FILE_NAME_PREFIX")
            .append(versionCode)
            .append(".html")
            .toString()
        val file = File(filePath)

        if(file.exists()) {
            Log.d("LicenseKit", "generateHtml(): Reuse existing license file $filePath")
        } else {
            Log.d("LicenseKit", "generateHtml(): Correct licenses file version not found. -> Generate the new one at $filePath")
            // This runs before writing, so files left by earlier versionCodes are removed before
            // the new one is written.
            deleteOldLicenses(context)
            try {
                writeHtmlFile(
                    licenseStyle,
                    LicenseScanner.scanLicenses(context),
                    filePath
                )
            } catch (ioe: IOException) {
                Log.e("LicenseKit", "generateHtml(): Failed to create html file", ioe)
                return null
            }
        }

        return "file://$filePath"
    }

    @Throws(IOException::class)
    internal fun writeHtmlFile(licenseStyle: LicenseStyle, licenseList: List<License>, fileName: String) {
        val file = File(fileName)
        // createNewFile returns false when the file already exists, so an existing file is not
        // overwritten, and the IOException makes generateHtml return null.
        if (file.createNewFile()) {
            file.writeText(licenseStyle.htmlString(licenseList))
        } else {
            Log.e("LicenseKit", "writeHtmlFile(): Failed to create licenses html file. -> Already existing")
            throw IOException("Failed to create the license file, already existing")
        }
    }
}
