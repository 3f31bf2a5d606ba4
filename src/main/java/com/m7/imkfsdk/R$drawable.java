/*
 * Maps each drawable name to a fixed int id through one public static final constant per name, and
 * callers pass these ids wherever a drawable is looked up by number. The class holds no state
 * beyond the constants and has no methods. Its private constructor means the constants are reached
 * only through the class name. The values rise strictly from the first constant to the last, in
 * the same order as the names sort as text, so no two names share an id. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * value reaches those callers only after they are recompiled.
 */
package com.m7.imkfsdk;

/**
 * Marking the class final and making its only constructor private leaves it as a pure namespace:
 * nothing can extend it and no outside code can create an instance. All 382 members are int
 * constants, so code that reads them needs no instance and no initialisation order.
 */
public final class R$drawable {
  /**
   * This is the smallest id in the table, 2131230727; the largest, ykf_send_msg_bg, is 2131231293.
   * The 567 values in that inclusive range hold only 382 names, so subtracting this base does not
   * give a dense index from 0 to 381. Code must not size or index an array that way.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  /**
   * The pair ending _000 and _015 sits on consecutive values, 2131230732 and 2131230733. That
   * adjacency comes only from the names sorting next to each other. Nothing in this class ties a
   * step of one to an animation frame or a state, so code should name each constant directly
   * rather than add to a neighbour.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  public static final int abc_star_black_48dp = 2131230790;
  
  public static final int abc_star_half_black_48dp = 2131230791;
  
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230797;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230798;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230799;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  public static final int abc_vector_test = 2131230805;
  
  /**
   * arrow_down (2131230806) and arrow_up (2131230807) are separate entries from icon_arrow_down
   * (2131230972) and icon_arrow_up (2131230975). Names that look alike carry unrelated numbers, so
   * using one in place of the other selects a different drawable even though the code still
   * compiles.
   */
  public static final int arrow_down = 2131230806;
  
  public static final int arrow_up = 2131230807;
  
  public static final int avd_hide_password = 2131230808;
  
  public static final int avd_show_password = 2131230809;
  
  public static final int bg_bottom_sheet = 2131230810;
  
  public static final int bg_chat_tag_label = 2131230811;
  
  public static final int bg_circle_fe6b6b = 2131230812;
  
  public static final int bg_common_bottom_sheet = 2131230813;
  
  public static final int bg_common_button = 2131230814;
  
  public static final int bg_edittext = 2131230815;
  
  public static final int bg_flow_item = 2131230816;
  
  public static final int bg_item_click = 2131230817;
  
  public static final int bg_order_bg_radis = 2131230818;
  
  public static final int bg_order_button = 2131230819;
  
  public static final int bg_order_button_fill = 2131230820;
  
  public static final int bg_search = 2131230821;
  
  public static final int bg_voice_to_text = 2131230822;
  
  public static final int bg_white_coner = 2131230823;
  
  public static final int bt_scale = 2131230824;
  
  public static final int btn_checkbox_checked_mtrl = 2131230825;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230826;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230827;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230828;
  
  public static final int btn_radio_off_mtrl = 2131230829;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230830;
  
  public static final int btn_radio_on_mtrl = 2131230831;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230832;
  
  /**
   * chat_unreadcount, 2131230833, differs from kf_chat_unreadcount, 2131231018, further down. The
   * prefix is part of the name, so these are two distinct resources and are not aliases of one
   * another.
   */
  public static final int chat_unreadcount = 2131230833;
  
  public static final int common_line_draw_dash = 2131230834;
  
  public static final int design_bottom_navigation_item_background = 2131230835;
  
  public static final int design_fab_background = 2131230836;
  
  public static final int design_ic_visibility = 2131230837;
  
  public static final int design_ic_visibility_off = 2131230838;
  
  public static final int design_password_eye = 2131230839;
  
  public static final int design_snackbar_background = 2131230840;
  
  public static final int dialog_background = 2131230841;
  
  /**
   * The plain divider entry is 2131230842. abc_list_divider_material, flex_divider and the other
   * divider names are independent constants with their own ids.
   */
  public static final int divider = 2131230842;
  
