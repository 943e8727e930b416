package com.daldazo.lib.ui.bottomsheets;

/**
 * 
 * {@code R} Resource identifiers of this module.
 */
public final class R {

    /**
     * Holds the view ids.
     *
     */
    public static final class ViewIds {

        /** The compose view. */
        public static int content_compose_view = 2131362203;

    }

    /**
     * Holds the layouts.
     *
     */
    public static final class layout {

        /** The fragment bottom sheet layout */
        public static int fragment_bottom_sheet = 2131558772;
    }
}
