/*
 * A Guava predicate whose test is picked by kind: null checks on map entry keys and on strings, a
 * content-type string filter, preload stage thresholds, state checks on a BlockingClientCall, and
 * class-path and Class queries. apply casts its input to the type its kind expects, so a
 * mismatched input throws ClassCastException.
 */
package app.dispatch2;

import android.text.TextUtils;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Ascii;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import io.grpc.stub.BlockingClientCall;

import java.util.Map;

public final class FilterPredicate implements Predicate {
  public final int kind;

  @Override
  public final boolean apply(Object object) {
    boolean matches = false;
    switch (kind) {
      case 0:
        if (((Map.Entry) object).getKey() != null) {
          matches = true;
        }
        return matches;
      case 1:
        if (((String) object) != null) {
          matches = true;
        }
        return matches;
      // Lowercases first, then rejects empty strings, strings containing "text" unless they also
      // contain "text/vtt", and anything with "html" or "xml"; video/mp4 and TEXT/VTT pass,
      // text/plain and application/xml fail.
      case 2:
        String string = (String) object;
        if (string == null) {
          return false;
        }
        String asciiLowerCaseString = Ascii.toLowerCase(string);
        if (TextUtils.isEmpty(asciiLowerCaseString) || (asciiLowerCaseString.contains("text") && !asciiLowerCaseString.contains("text/vtt")) || asciiLowerCaseString.contains("html") || asciiLowerCaseString.contains("xml")) {
          return false;
        }
        return true;
      // Kind 3 needs stage 2 or above, kind 4 needs stage 1 or above.
      case 3:
        return ((DefaultPreloadManager.PreloadStatus) object).stage > 1;
      case 4:
        return ((DefaultPreloadManager.PreloadStatus) object).stage > 0;
      case 5:
        BlockingClientCall blockingClientCall = (BlockingClientCall) object;
        if (!blockingClientCall.b.isReady()) {
          if (blockingClientCall.e == null) {
            return false;
          }
        }
        return true;
      // Kinds 6 and 7 test the same condition, a non-empty a or a non-null e, written in two
      // forms.
      case 6:
        BlockingClientCall bufferedCall = (BlockingClientCall) object;
        if (!bufferedCall.a.isEmpty() || bufferedCall.e != null) {
          matches = true;
        }
        return matches;
      case 7:
        BlockingClientCall closedCall = (BlockingClientCall) object;
        if (closedCall.e == null) {
          if (closedCall.a.isEmpty()) {
            return false;
          }
        }
        return true;
      case 8:
        return ((ClassPath.ClassInfo) object).isTopLevel();
      // Kind 9 and any other unlisted value land here and expect a Class.
      default:
        return ((Class) object).isInterface();
    }
  }

  public FilterPredicate(int kind) {
    this.kind = kind;
  }
}
