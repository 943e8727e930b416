package com.dokar.sheets.core;

public final class R {
    public static final class style {
        public static int DialogWindowTheme = 2132083001;
    }
}
