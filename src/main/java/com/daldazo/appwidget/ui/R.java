package com.daldazo.appwidget.ui;

public final class R {

    public static final class color {
        public static int background_dark = 2131099697;
    }

    public static final class dimen {
        public static int widget_min_height = 2131166306;
        public static int widget_min_resize_height = 2131166307;
        public static int widget_min_resize_width = 2131166308;
        public static int widget_min_width = 2131166309;
    }

    public static final class drawable {
        public static int app_widget_preview = 2131230847;
        public static int background = 2131230861;
        public static int dark_background = 2131230907;
        public static int ic_electricity = 2131231429;
        public static int ic_fuel_station = 2131231443;
        public static int ic_gas = 2131231444;
        public static int ic_info_24_grey_400 = 2131231505;
        public static int ic_refresh_12 = 2131231602;
        public static int ic_refresh_12_dark = 2131231603;
        public static int id3_front_right = 2131231728;
        public static int refresh_background_dark = 2131232007;
        public static int refresh_background_light = 2131232008;
    }

    public static final class id {
        public static int text = 2131363072;
    }

    public static final class layout {
        public static int error_layout = 2131558754;
        public static int widget_text = 2131559945;
    }

    public static final class xml {
        public static int app_widget_info = 2132213761;
    }
}
