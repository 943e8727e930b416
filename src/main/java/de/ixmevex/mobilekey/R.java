package de.ixmevex.mobilekey;

public final class R {
    public static final class attr {
        public static int alpha = 2130968638;
        public static int font = 2130969190;
        public static int fontProviderAuthority = 2130969192;
        public static int fontProviderCerts = 2130969193;
        public static int fontProviderFetchStrategy = 2130969195;
        public static int fontProviderFetchTimeout = 2130969196;
        public static int fontProviderPackage = 2130969197;
        public static int fontProviderQuery = 2130969198;
        public static int fontStyle = 2130969200;
        public static int fontVariationSettings = 2130969201;
        public static int fontWeight = 2130969202;
        public static int ttcIndex = 2130970104;
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100524;
        public static int notification_icon_bg_color = 2131100526;
        public static int ripple_material_light = 2131100549;
        public static int secondary_text_default_material_light = 2131100551;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165296;
        public static int compat_button_inset_vertical_material = 2131165297;
        public static int compat_button_padding_horizontal_material = 2131165298;
        public static int compat_button_padding_vertical_material = 2131165299;
        public static int compat_control_corner_material = 2131165300;
        public static int compat_notification_large_icon_max_height = 2131165301;
        public static int compat_notification_large_icon_max_width = 2131165302;
        public static int notification_action_icon_size = 2131166200;
        public static int notification_action_text_size = 2131166201;
        public static int notification_big_circle_margin = 2131166202;
        public static int notification_content_margin_start = 2131166203;
        public static int notification_large_icon_height = 2131166204;
        public static int notification_large_icon_width = 2131166205;
        public static int notification_main_column_padding_top = 2131166206;
        public static int notification_media_narrow_margin = 2131166207;
        public static int notification_right_icon_size = 2131166208;
        public static int notification_right_side_padding_top = 2131166209;
        public static int notification_small_icon_background_padding = 2131166210;
        public static int notification_small_icon_size_as_large = 2131166211;
        public static int notification_subtext_size = 2131166212;
        public static int notification_top_pad = 2131166213;
        public static int notification_top_pad_large_text = 2131166214;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231961;
        public static int notification_bg = 2131231962;
        public static int notification_bg_low = 2131231963;
        public static int notification_bg_low_normal = 2131231964;
        public static int notification_bg_low_pressed = 2131231965;
        public static int notification_bg_normal = 2131231966;
        public static int notification_bg_normal_pressed = 2131231967;
        public static int notification_icon_background = 2131231969;
        public static int notification_template_icon_bg = 2131231971;
        public static int notification_template_icon_low_bg = 2131231972;
        public static int notification_tile_bg = 2131231973;
        public static int notify_panel_notification_icon_bg = 2131231974;
    }

    public static final class id {
        public static int action_container = 2131361858;
        public static int action_divider = 2131361863;
        public static int action_image = 2131361864;
        public static int action_text = 2131361888;
        public static int actions = 2131361892;
        public static int async = 2131361931;
        public static int blocking = 2131361962;
        public static int chronometer = 2131362149;
        public static int forever = 2131362458;
        public static int icon = 2131362509;
        public static int icon_group = 2131362514;
        public static int info = 2131362532;
        public static int italic = 2131362552;
        public static int line1 = 2131362595;
        public static int line3 = 2131362596;
        public static int normal = 2131362783;
        public static int notification_background = 2131362787;
        public static int notification_main_column = 2131362788;
        public static int notification_main_column_container = 2131362789;
        public static int right_icon = 2131362889;
        public static int right_side = 2131362890;
        public static int tag_transition_group = 2131363065;
        public static int tag_unhandled_key_event_manager = 2131363066;
        public static int tag_unhandled_key_listeners = 2131363067;
        public static int text = 2131363072;
        public static int text2 = 2131363073;
        public static int time = 2131363092;
        public static int title = 2131363097;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427404;
    }

    public static final class layout {
        public static int notification_action = 2131559317;
        public static int notification_action_tombstone = 2131559318;
        public static int notification_template_custom_big = 2131559325;
        public static int notification_template_icon_group = 2131559326;
        public static int notification_template_part_chronometer = 2131559330;
        public static int notification_template_part_time = 2131559331;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132022055;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083302;
        public static int TextAppearance_Compat_Notification_Info = 2132083303;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083305;
        public static int TextAppearance_Compat_Notification_Time = 2132083308;
        public static int TextAppearance_Compat_Notification_Title = 2132083310;
        public static int Widget_Compat_NotificationActionContainer = 2132083867;
        public static int Widget_Compat_NotificationActionText = 2132083868;
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968638, 2130969332};
        public static int[] FontFamily = {2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
                2130969198, 2130969199};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969190, 2130969200,
                2130969201, 2130969202, 2130970104};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
