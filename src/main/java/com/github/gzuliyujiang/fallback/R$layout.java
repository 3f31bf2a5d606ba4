/*
 * Maps each layout name to a fixed int resource identifier, so code can pass a name such as
 * activity_about to Android calls that take a layout ID instead of writing a raw number. The class
 * is a flat table of 385 static final int constants with no behavior and no mutable state, so
 * there is no call order to keep. Values start at 0x7f0d0000 and rise by exactly one per field up
 * to 0x7f0d0180. The field names appear in ascending character order, so an entry's offset from
 * the base equals the number of names that sort ahead of it. These are compile-time constants, so
 * any class that reads one gets the value copied in when that class is compiled.
 */
package com.github.gzuliyujiang.fallback;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, as in R$layout.dialog_confirm. The '$' is
 * an ordinary identifier character in Java, so that full name is what source must write.
 */
public final class R$layout {
  /**
   * Base entry, at offset 0 from 0x7f0d0000. It sorts first because '_' is 0x5F in ASCII, below
   * every lowercase letter (0x61 to 0x7A). That puts all 17 underscore-prefixed names, 0x7f0d0000
   * through 0x7f0d0010, ahead of the abc_ group. As a constant variable under the Java rules, its
   * value is inlined into callers by javac, so changing it here does not change an already
   * compiled caller until that caller is recompiled.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ group runs from 0x7f0d0011 to 0x7f0d002c; 0x2c minus 0x11 plus one gives 28 entries.
   * Within it, abc_search_dropdown_item_icons_2line (0x29) comes before abc_search_view (0x2a)
   * because 'd' sorts before 'v'.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * Worked offset: 0x7f0d002d minus the base 0x7f0d0000 is 0x2d, which is 45, and exactly 45 names
   * sort ahead of activity_about: 17 in the underscore group plus 28 in the abc_ group. The
   * activity_ entries continue to activity_xapk_install at 0x7f0d004b, 31 values in all.
   */
  public static final int activity_about = 0x7f0d002d;

  public static final int activity_announce_detail = 0x7f0d002e;

  public static final int activity_announce_list = 0x7f0d002f;

  public static final int activity_bind_phone = 0x7f0d0030;

  public static final int activity_browser = 0x7f0d0031;

  public static final int activity_captcha = 0x7f0d0032;

  public static final int activity_downloads = 0x7f0d0033;

  public static final int activity_drawer = 0x7f0d0034;

  public static final int activity_feedback = 0x7f0d0035;

  public static final int activity_gallery = 0x7f0d0036;

  public static final int activity_game_all = 0x7f0d0037;

  public static final int activity_game_detail = 0x7f0d0038;

  public static final int activity_launch = 0x7f0d0039;

  public static final int activity_log_report = 0x7f0d003a;

  public static final int activity_login_main = 0x7f0d003b;

  public static final int activity_login_phone = 0x7f0d003c;

  public static final int activity_lol_account_switch = 0x7f0d003d;

  public static final int activity_lol_icon_explain = 0x7f0d003e;

  public static final int activity_lol_main = 0x7f0d003f;

  public static final int activity_lol_my_hero = 0x7f0d0040;

  public static final int activity_lol_my_skin = 0x7f0d0041;

  public static final int activity_lol_record_detail = 0x7f0d0042;

  public static final int activity_password = 0x7f0d0043;

  public static final int activity_settings = 0x7f0d0044;

  public static final int activity_settings_permission = 0x7f0d0045;

  public static final int activity_splash = 0x7f0d0046;

  public static final int activity_tft_account_switch = 0x7f0d0047;

  public static final int activity_tft_main = 0x7f0d0048;

  public static final int activity_tft_record_detail = 0x7f0d0049;

  public static final int activity_user_center = 0x7f0d004a;

  public static final int activity_xapk_install = 0x7f0d004b;

  /**
   * adapter_ entries fill 0x7f0d004c to 0x7f0d0077, 44 values. The numbering has no gaps, so a
   * value one above another always belongs to the next name in the list; for example,
   * adapter_downloads at 0x4f is followed by adapter_game_article at 0x50.
   */
  public static final int adapter_announcement = 0x7f0d004c;

