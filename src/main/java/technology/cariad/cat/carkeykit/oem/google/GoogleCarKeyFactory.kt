/*
 * Assembles a CarKeyFactory for Google devices from a Configuration, a Google pairing result
 * parser, and a Google framework repository built around EvreZaFramework.getClient(context).
 */
package technology.cariad.cat.carkeykit.oem.google

import android.content.Context

import com.google.android.gms.dck.EvreZaFramework

import io.ktor.client.HttpClient

import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykit.Configuration
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.veltenor.cat.carkeykit.oem.google.data.dck.GooglePairingResultParser

/**
 * Two Configuration objects are built from the same arguments, one for the factory and one for the
 * framework repository. pairingRequestCode defaults to 32768 when omitted.
 */
public class GoogleCarKeyFactory(
    context: Context,
    httpClient: HttpClient,
    baseUrl: String,
    pairingRequestCode: Int = 32768,
) : CarKeyFactory(
    httpClient = httpClient,
    configuration = Configuration(
        pairingRequestCode = pairingRequestCode,
        baseUrl = baseUrl,
    ),
    pairingResultParser = GooglePairingResultParser(),
    evreZaFrameworkRepository = GoogleEvreZaFrameworkRepository(
        evreZaFrameworkClient = EvreZaFramework.getClient(context),
        configuration = Configuration(
            pairingRequestCode = pairingRequestCode,
            baseUrl = baseUrl,
        ),
    ),
    context = context,
)
