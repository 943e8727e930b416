package com.daldazo.lib.ui.clickable_text_row;

/**
 * 
 * {@code R} Resource identifiers of this module.
 *
 */
public final class R {

    /**
     *
     * Holds the attributes used in the clickable text row.
     *
     */
    public static final class attr {
        /** Action text. */
        public static int actionText = 2130968618;
        /** Action text color. */
        public static int actionTextColor = 2130968619;
        /** Arrow visibility. */
        public static int arrowVisibility = 2130968657;
        /** Row text. */
        public static int text = 2130969951;
    }

    /**
     * Holds the ids of the views in the module.
     *
     */
    public static final class RowViewIds {

        /** primary text id */
        public static int primary_text = 2131362856;

        /** The arrow view id. */
        public static int arrow = 2131361929;

        /** secondary text id */
        public static int secondary_text = 2131362935;

        /** The separator view id. */
        public static int separator = 2131362951;

        /** VISIBLE arrow attr. */
        public static int visible = 2131363335;

        /** INVISIBLE arrow attr. */
        public static int invisible = 2131362548;
        /** GONE arrow attr. */
        public static int gone = 2131362469;
        /** hold pin field id. */
        public static int cvSecurityPin = 2131362262;


    }

    /**
     * 
     * {@code R.layout} Layout ids of this module.
     *
     */    
    public static final class layout {

        /** The clickable text row layout */
        public static int clickable_text_row = 2131558642;

    }

    /**
     * 
     * Holds the styleable attribute sets and their indices.
     *
     */     
    public static final class styleable {

        /** The text. */
        public static int ClickableTextRowView_text = 3;

        /** The action text. */
        public static int ClickableTextRowView_actionText;

        /** The action text color. */
        public static int ClickableTextRowView_actionTextColor = 1;

        /** The arrow visibility. */
        public static int ClickableTextRowView_arrowVisibility = 2;

        /** The Clickable Text Row. */
        public static int[] ClickableTextRowView = {2130968618, 2130968619, 2130968657, 2130969951};

    }

}