  public static final int adapter_area_server = 0x7f0d004d;

  public static final int adapter_asset_skin = 0x7f0d004e;

  public static final int adapter_downloads = 0x7f0d004f;

  public static final int adapter_game_article = 0x7f0d0050;

  public static final int adapter_game_hot = 0x7f0d0051;

  public static final int adapter_game_installed = 0x7f0d0052;

  public static final int adapter_game_rank = 0x7f0d0053;

  public static final int adapter_game_tags = 0x7f0d0054;

  public static final int adapter_game_type = 0x7f0d0055;

  public static final int adapter_hot_activity = 0x7f0d0056;

  public static final int adapter_icon_tabs = 0x7f0d0057;

  public static final int adapter_keyword = 0x7f0d0058;

  public static final int adapter_lol_account_switch = 0x7f0d0059;

  public static final int adapter_lol_asset_hero = 0x7f0d005a;

  public static final int adapter_lol_equipment_icon = 0x7f0d005b;

  public static final int adapter_lol_filter = 0x7f0d005c;

  public static final int adapter_lol_icon_explain = 0x7f0d005d;

  public static final int adapter_lol_match_info = 0x7f0d005e;

  public static final int adapter_lol_my_hero = 0x7f0d005f;

  /**
   * These three names share a prefix and differ only in the last word, so 'c', 'o' and 't' order
   * them as compare, our, there at 0x60, 0x61 and 0x62.
   */
  public static final int adapter_lol_summoner_compare = 0x7f0d0060;

  public static final int adapter_lol_summoner_our = 0x7f0d0061;

  public static final int adapter_lol_summoner_there = 0x7f0d0062;

  public static final int adapter_lol_team_data = 0x7f0d0063;

  public static final int adapter_lol_team_info = 0x7f0d0064;

  public static final int adapter_lol_team_ranking = 0x7f0d0065;

  public static final int adapter_my_skin_item = 0x7f0d0066;

  public static final int adapter_my_skin_list = 0x7f0d0067;

  public static final int adapter_settings_permission = 0x7f0d0068;

  public static final int adapter_text_tabs_indicator_end = 0x7f0d0069;

  public static final int adapter_text_tabs_indicator_start = 0x7f0d006a;

  public static final int adapter_tft_account_switch = 0x7f0d006b;

  public static final int adapter_tft_chess_info = 0x7f0d006c;

  public static final int adapter_tft_equipment_icon = 0x7f0d006d;

  public static final int adapter_tft_race_job = 0x7f0d006e;

  public static final int adapter_tft_record_data = 0x7f0d006f;

  public static final int adapter_tft_record_detail = 0x7f0d0070;

  public static final int adapter_tft_record_equipment = 0x7f0d0071;

  public static final int adapter_tft_record_history = 0x7f0d0072;

  public static final int adapter_tft_record_trait = 0x7f0d0073;

  public static final int adapter_tft_team_hero = 0x7f0d0074;

  public static final int adapter_tft_team_popuplar = 0x7f0d0075;

  public static final int adapter_tft_trait_level = 0x7f0d0076;

  public static final int adapter_user_packet = 0x7f0d0077;

  /**
   * A single entry between the adapter_ and design_ groups. 'c' sorts after 'a' and before 'd',
   * which places it at offset 0x78, or 120.
   */
  public static final int custom_dialog = 0x7f0d0078;

  /**
   * design_ names occupy 0x7f0d0079 through 0x7f0d0087, 15 values. Each value is a plain int, so
   * two IDs are compared with integer equality. Because these are constant expressions, they can
   * also serve as case labels in a switch on a layout ID.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0079;

  public static final int design_bottom_sheet_dialog = 0x7f0d007a;

  public static final int design_layout_snackbar = 0x7f0d007b;

  public static final int design_layout_snackbar_include = 0x7f0d007c;

  public static final int design_layout_tab_icon = 0x7f0d007d;

  public static final int design_layout_tab_text = 0x7f0d007e;

  public static final int design_menu_item_action_area = 0x7f0d007f;

  public static final int design_navigation_item = 0x7f0d0080;

  public static final int design_navigation_item_header = 0x7f0d0081;

  public static final int design_navigation_item_separator = 0x7f0d0082;

  public static final int design_navigation_item_subheader = 0x7f0d0083;

  public static final int design_navigation_menu = 0x7f0d0084;

  public static final int design_navigation_menu_item = 0x7f0d0085;

  public static final int design_text_input_end_icon = 0x7f0d0086;

  public static final int design_text_input_start_icon = 0x7f0d0087;

  /**
   * dialog_ entries span 0x7f0d0088 to 0x7f0d0099, 18 values. A caller that uses the field name
   * rather than a literal such as 0x7f0d008b stays tied to the name dialog_confirm and not to that
   * name's position in this numbering.
   */
  public static final int dialog_app_update = 0x7f0d0088;