  /**
   * The emoji constants are ordered as text, not as numbers. emoji_kf_1 is 2131230843, and the
   * next value, 2131230844, belongs to emoji_kf_10, not emoji_kf_2. Adding n to emoji_kf_1
   * therefore gives the wrong emoji for every n from 1 to 39.
   */
  public static final int emoji_kf_1 = 2131230843;
  
  public static final int emoji_kf_10 = 2131230844;
  
  public static final int emoji_kf_11 = 2131230845;
  
  public static final int emoji_kf_12 = 2131230846;
  
  public static final int emoji_kf_13 = 2131230847;
  
  public static final int emoji_kf_14 = 2131230848;
  
  public static final int emoji_kf_15 = 2131230849;
  
  public static final int emoji_kf_16 = 2131230850;
  
  public static final int emoji_kf_17 = 2131230851;
  
  public static final int emoji_kf_18 = 2131230852;
  
  public static final int emoji_kf_19 = 2131230853;
  
  /**
   * emoji_kf_2 lands at 2131230854, 11 above emoji_kf_1, because emoji_kf_10 through emoji_kf_19
   * sort between them. Code that walks emojis by number needs an explicit list of these constants
   * in the order it wants.
   */
  public static final int emoji_kf_2 = 2131230854;
  
  public static final int emoji_kf_20 = 2131230855;
  
  public static final int emoji_kf_21 = 2131230856;
  
  public static final int emoji_kf_22 = 2131230857;
  
  public static final int emoji_kf_23 = 2131230858;
  
  public static final int emoji_kf_24 = 2131230859;
  
  public static final int emoji_kf_25 = 2131230860;
  
  public static final int emoji_kf_26 = 2131230861;
  
  public static final int emoji_kf_27 = 2131230862;
  
  public static final int emoji_kf_28 = 2131230863;
  
  public static final int emoji_kf_29 = 2131230864;
  
  public static final int emoji_kf_3 = 2131230865;
  
  public static final int emoji_kf_30 = 2131230866;
  
  public static final int emoji_kf_31 = 2131230867;
  
  public static final int emoji_kf_32 = 2131230868;
  
  public static final int emoji_kf_33 = 2131230869;
  
  public static final int emoji_kf_34 = 2131230870;
  
  public static final int emoji_kf_35 = 2131230871;
  
  public static final int emoji_kf_36 = 2131230872;
  
  public static final int emoji_kf_37 = 2131230873;
  
  public static final int emoji_kf_38 = 2131230874;
  
  public static final int emoji_kf_39 = 2131230875;
  
  public static final int emoji_kf_4 = 2131230876;
  
  public static final int emoji_kf_40 = 2131230877;
  
  public static final int emoji_kf_5 = 2131230878;
  
  public static final int emoji_kf_6 = 2131230879;
  
  public static final int emoji_kf_7 = 2131230880;
  
  public static final int emoji_kf_8 = 2131230881;
  
  /**
   * emoji_kf_9, at 2131230882, is the highest emoji id. The forty emoji constants fill the 40
   * values from 2131230843 to 2131230882 with no holes, but in text order: 1, 10–19, 2, 20–29, 3,
   * 30–39, 4, 40, 5, 6, 7, 8, 9.
   */
  public static final int emoji_kf_9 = 2131230882;
  
  /**
   * The id jumps from 2131230882 to 2131230963 here, a step of 81. Neighbouring names are not
   * guaranteed neighbouring values, which is one more reason never to derive an id by arithmetic
   * on another.
   */
  public static final int flex_divider = 2131230963;
  
  public static final int ic_icon_hide = 2131230964;
  
  public static final int ic_kf_tabquestion = 2131230965;
  
  public static final int ic_mtrl_checked_circle = 2131230966;
  
  public static final int ic_mtrl_chip_checked_black = 2131230967;
  
  public static final int ic_mtrl_chip_checked_circle = 2131230968;
  
  public static final int ic_mtrl_chip_close_circle = 2131230969;
  
  public static final int ico_make = 2131230970;
  
  public static final int icon_address_arrow_selected = 2131230971;
  
  public static final int icon_arrow_down = 2131230972;
  
  public static final int icon_arrow_left = 2131230973;
  
