package com.daldazo.service.permission

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.Closeable
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the states of the runtime permissions the app declares in its manifest. The states are
 * read again whenever an activity resumes, which is also when a permission dialog has closed.
 * Requests go through the activity in the foreground; which permissions were asked for before is
 * kept in the app's preferences, so a refusal tells a rationale case from a final one.
 */
class PermissionService private constructor(
    private val application: Application,
) : Closeable {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var foregroundActivity = WeakReference<Activity>(null)

    private val declaredPermissions: List<String> by lazy { readDeclaredRuntimePermissions() }

    private val permissionsState = MutableStateFlow(currentPermissions())

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            foregroundActivity = WeakReference(activity)
            refresh()
        }

        override fun onActivityPaused(activity: Activity) {
            if (foregroundActivity.get() === activity) foregroundActivity = WeakReference(null)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    init {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * The declared runtime permissions with their current states; emits again when a state changes.
     */
    fun permissions(): Flow<List<Permission>> = permissionsState.asStateFlow()

    /**
     * Shows the system dialog for [permissions] over the activity in the foreground. Without one,
     * nothing is asked. The new states arrive through [permissions] once the dialog has closed.
     */
    suspend fun request(permissions: List<String>) {
        val activity = foregroundActivity.get() ?: return
        if (permissions.isEmpty()) return
        preferences.edit()
            .putStringSet(KEY_REQUESTED, requestedPermissions() + permissions)
            .apply()
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_CODE)
        refresh()
    }

    override fun close() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun refresh() {
        permissionsState.value = currentPermissions()
    }

    private fun currentPermissions(): List<Permission> =
        declaredPermissions.map { name -> Permission(name, stateOf(name)) }

    private fun stateOf(name: String): PermissionState {
        if (ContextCompat.checkSelfPermission(application, name) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED
        }
        if (name !in requestedPermissions()) return PermissionState.REQUEST_PERMISSION
        val activity = foregroundActivity.get()
        return when {
            activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, name) ->
                PermissionState.SHOW_RATIONALE
            else -> PermissionState.DENIED
        }
    }

    private fun requestedPermissions(): Set<String> =
        preferences.getStringSet(KEY_REQUESTED, null).orEmpty()

    @Suppress("DEPRECATION")
    private fun readDeclaredRuntimePermissions(): List<String> {
        val packageManager = application.packageManager
        val requested = packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
            .orEmpty()
        return requested.filter { name ->
            runCatching {
                val info = packageManager.getPermissionInfo(name, 0)
                info.protection == PermissionInfo.PROTECTION_DANGEROUS
            }.getOrDefault(false)
        }
    }

    companion object Factory {
        private const val PREFERENCES_NAME = "permission_service"
        private const val KEY_REQUESTED = "requested_permissions"
        private const val REQUEST_CODE = 4711

        /**
         * Starts following the permissions of [application].
         */
        fun install(application: Application): PermissionService = PermissionService(application)
    }
}