  public static final int dialog_area_server = 0x7f0d0089;

  public static final int dialog_boost_mode = 0x7f0d008a;

  public static final int dialog_confirm = 0x7f0d008b;

  public static final int dialog_image = 0x7f0d008c;

  public static final int dialog_input = 0x7f0d008d;

  public static final int dialog_loading = 0x7f0d008e;

  public static final int dialog_lol_filter = 0x7f0d008f;

  public static final int dialog_lol_info_window = 0x7f0d0090;

  public static final int dialog_lol_skin_preview = 0x7f0d0091;

  public static final int dialog_modal = 0x7f0d0092;

  public static final int dialog_pay_type = 0x7f0d0093;

  public static final int dialog_search = 0x7f0d0094;

  public static final int dialog_sheet = 0x7f0d0095;

  public static final int dialog_social_share = 0x7f0d0096;

  public static final int dialog_tft_hero_info = 0x7f0d0097;

  public static final int dialog_tft_record_share = 0x7f0d0098;

  public static final int dialog_tft_season_picker = 0x7f0d0099;

  /**
   * exo_ names take 11 values, 0x7f0d009a through 0x7f0d00a4. exo_list_divider comes before
   * exo_player_control_view because 'l' sorts before 'p'.
   */
  public static final int exo_list_divider = 0x7f0d009a;

  public static final int exo_player_control_view = 0x7f0d009b;

  public static final int exo_player_view = 0x7f0d009c;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d009d;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d009e;

  public static final int exo_styled_player_control_view = 0x7f0d009f;

  public static final int exo_styled_player_view = 0x7f0d00a0;

  public static final int exo_styled_settings_list = 0x7f0d00a1;

  public static final int exo_styled_settings_list_item = 0x7f0d00a2;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00a3;

  public static final int exo_track_selection_dialog = 0x7f0d00a4;

  /**
   * fragment_ entries run from 0x7f0d00a5 to 0x7f0d00bd, 25 values. fragment_record_equipment
   * falls after fragment_main_menu because 'r' sorts after 'm', so it is not next to the
   * fragment_lol_record entries.
   */
  public static final int fragment_boost_content = 0x7f0d00a5;

  public static final int fragment_boost_home = 0x7f0d00a6;

  public static final int fragment_browser = 0x7f0d00a7;

  public static final int fragment_data_activity = 0x7f0d00a8;

  public static final int fragment_data_content = 0x7f0d00a9;

  public static final int fragment_data_home = 0x7f0d00aa;

  public static final int fragment_data_news = 0x7f0d00ab;

  public static final int fragment_data_recommend = 0x7f0d00ac;

  public static final int fragment_downloads = 0x7f0d00ad;

  public static final int fragment_game_all = 0x7f0d00ae;

  public static final int fragment_game_home = 0x7f0d00af;

  public static final int fragment_lol_ability = 0x7f0d00b0;

  public static final int fragment_lol_asset = 0x7f0d00b1;

  public static final int fragment_lol_data_list = 0x7f0d00b2;

  public static final int fragment_lol_my_hero = 0x7f0d00b3;

  public static final int fragment_lol_record = 0x7f0d00b4;

  public static final int fragment_lol_record_detail_content_battle_chaos = 0x7f0d00b5;

  public static final int fragment_lol_record_detail_content_battle_rank = 0x7f0d00b6;

  public static final int fragment_lol_record_detail_content_data = 0x7f0d00b7;

