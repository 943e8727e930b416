package com.daldazo.dky.plugin.phonepermission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Headless fragment that asks for one runtime permission at a time on behalf of a screen and
 * reports the answer to its [PermissionListener]. It is attached once per activity (see
 * [acquire]) so the request launcher is registered before the activity is started.
 */
class PermissionManagementFragment : Fragment() {

    private var pendingListener: PermissionListener? = null

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val listener = pendingListener
            pendingListener = null
            listener?.isPermissionGranted(isGranted)
        }

    /**
     * Reports a held [permission] straight away, asks for the rationale when the system advises
     * it, and otherwise shows the system request and reports its answer.
     */
    fun checkForPermission(listener: PermissionListener, permission: String) {
        val context = context ?: return
        when {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ->
                listener.isPermissionGranted(true)

            shouldShowRequestPermissionRationale(permission) -> listener.shouldShowRationaleInfo()

            else -> {
                pendingListener = listener
                requestPermission.launch(permission)
            }
        }
    }

    override fun onDestroy() {
        pendingListener = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DkyPermissionManagementFragment"

        /**
         * The activity's permission fragment, attached on first use. Null when the activity has
         * already saved its state and no fragment can be attached any more.
         */
        fun acquire(activity: AppCompatActivity): PermissionManagementFragment? {
            val fragmentManager = activity.supportFragmentManager
            (fragmentManager.findFragmentByTag(TAG) as? PermissionManagementFragment)?.let { return it }
            if (fragmentManager.isStateSaved) return null
            val fragment = PermissionManagementFragment()
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            return fragment
        }
    }
}
