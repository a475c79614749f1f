/*
 * Maps names to fixed int identifiers and has no behaviour of its own: callers read the public
 * static final fields directly and pass the numbers on. Most fields get their value in the
 * declaration, which makes them constant variables in Java, so other classes use the literal
 * number in place of a field read. Nine are blank finals set in the static initializer, so a read
 * from another class goes through this class at run time. Across both groups every value is
 * distinct, and the numbers rise in the same order as the names sort, so a new entry has to take a
 * number no other field holds.
 */
package app.main;

/**
 * Final, so no subclass can add or shadow identifiers. All state is static, so the set of values
 * is fixed once the class has been initialized.
 */
public final class DrawableIds {
    /**
     * The initializer is a constant expression, so a class that reads this field uses 2131165190
     * directly. Changing the number here reaches such a reader only after it is recompiled as
     * well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The 000 and 015 endings belong to the names only. The values simply continue the run:
     * 2131165195 here, then 2131165196 on the next field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    public static final int app_sharing = 2131165276;
    public static final int app_sharing_grey = 2131165277;
    public static final int apptheme_scrubber_control_disabled_holo = 2131165278;
    public static final int apptheme_scrubber_control_focused_holo = 2131165279;
    public static final int apptheme_scrubber_control_normal_holo = 2131165280;
    public static final int apptheme_scrubber_control_pressed_holo = 2131165281;
    public static final int apptheme_scrubber_control_selector_holo_light = 2131165282;
    public static final int apptheme_scrubber_primary_holo = 2131165283;
    public static final int apptheme_scrubber_progress_horizontal_holo_light = 2131165284;
    public static final int apptheme_scrubber_secondary_holo = 2131165285;
    public static final int apptheme_scrubber_track_holo_light = 2131165286;
    public static final int avd_hide_password = 2131165287;
    public static final int avd_show_password = 2131165288;
    public static final int btn_checkbox_checked_mtrl = 2131165289;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165290;
    public static final int btn_checkbox_unchecked_mtrl = 2131165291;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165292;
    public static final int btn_radio_off_mtrl = 2131165293;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165294;
    public static final int btn_radio_on_mtrl = 2131165295;
    /**
     * Last of an unbroken run. From 2131165190 at the first field to 2131165296 here, each value
     * is exactly one above the one before, which gives 107 fields with no gaps.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165296;
    /**
     * The run breaks here. The previous field holds 2131165296 and this one holds 2131165316, so
     * no field of the class holds any of the 19 values from 2131165297 to 2131165315.
     */
    public static final int design_bottom_navigation_item_background = 2131165316;
    public static final int design_fab_background = 2131165317;
    public static final int design_ic_visibility = 2131165318;
    public static final int design_ic_visibility_off = 2131165319;
    public static final int design_password_eye = 2131165320;
    public static final int design_snackbar_background = 2131165321;
    /**
     * From here on the values skip in places. For example, 2131165326 follows 2131165321, and one
     * of the skipped numbers, 2131165324, belongs to a field assigned in the static initializer
     * below.
     */
    public static final int ic_arrow_back_black_24dp = 2131165326;
    public static final int ic_arrow_drop_down_black_24dp = 2131165327;
    public static final int ic_arrow_forward_black_24dp = 2131165329;
    public static final int ic_back_arrow = 2131165330;
    public static final int ic_backspace_black_24dp = 2131165331;
    public static final int ic_backspace_white_24dp = 2131165332;
    public static final int ic_calendar_black_24dp = 2131165333;
    public static final int ic_check_black_24 = 2131165335;
    public static final int ic_clear_black_24dp = 2131165336;
    public static final int ic_clear_white_24dp = 2131165337;
    public static final int ic_cloud_download_black_24 = 2131165339;
    public static final int ic_delete_black_24dp = 2131165340;
    public static final int ic_done_black_24dp = 2131165341;
    public static final int ic_edit_black_24dp = 2131165342;
    public static final int ic_fullscreen_black_24 = 2131165343;
    /**
     * The numbers on either side of this one, 2131165344 and 2131165346 to 2131165347, are not
     * declared here. They go to ic_group_black_24dp, ic_home_white_24dp and ic_info_black_24dp in
     * the static initializer, so the name order still holds.
     */
    public static final int ic_history_black_24dp = 2131165345;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131165349;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131165350;
    /**
     * Follows ic_keyboard_arrow_right_black_24dp at 2131165350. The 2131165351 between them is
     * assigned to ic_keyboard_black_24 in the static initializer.
     */
    public static final int ic_launcher = 2131165352;
    public static final int ic_menu_arrow_down_black_24dp = 2131165354;
    public static final int ic_menu_arrow_up_black_24dp = 2131165355;
    public static final int ic_more_vert_black_24dp = 2131165356;
    public static final int ic_more_vert_white_24dp = 2131165357;
    public static final int ic_movie_black_24 = 2131165358;
    public static final int ic_mtrl_checked_circle = 2131165359;
    public static final int ic_mtrl_chip_checked_black = 2131165360;
    public static final int ic_mtrl_chip_checked_circle = 2131165361;
    public static final int ic_mtrl_chip_close_circle = 2131165362;
    public static final int ic_search_black_24dp = 2131165364;
    /**
     * Follows ic_search_black_24dp at 2131165364 with a gap of two. The numbers 2131165365 and
     * 2131165366 go to ic_settings_black_24dp and ic_share_black_24dp in the static initializer.
     */
    public static final int ic_sort_black_24dp = 2131165367;
    public static final int lexique_pro_256 = 2131165368;
    public static final int mtrl_dialog_background = 2131165370;
    public static final int mtrl_dropdown_arrow = 2131165371;
    public static final int mtrl_ic_arrow_drop_down = 2131165372;
    public static final int mtrl_ic_arrow_drop_up = 2131165373;
    public static final int mtrl_ic_cancel = 2131165374;
    public static final int mtrl_ic_error = 2131165375;
    public static final int mtrl_popupmenu_background = 2131165376;
    public static final int mtrl_popupmenu_background_dark = 2131165377;
    public static final int mtrl_tabs_default_indicator = 2131165378;
    public static final int navigation_empty_icon = 2131165380;
    public static final int notification_action_background = 2131165381;
    public static final int notification_bg = 2131165382;
    public static final int notification_bg_low = 2131165383;
    public static final int notification_bg_low_normal = 2131165384;
    public static final int notification_bg_low_pressed = 2131165385;
    public static final int notification_bg_normal = 2131165386;
    public static final int notification_bg_normal_pressed = 2131165387;
    public static final int notification_icon_background = 2131165388;
    public static final int notification_template_icon_bg = 2131165389;
    public static final int notification_template_icon_low_bg = 2131165390;
    public static final int notification_tile_bg = 2131165391;
    public static final int notify_panel_notification_icon_bg = 2131165392;
    public static final int test_custom_background = 2131165396;
    public static final int title_page = 2131165398;
    public static final int tooltip_frame_dark = 2131165399;
    /**
     * The largest value in the class. All nine static-initializer fields fall below it, between
     * 2131165324 and 2131165379.
     */
    public static final int tooltip_frame_light = 2131165400;
    /**
     * These nine fields have no initializer, so Java requires each to be assigned exactly once in
     * the static block before class initialization ends. They are not constant variables, so they
     * cannot label a switch case or serve as an annotation element. A read from another class
     * first triggers initialization of this class.
     */
    public static final int ic_person_add_black_24dp;
    public static final int ic_home_white_24dp;
    public static final int ic_settings_black_24dp;
    public static final int ic_keyboard_black_24;
    public static final int ic_action_font_bigger_black;
    public static final int ic_share_black_24dp;
    public static final int ic_info_black_24dp;
    public static final int ic_group_black_24dp;
    public static final int nav_drawer;

    static {
        // The assignments here run in name order, which differs from the declaration order above.
        // The order does not matter, because each field is written once and nothing in the block
        // reads another field. Example: ic_action_font_bigger_black gets 2131165324, one of the
        // numbers skipped between design_snackbar_background (2131165321) and
        // ic_arrow_back_black_24dp (2131165326), so the ascending name order stays intact.
        ic_action_font_bigger_black = 2131165324;
        ic_group_black_24dp = 2131165344;
        ic_home_white_24dp = 2131165346;
        ic_info_black_24dp = 2131165347;
        ic_keyboard_black_24 = 2131165351;
        ic_person_add_black_24dp = 2131165363;
        ic_settings_black_24dp = 2131165365;
        ic_share_black_24dp = 2131165366;
        // nav_drawer takes 2131165379, between mtrl_tabs_default_indicator at 2131165378 and
        // navigation_empty_icon at 2131165380. Like the other eight assignments, it reuses none of
        // the numbers declared above.
        nav_drawer = 2131165379;
    }


    /**
     * Public no-argument constructor. An instance holds no fields of its own, so creating one
     * gives nothing beyond what static access to the class already offers.
     */
    public DrawableIds() {
    }
}