  public static final int fragment_lol_record_detail_content_team = 0x7f0d00b8;

  public static final int fragment_main_content = 0x7f0d00b9;

  public static final int fragment_main_menu = 0x7f0d00ba;

  public static final int fragment_record_equipment = 0x7f0d00bb;

  public static final int fragment_tft_record = 0x7f0d00bc;

  public static final int fragment_tft_team_popular = 0x7f0d00bd;

  /**
   * The kf_ group is the largest contiguous block, 0x7f0d00be through 0x7f0d0112. 0x112 is 274 and
   * 0xbe is 190, so it holds 274 minus 190 plus one, or 85 values.
   */
  public static final int kf_activity_chat = 0x7f0d00be;

  public static final int kf_activity_chat_incoming_video = 0x7f0d00bf;

  public static final int kf_activity_chat_video = 0x7f0d00c0;

  public static final int kf_activity_common_problems = 0x7f0d00c1;

  public static final int kf_activity_detail_problems = 0x7f0d00c2;

  public static final int kf_activity_image_look = 0x7f0d00c3;

  public static final int kf_activity_peer = 0x7f0d00c4;

  public static final int kf_chat_row_break_tip_rx = 0x7f0d00c5;

  public static final int kf_chat_row_card = 0x7f0d00c6;

  public static final int kf_chat_row_file_rx = 0x7f0d00c7;

  public static final int kf_chat_row_file_tx = 0x7f0d00c8;

  public static final int kf_chat_row_iframe_rx = 0x7f0d00c9;

  public static final int kf_chat_row_image_rx = 0x7f0d00ca;

  public static final int kf_chat_row_image_tx = 0x7f0d00cb;

  public static final int kf_chat_row_investigate = 0x7f0d00cc;

  public static final int kf_chat_row_investigate_canlel_rx = 0x7f0d00cd;

  public static final int kf_chat_row_investigate_success_tx = 0x7f0d00ce;

  public static final int kf_chat_row_logistics_rx = 0x7f0d00cf;

  public static final int kf_chat_row_logistics_tx = 0x7f0d00d0;

  /**
   * Ordering example: kf_chat_row_new_card_info_click_tx (0xd1) comes before
   * kf_chat_row_newcard_info_tx (0xd2). At the first position where the two names differ, '_'
   * (0x5F) is lower than 'c' (0x63).
   */
  public static final int kf_chat_row_new_card_info_click_tx = 0x7f0d00d1;

  public static final int kf_chat_row_newcard_info_tx = 0x7f0d00d2;

  public static final int kf_chat_row_received_newcardinfo_rx = 0x7f0d00d3;

  public static final int kf_chat_row_rich_rx = 0x7f0d00d4;

  public static final int kf_chat_row_rich_tx = 0x7f0d00d5;

  public static final int kf_chat_row_tabquestion_rx = 0x7f0d00d6;

  public static final int kf_chat_row_text_rx = 0x7f0d00d7;

  public static final int kf_chat_row_text_tx = 0x7f0d00d8;

  public static final int kf_chat_row_trip_rx = 0x7f0d00d9;

  public static final int kf_chat_row_unknown = 0x7f0d00da;

  public static final int kf_chat_row_video_rx = 0x7f0d00db;

  public static final int kf_chat_row_video_tx = 0x7f0d00dc;

  public static final int kf_chat_row_voice_rx = 0x7f0d00dd;

  public static final int kf_chat_row_voice_tx = 0x7f0d00de;

  public static final int kf_chat_row_xbot_form_rx = 0x7f0d00df;

  public static final int kf_chat_row_xbot_submit_tx = 0x7f0d00e0;

  /**
   * kf_chatlist_header comes after every kf_chat_row_ name for the same reason. Comparing "chat_"
   * with "chatl", the underscore is lower than 'l', so all the chat_row entries, which end at
   * 0x7f0d00e0, sort first and this one takes 0x7f0d00e1.
   */
  public static final int kf_chatlist_header = 0x7f0d00e1;

  public static final int kf_dialog_common = 0x7f0d00e2;

  public static final int kf_dialog_investigate = 0x7f0d00e3;

  public static final int kf_dialog_loading = 0x7f0d00e4;

