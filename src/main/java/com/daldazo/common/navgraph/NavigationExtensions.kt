package com.daldazo.common.navgraph

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.daldazo.ui.web.WebViewFragmentArgs

/**
 * Helper function to extract the deep link uri from the intent stored in the fragment arguments.
 */
@Suppress("DEPRECATION")
fun Fragment.extractDeepLinkUri(): String? {
  // The navigation library stores the intent that opened a deep link under this key. Missing
  // arguments or a missing intent give null.
  val link: Intent? = arguments?.getParcelable("android-support-nav:controller:deepLinkIntent")
  return link?.dataString
}

/**
 * Returns the root nav controller, found by the root nav host fragment tag.
 */
fun Fragment.findRootNavController(): NavController {
  // Goes through the activity's fragment manager, so nested fragments reach the root controller
  // rather than their own child controller.
  return requireActivity().supportFragmentManager
      .findFragmentByTag(getString(R.string.rootNavHostFragment)).let {
        (it as NavHostFragment).navController
      }
}

/**
 * Observes the result for the given key on the current destination.
 */
fun <T> NavController.onDestinationResult(
  key: String,
  // The lifecycle owner of the destination receiving the result
  lifecycleOwner: LifecycleOwner,
  callback: (T) -> Unit,
) {
  currentBackStackEntry?.savedStateHandle
      ?.getLiveData<T>(key)
      ?.observe(lifecycleOwner) { result ->
        callback(result)
        // Removing the key after delivery stops the same result from firing again when an observer
        // is attached later.
        currentBackStackEntry?.savedStateHandle?.remove<T>(key)
      }
}

/**
 * Registers a result on the previous destination on your backstack and pops the backstack.
 */
fun <T> NavController.popBackStackWithResult(key: String, value: T): Boolean {
  // The result must be set before popping. Afterwards the receiver becomes the current entry, and
  // previousBackStackEntry would point elsewhere.
  setDestinationResult(key, value)
  return popBackStack()
}

/**
 * Set result on the previous destination of your back stack and navigate up.
 */
fun <T> NavController.upWithResult(key: String, value: T): Boolean {
  setDestinationResult(key, value)
  return navigateUp()
}

/**
 * Set result for the previous destination on your back stack.
 */
fun <T> NavController.setDestinationResult(key: String, value: T) {
  // With no previous entry, the result is dropped without an error.
  previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Pop the back stack to a destination and set the result for the given key, value.
 *
 * @param destinationId The destination you want to pop back to.
 * @see popBackStack
 */
fun <T> NavController.popBackStackWithResult(destinationId: Int, key: String, value: T): Boolean {
  try {
    // getBackStackEntry throws when the destination is not on the back stack. No result is stored
    // then, and the pop below returns false.
    getBackStackEntry(destinationId).savedStateHandle.set(key, value)
  } catch (e: IllegalArgumentException) {
    // No destination found, no need to do anything
  }
  // inclusive is false, so the target destination stays on top and can read the result.
  return popBackStack(destinationId, false)
}

/**
 * Creates a deep link uri to the web view, with these arguments as query parameters.
 */
fun WebViewFragmentArgs.toUri(): String {
  val bundle = this.toBundle()
  val sb = StringBuilder()

  // Null values are skipped. The first present key opens the query with "?", and later keys join
  // with "&" in the bundle's key order.
  for (key in bundle.keySet()) {
    val s = bundle[key]?.toString()?.let { Uri.encode(it) }
    if (s != null) {
      if (sb.isEmpty()) {
        sb.append("lorvenia://app/web?$key=$s")
      } else {
        sb.append("&$key=$s")
      }
    }
  }

  return sb.toString()
}

/**
 * Returns the root nav controller of this activity.
 */
fun AppCompatActivity.findRootNavController(): NavController =
    supportFragmentManager.findFragmentByTag(getString(R.string.rootNavHostFragment))
        .let { (it as NavHostFragment).navController }
