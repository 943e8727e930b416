/*
 * Resumes a coroutine suspended on a Play services Task when that task is cancelled, logging the
 * cancellation through Timber.
 */
package app.notification.token;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import timber.log.Timber;

public final class TokenCancelListener implements OnCanceledListener {
   public final CancellableContinuationImpl continuation;

   public TokenCancelListener(CancellableContinuationImpl continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCanceled() {
      Timber.Forest.d("Token result cancelled");
      CancellableContinuationImpl continuation = this.continuation;
      // Only an active continuation is resumed. One that was already resumed or cancelled is left
      // alone, so it is never resumed twice.
      if (continuation.isActive()) {
         Object result = null; // a successful kotlin.Result holds its value unboxed
         continuation.resumeWith(result);
      }

   }
}
