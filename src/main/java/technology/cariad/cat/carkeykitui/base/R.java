package technology.cariad.cat.carkeykitui.base;

public final class R {

    public static final class drawable {
        public static int attention_circle_24_xs = 2131234718;
        public static int check = 2131234719;
        public static int checkmark_circle_filled_24_xs = 2131234720;
        public static int chevron_right = 2131234721;
        public static int close_circle_filled_24_xs = 2131234722;
        public static int credit_card_24_xs = 2131234723;
        public static int dot_small_filled_24_xs = 2131234724;
        public static int external_link_16_xxs = 2131234725;
        public static int info_circle_filled_16_xxs = 2131234726;
        public static int information___circle = 2131234727;
        public static int number_five_24_xs = 2131234728;
        public static int number_four_24_xs = 2131234729;
        public static int number_one_24_xs = 2131234730;
        public static int number_three_24_xs = 2131234731;
        public static int number_two_24_xs = 2131234732;
        public static int phone_connect_24_xs = 2131234733;
        public static int placeholdercard = 2131234734;
        public static int placeholderkey = 2131234735;
        public static int placerholdercarwithkey = 2131234736;
        public static int share_24_xs = 2131234737;
    }
}
