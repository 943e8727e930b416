package com.daldazo.lorvenia.charging;

public final class R {

    public static final class drawable {

        public static int ic_elli_legal = 2131231430;
    }

    public static final class string {

        public static int charging_header_title = 2132018060;
    }
}