  public static final int kf_dialog_offline = 0x7f0d00e5;

  public static final int kf_dialog_recorder = 0x7f0d00e6;

  public static final int kf_field_file_uploading = 0x7f0d00e7;

  public static final int kf_head_private_letter = 0x7f0d00e8;

  public static final int kf_investigate_item = 0x7f0d00e9;

  public static final int kf_investigate_list = 0x7f0d00ea;

  public static final int kf_item_chat_tag_label = 0x7f0d00eb;

  public static final int kf_item_chataddress = 0x7f0d00ec;

  public static final int kf_item_common_questions = 0x7f0d00ed;

  public static final int kf_item_detail_question = 0x7f0d00ee;

  public static final int kf_item_hint_view = 0x7f0d00ef;

  public static final int kf_item_logistics_progress = 0x7f0d00f0;

  public static final int kf_item_question_child = 0x7f0d00f1;

  public static final int kf_item_question_parent = 0x7f0d00f2;

  public static final int kf_item_shop_child = 0x7f0d00f3;

  public static final int kf_item_shop_group = 0x7f0d00f4;

  public static final int kf_item_view_chatselect = 0x7f0d00f5;

  public static final int kf_layout_basepickerview = 0x7f0d00f6;

  public static final int kf_layout_titlebar = 0x7f0d00f7;

  public static final int kf_menu_item = 0x7f0d00f8;

  public static final int kf_menu_list_item = 0x7f0d00f9;

  public static final int kf_newpickerview_time = 0x7f0d00fa;

  public static final int kf_offline_edittext = 0x7f0d00fb;

  /**
   * kf_newpickerview_time sits earlier at 0xfa because "new" sorts before "off" and "pic". The two
   * kf_pickerview_ names then follow in order at 0xfc and 0xfd, with "options" before "time".
   */
  public static final int kf_pickerview_options = 0x7f0d00fc;

  public static final int kf_pickerview_time = 0x7f0d00fd;

  public static final int kf_pickerview_topbar = 0x7f0d00fe;

  public static final int kf_pingjia_dialog = 0x7f0d00ff;

  public static final int kf_popupwindow_menu = 0x7f0d0100;

  public static final int kf_question_item = 0x7f0d0101;

  public static final int kf_question_moreitem = 0x7f0d0102;

  public static final int kf_tabquestionfragment = 0x7f0d0103;

  public static final int kf_tag_view = 0x7f0d0104;

  public static final int kf_textview_flowlayout = 0x7f0d0105;

  public static final int kf_viewpager_item_face = 0x7f0d0106;

  public static final int kf_viewpager_item_more = 0x7f0d0107;

  public static final int kf_xbot_form_city = 0x7f0d0108;

  public static final int kf_xbot_form_date = 0x7f0d0109;

  public static final int kf_xbot_form_file = 0x7f0d010a;

  public static final int kf_xbot_form_fileitem = 0x7f0d010b;

  public static final int kf_xbot_form_headnote = 0x7f0d010c;

  public static final int kf_xbot_form_mulitetext = 0x7f0d010d;

  public static final int kf_xbot_form_mulitselect = 0x7f0d010e;

  public static final int kf_xbot_form_singleselect = 0x7f0d010f;

  public static final int kf_xbot_form_singletext = 0x7f0d0110;

  public static final int kf_xbot_form_submit = 0x7f0d0111;

  /**
   * Closes the kf_ block at 0x112, after all the kf_xbot_form_ names, because the underscore in
   * "xbot_" is lower than the 'f' in "xbotf".
   */
  public static final int kf_xbotform_mulititem = 0x7f0d0112;

  /**
   * lay_voice_to_text sorts ahead of every layout_ name because '_' is below 'o'. Together the
   * lay_ and layout_ names cover 0x7f0d0113 to 0x7f0d012b, 25 values.
   */
  public static final int lay_voice_to_text = 0x7f0d0113;

  public static final int layout_agreement_bar = 0x7f0d0114;

  public static final int layout_bottomsheet = 0x7f0d0115;

  public static final int layout_bottomsheet_progress = 0x7f0d0116;

  public static final int layout_bottomtabquestion = 0x7f0d0117;

