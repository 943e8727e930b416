package com.daldazo.dummyplugin;

// Resource identifiers of the dummy plugin module (its activity's layout and the two views it looks up).
public final class R {

    public static final class layout {
        public static int activity_dummy = 0x7f0d0f72;
    }

    public static final class id {
        public static int toolbar = 0x7f0a05b3;
        public static int fab = 0x7f0a0f72;
    }
}