  public static final int icon_arrow_right = 2131230974;
  
  public static final int icon_arrow_up = 2131230975;
  
  public static final int icon_back = 2131230976;
  
  public static final int icon_checkmore = 2131230977;
  
  public static final int icon_close_clear_cancel = 2131230978;
  
  public static final int icon_common_problem_group_close = 2131230979;
  
  public static final int icon_common_problem_group_open = 2131230980;
  
  public static final int icon_common_problem_search_close = 2131230981;
  
  public static final int icon_cpmmon_problem_child = 2131230982;
  
  public static final int icon_delete_emoji = 2131230983;
  
  public static final int icon_error = 2131230984;
  
  public static final int icon_loading = 2131230985;
  
  public static final int icon_no_data = 2131230986;
  
  public static final int icon_no_network = 2131230987;
  
  public static final int icon_password_off = 2131230988;
  
  public static final int icon_password_on = 2131230989;
  
  public static final int icon_shop_close = 2131230990;
  
  public static final int icon_title_bar_back = 2131230991;
  
  public static final int icon_title_bar_more = 2131230992;
  
  public static final int icon_video_big = 2131230993;
  
  public static final int icon_video_small = 2131230994;
  
  /**
   * image_download_fail_icon (2131230995) and kf_image_download_fail_icon (2131231069) are two
   * entries. Choosing between them changes the drawable shown, and neither value is derived from
   * the other.
   */
  public static final int image_download_fail_icon = 2131230995;
  
  public static final int kf_accept_call = 2131230996;
  
  public static final int kf_ask_like_icon_liked = 2131230997;
  
  public static final int kf_bg_my_label_selected = 2131230998;
  
  public static final int kf_bg_my_label_unselected = 2131230999;
  
  public static final int kf_bg_xbot_tiem = 2131231000;
  
  public static final int kf_bg_xbot_tiempress = 2131231001;
  
  public static final int kf_btn_recorder_normal = 2131231002;
  
  public static final int kf_btn_recorder_press = 2131231003;
  
  public static final int kf_calling_linear = 2131231004;
  
  public static final int kf_camera_switch = 2131231005;
  
  public static final int kf_cancel = 2131231006;
  
  public static final int kf_chat_camera = 2131231007;
  
  public static final int kf_chat_camera_f = 2131231008;
  
  public static final int kf_chat_camera_t = 2131231009;
  
  public static final int kf_chat_failure_msgs = 2131231010;
  
  public static final int kf_chat_file_download = 2131231011;
  
  public static final int kf_chat_file_icon = 2131231012;
  
  public static final int kf_chat_file_icon_from = 2131231013;
  
  public static final int kf_chat_input_bg = 2131231014;
  
  public static final int kf_chat_press_speak_btn = 2131231015;
  
  public static final int kf_chat_send_btn_selector = 2131231016;
  
  public static final int kf_chat_tips_bg = 2131231017;
  
  public static final int kf_chat_unreadcount = 2131231018;
  
  /**
   * The base kf_chatfrom_voice_playing is 2131231019, and its _f1, _f2 and _f3 entries follow at
   * 2131231020 to 2131231022. Base plus 1, 2 or 3 gives those frames in this table, but only while
   * no other name sorts between them, so the named constants are the robust choice.
   */
  public static final int kf_chatfrom_voice_playing = 2131231019;
  
  public static final int kf_chatfrom_voice_playing_f1 = 2131231020;
  
  public static final int kf_chatfrom_voice_playing_f2 = 2131231021;
  
  public static final int kf_chatfrom_voice_playing_f3 = 2131231022;
  
  public static final int kf_chatrow_video = 2131231023;
  
  public static final int kf_chatrow_video_red = 2131231024;
  
  public static final int kf_chatting_setmode_keyboard_btn_normal = 2131231025;
  
  /**
   * The kf_chatto_voice_playing set mirrors the chatfrom set, with the base at 2131231026 and _f1
   * to _f3 at 2131231027 to 2131231029. The two sets are seven apart, and that offset holds only
   * by the chance of which names sort in between.
   */
  public static final int kf_chatto_voice_playing = 2131231026;
  
  public static final int kf_chatto_voice_playing_f1 = 2131231027;
  
