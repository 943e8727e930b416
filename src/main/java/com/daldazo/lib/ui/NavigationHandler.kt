/*
 * Turns each Navigation value into one concrete action for the given fragment: a NavController
 * move, a back-stack pop that may carry a result, a deep link, an external Intent, a fragment
 * transaction or finishing the activity. NavigationHandler is itself a (Navigation) -> Unit, so an
 * instance can be passed wherever such a callback is expected and is simply called once per event.
 * The direction cases go through navigateSafely, which only navigates when the expected source
 * fragment is still current. Intent cases build one Intent per IntentAction and start it only if
 * some activity resolves it.
 */
package com.daldazo.lib.ui

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.popBackStackWithResult
import com.daldazo.common.navgraph.upWithResult
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.TextAttachmentDescriptor
import com.daldazo.lib.trees.LumberjackActivity
import com.daldazo.ui.web.WebDeepLinkActivity
import com.daldazo.lorvenia.common.resources.R
import java.io.File
import java.io.FileWriter
import java.util.ArrayList
import timber.log.Timber

/**
 * Everything goes through the fragment passed in. Missing fragmentContainerId or fragmentManager
 * values are filled with defaults only when a FragmentAction runs.
 */
class NavigationHandler(
    private val fragment: Fragment,
    @IdRes private val fragmentContainerId: Int? = null,
    private val fragmentManager: FragmentManager? = null
) : (Navigation) -> Unit {

    /**
     * Navigates only if currentFragmentId matches the current destination, so a repeated event
     * does not navigate twice. Example: currentFragmentId is the id of list and a first tap
     * already moved to detail; the second call sees detail, logs "Ignore" and returns.
     */
    fun NavController.navigateSafely(
        directions: NavDirections,
        @IdRes currentFragmentId: Int?,
        options: NavOptions?
    ) {
        // This is read from the fragment's own controller, not from the receiver. For
        // RootDirection the check therefore compares against the inner graph's destination while
        // navigate runs on the root controller.
        val currentDestinationId = with(fragment) {
            findNavController().currentDestination?.id
        }
        // Used only for logging. For action-only directions the action id is turned into its
        // resource entry name so the log shows a readable action.
        val directionsLog = with(fragment) {
            if (directions is ActionOnlyNavDirections) {
                "${resources.getResourceEntryName(directions.actionId)} ($directions)"
            } else {
                directions.toString()
            }
        }

        // No fragment to check against: navigate without the check, only logging failures
        if (currentFragmentId == null) {
            Timber.d("Navigate to `$directionsLog` anyway")
            // In this branch exceptions from navigate, such as an unknown action for the current
            // destination, are caught and logged. In the checked branch below they propagate to
            // the caller.
            kotlin.runCatching {
                navigate(directions, options)
            }.onFailure(Timber::e)
            return
        }

        // Check for current fragment.
        if (currentDestinationId != currentFragmentId) {
            Timber.d("Ignore navigate to `$directionsLog`")
            return
        }

        Timber.d("Navigate to `$directionsLog` safely")
        navigate(directions, options)
    }

    /**
     * with(fragment) resolves findNavController, requireActivity, context and similar calls
     * against the fragment. return@with therefore ends the whole handling of one event.
     */
    override fun invoke(navigation: Navigation): Unit = with(fragment) {
        when (navigation) {
            Navigation.Up -> {
                findNavController().navigateUp()
            }
            is Navigation.UpWithResult -> {
                findNavController().upWithResult(
                    key = navigation.key,
                    value = navigation.value
                )
            }
            // Tries the nearest controller first, then the root controller. The activity is
            // finished only when both back stacks have nothing left to pop.
            Navigation.Back -> {

                // Pop within current graph
                if (findNavController().popBackStack()) {
                    return@with
                }

                // Pop within global nav graph
                if (findRootNavController().popBackStack()) {
                    return@with
                }

                // Finish activity when there's nothing left to pop up.
                requireActivity().finishAfterTransition()
            }
            is Navigation.BackWithResult -> {

                // Pop within current graph
                if (findNavController().popBackStackWithResult(
                        key = navigation.key,
                        value = navigation.value
                )) {
                    return@with
                }

                // Pop within global nav graph
                if (findRootNavController().popBackStackWithResult(
                        key = navigation.key,
                        value = navigation.value
                )) {
                    return@with
                }

                // Finish activity when there's nothing left to pop up.
                requireActivity().finishAfterTransition()
            }
            is Navigation.BackWithResultTo -> {

                // Pop within current graph
                if (findNavController().popBackStackWithResult(
                        destinationId = navigation.destinationId,
                        key = navigation.key,
                        value = navigation.value
                )) {
                    return@with
                }

                // Pop within global nav graph
                if (findRootNavController().popBackStackWithResult(
                        destinationId = navigation.destinationId,
                        key = navigation.key,
                        value = navigation.value
                )) {
                    return@with
                }

                // Finish activity when there's nothing left to pop up.
                requireActivity().finishAfterTransition()
            }
            is Navigation.Direction -> {
                val nav = findNavController()
                nav.navigateSafely(
                    directions = navigation.navDirections,
                    currentFragmentId = navigation.currentFragmentId,
                    options = navigation.navOptions
                )
            }
            is Navigation.RootDirection -> {
                // Root-level directions get no NavOptions, even if the event carries any.
                val nav = findRootNavController()
                nav.navigateSafely(
                    directions = navigation.navDirections,
                    currentFragmentId = navigation.currentFragmentId,
                    options = null
                )
            }
            is Navigation.Deeplink -> {
                // Deep links are resolved against the root graph, so the URI must match a deep
                // link declared there or in a graph it includes.
                val nav = findRootNavController()
                val request = NavDeepLinkRequest.Builder
                    .fromUri(navigation.uri)
                    .build()
                nav.navigate(request, navigation.options)
            }
            is Navigation.Web -> {
                // A null title becomes an empty string before it is passed to the web view
                // destination.
                val nav = findRootNavController()
                nav.navigate(
                    MainNavigationDirections.toWebView(
                        url = navigation.url,
                        lorveNiaLinkPass = navigation.deepLinkPass,
                        title = navigation.title ?: "",
                        allowScreenShot = navigation.allowScreenShot
                    )
                )
            }
            is Navigation.Intent -> {
                // Each IntentAction branch yields exactly one Intent. Starting it happens once,
                // after the when.
                val intent = when (val action: IntentAction = navigation.action) {
                    is IntentAction.View -> {
                        val uri = Uri.parse(action.uri)
                        // URIs that pass the deep-link check are handled by WebDeepLinkActivity
                        // inside the app. Every other URI goes to any app that handles
                        // ACTION_VIEW.
                        if (uri.isLorveniaDeepLink()) {
                            WebDeepLinkActivity.createStartIntent(
                                context = context,
                                uri = uri
                            )
                        } else {
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse(action.uri))
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            i
                        }
                    }
                    is IntentAction.Call -> {
                        val uri = Uri.parse("tel:${action.phone}")
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call.
                        Intent(Intent.ACTION_DIAL, uri)
                    }
                    is IntentAction.Share -> {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, action.data)
                            // The optional adjuster runs last, so it can override the type or
                            // extra set above.
                            action.intentAdjuster?.invoke(this)
                        }
                    }
                    is IntentAction.ShareWithChooser -> {
                        // With excludeCurrent the chooser hides this app's own share targets.
                        // Example: if three activities accept plain-text sends and one belongs to
                        // this package, only that one component is added to
                        // EXTRA_EXCLUDE_COMPONENTS.
                        if (action.excludeCurrent) {
                            val intent = Intent()
                                .setAction(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, action.data)

                            // With no context, or with no activity accepting the send, the plain
                            // send Intent is used without a chooser.
                            context?.let { context ->
                                val resInfoList = context.packageManager.queryIntentActivities(intent, 0)
                                if (resInfoList.isNotEmpty()) {
                                    val componentPackageName = mutableListOf<ComponentName>()
                                    for (resolveInfo in resInfoList) {
                                        val packageName: String = resolveInfo.activityInfo.packageName
                                        if (packageName == context.packageName) {
                                            val componentName = ComponentName(
                                                packageName,
                                                resolveInfo.activityInfo.name
                                            )
                                            componentPackageName.add(componentName)
                                        }
                                    }
                                    Intent.createChooser(intent, null).apply {
                                        putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentPackageName.toTypedArray())
                                    }
                                } else {
                                    intent
                                }
                            } ?: intent
                        } else {
                            Intent()
                                .setAction(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, action.data)
                                .let { Intent.createChooser(it, null) }
                        }
                    }
                    is IntentAction.Email -> {
                        Intent(Intent.ACTION_SENDTO).apply {
                            type = "text/plain"
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(action.address))
                            putExtra(Intent.EXTRA_SUBJECT, action.subject)
                            putExtra(Intent.EXTRA_TEXT, action.content)

                            val attachments = action.attachments
                            if (attachments != null) {
                                // Each text attachment is written to a new temp file in the
                                // external cache and exposed as a content URI. File.createTempFile
                                // needs a name of at least three characters, otherwise it throws.
                                val fileUris = attachments.map { attachment ->
                                    when (attachment) {
                                        is TextAttachmentDescriptor -> {
                                            val context = requireContext()
                                            val tempFile = File.createTempFile(
                                                attachment.name,
                                                attachment.extension,
                                                context.externalCacheDir
                                            )
                                            FileWriter(tempFile).use { writer ->
                                                writer.write(attachment.text)
                                                writer.flush()
                                            }
                                            // The authority comes from a string resource. The temp
                                            // file must lie under a path that this provider's
                                            // configuration covers, otherwise getUriForFile
                                            // throws.
                                            FileProvider.getUriForFile(
                                                context,
                                                context.getString(R.string.authority_provider),
                                                tempFile
                                            )
                                        }
                                    }
                                }

                                // The read grant lets the receiving mail app open the content URIs
                                // listed in EXTRA_STREAM.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris as ArrayList<Uri>)
                            }
                        }
                    }
                    is IntentAction.Settings -> {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The package URI selects this app's own details screen.
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                    }
                    is IntentAction.LocationSettings -> {
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    }
                    is IntentAction.AppNotificationSettings -> {
                        // The action string is the value of
                        // Settings.ACTION_APP_NOTIFICATION_SETTINGS. FLAG_ACTIVITY_NEW_TASK starts
                        // the settings screen as its own task.
                        Intent().apply {
                            this.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // app_package and app_uid are the extras read by older platform
                            // releases. The android.provider.extra.APP_PACKAGE key below is the
                            // later form, and both are sent so either reader finds the package. A
                            // null context leaves these extras null.
                            putExtra("app_package", context?.packageName)
                            putExtra("app_uid", context?.applicationInfo?.uid)

                            putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                        }
                    }
                    is IntentAction.Debug.Logcat -> {
                        // Extras use plain string keys, so LumberjackActivity must read exactly
                        // these names.
                        Intent(requireContext(), LumberjackActivity::class.java).apply {
                            putExtra("EMAIL", action.email)
                            putExtra("VIN", action.vin)
                            putExtra("ENVIRONMENT", action.environment)
                            putExtra("FEATURES", action.featureFlags)
                        }
                    }
                    is IntentAction.PluginAction.StartActivity -> {
                        // A plugin-supplied Intent is used unchanged.
                        action.intent
                    }
                }

                // If no activity can handle the Intent, nothing starts and nothing is logged. With
                // the chooser branches it resolves to the system chooser instead.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    requireActivity().startActivity(intent)
                }
            }
            is Navigation.FragmentAction -> {
                // Any exception thrown while the action runs is caught and logged, so a failed
                // transaction does not crash the caller.
                runCatching {
                    // Falls back to the activity's support FragmentManager and the main nav host
                    // container when the constructor did not provide them.
                    val fragmentManager = this@NavigationHandler.fragmentManager
                        ?: requireActivity().supportFragmentManager
                    val iFragmentContainerId = fragmentContainerId
                        ?: com.daldazo.common.navgraph.R.id.nav_host_fragment
                    navigation.action.invoke(fragmentManager, iFragmentContainerId)
                }.onFailure { exception: Throwable? ->
                    Timber.e(exception, "Couldn't execute fragment action")
                }
            }
            is Navigation.FinishActivity -> {
                // If the fragment is no longer attached, activity is null and nothing happens.
                activity?.finish()
            }
            is Navigation.OpenFile -> {
                // The file is handed out through the app's FileProvider, like the mail attachments
                // above, with a read grant for the viewing app.
                val context = requireContext()
                // The file must lie under a path covered by this provider's configuration,
                // otherwise getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.authority_provider),
                    navigation.file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, navigation.mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // As with the Intent events, nothing happens when no app can open this MIME type.
                if (intent.resolveActivity(context.packageManager) != null) {
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    companion object
}
