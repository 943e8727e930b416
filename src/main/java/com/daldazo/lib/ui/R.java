package com.daldazo.lib.ui;

public final class R {
    public static final class drawable {
        public static int image_gps_fixed_theme = 0x7f080fc1;
        public static int image_gps_fixed_theme_standardizing = 0x7f080fc2;
        public static int image_gps_not_fixed_theme = 0x7f080fc3;
    }
}
