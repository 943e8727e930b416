/*
 * Builds the car key kit UI's localization bundle from six per-screen resource objects: entry,
 * setup key, service card, paired key, how to use, and lost or broken phone. Strings and
 * collections come from wrapper classes built around the injected StringProvider. Images come from
 * shared objects. The Koin module creates a new instance per request as a factory, and hands only
 * the carKeyKitUiResources property to the view model.
 */
package com.daldazo.mobiledevicekey.screen

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.mobiledevicekey.screen.collections.VwdEntryCollections
import com.daldazo.mobiledevicekey.screen.collections.VwdHowToUseCollections
import com.daldazo.mobiledevicekey.screen.collections.VwdLostOrBrokenPhoneCollections
import com.daldazo.mobiledevicekey.screen.collections.VwdServiceCardCollections
import com.daldazo.mobiledevicekey.screen.collections.VwdSetupKeyCollections
import com.daldazo.mobiledevicekey.screen.images.VwdEntryImages
import com.daldazo.mobiledevicekey.screen.images.VwdPairedKeyImages
import com.daldazo.mobiledevicekey.screen.images.VwdServiceCardImages
import com.daldazo.mobiledevicekey.screen.images.VwdSetupKeyImages
import com.daldazo.mobiledevicekey.screen.strings.VwdEntryStrings
import com.daldazo.mobiledevicekey.screen.strings.VwdHowToUseStrings
import com.daldazo.mobiledevicekey.screen.strings.VwdLostOrBrokenPhoneStrings
import com.daldazo.mobiledevicekey.screen.strings.VwdPairedKeyStrings
import com.daldazo.mobiledevicekey.screen.strings.VwdServiceCardStrings
import com.daldazo.mobiledevicekey.screen.strings.VwdSetupKeyStrings

import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.cariad.cat.carkeykitui.api.localization.EntryScreenResources
import technology.cariad.cat.carkeykitui.api.localization.HowToUseScreenResources
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneScreenResources
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyScreenResources
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardScreenResources
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyScreenResources

/**
 * Neither constructor parameter is stored as a property. stringProvider stays reachable only
 * through the wrapper objects, and context only through the entry screen's link lambda. That
 * lambda may run outside an activity, so it adds FLAG_ACTIVITY_NEW_TASK, which Android needs when
 * startActivity is called from a context that is not an activity. Because everything is built at
 * construction, a change in the strings the provider returns is not seen by the wrappers' owners
 * unless the wrappers read the provider lazily.
 */
class VwdCarKeyKitUiResources(context: Context, stringProvider: StringProvider) {
    /**
     * Built once at construction. Every per-screen strings and collections wrapper reads through
     * the same stringProvider, while image sets are shared objects. PairedKey gets no collections,
     * and HowToUse and LostOrBrokenPhone get no images. The entry screen's link callback opens
     * the requirements uri with an ACTION_VIEW intent, leaving the choice of handling app to the
     * system.
     */
    val carKeyKitUiResources = CarKeyKitUiResources(
        EntryScreenResources(
            VwdEntryStrings(stringProvider),
            VwdEntryImages,
            VwdEntryCollections(stringProvider),
            Uri.EMPTY,
            { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.EMPTY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
        ),
        SetupKeyScreenResources(
            VwdSetupKeyStrings(stringProvider),
            VwdSetupKeyImages,
            VwdSetupKeyCollections(stringProvider),
        ),
        ServiceCardScreenResources(
            VwdServiceCardStrings(stringProvider),
            VwdServiceCardImages,
            VwdServiceCardCollections(stringProvider),
        ),
        PairedKeyScreenResources(
            VwdPairedKeyStrings(stringProvider),
            VwdPairedKeyImages,
        ),
        HowToUseScreenResources(
            VwdHowToUseStrings(stringProvider),
            VwdHowToUseCollections(stringProvider),
        ),
        LostOrBrokenPhoneScreenResources(
            VwdLostOrBrokenPhoneStrings(stringProvider),
            VwdLostOrBrokenPhoneCollections(stringProvider),
        ),
    )
}
