package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230877;
        public static final int notification_bg = 2131230878;
        public static final int notification_bg_low = 2131230879;
        public static final int notification_bg_low_normal = 2131230880;
        public static final int notification_bg_low_pressed = 2131230881;
        public static final int notification_bg_normal = 2131230882;
        public static final int notification_bg_normal_pressed = 2131230883;
        public static final int notification_icon_background = 2131230884;
        public static final int notification_template_icon_bg = 2131230885;
        public static final int notification_template_icon_low_bg = 2131230886;
        public static final int notification_tile_bg = 2131230887;
        public static final int notify_panel_notification_icon_bg = 2131230888;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] FontFamily = new int[]{
                2130968819,
                2130968820,
                2130968821,
                2130968822,
                2130968823,
                2130968824
        };

        public static final int[] FontFamilyFont = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968817,
                2130968825,
                2130968826,
                2130968827,
                2130969239
        };

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296288;
        public static final int blocking = 2131296299;
        public static final int chronometer = 2131296336;

        public static final int dataBinding = 2131296382;
        public static final int forever = 2131296455;
        public static final int icon = 2131296470;
        public static final int icon_group = 2131296471;
        public static final int info = 2131296486;
        public static final int italic = 2131296489;
        public static final int line1 = 2131296515;
        public static final int line3 = 2131296516;
        public static final int normal = 2131296588;
        public static final int notification_background = 2131296589;
        public static final int notification_main_column = 2131296590;
        public static final int notification_main_column_container = 2131296591;
        public static final int right_icon = 2131296656;
        public static final int right_side = 2131296657;
        public static final int text = 2131296729;
        public static final int text2 = 2131296730;
        public static final int time = 2131296744;
        public static final int title = 2131296745;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165273;

        public static final int compat_button_inset_vertical_material = 2131165274;

        public static final int compat_button_padding_horizontal_material = 2131165275;

        public static final int compat_button_padding_vertical_material = 2131165276;

        public static final int compat_control_corner_material = 2131165277;

        public static final int notification_action_icon_size = 2131165505;

        public static final int notification_action_text_size = 2131165506;

        public static final int notification_big_circle_margin = 2131165507;

        public static final int notification_content_margin_start = 2131165508;

        public static final int notification_large_icon_height = 2131165509;

        public static final int notification_large_icon_width = 2131165510;

        public static final int notification_main_column_padding_top = 2131165511;

        public static final int notification_media_narrow_margin = 2131165512;

        public static final int notification_right_icon_size = 2131165513;

        public static final int notification_right_side_padding_top = 2131165514;

        public static final int notification_small_icon_background_padding = 2131165515;

        public static final int notification_small_icon_size_as_large = 2131165516;

        public static final int notification_subtext_size = 2131165517;

        public static final int notification_top_pad = 2131165518;

        public static final int notification_top_pad_large_text = 2131165519;
    }

    public static final class attr {

        private attr() {
        }

        public static final int font = 2130968817;

        public static final int fontProviderAuthority = 2130968819;

        public static final int fontProviderCerts = 2130968820;

        public static final int fontProviderFetchStrategy = 2130968821;

        public static final int fontProviderFetchTimeout = 2130968822;

        public static final int fontProviderPackage = 2130968823;

        public static final int fontProviderQuery = 2130968824;

        public static final int fontStyle = 2130968825;

        public static final int fontWeight = 2130968827;
    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2131099879;

        public static final int notification_icon_bg_color = 2131099880;

        public static final int ripple_material_light = 2131099903;

        public static final int secondary_text_default_material_light = 2131099911;
    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361806;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493013;

        public static final int notification_action_tombstone = 2131493014;

        public static final int notification_template_custom_big = 2131493021;

        public static final int notification_template_icon_group = 2131493022;

        public static final int notification_template_part_chronometer = 2131493026;

        public static final int notification_template_part_time = 2131493027;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755207;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820840;

        public static final int TextAppearance_Compat_Notification_Info = 2131820841;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131820843;

        public static final int TextAppearance_Compat_Notification_Time = 2131820846;

        public static final int TextAppearance_Compat_Notification_Title = 2131820848;

        public static final int Widget_Compat_NotificationActionContainer = 2131821015;

        public static final int Widget_Compat_NotificationActionText = 2131821016;
    }
}
