/*
 * Bridges an Android ClickableSpan click to a Compose LinkAnnotation by calling the annotation's
 * own interaction listener with that annotation.
 */
package app.mellenor;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation linkAnnotation;

    public LinkClickableSpan(LinkAnnotation linkAnnotation) {
        this.linkAnnotation = linkAnnotation;
    }

    @Override
    public final void onClick(View view) {
        LinkInteractionListener linkInteractionListener = this.linkAnnotation.getLinkInteractionListener();
        // An annotation without a listener makes the click do nothing, and the clicked View is
        // ignored.
        if (linkInteractionListener != null) {
            linkInteractionListener.onClick(this.linkAnnotation);
        }
    }
}
