package technology.veltenor.cat.customerfeedbackuivolkswagen;

public final class R {

    public static final class drawable {
        public static int chevron_down = 2131230878;
        public static int chevron_up = 2131230881;
        public static int chevron_up_and_down = 2131230882;
        public static int edit_icon = 2131230915;
        public static int ic_checkmark_circle = 2131231375;
        public static int icon_alert = 2131231679;
        public static int icon_bulletpoint = 2131231683;
        public static int icon_vw_back = 2131231716;
        public static int icon_vw_close = 2131231717;
        public static int volkswagen_check = 2131232056;
        public static int volkswagen_check_white = 2131232057;
    }
}
