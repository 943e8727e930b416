package com.daldazo.cat.garteno;

public final class R {

    public static final class layout {
        public static int fragment_cat_nav_map = 2131558773;
        public static int fragment_cat_navigation_routing = 2131558774;
    }

    public static final class ViewIds {
        public static int catNavMapFragment = 2131362004;
        public static int catGarteNoFragment = 2131362005;
        public static int container = 2131362198;
        public static int map_google_banner = 2131362634;
    }

}
