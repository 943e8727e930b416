/*
 * Requests an in-app review flow and launches it from the hosting activity; doOnComplete runs once
 * the launched flow finishes, or straight away if the request fails.
 */
package com.daldazo.lib.ui.utils.apprating

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory

 fun Fragment.showAppRatingPrompt(doOnComplete: () -> Unit) {
	val reviewManager = ReviewManagerFactory.create(requireContext())
	val request = reviewManager.requestReviewFlow()
	request
		.addOnSuccessListener {
			reviewManager.launchReviewFlow(requireActivity(), it).addOnCompleteListener {
				if (it.isSuccessful || it.isComplete) {
					doOnComplete()
				}
			}
		}
		.addOnFailureListener {
			doOnComplete()
		}
}
