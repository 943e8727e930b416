package com.daldazo.cat.remotetripstatistics;

public final class R {

    public static final class drawable {
        public static int general_remote_information = 2131231272;
        public static int ic_calendar_12 = 2131231336;
        public static int ic_chevron_right_aligned_12 = 2131231385;
        public static int ic_cyclic_trip_24 = 2131231412;
        public static int ic_error_copy_24 = 2131231434;
        public static int ic_error_email_24 = 2131231435;
        public static int ic_error_phone_24 = 2131231436;
        public static int ic_export_24 = 2131231437;
        public static int ic_ice_cone = 2131231501;
        public static int ic_info_24 = 2131231503;
        public static int ic_long_trip_24 = 2131231528;
        public static int ic_share_24 = 2131231628;
        public static int ic_single_trip_24 = 2131231634;
    }

}
