package com.daldazo.cat.alvetra.ui;

public final class R {

    public static final class drawable {
        public static int general_remote_information = 2131231272;
    }

}
