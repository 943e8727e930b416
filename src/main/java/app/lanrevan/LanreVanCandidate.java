/*
 * Immutable holder pairing a Compose semantics node with its depth, its viewport bounds in window
 * coordinates as an IntRect, and its layout coordinates. toString lists all four fields in
 * declaration order.
 */
package app.lanrevan;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class LanreVanCandidate {
   public final SemanticsNode node;
   /**
    * Stored as given; nothing here checks its range.
    */
   public final int depth;
   public final IntRect viewportBoundsInWindow;
   public final LayoutCoordinates coordinates;

   public LanreVanCandidate(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
   }
}