  public static final int kf_chatto_voice_playing_f2 = 2131231028;
  
  public static final int kf_chatto_voice_playing_f3 = 2131231029;
  
  public static final int kf_checkbox_bg = 2131231030;
  
  public static final int kf_coner_bg = 2131231031;
  
  /**
   * kf_d1 and kf_d2 take consecutive ids, 2131231032 and 2131231033. Nothing in this class says
   * how they relate beyond that order.
   */
  public static final int kf_d1 = 2131231032;
  
  public static final int kf_d2 = 2131231033;
  
  public static final int kf_dialog_loading_bg = 2131231034;
  
  public static final int kf_end_call = 2131231035;
  
  public static final int kf_face_del_ico_dafeult = 2131231036;
  
  public static final int kf_face_del_ico_pressed = 2131231037;
  
  public static final int kf_face_del_icon = 2131231038;
  
  public static final int kf_head_default_local = 2131231039;
  
  public static final int kf_head_default_right = 2131231040;
  
  public static final int kf_head_default_robot = 2131231041;
  
  public static final int kf_ic_arrow_left = 2131231042;
  
  public static final int kf_ic_check_normal = 2131231043;
  
  public static final int kf_ic_check_pressed = 2131231044;
  
  public static final int kf_ic_cycle = 2131231045;
  
  public static final int kf_ic_get_app_grey600_36dp = 2131231046;
  
  public static final int kf_ic_launcher = 2131231047;
  
  public static final int kf_ic_remove = 2131231048;
  
  public static final int kf_ic_upfile = 2131231049;
  
  public static final int kf_ic_voiceok = 2131231050;
  
  public static final int kf_icon_autotext = 2131231051;
  
  public static final int kf_icon_chat_emoji_checked = 2131231052;
  
  public static final int kf_icon_chat_emoji_normal = 2131231053;
  
  public static final int kf_icon_chat_file = 2131231054;
  
  public static final int kf_icon_chat_investigate = 2131231055;
  
  public static final int kf_icon_chat_photo = 2131231056;
  
  public static final int kf_icon_chat_pic = 2131231057;
  
  public static final int kf_icon_chat_question = 2131231058;
  
  public static final int kf_icon_chat_vedio = 2131231059;
  
  public static final int kf_icon_chat_voice = 2131231060;
  
  public static final int kf_icon_chattype_add = 2131231061;
  
  public static final int kf_icon_chattype_x = 2131231062;
  
  public static final int kf_icon_close = 2131231063;
  
  public static final int kf_icon_closeo = 2131231064;
  
  public static final int kf_icon_main_button = 2131231065;
  
  public static final int kf_icon_question_down = 2131231066;
  
  public static final int kf_icon_question_up = 2131231067;
  
  public static final int kf_icon_send = 2131231068;
  
  public static final int kf_image_download_fail_icon = 2131231069;
  
  public static final int kf_investigate_cancel_btn = 2131231070;
  
  public static final int kf_investigate_edittext = 2131231071;
  
  public static final int kf_investigate_ok_btn = 2131231072;
  
  public static final int kf_investigate_select = 2131231073;
  
  public static final int kf_investigate_unselect = 2131231074;
  
  public static final int kf_item_viewpager = 2131231075;
  
  public static final int kf_main_background = 2131231076;
  
  public static final int kf_offlinedialog_et_bg = 2131231077;
  
  /**
   * kf_pic_thumb_bg is 2131231078, while the unprefixed pic_thumb_bg further down is 2131231136.
   * They are separate resources despite the shared suffix.
   */
  public static final int kf_pic_thumb_bg = 2131231078;
  
  public static final int kf_progress_horizontal = 2131231079;
  
  public static final int kf_radiobutton_selector = 2131231080;
  
  public static final int kf_recorder = 2131231081;
  
  public static final int kf_robot_useful_blue = 2131231082;
  
  public static final int kf_robot_useful_grey = 2131231083;
  
  public static final int kf_robot_useless_blue = 2131231084;
  
  public static final int kf_robot_useless_grey = 2131231085;
  
  public static final int kf_selector_firstmine_text_color = 2131231086;
  
  public static final int kf_selector_select_my_labels = 2131231087;
  