  public static final int layout_browser = 0x7f0d0118;

  public static final int layout_chat_withdraw = 0x7f0d0119;

  public static final int layout_common_bottomsheet = 0x7f0d011a;

  public static final int layout_eula = 0x7f0d011b;

  public static final int layout_gold_marker = 0x7f0d011c;

  public static final int layout_header_common_problem = 0x7f0d011d;

  public static final int layout_image_previewer = 0x7f0d011e;

  /**
   * layout_item comes after layout_image_previewer because, after the shared "layout_i", the next
   * characters compare as 'm' before 't'.
   */
  public static final int layout_item = 0x7f0d011f;

  public static final int layout_lol_stats_compare = 0x7f0d0120;

  public static final int layout_lol_stats_icon = 0x7f0d0121;

  public static final int layout_multi_status = 0x7f0d0122;

  public static final int layout_order_text = 0x7f0d0123;

  public static final int layout_question_bottomsheet = 0x7f0d0124;

  public static final int layout_refresh_footer = 0x7f0d0125;

  public static final int layout_settings_bar = 0x7f0d0126;

  public static final int layout_title_bar = 0x7f0d0127;

  public static final int layout_video_big_empty = 0x7f0d0128;

  public static final int layout_video_small_empty = 0x7f0d0129;

  public static final int layout_video_volume = 0x7f0d012a;

  public static final int layout_xbot_formfragment = 0x7f0d012b;

  /**
   * mtrl_ entries span 0x7f0d012c to 0x7f0d0147, 28 values. The calendar, snackbar and picker
   * names are arranged purely by character order, not by which widget they belong to.
   */
  public static final int mtrl_alert_dialog = 0x7f0d012c;

  public static final int mtrl_alert_dialog_actions = 0x7f0d012d;

  public static final int mtrl_alert_dialog_title = 0x7f0d012e;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d012f;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0130;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0131;

  public static final int mtrl_calendar_day = 0x7f0d0132;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0133;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0134;

  public static final int mtrl_calendar_horizontal = 0x7f0d0135;

  public static final int mtrl_calendar_month = 0x7f0d0136;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0137;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0138;

  public static final int mtrl_calendar_months = 0x7f0d0139;

  public static final int mtrl_calendar_vertical = 0x7f0d013a;

  public static final int mtrl_calendar_year = 0x7f0d013b;

  public static final int mtrl_layout_snackbar = 0x7f0d013c;

  public static final int mtrl_layout_snackbar_include = 0x7f0d013d;

  public static final int mtrl_picker_actions = 0x7f0d013e;

  public static final int mtrl_picker_dialog = 0x7f0d013f;

  public static final int mtrl_picker_fullscreen = 0x7f0d0140;

  public static final int mtrl_picker_header_dialog = 0x7f0d0141;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0142;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0143;

  public static final int mtrl_picker_header_title_text = 0x7f0d0144;

  public static final int mtrl_picker_header_toggle = 0x7f0d0145;

  public static final int mtrl_picker_text_input_date = 0x7f0d0146;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0147;

  /**
   * A standalone entry at 0x7f0d0148. "ne" sorts before "no", so it comes before the notification_
   * block.
   */
  public static final int newinclude_pickerview_topbar = 0x7f0d0148;

  /**
   * notification_ names occupy 0x7f0d0149 through 0x7f0d0157, 15 values. When one name is a prefix
   * of a longer one, the shorter name always takes the lower value, as with
   * notification_template_big_media_narrow and its _custom variant.
   */
  public static final int notification_action = 0x7f0d0149;

  public static final int notification_action_tombstone = 0x7f0d014a;

  public static final int notification_media_action = 0x7f0d014b;

  public static final int notification_media_cancel_action = 0x7f0d014c;

  public static final int notification_template_big_media = 0x7f0d014d;

  public static final int notification_template_big_media_custom = 0x7f0d014e;

  public static final int notification_template_big_media_narrow = 0x7f0d014f;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0150;

  public static final int notification_template_custom_big = 0x7f0d0151;

  public static final int notification_template_icon_group = 0x7f0d0152;

  public static final int notification_template_lines_media = 0x7f0d0153;

