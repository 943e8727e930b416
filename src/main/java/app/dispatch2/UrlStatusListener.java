/*
 * Hands a request's latest status to a waiting thread through a one-element array and a condition
 * variable.
 */
package app.dispatch2;

import android.net.http.UrlRequest;

import androidx.media3.common.util.ConditionVariable;

public final class UrlStatusListener implements UrlRequest.StatusListener {
  public final ConditionVariable condition;
  public final int[] statusHolder;

  public UrlStatusListener(int[] statusHolder, ConditionVariable condition) {
    this.statusHolder = statusHolder;
    this.condition = condition;
  }

  @Override
  public final void onStatus(int status) {
    // Stores before opening, so a thread released by the condition reads the new status.
    statusHolder[0] = status;
    condition.open();
  }
}
