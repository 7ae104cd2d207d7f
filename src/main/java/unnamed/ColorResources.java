package unnamed;

public final class ColorResources {
    public static final int abc_background_cache_hint_selector_material_dark = 2131099659;
    
    public static final int abc_background_cache_hint_selector_material_light = 2131099660;
    
    public static final int abc_btn_colored_borderless_text_material = 2131099661;
    
    public static final int abc_btn_colored_text_material = 2131099662;
    
    public static final int abc_color_highlight_material = 2131099663;
    
    public static final int abc_decor_view_status_guard;
    
    public static final int abc_decor_view_status_guard_light;
    
    public static final int abc_hint_foreground_material_dark = 2131099666;
    
    public static final int abc_hint_foreground_material_light = 2131099667;
    
    public static final int abc_primary_text_disable_only_material_dark = 2131099668;
    
    public static final int abc_primary_text_disable_only_material_light = 2131099669;
    
    public static final int abc_primary_text_material_dark = 2131099670;
    
    public static final int abc_primary_text_material_light = 2131099671;
    
    public static final int abc_search_url_text = 2131099672;
    
    public static final int abc_search_url_text_normal = 2131099673;
    
    public static final int abc_search_url_text_pressed = 2131099674;
    
    public static final int abc_search_url_text_selected = 2131099675;
    
    public static final int abc_secondary_text_material_dark = 2131099676;
    
    public static final int abc_secondary_text_material_light = 2131099677;
    
    public static final int abc_tint_btn_checkable;
    
    public static final int abc_tint_default;
    
    public static final int abc_tint_edittext;
    
    public static final int abc_tint_seek_thumb;
    
    public static final int abc_tint_spinner;
    
    public static final int abc_tint_switch_track;
    
    public static final int accent_material_dark = 2131099684;
    
    public static final int accent_material_light = 2131099685;
    
    public static final int androidx_core_ripple_material_light = 2131099691;
    
    public static final int androidx_core_secondary_text_default_material_light = 2131099692;
    
    public static final int background_floating_material_dark = 2131099696;
    
    public static final int background_floating_material_light = 2131099697;
    
    public static final int background_material_dark = 2131099698;
    
    public static final int background_material_light = 2131099699;
    
    public static final int bright_foreground_disabled_material_dark = 2131099713;
    
    public static final int bright_foreground_disabled_material_light = 2131099714;
    
    public static final int bright_foreground_inverse_material_dark = 2131099715;
    
    public static final int bright_foreground_inverse_material_light = 2131099716;
    
    public static final int bright_foreground_material_dark = 2131099717;
    
    public static final int bright_foreground_material_light = 2131099718;
    
    public static final int button_material_dark = 2131099719;
    
    public static final int button_material_light = 2131099720;
    
    public static final int dim_foreground_disabled_material_dark = 2131099788;
    
    public static final int dim_foreground_disabled_material_light = 2131099789;
    
    public static final int dim_foreground_material_dark = 2131099790;
    
    public static final int dim_foreground_material_light = 2131099791;
    
    public static final int error_color_material_dark = 2131099794;
    
    public static final int error_color_material_light = 2131099795;
    
    public static final int foreground_material_dark = 2131099796;
    
    public static final int foreground_material_light = 2131099797;
    
    public static final int highlighted_text_material_dark = 2131099807;
    
    public static final int highlighted_text_material_light = 2131099808;
    
    public static final int material_blue_grey_800 = 2131099822;
    
    public static final int material_blue_grey_900 = 2131099823;
    
    public static final int material_blue_grey_950 = 2131099824;
    
    public static final int material_deep_teal_200 = 2131099826;
    
    public static final int material_deep_teal_500 = 2131099827;
    
    public static final int material_grey_100 = 2131099828;
    
    public static final int material_grey_300 = 2131099829;
    
    public static final int material_grey_50 = 2131099830;
    
    public static final int material_grey_600 = 2131099831;
    
    public static final int material_grey_800 = 2131099832;
    
    public static final int material_grey_850 = 2131099833;
    
    public static final int material_grey_900 = 2131099834;
    
    public static final int notification_action_color_filter = 2131099929;
    
    public static final int notification_icon_bg_color = 2131099930;
    
    public static final int primary_dark_material_dark = 2131099937;
    
    public static final int primary_dark_material_light = 2131099938;
    
    public static final int primary_material_dark = 2131099939;
    
    public static final int primary_material_light = 2131099940;
    
    public static final int primary_text_default_material_dark = 2131099941;
    
    public static final int primary_text_default_material_light = 2131099942;
    
    public static final int primary_text_disabled_material_dark = 2131099943;
    
    public static final int primary_text_disabled_material_light = 2131099944;
    
    public static final int ripple_material_dark = 2131099951;
    
    public static final int ripple_material_light = 2131099952;
    
    public static final int secondary_text_default_material_dark = 2131099953;
    
    public static final int secondary_text_default_material_light = 2131099954;
    
    public static final int secondary_text_disabled_material_dark = 2131099955;
    
    public static final int secondary_text_disabled_material_light = 2131099956;
    
    public static final int switch_thumb_disabled_material_dark = 2131099961;
    
    public static final int switch_thumb_disabled_material_light = 2131099962;
    
    public static final int switch_thumb_material_dark = 2131099963;
    
    public static final int switch_thumb_material_light = 2131099964;
    
    public static final int switch_thumb_normal_material_dark = 2131099965;
    
    public static final int switch_thumb_normal_material_light = 2131099966;
    
    public static final int tooltip_background_dark = 2131099980;
    
    public static final int tooltip_background_light = 2131099981;

    static {
        abc_decor_view_status_guard = 2131099664;
        abc_decor_view_status_guard_light = 2131099665;
        abc_tint_btn_checkable = 2131099678;
        abc_tint_default = 2131099679;
        abc_tint_edittext = 2131099680;
        abc_tint_seek_thumb = 2131099681;
        abc_tint_spinner = 2131099682;
        abc_tint_switch_track = 2131099683;
    }
}
