package com.daldazo.lib.ui.centered_toolbar;

/**
 * 
 * {@code R} Resource identifiers of this module.
 *
 */

public final class R {

    /**
     *
     * Holds the attributes used in the module.
     *
     */
    public static final class attr {

        /** The hint. */
        public static int hint = 2130969248;

        /** The withProgress. */
        public static int withProgress = 2130970407;

    }

    /**
     * Holds the ids of the views in the module.
     *
     */
    public static final class ToolbarViewIds {

        /** search input */
        public static int search_input = 2131362924;

        /** toolbar progress indicator */
        public static int toolbar_progress = 2131363253;

    }

    /**
     * Holds the layouts used in the module.
     *
     */
    public static final class layout {

        /** The action toolbar progress */
        public static int include_toolbar_progress = 2131559168;

        /** The search toolbar layout */
        public static int include_toolbar_search = 2131559169;

    }

    /**
     * 
     * Holds the styleable attribute sets and their indices.
     *
     */
    public static final class styleable {

        /** The search toolbar hint. */
        public static int SearchToolbar_hint;

        /** The vw toolbar background. */
        public static int VwToolbar_android_background;

        /** The vw toolbar edit navigation icon. */
        public static int VwToolbar_editNavigationIcon = 1;

        /** The vw toolbar edit save button text. */
        public static int VwToolbar_editSaveButtonText = 2;

        /** The vw toolbar navigation icon. */
        public static int VwToolbar_navigationIcon = 3;

        /** The vw toolbar progress text. */
        public static int VwToolbar_progressText = 4;

        /** The vw toolbar subtitle. */
        public static int VwToolbar_subtitle = 5;

        /** The vw toolbar title. */
        public static int VwToolbar_title = 6;

        /** The vw toolbar title icon. */
        public static int VwToolbar_titleIcon = 7;
        
        /** The vw toolbar with progress. */
        public static int VwToolbar_withProgress = 8;

        /** The search toolbar. */
        public static int[] SearchToolbar = {2130969248};

        /** The vw toolbar. */
        public static int[] VwToolbar = {16842964, 2130969078, 2130969079, 2130969609, 2130969718, 2130969889,
                2130970051, 2130970055, 2130970407};

    }
}