  public static final int notification_template_media = 0x7f0d0154;

  public static final int notification_template_media_custom = 0x7f0d0155;

  public static final int notification_template_part_chronometer = 0x7f0d0156;

  public static final int notification_template_part_time = 0x7f0d0157;

  /**
   * From here to the end the groups are small: panel_ holds two values, pop_ one, select_ three
   * (0x15b to 0x15d), srl_ two and support_ one, each placed by character order.
   */
  public static final int panel_add_layout = 0x7f0d0158;

  public static final int panel_emotion_layout = 0x7f0d0159;

  public static final int pop_actionsheet = 0x7f0d015a;

  public static final int select_dialog_item_material = 0x7f0d015b;

  public static final int select_dialog_multichoice_material = 0x7f0d015c;

  public static final int select_dialog_singlechoice_material = 0x7f0d015d;

  public static final int srl_classics_footer = 0x7f0d015e;

  public static final int srl_classics_header = 0x7f0d015f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0160;

  /**
   * tcp_exit_dialog (0x161) comes before the test_ names because 'c' sorts before 'e'.
   */
  public static final int tcp_exit_dialog = 0x7f0d0161;

  /**
   * test_ entries span 0x7f0d0162 to 0x7f0d016a, nine values. Like every other entry, they are
   * reached by plain static access.
   */
  public static final int test_action_chip = 0x7f0d0162;

  public static final int test_chip_zero_corner_radius = 0x7f0d0163;

  public static final int test_design_checkbox = 0x7f0d0164;

  public static final int test_design_radiobutton = 0x7f0d0165;

  public static final int test_reflow_chipgroup = 0x7f0d0166;

  public static final int test_toolbar = 0x7f0d0167;

  public static final int test_toolbar_custom_background = 0x7f0d0168;

  public static final int test_toolbar_elevation = 0x7f0d0169;

  public static final int test_toolbar_surface = 0x7f0d016a;

  /**
   * The five text_view_ names take 0x7f0d016b through 0x7f0d016f. text_view_without_line_height
   * comes last because "with_" sorts before "witho".
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d016b;

  public static final int text_view_with_line_height_from_layout = 0x7f0d016c;

  public static final int text_view_with_line_height_from_style = 0x7f0d016d;

  public static final int text_view_with_theme_line_height = 0x7f0d016e;

  public static final int text_view_without_line_height = 0x7f0d016f;

  /**
   * vh_ comes before video_ because 'h' sorts before 'i'. The eight video_ names follow at
   * 0x7f0d0171 to 0x7f0d0178, then view_chat_dropdown at 0x179, since "vie" sorts after "vid".
   */
  public static final int vh_emotion_item_layout = 0x7f0d0170;

  public static final int video_brightness = 0x7f0d0171;

  public static final int video_layout_ad = 0x7f0d0172;

  public static final int video_layout_custom = 0x7f0d0173;

  public static final int video_layout_normal = 0x7f0d0174;

  public static final int video_layout_sample_ad = 0x7f0d0175;

  public static final int video_layout_standard = 0x7f0d0176;

  public static final int video_progress_dialog = 0x7f0d0177;

  public static final int video_volume_dialog = 0x7f0d0178;

  public static final int view_chat_dropdown = 0x7f0d0179;

  /**
   * ykf_ names close the table at 0x7f0d017a through 0x7f0d0180, seven values.
   */
  public static final int ykf_chatitem_time = 0x7f0d017a;

  public static final int ykf_enhance_tab_layout = 0x7f0d017b;

  public static final int ykf_numclicklay = 0x7f0d017c;

  public static final int ykf_read_unreadtext = 0x7f0d017d;

  public static final int ykf_tab_item_layout = 0x7f0d017e;

  public static final int ykf_textrx_video = 0x7f0d017f;

  /**
   * Highest value in the table. 0x7f0d0180 minus the base is 0x180, or 384, so offsets 0 to 384
   * give 385 constants, one value per field with none skipped or repeated.
   */
  public static final int ykf_videoactivity = 0x7f0d0180;

  /**
   * Private, so no instance can be created from outside. The class holds only static constants, so
   * an instance would carry no data.
   */
  private R$layout() {}
}
