package com.daldazo.ui.secureoperations;

public final class R {
    public static final class SecureOperationIds {
        public static int bottom_content = 2131361969;
        public static int cta_forgot_spin = 2131362239;
        public static int cta_use_biometric = 2131362256;
        public static int header_title = 2131362490;
        public static int nav_host_fragment = 2131362764;
        public static int remaining_tries_label = 2131362877;
        public static int spin_input = 2131362995;
        public static int spin_input_container = 2131362996;
        public static int spin_loading = 2131362997;
        public static int switch_use_biometric = 2131363048;
        public static int switch_use_biometric_card = 2131363049;
        public static int toolbar = 2131363251;
        public static int try_again_label = 2131363273;
        public static int warning_text = 2131363373;
    }

    public static final class layout {
        public static int activity_secure_operations = 2131558434;
        public static int fragment_secure_operations = 2131558848;
        public static int fragment_secure_pin = 2131558849;
    }
}
