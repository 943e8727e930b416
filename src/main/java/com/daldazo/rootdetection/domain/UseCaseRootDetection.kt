package com.daldazo.rootdetection.domain

import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary in one of the
 * places root tools install it, or the APK of a known root management app on the system partition.
 */
class UseCaseRootDetection {

    operator fun invoke(): Boolean =
        isBuiltWithTestKeys() || hasSuBinary() || hasRootManagementApp()

    private fun isBuiltWithTestKeys(): Boolean =
        Build.TAGS?.contains(TEST_KEYS) == true

    private fun hasSuBinary(): Boolean =
        SU_PATHS.any { File(it, SU).exists() }

    private fun hasRootManagementApp(): Boolean =
        ROOT_APP_FILES.any { File(it).exists() }

    private companion object {
        const val TEST_KEYS = "test-keys"
        const val SU = "su"

        val SU_PATHS = listOf(
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/",
        )

        val ROOT_APP_FILES = listOf(
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/system/app/SuperSU/SuperSU.apk",
            "/system/app/Kinguser.apk",
        )
    }
}