  /**
   * kf_v1 through kf_v7 occupy 2131231088 through 2131231094 in order. Because the numeric suffix
   * is a single digit, text order and numeric order agree here, unlike the emoji_kf series.
   */
  public static final int kf_v1 = 2131231088;
  
  public static final int kf_v2 = 2131231089;
  
  public static final int kf_v3 = 2131231090;
  
  public static final int kf_v4 = 2131231091;
  
  public static final int kf_v5 = 2131231092;
  
  public static final int kf_v6 = 2131231093;
  
  public static final int kf_v7 = 2131231094;
  
  /**
   * Each plain kf_v_anim entry is followed by its _left variant, so kf_v_anim1 is 2131231095 and
   * kf_v_anim1_left is 2131231096. The plain variants are therefore two apart: anim1 is
   * 2131231095, anim2 is 2131231097 and anim3 is 2131231099.
   */
  public static final int kf_v_anim1 = 2131231095;
  
  public static final int kf_v_anim1_left = 2131231096;
  
  public static final int kf_v_anim2 = 2131231097;
  
  public static final int kf_v_anim2_left = 2131231098;
  
  public static final int kf_v_anim3 = 2131231099;
  
  public static final int kf_v_anim3_left = 2131231100;
  
  public static final int kf_voice_to_short = 2131231101;
  
  public static final int layer_launch_background = 2131231102;
  
  /**
   * marker, at 2131231106, comes four above layer_launch_background, at 2131231102. The step
   * between adjacent lines here is not one.
   */
  public static final int marker = 2131231106;
  
  public static final int material_ic_calendar_black_24dp = 2131231107;
  
  public static final int material_ic_clear_black_24dp = 2131231108;
  
  public static final int material_ic_edit_black_24dp = 2131231109;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231110;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231111;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231112;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231113;
  
  public static final int mtrl_dialog_background = 2131231114;
  
  public static final int mtrl_dropdown_arrow = 2131231115;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231116;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231117;
  
  public static final int mtrl_ic_cancel = 2131231118;
  
  public static final int mtrl_ic_error = 2131231119;
  
  public static final int mtrl_popupmenu_background = 2131231120;
  
  public static final int mtrl_popupmenu_background_dark = 2131231121;
  
  public static final int mtrl_tabs_default_indicator = 2131231122;
  
  public static final int navigation_empty_icon = 2131231123;
  
  public static final int notification_action_background = 2131231124;
  
  public static final int notification_bg = 2131231125;
  
  public static final int notification_bg_low = 2131231126;
  
  public static final int notification_bg_low_normal = 2131231127;
  
  public static final int notification_bg_low_pressed = 2131231128;
  
  public static final int notification_bg_normal = 2131231129;
  
  public static final int notification_bg_normal_pressed = 2131231130;
  
  public static final int notification_icon_background = 2131231131;
  
  public static final int notification_template_icon_bg = 2131231132;
  
  public static final int notification_template_icon_low_bg = 2131231133;
  
  public static final int notification_tile_bg = 2131231134;
  
  public static final int notify_panel_notification_icon_bg = 2131231135;
  
  public static final int pic_thumb_bg = 2131231136;
  
  /**
   * pressed (2131231137) and setting (2131231148) are bare names. A search for these words in
   * other code can hit unrelated identifiers, so references are easiest to trace through the
   * qualified form R$drawable.pressed.
   */
  public static final int pressed = 2131231137;
  
  public static final int progressbar_back = 2131231138;
  
  public static final int progressbar_color = 2131231139;
  
  public static final int progressbar_full = 2131231140;
  
  public static final int progressbar_refresh = 2131231141;
  
  public static final int selector_button = 2131231142;
  
  public static final int selector_checkbox = 2131231143;
  
  public static final int selector_default = 2131231144;
  
  public static final int selector_emoji_focus = 2131231145;
  
  public static final int selector_more_focus = 2131231146;
  
  public static final int selector_switch = 2131231147;
  
  public static final int setting = 2131231148;
  
  /**
   * The shape_ constants have uneven steps: 2131231151, 2131231157, 2131231158, 2131231161,
   * 2131231163 and 2131231170 for the border group. Each constant must be referenced by name,
   * since no stride separates brand from skeleton variants.
   */
  public static final int shape_border_circle_brand = 2131231151;
  
