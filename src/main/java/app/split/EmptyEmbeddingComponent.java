/*
 * Declares an ActivityEmbeddingComponent implementation with no members of its own.
 */
package app.split;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public final class EmptyEmbeddingComponent implements ActivityEmbeddingComponent {

}
