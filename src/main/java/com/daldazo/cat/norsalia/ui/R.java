package com.daldazo.cat.norsalia.ui;

public final class R {

    public static final class layout {
        public static int fragment_video_teaser = 2131558862;
    }

    public static final class ViewIds {
        public static int container = 2131362198;
    }

}
