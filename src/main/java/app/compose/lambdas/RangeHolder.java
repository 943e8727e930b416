/*
 * A multi-purpose holder in which the meaning of begin, end and data is fixed by type, which is
 * set once by whichever constructor runs. Type 0 wraps an OffsetMapping, and type 1 drives a
 * selection tracker over a position range. Type 5 pools byte arrays of one size, and the remaining
 * constructors store a 1-to-8 width or a SparseArray. Callers must use only the methods that match
 * the instance's type, because each method casts data to the class its type expects.
 */
package app.compose.lambdas;

import android.util.SparseArray;

import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.core.util.Preconditions;
import androidx.recyclerview.selection.DefaultSelectionTracker;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.Selection;

import app.dispatch3.LimiterContentFunction;
import strings.StringFormatter;

import java.util.ArrayList;

/**
 * Shared holder whose role depends on {@code type}, among others a validating
 * offset mapping (0), a selection range (1) and a byte buffer pool (5).
 */
public final class RangeHolder implements OffsetMapping {
   public final int type;
   public int begin;
   public int end;
   public Object data;

   // Hands out the next pooled buffer, or allocates and pools a new one of size end.
   public final byte[] nextBuffer() {
      // begin counts the buffers handed out since the last reset. While it is below the pool size,
      // an existing array is reused; otherwise a new array of end bytes is allocated, pooled and
      // counted. For a new pool of size 1024, the first call finds an empty list and returns a
      // fresh 1024-byte array, leaving begin at 1.
      int n = this.begin;
      ArrayList l = (ArrayList)this.data;
      if (n < l.size()) {
         n = this.begin;
         this.begin = n + 1;
         return (byte[])l.get(n);
      } else {
         byte[] bArr = new byte[this.end];
         l.add(bArr);
         this.begin++;
         return bArr;
      }
   }

   @Override
   public final String toString() {
      // Only type 1 gets a readable form, such as Range{begin=3, end=-1} for a fresh selection
      // range; all other types use Object.toString.
      switch(this.type) {
         case 1:
            StringBuilder sb = new StringBuilder("Range{begin=");
            sb.append(this.begin);
            sb.append(", end=");
            sb.append(this.end);
            sb.append('}');
            return sb.toString();
         default:
      }

      return super.toString();
   }

   @Override
   public final int transformedToOriginal(int i) {
      int transformedToOriginal = ((OffsetMapping)this.data).transformedToOriginal(i);
      // The wrapped mapping always answers. The extra call runs only for inputs from 0 to end
      // inclusive, so with end 10 an input of 11 returns the result untouched.
      if (i >= 0 && i <= this.end) {
         ValidatingOffsetMappingKt.b(transformedToOriginal, this.begin, i);
      }
      return transformedToOriginal;
   }

   @Override
   public final int originalToTransformed(int i) {
      int originalToTransformed = ((OffsetMapping)this.data).originalToTransformed(i);
      // Mirrors transformedToOriginal with the bounds swapped: begin limits the inputs, and end is
      // handed to the call.
      if (i >= 0 && i <= this.begin) {
         ValidatingOffsetMappingKt.a(originalToTransformed, this.end, i);
      }
      return originalToTransformed;
   }

   public RangeHolder(
      OffsetMapping data,
      int begin,
      int end
   ) {
      this.type = 0;
      this.data = data;
      this.begin = begin;
      this.end = end;
   }

   public RangeHolder(int begin, LimiterContentFunction data) {
      this.type = 1;
      // end starts at -1, and among the methods here only reset changes it.
      this.end = -1;
      this.begin = begin;
      this.data = data;
   }

   public RangeHolder(
      byte unused,
      int type
   ) {
      this.type = type;
      // Type 4 leaves data null and both bounds at zero; every other type gets an empty 256-slot
      // RangeHolder array.
      switch(type) {
         case 4:
            return;

         default:
            this.data = new RangeHolder[256];
            this.begin = 0;
            this.end = 0;
      }
   }

   public RangeHolder(
      int begin,
      int bits
   ) {
      this.type = 2;
      this.data = null;
      this.begin = begin;
      // Keeps the low three bits of bits and maps 0 to 8, so end is always 1 to 8. For example,
      // bits 13 gives 5 and bits 16 gives 8.
      int end = bits & 7;
      if (end == 0) {
         end = 8;
      }

      this.end = end;
   }

   public RangeHolder(int bufferSize) {
      this.type = 5;
      this.data = new ArrayList();
      this.end = bufferSize;
   }

   public RangeHolder(
      int begin,
      int end,
      SparseArray data
   ) {
      this.type = 3;
      this.begin = begin;
      this.end = end;
      this.data = data;
   }

   public final void applySelection(
      int from,
      int to,
      int rangeType,
      boolean selected
   ) {
      DefaultSelectionTracker tracker = (DefaultSelectionTracker)((LimiterContentFunction)this.data).target;
      ItemKeyProvider keyProvider = tracker.c;
      // rangeType 0 goes through the tracker's select and deselect. Type 1 edits the selection
      // directly and reports each key, and any other value throws IllegalArgumentException.
      if (rangeType != 0) {
         if (rangeType != 1) {
            throw new IllegalArgumentException(StringFormatter.concat(rangeType, "Invalid range type: "));
         } else {
            Selection selection = tracker.a;
            boolean validRange;
            if (to >= from) {
               validRange = true;
            } else {
               validRange = false;
            }

            // Both branches reject to < from. The loop covers from to to inclusive, so 3 to 5
            // visits three positions, and any position whose key is null is skipped.
            Preconditions.checkArgument(validRange);

            for(int position = from; position <= to; ++position) {
               Object key = keyProvider.getKey(position);
               if (key != null) {
                  if (selected) {
                     // When selecting, a key is skipped if canSetStateForKey refuses it or
                     // selection.d already holds it, so it is neither added nor reported.
                     if (!tracker.d.canSetStateForKey(key, true) || selection.d.contains(key)) {
                        continue;
                     }

                     selection.e.add(key);
                  } else {
                     selection.e.remove(key);
                  }

                  tracker.c(key, selected);
               }
            }

            // Runs once after the whole range, not once per key.
            tracker.d();
         }
      } else {
         Preconditions.checkArgument(to >= from);

         for(int position = from; position <= to; ++position) {
            Object key = keyProvider.getKey(position);
            if (key != null) {
               if (selected) {
                  tracker.select(key);
               } else {
                  tracker.deselect(key);
               }
            }
         }
      }
   }

   public final void reset() {
      // Makes nextBuffer start again at the first pooled array, and zeroes the range.
      this.begin = 0;
      this.end = 0;
   }
}
