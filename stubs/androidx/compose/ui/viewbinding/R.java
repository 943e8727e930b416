// Stand-in for the R class of androidx.compose.ui:ui-viewbinding, which no registry here serves: the
// key of the view tag under which a hosted view binding is kept on its root view.
package androidx.compose.ui.viewbinding;

public final class R {
    public static final class id {
        public static int binding_reference = 0x7f0a1fb8;
    }
}
