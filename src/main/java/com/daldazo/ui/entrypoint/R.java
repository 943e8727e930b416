package com.daldazo.ui.entrypoint;

// Resource identifiers of the entry point screens.
public final class R {

    public static final class drawable {
        public static int img_login = 0x7f080e00;
    }

    public static final class layout {
        public static int fragment_loading = 2131559946;
        public static int fragment_login = 0x7f0d0e00;
    }
}
