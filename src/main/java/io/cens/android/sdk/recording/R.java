package io.cens.android.sdk.recording;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonSize = 2130903153;
        public static final int circleCrop = 2130903216;
        public static final int colorScheme = 2130903248;
        public static final int font = 2130903381;
        public static final int fontProviderAuthority = 2130903383;
        public static final int fontProviderCerts = 2130903384;
        public static final int fontProviderFetchStrategy = 2130903385;
        public static final int fontProviderFetchTimeout = 2130903386;
        public static final int fontProviderPackage = 2130903387;
        public static final int fontProviderQuery = 2130903388;
        public static final int fontStyle = 2130903389;
        public static final int fontWeight = 2130903391;
        public static final int imageAspectRatio = 2130903422;
        public static final int imageAspectRatioAdjust = 2130903423;
        public static final int scopeUris = 2130903657;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034165;
        public static final int common_google_signin_btn_text_dark_default = 2131034166;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034167;
        public static final int common_google_signin_btn_text_dark_focused = 2131034168;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034169;
        public static final int common_google_signin_btn_text_light = 2131034170;
        public static final int common_google_signin_btn_text_light_default = 2131034171;
        public static final int common_google_signin_btn_text_light_disabled = 2131034172;
        public static final int common_google_signin_btn_text_light_focused = 2131034173;
        public static final int common_google_signin_btn_text_light_pressed = 2131034174;
        public static final int common_google_signin_btn_tint = 2131034175;
        public static final int notification_action_color_filter = 2131034303;
        public static final int notification_icon_bg_color = 2131034304;
        public static final int notification_material_background_media_default_color = 2131034305;
        public static final int primary_text_default_material_dark = 2131034314;
        public static final int ripple_material_light = 2131034319;
        public static final int secondary_text_default_material_dark = 2131034321;
        public static final int secondary_text_default_material_light = 2131034322;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099736;
        public static final int compat_button_inset_vertical_material = 2131099737;
        public static final int compat_button_padding_horizontal_material = 2131099738;
        public static final int compat_button_padding_vertical_material = 2131099739;
        public static final int compat_control_corner_material = 2131099740;
        public static final int notification_action_icon_size = 2131099995;
        public static final int notification_action_text_size = 2131099996;
        public static final int notification_big_circle_margin = 2131099997;
        public static final int notification_content_margin_start = 2131099998;
        public static final int notification_large_icon_height = 2131099999;
        public static final int notification_large_icon_width = 2131100000;
        public static final int notification_main_column_padding_top = 2131100001;
        public static final int notification_media_narrow_margin = 2131100002;
        public static final int notification_right_icon_size = 2131100003;
        public static final int notification_right_side_padding_top = 2131100004;
        public static final int notification_small_icon_background_padding = 2131100005;
        public static final int notification_small_icon_size_as_large = 2131100006;
        public static final int notification_subtext_size = 2131100007;
        public static final int notification_top_pad = 2131100008;
        public static final int notification_top_pad_large_text = 2131100009;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165296;
        public static final int common_google_signin_btn_icon_dark = 2131165297;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165298;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165299;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165300;
        public static final int common_google_signin_btn_icon_disabled = 2131165301;
        public static final int common_google_signin_btn_icon_light = 2131165302;
        public static final int common_google_signin_btn_icon_light_focused = 2131165303;
        public static final int common_google_signin_btn_icon_light_normal = 2131165304;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165305;
        public static final int common_google_signin_btn_text_dark = 2131165306;
        public static final int common_google_signin_btn_text_dark_focused = 2131165307;
        public static final int common_google_signin_btn_text_dark_normal = 2131165308;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165309;
        public static final int common_google_signin_btn_text_disabled = 2131165310;
        public static final int common_google_signin_btn_text_light = 2131165311;
        public static final int common_google_signin_btn_text_light_focused = 2131165312;
        public static final int common_google_signin_btn_text_light_normal = 2131165313;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165314;
        public static final int googleg_disabled_color_18 = 2131165326;
        public static final int googleg_standard_color_18 = 2131165327;
        public static final int ic_foreground;
        public static final int ic_location_disabled;
        public static final int ic_signal_wifi_off;
        public static final int notification_action_background = 2131165369;
        public static final int notification_bg = 2131165370;
        public static final int notification_bg_low = 2131165371;
        public static final int notification_bg_low_normal = 2131165372;
        public static final int notification_bg_low_pressed = 2131165373;
        public static final int notification_bg_normal = 2131165374;
        public static final int notification_bg_normal_pressed = 2131165375;
        public static final int notification_icon_background = 2131165376;
        public static final int notification_template_icon_bg = 2131165378;
        public static final int notification_template_icon_low_bg = 2131165379;
        public static final int notification_tile_bg = 2131165380;
        public static final int notify_panel_notification_icon_bg = 2131165381;

        // Assigned at class initialization so the values are not inlined as compile-time constants
        static {
            ic_foreground = 2131165335;
            ic_location_disabled = 2131165344;
            ic_signal_wifi_off = 2131165352;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131230764;
        public static final int action_container = 2131230772;
        public static final int action_divider = 2131230774;
        public static final int action_image = 2131230775;
        public static final int action_text = 2131230782;
        public static final int actions = 2131230783;
        public static final int adjust_height = 2131230786;
        public static final int adjust_width = 2131230787;
        public static final int async = 2131230800;
        public static final int auto = 2131230809;
        public static final int blocking = 2131230821;
        public static final int cancel_action = 2131230843;
        public static final int chronometer = 2131230864;
        public static final int dark = 2131230903;
        public static final int end_padder = 2131231026;
        public static final int forever = 2131231057;
        public static final int icon = 2131231111;
        public static final int icon_group = 2131231113;
        public static final int icon_only = 2131231114;
        public static final int info = 2131231119;
        public static final int italic = 2131231125;
        public static final int light = 2131231172;
        public static final int line1 = 2131231173;
        public static final int line3 = 2131231174;
        public static final int media_actions = 2131231187;
        public static final int message;
        public static final int none = 2131231252;
        public static final int normal = 2131231253;
        public static final int notification_background = 2131231258;
        public static final int notification_main_column = 2131231259;
        public static final int notification_main_column_container = 2131231260;
        public static final int ok_hint;
        public static final int right_icon = 2131231436;
        public static final int right_side = 2131231437;
        public static final int separator1;
        public static final int separator2;
        public static final int standard = 2131231515;
        public static final int status_bar_latest_event_content = 2131231523;
        public static final int tag_transition_group = 2131231568;
        public static final int text = 2131231580;
        public static final int text2 = 2131231581;
        public static final int time = 2131231592;
        public static final int title = 2131231597;
        public static final int wide = 2131231727;

        public static final int week;
        public static final int week_end_label;
        public static final int week_end_value;
        public static final int week_progress_label;
        public static final int week_slider;
        public static final int week_start_label;
        public static final int week_start_value;
        public static final int weekend;
        public static final int weekend_end_label;
        public static final int weekend_end_value;
        public static final int weekend_progress_label;
        public static final int weekend_slider;
        public static final int weekend_start_label;
        public static final int weekend_start_value;

        // Assigned at class initialization so the values are not inlined as compile-time constants
        static {
            message = 2131231197;
            ok_hint = 2131231266;
            separator1 = 2131231482;
            separator2 = 2131231483;
            week = 2131231709;
            week_end_label = 2131231710;
            week_end_value = 2131231711;
            week_progress_label = 2131231712;
            week_slider = 2131231713;
            week_start_label = 2131231714;
            week_start_value = 2131231715;
            weekend = 2131231716;
            weekend_end_label = 2131231717;
            weekend_end_value = 2131231718;
            weekend_progress_label = 2131231719;
            weekend_slider = 2131231720;
            weekend_start_label = 2131231721;
            weekend_start_value = 2131231722;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296264;
        public static final int status_bar_notification_info_maxnum = 2131296278;

        private integer() {
        }
    }

    public static final class layout {
        public static final int layout_driver_id_prior;
        public static final int notification_action = 2131427453;
        public static final int notification_action_tombstone = 2131427454;
        public static final int notification_media_action = 2131427455;
        public static final int notification_media_cancel_action = 2131427456;
        public static final int notification_template_big_media = 2131427458;
        public static final int notification_template_big_media_custom = 2131427459;
        public static final int notification_template_big_media_narrow = 2131427460;
        public static final int notification_template_big_media_narrow_custom = 2131427461;
        public static final int notification_template_custom_big = 2131427462;
        public static final int notification_template_icon_group = 2131427463;
        public static final int notification_template_lines_media = 2131427464;
        public static final int notification_template_media = 2131427465;
        public static final int notification_template_media_custom = 2131427466;
        public static final int notification_template_part_chronometer = 2131427467;
        public static final int notification_template_part_time = 2131427468;

        // Assigned at class initialization so the value is not inlined as a compile-time constant
        static {
            layout_driver_id_prior = 2131427407;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755038;
        public static final int common_google_play_services_enable_button = 2131755050;
        public static final int common_google_play_services_enable_text = 2131755051;
        public static final int common_google_play_services_enable_title = 2131755052;
        public static final int common_google_play_services_install_button = 2131755053;
        public static final int common_google_play_services_install_text = 2131755054;
        public static final int common_google_play_services_install_title = 2131755055;
        public static final int common_google_play_services_notification_channel_name = 2131755056;
        public static final int common_google_play_services_notification_ticker = 2131755057;
        public static final int common_google_play_services_unknown_issue = 2131755058;
        public static final int common_google_play_services_unsupported_text = 2131755059;
        public static final int common_google_play_services_update_button = 2131755060;
        public static final int common_google_play_services_update_text = 2131755061;
        public static final int common_google_play_services_update_title = 2131755062;
        public static final int common_google_play_services_updating_text = 2131755063;
        public static final int common_google_play_services_wear_update_text = 2131755064;
        public static final int common_open_on_phone = 2131755065;
        public static final int common_signin_button_text = 2131755066;
        public static final int common_signin_button_text_long = 2131755067;
        public static final int driver_id_prior_always;
        public static final int driver_id_prior_always_value = 2131755085;
        public static final int driver_id_prior_default_value;
        public static final int driver_id_prior_message;
        public static final int driver_id_prior_never;
        public static final int driver_id_prior_never_value = 2131755089;
        public static final int driver_id_prior_ok;
        public static final int driver_id_prior_ok_hint;
        public static final int driver_id_prior_title;
        public static final int driver_id_prior_week;
        public static final int driver_id_prior_weekend;
        public static final int gcm_fallback_notification_channel_label = 2131755110;
        public static final int location_setting_notification_desc;
        public static final int location_setting_notification_ticker;
        public static final int location_setting_notification_title_format;
        public static final int network_error = 2131755263;
        public static final int recording_foreground_notification_desc_format;
        public static final int recording_foreground_notification_title_format;
        public static final int server_error = 2131755292;
        public static final int status_bar_notification_info_overflow = 2131755294;
        public static final int tmo_notification_channel_name;
        public static final int unknown_error = 2131755383;
        public static final int wifi_setting_notification_desc;
        public static final int wifi_setting_notification_ticker;
        public static final int wifi_setting_notification_title_format;

        // Assigned at class initialization so the values are not inlined as compile-time constants
        static {
            driver_id_prior_always = 2131755084;
            driver_id_prior_default_value = 2131755086;
            driver_id_prior_message = 2131755087;
            driver_id_prior_never = 2131755088;
            driver_id_prior_ok = 2131755090;
            driver_id_prior_ok_hint = 2131755091;
            driver_id_prior_title = 2131755092;
            driver_id_prior_week = 2131755093;
            driver_id_prior_weekend = 2131755094;
            location_setting_notification_desc = 2131755226;
            location_setting_notification_ticker = 2131755227;
            location_setting_notification_title_format = 2131755228;
            recording_foreground_notification_desc_format = 2131755286;
            recording_foreground_notification_title_format = 2131755287;
            tmo_notification_channel_name = 2131755298;
            wifi_setting_notification_desc = 2131755386;
            wifi_setting_notification_ticker = 2131755387;
            wifi_setting_notification_title_format = 2131755388;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820936;
        public static final int TextAppearance_Compat_Notification_Info = 2131820937;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820938;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820939;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820940;
        public static final int TextAppearance_Compat_Notification_Media = 2131820941;
        public static final int TextAppearance_Compat_Notification_Time = 2131820942;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820943;
        public static final int TextAppearance_Compat_Notification_Title = 2131820944;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820945;
        public static final int Widget_Compat_NotificationActionContainer = 2131821241;
        public static final int Widget_Compat_NotificationActionText = 2131821242;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] FontFamily = {2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903381, 2130903389, 2130903390, 2130903391, 2130903819};
        public static final int[] LoadingImageView = {2130903216, 2130903422, 2130903423};
        public static final int[] SignInButton = {2130903153, 2130903248, 2130903657};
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }
}