  public static final int shape_border_circle_skeleton = 2131231157;
  
  public static final int shape_border_corner_brand = 2131231158;
  
  public static final int shape_border_corner_skeleton = 2131231161;
  
  public static final int shape_border_ellipse_brand = 2131231163;
  
  public static final int shape_border_ellipse_skeleton = 2131231170;
  
  public static final int shape_circle_brand = 2131231173;
  
  public static final int shape_circle_red = 2131231176;
  
  public static final int shape_circle_skeleton = 2131231177;
  
  public static final int shape_corner_brand = 2131231179;
  
  /**
   * shape_corner_skeleton, at 2131231198, sits 19 above shape_corner_brand, at 2131231179, while
   * the circle pair above differs by only 4, 2131231173 against 2131231177. Brand and skeleton
   * pairs do not share a fixed offset.
   */
  public static final int shape_corner_skeleton = 2131231198;
  
  public static final int shape_ellipse_brand = 2131231211;
  
  public static final int shape_ellipse_skeleton = 2131231219;
  
  public static final int skeleton = 2131231234;
  
  public static final int test_custom_background = 2131231235;
  
  /**
   * timelline_dot_bottom, _first and _normal are spelled as they appear here. Any reference must
   * match this exact spelling or it will not compile.
   */
  public static final int timelline_dot_bottom = 2131231236;
  
  public static final int timelline_dot_first = 2131231237;
  
  public static final int timelline_dot_normal = 2131231238;
  
  public static final int title_bar_back = 2131231239;
  
  public static final int tooltip_frame_dark = 2131231240;
  
  public static final int tooltip_frame_light = 2131231241;
  
  public static final int transparent = 2131231242;
  
  /**
   * The jump from transparent, at 2131231242, to white_shape_radius, at 2131231273, is 31.
   * white_shape_radius and white_shape_radius2 then take 2131231273 and 2131231274.
   */
  public static final int white_shape_radius = 2131231273;
  
  public static final int white_shape_radius2 = 2131231274;
  
  public static final int ykf_bg_flow_btn = 2131231275;
  
  public static final int ykf_bg_flowcount = 2131231276;
  
  public static final int ykf_bg_offline_tittle = 2131231277;
  
  public static final int ykf_ic_choose_flow = 2131231278;
  
  public static final int ykf_ic_hold_speak = 2131231279;
  
  public static final int ykf_ic_playvideo = 2131231280;
  
  /**
   * ykf_icon_file_default through ykf_icon_file_xls run consecutively from 2131231281 to
   * 2131231288, sorted by the suffix after icon_file_. Mapping a file type to an icon should
   * choose the constant explicitly, with ykf_icon_file_default as the named fallback in this set.
   */
  public static final int ykf_icon_file_default = 2131231281;
  
  public static final int ykf_icon_file_jpg = 2131231282;
  
  public static final int ykf_icon_file_music = 2131231283;
  
  public static final int ykf_icon_file_pdf = 2131231284;
  
  public static final int ykf_icon_file_ppt = 2131231285;
  
  public static final int ykf_icon_file_video = 2131231286;
  
  public static final int ykf_icon_file_word = 2131231287;
  
  public static final int ykf_icon_file_xls = 2131231288;
  
  public static final int ykf_main_btn_bg = 2131231289;
  
  public static final int ykf_radio_select_bg = 2131231290;
  
  public static final int ykf_radio_selected_bg = 2131231291;
  
  public static final int ykf_receive_msg_bg = 2131231292;
  
  /**
   * This is the largest id in the table, 2131231293. It sits 16252354 below Integer.MAX_VALUE
   * (2147483647), so every value here fits in a signed int without overflow. Because each constant
   * is a compile-time int, it is also valid as a case label in a switch.
   */
  public static final int ykf_send_msg_bg = 2131231293;
  
  /**
   * Declaring this private constructor stops Java from supplying a default public one. Combined
   * with final on the class, no instance or subclass can exist, so the static constants are the
   * only way the class is used.
   */
  private R$drawable() {}
}
