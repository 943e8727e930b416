/*
 * Builds a formatted beacon scanner log line on demand: formatMessage fills the captured format
 * with a copy of the captured arguments, and the captured suffix is appended in square brackets.
 * The constructor's index selects one of ten branches, and every branch makes the same copy and
 * the same format call, so the index never changes the text. For the suffix "scan", whatever
 * formatMessage returns is followed by " [scan]".
 */
package beaconscanner.logging;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.beaconscanner.BeaconScanner$Companion$enableLogging$1;

public final class FormattedLogMessage implements Function0 {
   /**
    * The array is kept by reference, and invoke() copies it before each format call, so changes
    * formatMessage makes to the array it receives never reach this field, although the elements
    * themselves are shared.
    */
   public final Object[] $args;
   public final String $suffix;
   public final String $format;
   public final int $switchIndex;

   // The owner is not used; it is only part of the constructor's signature.
   public FormattedLogMessage(BeaconScanner$Companion$enableLogging$1 owner, String format, Object[] args, String suffix, int switchId) {
      this.$switchIndex = switchId;
      this.$format = format;
      this.$args = args;
      this.$suffix = suffix;
   }

   @Override
   public final Object invoke() {
      String message;
      switch (this.$switchIndex) {
         case 0: {
            Object[] args = this.$args;
            // Arrays.copyOf makes a shallow copy of the same length; a null args array would throw
            // NullPointerException here when args.length is read.
            Object[] copiedArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, copiedArgs);
            break;
         }
         case 1: {
            Object[] args = this.$args;
            Object[] copiedArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, copiedArgs);
            break;
         }
         case 2: {
            Object[] args = this.$args;
            Object[] safeCopy = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, safeCopy);
            break;
         }
         case 3: {
            Object[] args = this.$args;
            Object[] defensiveCopy = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, defensiveCopy);
            break;
         }
         case 4: {
            Object[] args = this.$args;
            Object[] copiedArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, copiedArgs);
            break;
         }
         case 5: {
            Object[] args = this.$args;
            Object[] messageArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, messageArgs);
            break;
         }
         case 6: {
            Object[] args = this.$args;
            Object[] arrayCopy = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, arrayCopy);
            break;
         }
         case 7: {
            // This branch reads the format into a local first; otherwise the call matches the
            // other branches.
            String format = this.$format;
            Object[] arrays = this.$args;
            Object[] copiedArrays = Arrays.copyOf(arrays, arrays.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(format, copiedArrays);
            break;
         }
         case 8: {
            Object[] args = this.$args;
            Object[] copiedMessageArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, copiedMessageArgs);
            break;
         }
         default: {
            Object[] args = this.$args;
            Object[] copiedMessageArgs = Arrays.copyOf(args, args.length);
            message = BeaconScanner$Companion$enableLogging$1.formatMessage(this.$format, copiedMessageArgs);
            break;
         }
      }

      // The suffix is appended as is, so a null suffix shows up as "null" inside the brackets.
      StringBuilder sb = new StringBuilder();
      sb.append(message);
      sb.append(" [");
      sb.append(this.$suffix);
      // This appends a single char, giving "ready [main]" for the message "ready" and the suffix
      // "main".
      sb.append(']');
      return sb.toString();
   }
}
