/*
 * Holds a fixed table of named int identifiers, one public static final constant per name, with no
 * methods and no state that changes at run time. Every value shares the upper sixteen bits 0x7f0a,
 * and the lower sixteen bits count up by one from 0x0000 at ALT to 0x06a1 at zoom, in the order
 * the names are declared. That order is plain character-code order, so upper-case names come
 * first, then the one name that starts with an underscore, then the lower-case names. Callers read
 * the constants directly, and the private constructor at the end keeps the class from being
 * instantiated.
 */
package com.github.gzuliyujiang.fallback;

/**
 * The class is final, so no subclass can be declared, and it has only static members, so nothing
 * here depends on an instance. The dollar sign is part of the class identifier, so Java code in
 * this package names the class as R$id and a field as R$id.ALT.
 */
public final class R$id {
  /**
   * Each field is a compile-time constant because it is static, final and set from an int literal.
   * Java therefore copies the number into every class that reads the field when that class is
   * compiled. If a value here changes but a reader is not recompiled, the reader keeps the old
   * number. The same rule lets any of these fields serve as a case label in a switch statement.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * No two fields share a value, so any set of them can appear together as case labels in one
   * switch. If two fields held the same number, a switch that used both would fail to compile with
   * a duplicate label.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Java names are case-sensitive. CENTER holds 0x7f0a0003, while the lower-case center further
   * down holds 0x7f0a00bb. Typing one spelling in place of the other still compiles but yields a
   * different identifier.
   */
  public static final int CENTER = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  public static final int FUNCTION = 0x7f0a0005;

  /**
   * Mixed-case names sort by raw character code, not alphabetically ignoring case. FUNCTION comes
   * before FixedBehind because 'U' (0x55) is lower than 'i' (0x69), so FUNCTION gets 0x7f0a0005
   * and FixedBehind gets 0x7f0a0006.
   */
  public static final int FixedBehind = 0x7f0a0006;

  public static final int FixedFront = 0x7f0a0007;

  /**
   * LEFT (0x7f0a0008) and the lower-case left (0x7f0a02a3) are separate constants with different
   * values.
   */
  public static final int LEFT = 0x7f0a0008;

  /**
   * META comes before MatchLayout because 'E' (0x45) is lower than 'a' (0x61) at the second
   * character, giving 0x7f0a0009 and 0x7f0a000a.
   */
  public static final int META = 0x7f0a0009;

  public static final int MatchLayout = 0x7f0a000a;

  public static final int NO_DEBUG = 0x7f0a000b;

  /**
   * RIGHT (0x7f0a000c) and the lower-case right (0x7f0a04ca) are separate constants with different
   * values.
   */
  public static final int RIGHT = 0x7f0a000c;

  public static final int SHIFT = 0x7f0a000d;

  public static final int SHOW_ALL = 0x7f0a000e;

  public static final int SHOW_PATH = 0x7f0a000f;

  public static final int SHOW_PROGRESS = 0x7f0a0010;

  /**
   * SYM comes before Scale because 'Y' is lower than 'c' at the second character, so SYM is
   * 0x7f0a0011 and Scale is 0x7f0a0012.
   */
  public static final int SYM = 0x7f0a0011;

  /**
   * Scale (0x7f0a0012) and the lower-case scale (0x7f0a04f2) differ only in the case of the first
   * letter, yet they hold different values.
   */
  public static final int Scale = 0x7f0a0012;

  public static final int TOP_END = 0x7f0a0013;

  public static final int TOP_START = 0x7f0a0014;

  /**
   * Translate is the last name starting with an upper-case letter. Its value 0x7f0a0015 means it
   * is the twenty-second field, counting from ALT at 0x7f0a0000.
   */
  public static final int Translate = 0x7f0a0015;

  /**
   * The underscore (0x5f) falls between 'Z' (0x5a) and 'a' (0x61) in character order. So the name
   * starting with an underscore sits after every upper-case name and before every lower-case one,
   * and it takes the very next value, 0x7f0a0016. Use the name exactly as written.
   */
  public static final int _ll_temp = 0x7f0a0016;

  /**
   * This is the first lower-case name. Its value 0x7f0a0017 is 23 above the base 0x7f0a0000,
   * matching its position as the twenty-fourth field.
   */
  public static final int about_app_copyright = 0x7f0a0017;

  public static final int about_app_privacy_policy = 0x7f0a0018;

  public static final int about_app_service_terms = 0x7f0a0019;

  public static final int about_app_update = 0x7f0a001a;

  public static final int about_app_version = 0x7f0a001b;

  public static final int about_feedback = 0x7f0a001c;

  public static final int accelerate = 0x7f0a001d;

  public static final int accessibility_action_clickable_span = 0x7f0a001e;

  /**
   * The numeric suffixes sort as text, not as numbers. The order runs _0, _1, _10 through _19, _2,
   * _20 and so on. _0 is 0x7f0a001f, but 0x7f0a001f plus 2 is 0x7f0a0021, which belongs to _10,
   * not _2. The value for a suffix cannot be computed by adding the number to the _0 value.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001f;

  public static final int accessibility_custom_action_1 = 0x7f0a0020;

  public static final int accessibility_custom_action_10 = 0x7f0a0021;

  public static final int accessibility_custom_action_11 = 0x7f0a0022;

  public static final int accessibility_custom_action_12 = 0x7f0a0023;

  public static final int accessibility_custom_action_13 = 0x7f0a0024;

  public static final int accessibility_custom_action_14 = 0x7f0a0025;

  public static final int accessibility_custom_action_15 = 0x7f0a0026;

  public static final int accessibility_custom_action_16 = 0x7f0a0027;

  public static final int accessibility_custom_action_17 = 0x7f0a0028;

  public static final int accessibility_custom_action_18 = 0x7f0a0029;

  public static final int accessibility_custom_action_19 = 0x7f0a002a;

  /**
   * _2 lands at 0x7f0a002b, eleven above _1 (0x7f0a0020), because _10 through _19 are placed
   * between them by text order.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002b;

  public static final int accessibility_custom_action_20 = 0x7f0a002c;

  public static final int accessibility_custom_action_21 = 0x7f0a002d;

  public static final int accessibility_custom_action_22 = 0x7f0a002e;

  public static final int accessibility_custom_action_23 = 0x7f0a002f;

  public static final int accessibility_custom_action_24 = 0x7f0a0030;

  public static final int accessibility_custom_action_25 = 0x7f0a0031;

  public static final int accessibility_custom_action_26 = 0x7f0a0032;

  public static final int accessibility_custom_action_27 = 0x7f0a0033;

  public static final int accessibility_custom_action_28 = 0x7f0a0034;

  public static final int accessibility_custom_action_29 = 0x7f0a0035;

  /**
   * _3 follows _29 in text order and takes 0x7f0a0036. Only _30 and _31 sit between it and _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0036;

  public static final int accessibility_custom_action_30 = 0x7f0a0037;

  public static final int accessibility_custom_action_31 = 0x7f0a0038;

  public static final int accessibility_custom_action_4 = 0x7f0a0039;

  public static final int accessibility_custom_action_5 = 0x7f0a003a;

  public static final int accessibility_custom_action_6 = 0x7f0a003b;

  public static final int accessibility_custom_action_7 = 0x7f0a003c;

  public static final int accessibility_custom_action_8 = 0x7f0a003d;

  public static final int accessibility_custom_action_9 = 0x7f0a003e;

  /**
   * action0 comes before action_bar because the digit '0' (0x30) is lower than the underscore
   * (0x5f) at the same position.
   */
  public static final int action0 = 0x7f0a003f;

  public static final int action_bar = 0x7f0a0040;

  public static final int action_bar_activity_content = 0x7f0a0041;

  public static final int action_bar_container = 0x7f0a0042;

  public static final int action_bar_root = 0x7f0a0043;

  public static final int action_bar_spinner = 0x7f0a0044;

  public static final int action_bar_subtitle = 0x7f0a0045;

  public static final int action_bar_title = 0x7f0a0046;

  public static final int action_container = 0x7f0a0047;

  public static final int action_context_bar = 0x7f0a0048;

  public static final int action_divider = 0x7f0a0049;

  public static final int action_image = 0x7f0a004a;

  public static final int action_menu_divider = 0x7f0a004b;

  public static final int action_menu_presenter = 0x7f0a004c;

  public static final int action_mode_bar = 0x7f0a004d;

  public static final int action_mode_bar_stub = 0x7f0a004e;

  public static final int action_mode_close_button = 0x7f0a004f;

  /**
   * action_text comes before actions because the underscore (0x5f) is lower than 's' (0x73) after
   * the shared prefix action.
   */
  public static final int action_text = 0x7f0a0050;

  public static final int actions = 0x7f0a0051;

  public static final int activity_chooser_view_content = 0x7f0a0052;

  /**
   * ad_full_id and ad_small_id come before add because the underscore is lower than 'd' at the
   * third character.
   */
  public static final int ad_full_id = 0x7f0a0053;

  public static final int ad_small_id = 0x7f0a0054;

  public static final int ad_time = 0x7f0a0055;

  public static final int add = 0x7f0a0056;

  public static final int alertTitle = 0x7f0a0057;

  public static final int aligned = 0x7f0a0058;

  public static final int all = 0x7f0a0059;

  public static final int always = 0x7f0a005a;

  public static final int animateToEnd = 0x7f0a005b;

  public static final int animateToStart = 0x7f0a005c;

  public static final int announcement_content = 0x7f0a005d;

  public static final int announcement_datetime = 0x7f0a005e;

  public static final int announcement_item_content = 0x7f0a005f;

  public static final int announcement_item_datetime = 0x7f0a0060;

  public static final int announcement_item_title = 0x7f0a0061;

  public static final int announcement_item_unread = 0x7f0a0062;

  public static final int announcement_list = 0x7f0a0063;

  public static final int announcement_multi_status = 0x7f0a0064;

  public static final int announcement_refresh = 0x7f0a0065;

  public static final int announcement_title = 0x7f0a0066;

  public static final int announcement_title_bar_container = 0x7f0a0067;

  public static final int app_update_action = 0x7f0a0068;

  public static final int app_update_close = 0x7f0a0069;

  public static final int app_update_download_container = 0x7f0a006a;

  public static final int app_update_install = 0x7f0a006b;

  public static final int app_update_progress = 0x7f0a006c;

  public static final int app_update_status = 0x7f0a006d;

  public static final int app_update_tips_container = 0x7f0a006e;

  public static final int app_update_tips_title = 0x7f0a006f;

  public static final int app_video_brightness = 0x7f0a0070;

  public static final int app_video_brightness_box = 0x7f0a0071;

  public static final int app_video_brightness_icon = 0x7f0a0072;

  public static final int area_server_item_check = 0x7f0a0073;

  public static final int area_server_item_icon = 0x7f0a0074;

  public static final int area_server_item_name = 0x7f0a0075;

  public static final int area_server_item_root = 0x7f0a0076;

  public static final int area_server_items = 0x7f0a0077;

  public static final int area_server_submit = 0x7f0a0078;

  public static final int area_server_title = 0x7f0a0079;

  public static final int asConfigured = 0x7f0a007a;

  public static final int async = 0x7f0a007b;

  public static final int attachPopupContainer = 0x7f0a007c;

  public static final int auto = 0x7f0a007d;

  public static final int autoComplete = 0x7f0a007e;

  public static final int autoCompleteToEnd = 0x7f0a007f;

  public static final int autoCompleteToStart = 0x7f0a0080;

  public static final int back = 0x7f0a0081;

  public static final int back_tiny = 0x7f0a0082;

  public static final int bar_bottom = 0x7f0a0083;

  public static final int barrier = 0x7f0a0084;

  public static final int baseline = 0x7f0a0085;

  public static final int beginOnFirstDraw = 0x7f0a0086;

  public static final int beginning = 0x7f0a0087;

  public static final int bind_phone_input = 0x7f0a0088;

  public static final int bind_phone_submit = 0x7f0a0089;

  public static final int blocking = 0x7f0a008a;

  public static final int boost_content_action = 0x7f0a008b;

  public static final int boost_content_area_hint = 0x7f0a008c;

  public static final int boost_content_area_value = 0x7f0a008d;

  public static final int boost_content_background = 0x7f0a008e;

  public static final int boost_content_count_time = 0x7f0a008f;

  public static final int boost_content_logo = 0x7f0a0090;

  public static final int boost_content_mode_hint = 0x7f0a0091;

  public static final int boost_content_mode_value = 0x7f0a0092;

  public static final int boost_content_network_delay = 0x7f0a0093;

  public static final int boost_content_progress = 0x7f0a0094;

  public static final int boost_home_content = 0x7f0a0095;

  public static final int boost_home_none_game = 0x7f0a0096;

  public static final int boost_home_tabs = 0x7f0a0097;

  public static final int boost_mode_automatic = 0x7f0a0098;

  public static final int boost_mode_cancel = 0x7f0a0099;

  public static final int boost_mode_intelligence = 0x7f0a009a;

  public static final int bottom = 0x7f0a009b;

  public static final int bottomPopupContainer = 0x7f0a009c;

  public static final int bottom_progressbar = 0x7f0a009d;

  public static final int bottom_to_top = 0x7f0a009e;

  public static final int bounce = 0x7f0a009f;

  public static final int browser_container = 0x7f0a00a0;

  public static final int browser_content = 0x7f0a00a1;

  public static final int browser_error = 0x7f0a00a2;

  public static final int browser_menu = 0x7f0a00a3;

  public static final int browser_progress = 0x7f0a00a4;

  public static final int browser_title_bar = 0x7f0a00a5;

  public static final int browser_web = 0x7f0a00a6;

  public static final int bt_form_submit = 0x7f0a00a7;

  public static final int btnCancel = 0x7f0a00a8;

  public static final int btnSubmit = 0x7f0a00a9;

  public static final int bubbleContainer = 0x7f0a00aa;

  public static final int buttonPanel = 0x7f0a00ab;

  public static final int cache_measures = 0x7f0a00ac;

  public static final int call_return = 0x7f0a00ad;

  public static final int call_return_linear = 0x7f0a00ae;

  public static final int cancel = 0x7f0a00af;

  public static final int cancel_action = 0x7f0a00b0;

  public static final int cancel_button = 0x7f0a00b1;

  public static final int cancel_linear = 0x7f0a00b2;

  public static final int captcha_agree_check = 0x7f0a00b3;

  public static final int captcha_agree_container = 0x7f0a00b4;

  public static final int captcha_agree_divider = 0x7f0a00b5;

  public static final int captcha_agree_tips = 0x7f0a00b6;

  public static final int captcha_back = 0x7f0a00b7;

  public static final int captcha_input = 0x7f0a00b8;

  public static final int captcha_send = 0x7f0a00b9;

  public static final int captcha_submit = 0x7f0a00ba;

  /**
   * center holds 0x7f0a00bb and is a different constant from the upper-case CENTER (0x7f0a0003)
   * near the top.
   */
  public static final int center = 0x7f0a00bb;

  public static final int centerPopupContainer = 0x7f0a00bc;

  public static final int center_horizontal = 0x7f0a00bd;

  public static final int center_vertical = 0x7f0a00be;

  public static final int chain = 0x7f0a00bf;

  public static final int chains = 0x7f0a00c0;

  public static final int chart_content_lin = 0x7f0a00c1;

  public static final int chart_from_container = 0x7f0a00c2;

  public static final int chart_to_container = 0x7f0a00c3;

  public static final int chat_content_iv = 0x7f0a00c4;

  public static final int chat_content_iv_download = 0x7f0a00c5;

  public static final int chat_content_pb_progress = 0x7f0a00c6;

  public static final int chat_content_tv = 0x7f0a00c7;

  public static final int chat_content_tv_name = 0x7f0a00c8;

  public static final int chat_content_tv_size = 0x7f0a00c9;

  public static final int chat_content_tv_status = 0x7f0a00ca;

  public static final int chat_edittext_layout = 0x7f0a00cb;

  public static final int chat_emoji_normal = 0x7f0a00cc;

  public static final int chat_from_layout_img = 0x7f0a00cd;

  public static final int chat_input = 0x7f0a00ce;

  public static final int chat_investigate_ll = 0x7f0a00cf;

  public static final int chat_iv_robot_useful = 0x7f0a00d0;

  public static final int chat_iv_robot_useless = 0x7f0a00d1;

  public static final int chat_list = 0x7f0a00d2;

  public static final int chat_ll_robot_useful = 0x7f0a00d3;

  public static final int chat_ll_robot_useless = 0x7f0a00d4;

  public static final int chat_more = 0x7f0a00d5;

  public static final int chat_press_to_speak = 0x7f0a00d6;

  public static final int chat_queue_ll = 0x7f0a00d7;

  public static final int chat_queue_tv = 0x7f0a00d8;

  public static final int chat_rl_robot = 0x7f0a00d9;

  public static final int chat_rl_robot_result = 0x7f0a00da;

  public static final int chat_send = 0x7f0a00db;

  public static final int chat_set_mode_keyboard = 0x7f0a00dc;

  public static final int chat_set_mode_voice = 0x7f0a00dd;

  public static final int chat_title = 0x7f0a00de;

  public static final int chat_to_layout_img = 0x7f0a00df;

  public static final int chat_to_text_layout = 0x7f0a00e0;

  public static final int chat_to_video_icon = 0x7f0a00e1;

  public static final int chat_tv_back = 0x7f0a00e2;

  public static final int chat_tv_convert = 0x7f0a00e3;

  public static final int chat_tv_robot_result = 0x7f0a00e4;

  public static final int chat_tv_robot_useful = 0x7f0a00e5;

  public static final int chat_tv_robot_useless = 0x7f0a00e6;

  public static final int chat_video_chr = 0x7f0a00e7;

  public static final int chat_video_iv_endcall = 0x7f0a00e8;

  public static final int chat_video_iv_switch = 0x7f0a00e9;

  public static final int chat_video_rl = 0x7f0a00ea;

  public static final int chat_video_rl_time = 0x7f0a00eb;

  public static final int chat_video_tv_time = 0x7f0a00ec;

  public static final int chat_video_tv_title = 0x7f0a00ed;

  public static final int chat_webview = 0x7f0a00ee;

  public static final int chatfrom_tv_name = 0x7f0a00ef;

  public static final int chatting_avatar_iv = 0x7f0a00f0;

  public static final int chatting_content_itv = 0x7f0a00f1;

  public static final int chatting_state_iv = 0x7f0a00f2;

  public static final int chatting_time_tv = 0x7f0a00f3;

  public static final int chatting_tv_to_investigate = 0x7f0a00f4;

  public static final int chatting_unread_flag = 0x7f0a00f5;

  public static final int chatting_voice_anim = 0x7f0a00f6;

  public static final int chatting_voice_play_anim_tv = 0x7f0a00f7;

  public static final int chatting_voice_second_tv = 0x7f0a00f8;

  public static final int chatting_withdraw_tv = 0x7f0a00f9;

  public static final int chatto_content_layout = 0x7f0a00fa;

  public static final int check_view = 0x7f0a00fb;

  public static final int checkbox = 0x7f0a00fc;

  public static final int checked = 0x7f0a00fd;

  public static final int chinese = 0x7f0a00fe;

  /**
   * A name sorts before any longer name it is a prefix of. So chip (0x7f0a00ff) comes before
   * chip1, chip2 and chip3. chip_group follows all of them because '3' (0x33) is lower than the
   * underscore.
   */
  public static final int chip = 0x7f0a00ff;

  public static final int chip1 = 0x7f0a0100;

  public static final int chip2 = 0x7f0a0101;

  public static final int chip3 = 0x7f0a0102;

  public static final int chip_group = 0x7f0a0103;

  public static final int chronometer = 0x7f0a0104;

  public static final int clear_text = 0x7f0a0105;

  public static final int clip_horizontal = 0x7f0a0106;

  public static final int clip_vertical = 0x7f0a0107;

  public static final int collapseActionView = 0x7f0a0108;

  public static final int column = 0x7f0a0109;

  public static final int column_reverse = 0x7f0a010a;

  public static final int confirm_button = 0x7f0a010b;

  public static final int container = 0x7f0a010c;

  public static final int content = 0x7f0a010d;

  public static final int contentPanel = 0x7f0a010e;

  public static final int content_container = 0x7f0a010f;

  public static final int content_view = 0x7f0a0110;

  public static final int coordinator = 0x7f0a0111;

  public static final int cos = 0x7f0a0112;

  public static final int count = 0x7f0a0113;

  public static final int current = 0x7f0a0114;

  public static final int custom = 0x7f0a0115;

  public static final int customPanel = 0x7f0a0116;

  public static final int cut = 0x7f0a0117;

  public static final int data_activity_announcement = 0x7f0a0118;

  public static final int data_activity_banner = 0x7f0a0119;

  public static final int data_activity_refresh = 0x7f0a011a;

  public static final int data_activity_status = 0x7f0a011b;

  public static final int data_content_content = 0x7f0a011c;

  public static final int data_content_tabs = 0x7f0a011d;

  public static final int data_home_content = 0x7f0a011e;

  public static final int data_home_fab = 0x7f0a011f;

  public static final int data_home_tabs = 0x7f0a0120;

  public static final int data_news_article = 0x7f0a0121;

  public static final int data_news_refresh = 0x7f0a0122;

  public static final int data_news_status = 0x7f0a0123;

  public static final int data_recommend_announcement = 0x7f0a0124;

  public static final int data_recommend_banner = 0x7f0a0125;

  public static final int data_recommend_hot_activity_hint = 0x7f0a0126;

  public static final int data_recommend_hot_activity_list = 0x7f0a0127;

  public static final int data_recommend_lol_god = 0x7f0a0128;

  public static final int data_recommend_lol_grid = 0x7f0a0129;

  public static final int data_recommend_lol_hero = 0x7f0a012a;

  public static final int data_recommend_lol_record = 0x7f0a012b;

  public static final int data_recommend_lol_skin = 0x7f0a012c;

  public static final int data_recommend_refresh = 0x7f0a012d;

  public static final int data_recommend_status = 0x7f0a012e;

  public static final int data_recommend_tft_god = 0x7f0a012f;

  public static final int data_recommend_tft_grid = 0x7f0a0130;

  public static final int data_recommend_tft_info = 0x7f0a0131;

  public static final int data_recommend_tft_record = 0x7f0a0132;

  public static final int data_recommend_tft_team = 0x7f0a0133;

  public static final int data_tab_item_icon = 0x7f0a0134;

  public static final int data_tab_item_indicator = 0x7f0a0135;

  public static final int data_tab_item_text = 0x7f0a0136;

  public static final int date_picker_actions = 0x7f0a0137;

  public static final int day = 0x7f0a0138;

  public static final int decelerate = 0x7f0a0139;

  public static final int decelerateAndComplete = 0x7f0a013a;

  public static final int decor_content_parent = 0x7f0a013b;

  public static final int default_activity_button = 0x7f0a013c;

  public static final int deltaRelative = 0x7f0a013d;

  public static final int dependency_ordering = 0x7f0a013e;

  public static final int design_bottom_sheet = 0x7f0a013f;

  public static final int design_menu_item_action_area = 0x7f0a0140;

  public static final int design_menu_item_action_area_stub = 0x7f0a0141;

  public static final int design_menu_item_text = 0x7f0a0142;

  public static final int design_navigation_view = 0x7f0a0143;

  public static final int dialog_button = 0x7f0a0144;

  public static final int dialog_confirm_cancel = 0x7f0a0145;

  public static final int dialog_confirm_content = 0x7f0a0146;

  public static final int dialog_confirm_ok = 0x7f0a0147;

  public static final int dialog_image_cancel = 0x7f0a0148;

  public static final int dialog_image_photo = 0x7f0a0149;

  public static final int dialog_input_cancel = 0x7f0a014a;

  public static final int dialog_input_content = 0x7f0a014b;

  public static final int dialog_input_submit = 0x7f0a014c;

  public static final int dialog_input_title = 0x7f0a014d;

  public static final int dialog_loading_indicator = 0x7f0a014e;

  public static final int dialog_loading_root = 0x7f0a014f;

  public static final int dialog_loading_text = 0x7f0a0150;

  public static final int dialog_lol_filter_cancel = 0x7f0a0151;

  public static final int dialog_lol_filter_item_text = 0x7f0a0152;

  public static final int dialog_lol_filter_list = 0x7f0a0153;

  public static final int dialog_lol_filter_ok = 0x7f0a0154;

  public static final int dialog_lol_image_preview_cancel = 0x7f0a0155;

  public static final int dialog_lol_image_preview_owned = 0x7f0a0156;

  public static final int dialog_lol_image_preview_photo = 0x7f0a0157;

  public static final int dialog_lol_image_preview_photo_container = 0x7f0a0158;

  public static final int dialog_lol_image_preview_title = 0x7f0a0159;

  public static final int dialog_modal_body_container = 0x7f0a015a;

  public static final int dialog_modal_button_cancel = 0x7f0a015b;

  public static final int dialog_modal_button_layout = 0x7f0a015c;

  public static final int dialog_modal_button_ok = 0x7f0a015d;

  public static final int dialog_modal_container = 0x7f0a015e;

  public static final int dialog_modal_divider_horizontal = 0x7f0a015f;

  public static final int dialog_modal_divider_vertical = 0x7f0a0160;

  public static final int dialog_modal_message = 0x7f0a0161;

  public static final int dialog_modal_single_button = 0x7f0a0162;

  public static final int dialog_modal_title = 0x7f0a0163;

  public static final int dialog_recorder_iv_rd = 0x7f0a0164;

  public static final int dialog_recorder_iv_voice = 0x7f0a0165;

  public static final int dialog_recorder_tv = 0x7f0a0166;

  public static final int dialog_recorder_tv_time = 0x7f0a0167;

  public static final int dialog_sheet_cancel = 0x7f0a0168;

  public static final int dialog_sheet_items = 0x7f0a0169;

  public static final int dialog_sheet_title = 0x7f0a016a;

  public static final int dialog_tft_record_share_banner = 0x7f0a016b;

  public static final int dialog_tft_record_share_close = 0x7f0a016c;

  public static final int dialog_tft_record_share_content = 0x7f0a016d;

  public static final int dialog_tft_record_share_diagonal = 0x7f0a016e;

  public static final int dialog_tft_record_share_edit = 0x7f0a016f;

  public static final int dialog_tft_record_share_hint = 0x7f0a0170;

  public static final int dialog_tft_record_share_pengyou = 0x7f0a0171;

  public static final int dialog_tft_record_share_qq = 0x7f0a0172;

  public static final int dialog_tft_record_share_qzone = 0x7f0a0173;

  public static final int dialog_tft_record_share_save = 0x7f0a0174;

  public static final int dialog_tft_record_share_to_hint = 0x7f0a0175;

  public static final int dialog_tft_record_share_to_line = 0x7f0a0176;

  public static final int dialog_tft_record_share_wechat = 0x7f0a0177;

  public static final int dimensions = 0x7f0a0178;

  public static final int direct = 0x7f0a0179;

  public static final int direct_seeding = 0x7f0a017a;

  public static final int direct_seeding_linear = 0x7f0a017b;

  public static final int disableHome = 0x7f0a017c;

  public static final int disablePostScroll = 0x7f0a017d;

  public static final int disableScroll = 0x7f0a017e;

  public static final int downloads_complete = 0x7f0a017f;

  public static final int downloads_complete_clear = 0x7f0a0180;

  public static final int downloads_item_date = 0x7f0a0181;

  public static final int downloads_item_delete = 0x7f0a0182;

  public static final int downloads_item_icon = 0x7f0a0183;

  public static final int downloads_item_installed = 0x7f0a0184;

  public static final int downloads_item_name = 0x7f0a0185;

  public static final int downloads_item_pause_or_resume = 0x7f0a0186;

  public static final int downloads_item_progress = 0x7f0a0187;

  public static final int downloads_item_size = 0x7f0a0188;

  public static final int downloads_item_speed = 0x7f0a0189;

  public static final int downloads_list = 0x7f0a018a;

  public static final int downloads_multi_status = 0x7f0a018b;

  public static final int downloads_not_complete = 0x7f0a018c;

  public static final int downloads_pager = 0x7f0a018d;

  public static final int dragDown = 0x7f0a018e;

  public static final int dragEnd = 0x7f0a018f;

  public static final int dragLeft = 0x7f0a0190;

  public static final int dragRight = 0x7f0a0191;

  public static final int dragStart = 0x7f0a0192;

  public static final int dragUp = 0x7f0a0193;

  public static final int drawerContentContainer = 0x7f0a0194;

  public static final int drawerLayout = 0x7f0a0195;

  public static final int drop_single = 0x7f0a0196;

  public static final int dropdown_menu = 0x7f0a0197;

  public static final int duration_image_tip = 0x7f0a0198;

  public static final int duration_progressbar = 0x7f0a0199;

  public static final int easeIn = 0x7f0a019a;

  public static final int easeInOut = 0x7f0a019b;

  public static final int easeOut = 0x7f0a019c;

  public static final int edit_query = 0x7f0a019d;

  public static final int ellipse = 0x7f0a019e;

  public static final int end = 0x7f0a019f;

  public static final int end_padder = 0x7f0a01a0;

  public static final int english = 0x7f0a01a1;

  public static final int enhance_tab_view = 0x7f0a01a2;

  public static final int enterAlways = 0x7f0a01a3;

  public static final int enterAlwaysCollapsed = 0x7f0a01a4;

  public static final int erp_field_data_et_value = 0x7f0a01a5;

  public static final int erp_field_data_tv_name = 0x7f0a01a6;

  public static final int erp_field_file_upload_pb = 0x7f0a01a7;

  public static final int erp_field_file_upload_tv_filename = 0x7f0a01a8;

  public static final int erp_field_file_upload_tv_filesize = 0x7f0a01a9;

  public static final int erp_field_file_upload_tv_precent = 0x7f0a01aa;

  public static final int et_input = 0x7f0a01ab;

  public static final int et_mulit = 0x7f0a01ac;

  public static final int et_search = 0x7f0a01ad;

  public static final int et_single = 0x7f0a01ae;

  public static final int eula_agree = 0x7f0a01af;

  public static final int eula_buttons = 0x7f0a01b0;

  public static final int eula_content = 0x7f0a01b1;

  public static final int eula_reject = 0x7f0a01b2;

  public static final int exitUntilCollapsed = 0x7f0a01b3;

  public static final int exo_ad_overlay = 0x7f0a01b4;

  public static final int exo_artwork = 0x7f0a01b5;

  public static final int exo_basic_controls = 0x7f0a01b6;

  public static final int exo_bottom_bar = 0x7f0a01b7;

  public static final int exo_buffering = 0x7f0a01b8;

  public static final int exo_center_controls = 0x7f0a01b9;

  public static final int exo_check = 0x7f0a01ba;

  public static final int exo_content_frame = 0x7f0a01bb;

  public static final int exo_controller = 0x7f0a01bc;

  public static final int exo_controller_placeholder = 0x7f0a01bd;

  public static final int exo_controls_background = 0x7f0a01be;

  public static final int exo_duration = 0x7f0a01bf;

  public static final int exo_error_message = 0x7f0a01c0;

  public static final int exo_extra_controls = 0x7f0a01c1;

  public static final int exo_extra_controls_scroll_view = 0x7f0a01c2;

  public static final int exo_ffwd = 0x7f0a01c3;

  public static final int exo_ffwd_with_amount = 0x7f0a01c4;

  public static final int exo_fullscreen = 0x7f0a01c5;

  public static final int exo_icon = 0x7f0a01c6;

  public static final int exo_main_text = 0x7f0a01c7;

  public static final int exo_minimal_controls = 0x7f0a01c8;

  public static final int exo_minimal_fullscreen = 0x7f0a01c9;

  public static final int exo_next = 0x7f0a01ca;

  public static final int exo_overflow_hide = 0x7f0a01cb;

  public static final int exo_overflow_show = 0x7f0a01cc;

  public static final int exo_overlay = 0x7f0a01cd;

  public static final int exo_pause = 0x7f0a01ce;

  public static final int exo_play = 0x7f0a01cf;

  public static final int exo_play_pause = 0x7f0a01d0;

  public static final int exo_position = 0x7f0a01d1;

  public static final int exo_prev = 0x7f0a01d2;

  public static final int exo_progress = 0x7f0a01d3;

  public static final int exo_progress_placeholder = 0x7f0a01d4;

  public static final int exo_repeat_toggle = 0x7f0a01d5;

  public static final int exo_rew = 0x7f0a01d6;

  public static final int exo_rew_with_amount = 0x7f0a01d7;

  public static final int exo_settings = 0x7f0a01d8;

  public static final int exo_settings_listview = 0x7f0a01d9;

  public static final int exo_shuffle = 0x7f0a01da;

  public static final int exo_shutter = 0x7f0a01db;

  public static final int exo_sub_text = 0x7f0a01dc;

  public static final int exo_subtitle = 0x7f0a01dd;

  public static final int exo_subtitles = 0x7f0a01de;

  public static final int exo_text = 0x7f0a01df;

  public static final int exo_time = 0x7f0a01e0;

  public static final int exo_track_selection_view = 0x7f0a01e1;

  public static final int exo_vr = 0x7f0a01e2;

  public static final int expand_activities_button = 0x7f0a01e3;

  public static final int expanded_menu = 0x7f0a01e4;

  public static final int fade = 0x7f0a01e5;

  public static final int fake_status_bar_view = 0x7f0a01e6;

  public static final int fast = 0x7f0a01e7;

  public static final int fastest = 0x7f0a01e8;

  public static final int feedback_input_content = 0x7f0a01e9;

  public static final int feedback_input_length = 0x7f0a01ea;

  public static final int feedback_submit = 0x7f0a01eb;

  public static final int file_icon = 0x7f0a01ec;

  public static final int fill = 0x7f0a01ed;

  public static final int fill_horizontal = 0x7f0a01ee;

  public static final int fill_vertical = 0x7f0a01ef;

  public static final int filled = 0x7f0a01f0;

  public static final int fit = 0x7f0a01f1;

  public static final int fitToContents = 0x7f0a01f2;

  public static final int fixed = 0x7f0a01f3;

  public static final int fixed_height = 0x7f0a01f4;

  public static final int fixed_width = 0x7f0a01f5;

  public static final int flex_end = 0x7f0a01f6;

  public static final int flex_start = 0x7f0a01f7;

  public static final int flip = 0x7f0a01f8;

  public static final int floating = 0x7f0a01f9;

  public static final int forever = 0x7f0a01fa;

  public static final int fragment_container_view_tag = 0x7f0a01fb;

  public static final int fullPopupContainer = 0x7f0a01fc;

  public static final int full_id = 0x7f0a01fd;

  public static final int fullscreen = 0x7f0a01fe;

  public static final int gallery_image_previewer = 0x7f0a01ff;

  public static final int gallery_title_bar = 0x7f0a0200;

  public static final int game_all_pager = 0x7f0a0201;

  public static final int game_all_rank_list = 0x7f0a0202;

  public static final int game_all_rank_multi_status = 0x7f0a0203;

  public static final int game_all_rank_refresh = 0x7f0a0204;

  public static final int game_all_search = 0x7f0a0205;

  public static final int game_all_title_bar = 0x7f0a0206;

  public static final int game_all_type_list = 0x7f0a0207;

  public static final int game_article_item_category = 0x7f0a0208;

  public static final int game_article_item_date = 0x7f0a0209;

  public static final int game_article_item_image = 0x7f0a020a;

  public static final int game_article_item_summary = 0x7f0a020b;

  public static final int game_article_item_title = 0x7f0a020c;

  public static final int game_detail_action = 0x7f0a020d;

  public static final int game_detail_action_mask = 0x7f0a020e;

  public static final int game_detail_collapsing = 0x7f0a020f;

  public static final int game_detail_cover = 0x7f0a0210;

  public static final int game_detail_icon = 0x7f0a0211;

  public static final int game_detail_info = 0x7f0a0212;

  public static final int game_detail_multi_status = 0x7f0a0213;

  public static final int game_detail_name = 0x7f0a0214;

  public static final int game_detail_progress = 0x7f0a0215;

  public static final int game_detail_progress_hint = 0x7f0a0216;

  public static final int game_detail_screenshot = 0x7f0a0217;

  public static final int game_detail_screenshot_hint = 0x7f0a0218;

  public static final int game_detail_size = 0x7f0a0219;

  public static final int game_detail_status = 0x7f0a021a;

  public static final int game_detail_summary_content = 0x7f0a021b;

  public static final int game_detail_summary_fold = 0x7f0a021c;

  public static final int game_detail_summary_hint = 0x7f0a021d;

  public static final int game_detail_tags = 0x7f0a021e;

  public static final int game_detail_title = 0x7f0a021f;

  public static final int game_detail_video = 0x7f0a0220;

  public static final int game_home_banner_default = 0x7f0a0221;

  public static final int game_home_banner_manwei = 0x7f0a0222;

  public static final int game_home_collapsing = 0x7f0a0223;

  public static final int game_home_diagonal = 0x7f0a0224;

  public static final int game_home_hot_hint = 0x7f0a0225;

  public static final int game_home_hot_list = 0x7f0a0226;

  public static final int game_home_hot_more_text = 0x7f0a0227;

  public static final int game_home_multi_status = 0x7f0a0228;

  public static final int game_home_refresh = 0x7f0a0229;

  public static final int game_home_title = 0x7f0a022a;

  public static final int game_hot_item_action = 0x7f0a022b;

  public static final int game_hot_item_icon = 0x7f0a022c;

  public static final int game_hot_item_name = 0x7f0a022d;

  public static final int game_hot_item_size = 0x7f0a022e;

  public static final int game_hot_item_tags = 0x7f0a022f;

  public static final int game_installed_item_dot = 0x7f0a0230;

  public static final int game_installed_item_text = 0x7f0a0231;

  public static final int game_rank_item_action = 0x7f0a0232;

  public static final int game_rank_item_icon = 0x7f0a0233;

  public static final int game_rank_item_name = 0x7f0a0234;

  public static final int game_rank_item_order = 0x7f0a0235;

  public static final int game_rank_item_tags = 0x7f0a0236;

  public static final int game_tag_name = 0x7f0a0237;

  public static final int game_type_item_name = 0x7f0a0238;

  public static final int ghost_view = 0x7f0a0239;

  public static final int ghost_view_holder = 0x7f0a023a;

  public static final int gl_surface = 0x7f0a023b;

  public static final int gl_surface_local = 0x7f0a023c;

  public static final int glide_custom_view_target_tag = 0x7f0a023d;

  public static final int gone = 0x7f0a023e;

  public static final int graph = 0x7f0a023f;

  public static final int graph_wrap = 0x7f0a0240;

  public static final int group_divider = 0x7f0a0241;

  public static final int grouping = 0x7f0a0242;

  public static final int groups = 0x7f0a0243;

  public static final int hideable = 0x7f0a0244;

  public static final int home = 0x7f0a0245;

  public static final int homeAsUp = 0x7f0a0246;

  public static final int honorRequest = 0x7f0a0247;

  public static final int horizontal = 0x7f0a0248;

  public static final int hot_activity_item_date = 0x7f0a0249;

  public static final int hot_activity_item_image = 0x7f0a024a;

  public static final int hot_activity_item_title = 0x7f0a024b;

  public static final int hour = 0x7f0a024c;

  public static final int icon = 0x7f0a024d;

  public static final int icon_group = 0x7f0a024e;

  public static final int id_btn_submit = 0x7f0a024f;

  public static final int id_dialog_loading_msg = 0x7f0a0250;

  public static final int id_dialog_question_title = 0x7f0a0251;

  public static final int id_et_content = 0x7f0a0252;

  public static final int ifRoom = 0x7f0a0253;

  public static final int ignore = 0x7f0a0254;

  public static final int ignoreRequest = 0x7f0a0255;

  public static final int image = 0x7f0a0256;

  public static final int image_previewer_content = 0x7f0a0257;

  public static final int image_previewer_number = 0x7f0a0258;

  public static final int imgCycle = 0x7f0a0259;

  public static final int include_time = 0x7f0a025a;

  public static final int info = 0x7f0a025b;

  public static final int investigate_btn_ll = 0x7f0a025c;

  public static final int investigate_cancel_btn = 0x7f0a025d;

  public static final int investigate_et = 0x7f0a025e;

  public static final int investigate_item_tv_name = 0x7f0a025f;

  public static final int investigate_list = 0x7f0a0260;

  public static final int investigate_list_tv_name = 0x7f0a0261;

  public static final int investigate_rg = 0x7f0a0262;

  public static final int investigate_save_btn = 0x7f0a0263;

  public static final int investigate_second_tg = 0x7f0a0264;

  public static final int investigate_tag_ll = 0x7f0a0265;

  public static final int investigate_title = 0x7f0a0266;

  public static final int invisible = 0x7f0a0267;

  public static final int inviteLeavemsgTip = 0x7f0a0268;

  public static final int italic = 0x7f0a0269;

  public static final int item_address_img = 0x7f0a026a;

  public static final int item_address_tv = 0x7f0a026b;

  public static final int item_iv_face = 0x7f0a026c;

  public static final int item_iv_more_img = 0x7f0a026d;

  public static final int item_iv_more_linear = 0x7f0a026e;

  public static final int item_iv_more_text = 0x7f0a026f;

  public static final int item_linear_face = 0x7f0a0270;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0271;

  public static final int item_view_address_lin = 0x7f0a0272;

  public static final int item_view_address_name = 0x7f0a0273;

  public static final int item_view_address_select = 0x7f0a0274;

  public static final int iv_accept_call = 0x7f0a0275;

  public static final int iv_bottom_close = 0x7f0a0276;

  public static final int iv_child_img = 0x7f0a0277;

  public static final int iv_choose_flow = 0x7f0a0278;

  public static final int iv_closevideo = 0x7f0a0279;

  public static final int iv_cpmmon_problem_child = 0x7f0a027a;

  public static final int iv_delete_emoji = 0x7f0a027b;

  public static final int iv_delete_file = 0x7f0a027c;

  public static final int iv_end_call = 0x7f0a027d;

  public static final int iv_image = 0x7f0a027e;

  public static final int iv_kf_closeup = 0x7f0a027f;

  public static final int iv_logistics_tx_img = 0x7f0a0280;

  public static final int iv_menu_arrow = 0x7f0a0281;

  public static final int iv_menu_select = 0x7f0a0282;

  public static final int iv_order_img = 0x7f0a0283;

  public static final int iv_scale = 0x7f0a0284;

  public static final int iv_shop_group_img = 0x7f0a0285;

  public static final int iv_textrx_video = 0x7f0a0286;

  public static final int iv_tip = 0x7f0a0287;

  public static final int iv_xbot_fileitem_type = 0x7f0a0288;

  public static final int jumpToEnd = 0x7f0a0289;

  public static final int jumpToStart = 0x7f0a028a;

  public static final int jump_ad = 0x7f0a028b;

  public static final int keyword_name = 0x7f0a028c;

  public static final int kf_chat_card_content = 0x7f0a028d;

  public static final int kf_chat_card_icon = 0x7f0a028e;

  public static final int kf_chat_card_name = 0x7f0a028f;

  public static final int kf_chat_card_re = 0x7f0a0290;

  public static final int kf_chat_card_send = 0x7f0a0291;

  public static final int kf_chat_card_title = 0x7f0a0292;

  public static final int kf_chat_rich_content = 0x7f0a0293;

  public static final int kf_chat_rich_iv = 0x7f0a0294;

  public static final int kf_chat_rich_lin = 0x7f0a0295;

  public static final int kf_chat_rich_name = 0x7f0a0296;

  public static final int kf_chat_rich_title = 0x7f0a0297;

  public static final int kf_chat_rich_tv_lin = 0x7f0a0298;

  /**
   * This name has an upper-case letter in second place, and 'L' (0x4c) is lower than any
   * lower-case letter. So it sorts ahead of labeled and every other name starting with 'l'
   * followed by a lower-case letter.
   */
  public static final int lLayout_content = 0x7f0a0299;

  public static final int labeled = 0x7f0a029a;

  public static final int largeLabel = 0x7f0a029b;

  public static final int launch_container = 0x7f0a029c;

  public static final int launch_logo = 0x7f0a029d;

  public static final int layout = 0x7f0a029e;

  public static final int layout_big_empty = 0x7f0a029f;

  public static final int layout_bottom = 0x7f0a02a0;

  public static final int layout_small_empty = 0x7f0a02a1;

  public static final int layout_top = 0x7f0a02a2;

  /**
   * left holds 0x7f0a02a3 and is a different constant from the upper-case LEFT (0x7f0a0008).
   */
  public static final int left = 0x7f0a02a3;

  public static final int left_to_right = 0x7f0a02a4;

  /**
   * line1 and line3 come before linear because digits are lower than letters at the fifth
   * character. There is no line2 in the table.
   */
  public static final int line1 = 0x7f0a02a5;

  public static final int line3 = 0x7f0a02a6;

  public static final int linear = 0x7f0a02a7;

  public static final int listMode = 0x7f0a02a8;

  public static final int list_item = 0x7f0a02a9;

  public static final int ll_end = 0x7f0a02aa;

  public static final int ll_file = 0x7f0a02ab;

  public static final int ll_flow = 0x7f0a02ac;

  public static final int ll_flow_multi = 0x7f0a02ad;

  public static final int ll_head = 0x7f0a02ae;

  public static final int ll_hintView = 0x7f0a02af;

  public static final int ll_invite = 0x7f0a02b0;

  public static final int ll_kf_upbg = 0x7f0a02b1;

  public static final int ll_order_content = 0x7f0a02b2;

  public static final int ll_order_main = 0x7f0a02b3;

  public static final int ll_other_title = 0x7f0a02b4;

  public static final int ll_photo = 0x7f0a02b5;

  public static final int ll_question = 0x7f0a02b6;

  public static final int ll_received_new_order_info = 0x7f0a02b7;

  public static final int ll_text_ok = 0x7f0a02b8;

  public static final int ll_voiceTotext = 0x7f0a02b9;

  public static final int ll_xbot_file = 0x7f0a02ba;

  public static final int ll_xbot_form = 0x7f0a02bb;

  public static final int loading = 0x7f0a02bc;

  public static final int loadview = 0x7f0a02bd;

  public static final int lock_screen = 0x7f0a02be;

  public static final int login_agreement_check = 0x7f0a02bf;

  public static final int login_agreement_check_container = 0x7f0a02c0;

  public static final int login_agreement_tips = 0x7f0a02c1;

  public static final int login_by_captcha = 0x7f0a02c2;

  public static final int login_by_wechat = 0x7f0a02c3;

  public static final int login_password_input = 0x7f0a02c4;

  public static final int login_phone_input = 0x7f0a02c5;

  public static final int login_quickly = 0x7f0a02c6;

  public static final int login_submit = 0x7f0a02c7;

  public static final int lol_ability_header_avatar = 0x7f0a02c8;

  public static final int lol_ability_header_avatar_background = 0x7f0a02c9;

  public static final int lol_ability_header_background = 0x7f0a02ca;

  public static final int lol_ability_header_region_name = 0x7f0a02cb;

  public static final int lol_ability_header_summoner_name = 0x7f0a02cc;

  public static final int lol_ability_header_switch_account = 0x7f0a02cd;

  public static final int lol_ability_hero = 0x7f0a02ce;

  public static final int lol_ability_position_map_container = 0x7f0a02cf;

  public static final int lol_ability_position_mastery_hint = 0x7f0a02d0;

  public static final int lol_ability_position_mastery_value = 0x7f0a02d1;

  public static final int lol_ability_position_win_rate = 0x7f0a02d2;

  public static final int lol_ability_rank_solo_container = 0x7f0a02d3;

  public static final int lol_ability_rank_solo_icon = 0x7f0a02d4;

  public static final int lol_ability_rank_solo_name = 0x7f0a02d5;

  public static final int lol_ability_rank_solo_text = 0x7f0a02d6;

  public static final int lol_ability_rank_solo_total_times = 0x7f0a02d7;

  public static final int lol_ability_rank_solo_win_container = 0x7f0a02d8;

  public static final int lol_ability_rank_solo_win_rate = 0x7f0a02d9;

  public static final int lol_ability_refresh = 0x7f0a02da;

  public static final int lol_ability_separator = 0x7f0a02db;

  public static final int lol_ability_status = 0x7f0a02dc;

  public static final int lol_account_switch_delete = 0x7f0a02dd;

  public static final int lol_account_switch_item_avatar = 0x7f0a02de;

  public static final int lol_account_switch_item_avatar_container = 0x7f0a02df;

  public static final int lol_account_switch_item_current = 0x7f0a02e0;

  public static final int lol_account_switch_item_game_cover = 0x7f0a02e1;

  public static final int lol_account_switch_item_game_logo = 0x7f0a02e2;

  public static final int lol_account_switch_item_rank = 0x7f0a02e3;

  public static final int lol_account_switch_item_region_name = 0x7f0a02e4;

  public static final int lol_account_switch_item_summoner = 0x7f0a02e5;

  public static final int lol_account_switch_items = 0x7f0a02e6;

  public static final int lol_account_switch_ok = 0x7f0a02e7;

  public static final int lol_account_switch_title = 0x7f0a02e8;

  public static final int lol_asset_count_container = 0x7f0a02e9;

  public static final int lol_asset_coupon_count = 0x7f0a02ea;

  public static final int lol_asset_essence_count = 0x7f0a02eb;

  public static final int lol_asset_header_avatar = 0x7f0a02ec;

  public static final int lol_asset_header_avatar_background = 0x7f0a02ed;

  public static final int lol_asset_header_background = 0x7f0a02ee;

  public static final int lol_asset_header_region_name = 0x7f0a02ef;

  public static final int lol_asset_header_summoner_name = 0x7f0a02f0;

  public static final int lol_asset_header_switch_account = 0x7f0a02f1;

  public static final int lol_asset_hero_count = 0x7f0a02f2;

  public static final int lol_asset_hero_image = 0x7f0a02f3;

  public static final int lol_asset_hero_list = 0x7f0a02f4;

  public static final int lol_asset_hero_more = 0x7f0a02f5;

  public static final int lol_asset_hero_none = 0x7f0a02f6;

  public static final int lol_asset_hero_num = 0x7f0a02f7;

  public static final int lol_asset_multi_status = 0x7f0a02f8;

  public static final int lol_asset_refresh = 0x7f0a02f9;

  public static final int lol_asset_separator = 0x7f0a02fa;

  public static final int lol_asset_skin_count = 0x7f0a02fb;

  public static final int lol_asset_skin_item_hero_nick = 0x7f0a02fc;

  public static final int lol_asset_skin_item_image = 0x7f0a02fd;

  public static final int lol_asset_skin_item_name = 0x7f0a02fe;

  public static final int lol_asset_skin_item_owned = 0x7f0a02ff;

  public static final int lol_asset_skin_list = 0x7f0a0300;

  public static final int lol_asset_skin_more = 0x7f0a0301;

  public static final int lol_asset_skin_none = 0x7f0a0302;

  public static final int lol_asset_skin_num = 0x7f0a0303;

  public static final int lol_data_list_pager = 0x7f0a0304;

  public static final int lol_data_list_tabs = 0x7f0a0305;

  public static final int lol_data_list_title_bar = 0x7f0a0306;

  public static final int lol_equipment_icon_item_image = 0x7f0a0307;

  public static final int lol_icon_explain_item_icon = 0x7f0a0308;

  public static final int lol_icon_explain_item_text = 0x7f0a0309;

  public static final int lol_icon_explain_list = 0x7f0a030a;

  public static final int lol_info_window_cancel = 0x7f0a030b;

  public static final int lol_info_window_content = 0x7f0a030c;

  public static final int lol_line_chart_marker_text = 0x7f0a030d;

  public static final int lol_main_navigation_bar = 0x7f0a030e;

  public static final int lol_main_pager = 0x7f0a030f;

  public static final int lol_match_info_item_hero_icon = 0x7f0a0310;

  public static final int lol_match_info_item_kda = 0x7f0a0311;

  public static final int lol_match_info_item_multiple_kills = 0x7f0a0312;

  public static final int lol_match_info_item_mvp = 0x7f0a0313;

  public static final int lol_match_info_item_rank_icon = 0x7f0a0314;

  public static final int lol_match_info_item_rank_text = 0x7f0a0315;

  public static final int lol_match_info_item_result = 0x7f0a0316;

  public static final int lol_match_info_item_root = 0x7f0a0317;

  public static final int lol_match_info_item_time = 0x7f0a0318;

  public static final int lol_match_info_item_type = 0x7f0a0319;

  public static final int lol_my_hero_content = 0x7f0a031a;

  public static final int lol_my_hero_count_container = 0x7f0a031b;

  public static final int lol_my_hero_header_background = 0x7f0a031c;

  public static final int lol_my_hero_image = 0x7f0a031d;

  public static final int lol_my_hero_image_container = 0x7f0a031e;

  public static final int lol_my_hero_list = 0x7f0a031f;

  public static final int lol_my_hero_name = 0x7f0a0320;

  public static final int lol_my_hero_nick = 0x7f0a0321;

  public static final int lol_my_hero_num = 0x7f0a0322;

  public static final int lol_my_hero_points = 0x7f0a0323;

  public static final int lol_my_hero_separator = 0x7f0a0324;

  public static final int lol_my_hero_status = 0x7f0a0325;

  public static final int lol_my_hero_tabs = 0x7f0a0326;

  public static final int lol_my_skin_count_container = 0x7f0a0327;

  public static final int lol_my_skin_header_background = 0x7f0a0328;

  public static final int lol_my_skin_input_keyword = 0x7f0a0329;

  public static final int lol_my_skin_item_hero_nick = 0x7f0a032a;

  public static final int lol_my_skin_item_image = 0x7f0a032b;

  public static final int lol_my_skin_item_name = 0x7f0a032c;

  public static final int lol_my_skin_item_owned = 0x7f0a032d;

  public static final int lol_my_skin_list_indicator = 0x7f0a032e;

  public static final int lol_my_skin_list_list = 0x7f0a032f;

  public static final int lol_my_skin_list_nick = 0x7f0a0330;

  public static final int lol_my_skin_list_title = 0x7f0a0331;

  public static final int lol_my_skin_multi_status = 0x7f0a0332;

  public static final int lol_my_skin_num = 0x7f0a0333;

  public static final int lol_my_skin_separator = 0x7f0a0334;

  public static final int lol_my_skin_skin_list = 0x7f0a0335;

  public static final int lol_record_detail_battle_our_gold_icon = 0x7f0a0336;

  public static final int lol_record_detail_battle_our_gold_text = 0x7f0a0337;

  public static final int lol_record_detail_battle_our_kda_icon = 0x7f0a0338;

  public static final int lol_record_detail_battle_our_kda_text = 0x7f0a0339;

  public static final int lol_record_detail_battle_our_teams = 0x7f0a033a;

  public static final int lol_record_detail_battle_our_win_result = 0x7f0a033b;

  public static final int lol_record_detail_battle_our_win_result_cut_corner = 0x7f0a033c;

  public static final int lol_record_detail_battle_there_gold_icon = 0x7f0a033d;

  public static final int lol_record_detail_battle_there_gold_text = 0x7f0a033e;

  public static final int lol_record_detail_battle_there_kda_icon = 0x7f0a033f;

  public static final int lol_record_detail_battle_there_kda_text = 0x7f0a0340;

  public static final int lol_record_detail_battle_there_teams = 0x7f0a0341;

  public static final int lol_record_detail_battle_there_win_result = 0x7f0a0342;

  public static final int lol_record_detail_battle_there_win_result_cut_corner = 0x7f0a0343;

  public static final int lol_record_detail_consecutive_scroll = 0x7f0a0344;

  public static final int lol_record_detail_container_scroll = 0x7f0a0345;

  public static final int lol_record_detail_content_battle_list_compare = 0x7f0a0346;

  public static final int lol_record_detail_content_battle_list_our = 0x7f0a0347;

  public static final int lol_record_detail_content_battle_list_there = 0x7f0a0348;

  public static final int lol_record_detail_content_container = 0x7f0a0349;

  public static final int lol_record_detail_content_data_hint_our_cut_corner = 0x7f0a034a;

  public static final int lol_record_detail_content_data_hint_our_text = 0x7f0a034b;

  public static final int lol_record_detail_content_data_hint_there_cut_corner = 0x7f0a034c;

  public static final int lol_record_detail_content_data_hint_there_text = 0x7f0a034d;

  public static final int lol_record_detail_content_data_list_our = 0x7f0a034e;

  public static final int lol_record_detail_content_data_list_there = 0x7f0a034f;

  public static final int lol_record_detail_content_scroll = 0x7f0a0350;

  public static final int lol_record_detail_experience_chart = 0x7f0a0351;

  public static final int lol_record_detail_gold_chart = 0x7f0a0352;

  public static final int lol_record_detail_multi_status = 0x7f0a0353;

  public static final int lol_record_detail_our_total_gold_container = 0x7f0a0354;

  public static final int lol_record_detail_our_total_gold_cut_corner = 0x7f0a0355;

  public static final int lol_record_detail_our_total_gold_diff = 0x7f0a0356;

  public static final int lol_record_detail_our_total_gold_percent = 0x7f0a0357;

  public static final int lol_record_detail_our_total_gold_text = 0x7f0a0358;

  public static final int lol_record_detail_stats_our_big_dragon_icon = 0x7f0a0359;

  public static final int lol_record_detail_stats_our_big_dragon_text = 0x7f0a035a;

  public static final int lol_record_detail_stats_our_dragon_container = 0x7f0a035b;

  public static final int lol_record_detail_stats_our_small_dragon_icon = 0x7f0a035c;

  public static final int lol_record_detail_stats_our_small_dragon_text = 0x7f0a035d;

  public static final int lol_record_detail_stats_our_tower_icon = 0x7f0a035e;

  public static final int lol_record_detail_stats_our_tower_text = 0x7f0a035f;

  public static final int lol_record_detail_stats_there_big_dragon_icon = 0x7f0a0360;

  public static final int lol_record_detail_stats_there_big_dragon_text = 0x7f0a0361;

  public static final int lol_record_detail_stats_there_dragon_container = 0x7f0a0362;

  public static final int lol_record_detail_stats_there_small_dragon_icon = 0x7f0a0363;

  public static final int lol_record_detail_stats_there_small_dragon_text = 0x7f0a0364;

  public static final int lol_record_detail_stats_there_tower_icon = 0x7f0a0365;

  public static final int lol_record_detail_stats_there_tower_text = 0x7f0a0366;

  public static final int lol_record_detail_tabs_battle = 0x7f0a0367;

  public static final int lol_record_detail_tabs_battle_container = 0x7f0a0368;

  public static final int lol_record_detail_tabs_battle_explain = 0x7f0a0369;

  public static final int lol_record_detail_tabs_battle_indicator = 0x7f0a036a;

  public static final int lol_record_detail_tabs_data = 0x7f0a036b;

  public static final int lol_record_detail_tabs_data_container = 0x7f0a036c;

  public static final int lol_record_detail_tabs_data_indicator = 0x7f0a036d;

  public static final int lol_record_detail_tabs_team = 0x7f0a036e;

  public static final int lol_record_detail_tabs_team_container = 0x7f0a036f;

  public static final int lol_record_detail_tabs_team_indicator = 0x7f0a0370;

  public static final int lol_record_detail_team_compare = 0x7f0a0371;

  public static final int lol_record_detail_team_damage_dealt_list = 0x7f0a0372;

  public static final int lol_record_detail_team_damage_dealt_switch = 0x7f0a0373;

  public static final int lol_record_detail_team_damage_taken_list = 0x7f0a0374;

  public static final int lol_record_detail_team_damage_taken_switch = 0x7f0a0375;

  public static final int lol_record_detail_team_gold_ranking = 0x7f0a0376;

  public static final int lol_record_detail_there_total_gold_container = 0x7f0a0377;

  public static final int lol_record_detail_there_total_gold_cut_corner = 0x7f0a0378;

  public static final int lol_record_detail_there_total_gold_diff = 0x7f0a0379;

  public static final int lol_record_detail_there_total_gold_percent = 0x7f0a037a;

  public static final int lol_record_detail_there_total_gold_text = 0x7f0a037b;

  public static final int lol_record_detail_title_bar = 0x7f0a037c;

  public static final int lol_record_detail_title_bar_bg = 0x7f0a037d;

  public static final int lol_record_detail_title_bar_share = 0x7f0a037e;

  public static final int lol_record_detail_total_times = 0x7f0a037f;

  public static final int lol_record_detail_total_times_cut_corner = 0x7f0a0380;

  public static final int lol_record_detail_wins_result = 0x7f0a0381;

  public static final int lol_record_detail_wins_result_cut_corner = 0x7f0a0382;

  public static final int lol_record_filter_container = 0x7f0a0383;

  public static final int lol_record_filter_text = 0x7f0a0384;

  public static final int lol_record_header_avatar = 0x7f0a0385;

  public static final int lol_record_header_avatar_background = 0x7f0a0386;

  public static final int lol_record_header_background = 0x7f0a0387;

  public static final int lol_record_header_region_name = 0x7f0a0388;

  public static final int lol_record_header_summoner_name = 0x7f0a0389;

  public static final int lol_record_header_switch_account = 0x7f0a038a;

  public static final int lol_record_history = 0x7f0a038b;

  public static final int lol_record_multi_status = 0x7f0a038c;

  public static final int lol_record_rank_flex_container = 0x7f0a038d;

  public static final int lol_record_rank_flex_icon = 0x7f0a038e;

  public static final int lol_record_rank_flex_name = 0x7f0a038f;

  public static final int lol_record_rank_flex_text = 0x7f0a0390;

  public static final int lol_record_rank_flex_total_times = 0x7f0a0391;

  public static final int lol_record_rank_flex_win_container = 0x7f0a0392;

  public static final int lol_record_rank_flex_win_rate = 0x7f0a0393;

  public static final int lol_record_rank_solo_container = 0x7f0a0394;

  public static final int lol_record_rank_solo_icon = 0x7f0a0395;

  public static final int lol_record_rank_solo_name = 0x7f0a0396;

  public static final int lol_record_rank_solo_text = 0x7f0a0397;

  public static final int lol_record_rank_solo_total_times = 0x7f0a0398;

  public static final int lol_record_rank_solo_win_container = 0x7f0a0399;

  public static final int lol_record_rank_solo_win_rate = 0x7f0a039a;

  public static final int lol_record_refresh = 0x7f0a039b;

  public static final int lol_record_separator = 0x7f0a039c;

  public static final int lol_season_picker_cancel = 0x7f0a039d;

  public static final int lol_season_picker_ok = 0x7f0a039e;

  public static final int lol_season_picker_wheel = 0x7f0a039f;

  public static final int lol_stats_compare_damage_dealt_to_champion_bar = 0x7f0a03a0;

  public static final int lol_stats_compare_damage_dealt_to_objective_bar = 0x7f0a03a1;

  public static final int lol_stats_compare_ka_percent_container = 0x7f0a03a2;

  public static final int lol_stats_compare_kill_soldiers_container = 0x7f0a03a3;

  public static final int lol_stats_compare_our_damage_dealt_to_champion = 0x7f0a03a4;

  public static final int lol_stats_compare_our_damage_dealt_to_objective = 0x7f0a03a5;

  public static final int lol_stats_compare_our_ka_percent = 0x7f0a03a6;

  public static final int lol_stats_compare_our_kill_soldiers = 0x7f0a03a7;

  public static final int lol_stats_compare_our_killing_spree = 0x7f0a03a8;

  public static final int lol_stats_compare_our_multi_kill = 0x7f0a03a9;

  public static final int lol_stats_compare_our_total_damage_taken = 0x7f0a03aa;

  public static final int lol_stats_compare_our_total_gold_earned = 0x7f0a03ab;

  public static final int lol_stats_compare_our_total_heal = 0x7f0a03ac;

  public static final int lol_stats_compare_our_tower_killed = 0x7f0a03ad;

  public static final int lol_stats_compare_our_wards = 0x7f0a03ae;

  public static final int lol_stats_compare_there_damage_dealt_to_champion = 0x7f0a03af;

  public static final int lol_stats_compare_there_damage_dealt_to_objective = 0x7f0a03b0;

  public static final int lol_stats_compare_there_ka_percent = 0x7f0a03b1;

  public static final int lol_stats_compare_there_kill_soldiers = 0x7f0a03b2;

  public static final int lol_stats_compare_there_killing_spree = 0x7f0a03b3;

  public static final int lol_stats_compare_there_multi_kill = 0x7f0a03b4;

  public static final int lol_stats_compare_there_total_damage_taken = 0x7f0a03b5;

  public static final int lol_stats_compare_there_total_gold_earned = 0x7f0a03b6;

  public static final int lol_stats_compare_there_total_heal = 0x7f0a03b7;

  public static final int lol_stats_compare_there_tower_killed = 0x7f0a03b8;

  public static final int lol_stats_compare_there_wards = 0x7f0a03b9;

  public static final int lol_stats_compare_total_damage_taken_bar = 0x7f0a03ba;

  public static final int lol_stats_compare_total_gold_earned_bar = 0x7f0a03bb;

  public static final int lol_stats_compare_total_heal_bar = 0x7f0a03bc;

  public static final int lol_stats_icon_assist_king = 0x7f0a03bd;

  public static final int lol_stats_icon_carry_king = 0x7f0a03be;

  public static final int lol_stats_icon_flee = 0x7f0a03bf;

  public static final int lol_stats_icon_gold_king = 0x7f0a03c0;

  public static final int lol_stats_icon_kill_3 = 0x7f0a03c1;

  public static final int lol_stats_icon_kill_4 = 0x7f0a03c2;

  public static final int lol_stats_icon_kill_5 = 0x7f0a03c3;

  public static final int lol_stats_icon_kill_king = 0x7f0a03c4;

  public static final int lol_stats_icon_minion_kill_king = 0x7f0a03c5;

  public static final int lol_stats_icon_super_god = 0x7f0a03c6;

  public static final int lol_stats_icon_tank_king = 0x7f0a03c7;

  public static final int lol_stats_icon_turret_kill_king = 0x7f0a03c8;

  public static final int lol_summoner_compare_item_champion_position = 0x7f0a03c9;

  public static final int lol_summoner_compare_item_compare = 0x7f0a03ca;

  public static final int lol_summoner_compare_item_expand = 0x7f0a03cb;

  public static final int lol_summoner_compare_item_expand_container = 0x7f0a03cc;

  public static final int lol_summoner_compare_item_gold_chart = 0x7f0a03cd;

  public static final int lol_summoner_compare_item_myself = 0x7f0a03ce;

  public static final int lol_summoner_compare_item_our_champion_icon = 0x7f0a03cf;

  public static final int lol_summoner_compare_item_our_champion_level = 0x7f0a03d0;

  public static final int lol_summoner_compare_item_our_drag_sort = 0x7f0a03d1;

  public static final int lol_summoner_compare_item_our_equipments = 0x7f0a03d2;

  public static final int lol_summoner_compare_item_our_expand_container = 0x7f0a03d3;

  public static final int lol_summoner_compare_item_our_gold_earned = 0x7f0a03d4;

  public static final int lol_summoner_compare_item_our_gold_per_min = 0x7f0a03d5;

  public static final int lol_summoner_compare_item_our_icons = 0x7f0a03d6;

  public static final int lol_summoner_compare_item_our_kda = 0x7f0a03d7;

  public static final int lol_summoner_compare_item_our_kill_soldiers = 0x7f0a03d8;

  public static final int lol_summoner_compare_item_our_spell_1 = 0x7f0a03d9;

  public static final int lol_summoner_compare_item_our_spell_2 = 0x7f0a03da;

  public static final int lol_summoner_compare_item_our_summoner = 0x7f0a03db;

  public static final int lol_summoner_compare_item_there_champion_icon = 0x7f0a03dc;

  public static final int lol_summoner_compare_item_there_champion_level = 0x7f0a03dd;

  public static final int lol_summoner_compare_item_there_drag_sort = 0x7f0a03de;

  public static final int lol_summoner_compare_item_there_equipments = 0x7f0a03df;

  public static final int lol_summoner_compare_item_there_expand_container = 0x7f0a03e0;

  public static final int lol_summoner_compare_item_there_gold_earned = 0x7f0a03e1;

  public static final int lol_summoner_compare_item_there_gold_per_min = 0x7f0a03e2;

  public static final int lol_summoner_compare_item_there_icons = 0x7f0a03e3;

  public static final int lol_summoner_compare_item_there_kda = 0x7f0a03e4;

  public static final int lol_summoner_compare_item_there_kill_soldiers = 0x7f0a03e5;

  public static final int lol_summoner_compare_item_there_spell_1 = 0x7f0a03e6;

  public static final int lol_summoner_compare_item_there_spell_2 = 0x7f0a03e7;

  public static final int lol_summoner_compare_item_there_summoner = 0x7f0a03e8;

  public static final int lol_team_data_item_damage_dealt_to_champion_bar = 0x7f0a03e9;

  public static final int lol_team_data_item_damage_dealt_to_champion_hint = 0x7f0a03ea;

  public static final int lol_team_data_item_damage_dealt_to_champion_text = 0x7f0a03eb;

  public static final int lol_team_data_item_drag_sort = 0x7f0a03ec;

  public static final int lol_team_data_item_hero_icon = 0x7f0a03ed;

  public static final int lol_team_data_item_myself = 0x7f0a03ee;

  public static final int lol_team_data_item_summoner = 0x7f0a03ef;

  public static final int lol_team_data_item_total_damage_taken_bar = 0x7f0a03f0;

  public static final int lol_team_data_item_total_damage_taken_hint = 0x7f0a03f1;

  public static final int lol_team_data_item_total_damage_taken_text = 0x7f0a03f2;

  public static final int lol_team_info_item_achievement = 0x7f0a03f3;

  public static final int lol_team_info_item_champion_level = 0x7f0a03f4;

  public static final int lol_team_info_item_equipments = 0x7f0a03f5;

  public static final int lol_team_info_item_gold_icon = 0x7f0a03f6;

  public static final int lol_team_info_item_gold_text = 0x7f0a03f7;

  public static final int lol_team_info_item_header = 0x7f0a03f8;

  public static final int lol_team_info_item_hero_icon = 0x7f0a03f9;

  public static final int lol_team_info_item_icons = 0x7f0a03fa;

  public static final int lol_team_info_item_ka_percent = 0x7f0a03fb;

  public static final int lol_team_info_item_kda_expand = 0x7f0a03fc;

  public static final int lol_team_info_item_kda_icon = 0x7f0a03fd;

  public static final int lol_team_info_item_kda_ratio = 0x7f0a03fe;

  public static final int lol_team_info_item_kda_text = 0x7f0a03ff;

  public static final int lol_team_info_item_kill_5 = 0x7f0a0400;

  public static final int lol_team_info_item_mvp = 0x7f0a0401;

  public static final int lol_team_info_item_myself = 0x7f0a0402;

  public static final int lol_team_info_item_stats_detail = 0x7f0a0403;

  public static final int lol_team_info_item_stats_inhibitor_kill = 0x7f0a0404;

  public static final int lol_team_info_item_stats_largest_killing_spree = 0x7f0a0405;

  public static final int lol_team_info_item_stats_largest_multi_kill = 0x7f0a0406;

  public static final int lol_team_info_item_stats_magic_damage_dealt_to_champion = 0x7f0a0407;

  public static final int lol_team_info_item_stats_minion_kill = 0x7f0a0408;

  public static final int lol_team_info_item_stats_physical_damage_dealt_to_champion = 0x7f0a0409;

  public static final int lol_team_info_item_stats_row_1 = 0x7f0a040a;

  public static final int lol_team_info_item_stats_row_2 = 0x7f0a040b;

  public static final int lol_team_info_item_stats_score_indicator = 0x7f0a040c;

  public static final int lol_team_info_item_stats_score_text = 0x7f0a040d;

  public static final int lol_team_info_item_stats_spell_1 = 0x7f0a040e;

  public static final int lol_team_info_item_stats_spell_2 = 0x7f0a040f;

  public static final int lol_team_info_item_stats_total_damage_dealt = 0x7f0a0410;

  public static final int lol_team_info_item_stats_total_damage_dealt_to_champion = 0x7f0a0411;

  public static final int lol_team_info_item_stats_total_damage_taken = 0x7f0a0412;

  public static final int lol_team_info_item_stats_total_heal = 0x7f0a0413;

  public static final int lol_team_info_item_stats_turret_kill = 0x7f0a0414;

  public static final int lol_team_info_item_stats_ward = 0x7f0a0415;

  public static final int lol_team_info_item_summoner = 0x7f0a0416;

  public static final int lol_team_ranking_item_champion_icon = 0x7f0a0417;

  public static final int lol_team_ranking_item_header = 0x7f0a0418;

  public static final int lol_team_ranking_item_number_image = 0x7f0a0419;

  public static final int lol_team_ranking_item_number_text = 0x7f0a041a;

  public static final int lol_team_ranking_item_ranking_type = 0x7f0a041b;

  public static final int lol_team_ranking_item_stats_percent = 0x7f0a041c;

  public static final int lol_team_ranking_item_stats_text = 0x7f0a041d;

  public static final int lol_team_ranking_item_summoner_name = 0x7f0a041e;

  public static final int lv_menu = 0x7f0a041f;

  public static final int main_container = 0x7f0a0420;

  public static final int main_content = 0x7f0a0421;

  public static final int main_content_avatar = 0x7f0a0422;

  public static final int main_content_avatar_dot = 0x7f0a0423;

  public static final int main_content_mask = 0x7f0a0424;

  public static final int main_content_pager = 0x7f0a0425;

  public static final int main_content_search = 0x7f0a0426;

  public static final int main_content_tab_booster = 0x7f0a0427;

  public static final int main_content_tab_booster_clicked = 0x7f0a0428;

  public static final int main_content_tab_container = 0x7f0a0429;

  public static final int main_content_tab_data = 0x7f0a042a;

  public static final int main_content_tab_data_clicked = 0x7f0a042b;

  public static final int main_content_tab_game = 0x7f0a042c;

  public static final int main_content_tab_game_clicked = 0x7f0a042d;

  public static final int main_content_tab_indicator = 0x7f0a042e;

  public static final int main_content_title_bar = 0x7f0a042f;

  public static final int main_drawer = 0x7f0a0430;

  public static final int main_menu = 0x7f0a0431;

  public static final int main_menu_about = 0x7f0a0432;

  public static final int main_menu_announcement = 0x7f0a0433;

  public static final int main_menu_announcement_dot = 0x7f0a0434;

  public static final int main_menu_announcement_icon = 0x7f0a0435;

  public static final int main_menu_announcement_text = 0x7f0a0436;

  public static final int main_menu_avatar = 0x7f0a0437;

  public static final int main_menu_container = 0x7f0a0438;

  public static final int main_menu_customer = 0x7f0a0439;

  public static final int main_menu_downloads = 0x7f0a043a;

  public static final int main_menu_downloads_dot = 0x7f0a043b;

  public static final int main_menu_downloads_icon = 0x7f0a043c;

  public static final int main_menu_downloads_text = 0x7f0a043d;

  public static final int main_menu_header = 0x7f0a043e;

  public static final int main_menu_logout = 0x7f0a043f;

  public static final int main_menu_member = 0x7f0a0440;

  public static final int main_menu_member_coin_hint = 0x7f0a0441;

  public static final int main_menu_member_coin_number = 0x7f0a0442;

  public static final int main_menu_member_id_hint = 0x7f0a0443;

  public static final int main_menu_member_id_number = 0x7f0a0444;

  public static final int main_menu_member_vip_expire = 0x7f0a0445;

  public static final int main_menu_member_vip_icon = 0x7f0a0446;

  public static final int main_menu_member_vip_type = 0x7f0a0447;

  public static final int main_menu_nick = 0x7f0a0448;

  public static final int main_menu_order_all = 0x7f0a0449;

  public static final int main_menu_order_cancel = 0x7f0a044a;

  public static final int main_menu_order_complete = 0x7f0a044b;

  public static final int main_menu_order_pay = 0x7f0a044c;

  public static final int main_menu_settings = 0x7f0a044d;

  public static final int masked = 0x7f0a044e;

  public static final int matrixImageView = 0x7f0a044f;

  public static final int media_actions = 0x7f0a0450;

  public static final int media_controller_compat_view_tag = 0x7f0a0451;

  public static final int message = 0x7f0a0452;

  public static final int message_content = 0x7f0a0453;

  public static final int middle = 0x7f0a0454;

  public static final int min = 0x7f0a0455;

  public static final int mini = 0x7f0a0456;

  public static final int mobile = 0x7f0a0457;

  public static final int month = 0x7f0a0458;

  public static final int month_grid = 0x7f0a0459;

  public static final int month_navigation_bar = 0x7f0a045a;

  public static final int month_navigation_fragment_toggle = 0x7f0a045b;

  public static final int month_navigation_next = 0x7f0a045c;

  public static final int month_navigation_previous = 0x7f0a045d;

  public static final int month_title = 0x7f0a045e;

  public static final int motion_base = 0x7f0a045f;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0460;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0461;

  public static final int mtrl_calendar_frame = 0x7f0a0462;

  public static final int mtrl_calendar_main_pane = 0x7f0a0463;

  public static final int mtrl_calendar_months = 0x7f0a0464;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0465;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0466;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0467;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0468;

  public static final int mtrl_child_content_container = 0x7f0a0469;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a046a;

  public static final int mtrl_motion_snapshot_view = 0x7f0a046b;

  public static final int mtrl_picker_fullscreen = 0x7f0a046c;

  public static final int mtrl_picker_header = 0x7f0a046d;

  public static final int mtrl_picker_header_selection_text = 0x7f0a046e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a046f;

  public static final int mtrl_picker_header_toggle = 0x7f0a0470;

  public static final int mtrl_picker_text_input_date = 0x7f0a0471;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0472;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0473;

  public static final int mtrl_picker_title_text = 0x7f0a0474;

  public static final int mtv_tagview = 0x7f0a0475;

  public static final int mulit_checkbox = 0x7f0a0476;

  public static final int multi_status_container = 0x7f0a0477;

  public static final int multi_status_icon = 0x7f0a0478;

  public static final int multi_status_text = 0x7f0a0479;

  public static final int multiply = 0x7f0a047a;

  public static final int name = 0x7f0a047b;

  public static final int navigation_header_container = 0x7f0a047c;

  public static final int negativeButton = 0x7f0a047d;

  public static final int never = 0x7f0a047e;

  public static final int noScroll = 0x7f0a047f;

  public static final int none = 0x7f0a0480;

  public static final int nonnull = 0x7f0a0481;

  public static final int normal = 0x7f0a0482;

  public static final int notification_background = 0x7f0a0483;

  public static final int notification_main_column = 0x7f0a0484;

  public static final int notification_main_column_container = 0x7f0a0485;

  public static final int nowrap = 0x7f0a0486;

  public static final int off = 0x7f0a0487;

  public static final int offline_ll_custom = 0x7f0a0488;

  public static final int offline_ll_custom_field = 0x7f0a0489;

  public static final int on = 0x7f0a048a;

  public static final int one = 0x7f0a048b;

  public static final int options1 = 0x7f0a048c;

  public static final int options2 = 0x7f0a048d;

  public static final int options3 = 0x7f0a048e;

  public static final int optionspicker = 0x7f0a048f;

  public static final int ordinary_call = 0x7f0a0490;

  public static final int ordinary_call_linear = 0x7f0a0491;

  public static final int other_name = 0x7f0a0492;

  public static final int outline = 0x7f0a0493;

  public static final int outmost_container = 0x7f0a0494;

  public static final int packed = 0x7f0a0495;

  public static final int pager = 0x7f0a0496;

  public static final int panel_addition = 0x7f0a0497;

  public static final int panel_container = 0x7f0a0498;

  public static final int panel_emotion = 0x7f0a0499;

  public static final int panel_switch_layout = 0x7f0a049a;

  public static final int parallax = 0x7f0a049b;

  public static final int parallelogram = 0x7f0a049c;

  public static final int parent = 0x7f0a049d;

  public static final int parentPanel = 0x7f0a049e;

  public static final int parentRelative = 0x7f0a049f;

  public static final int parent_matrix = 0x7f0a04a0;

  public static final int password_1_input = 0x7f0a04a1;

  public static final int password_2_input = 0x7f0a04a2;

  public static final int password_submit = 0x7f0a04a3;

  public static final int password_tips = 0x7f0a04a4;

  public static final int password_toggle = 0x7f0a04a5;

  public static final int path = 0x7f0a04a6;

  public static final int pathRelative = 0x7f0a04a7;

  public static final int pay_type_alipay = 0x7f0a04a8;

  public static final int pay_type_alipay_check = 0x7f0a04a9;

  public static final int pay_type_cancel = 0x7f0a04aa;

  public static final int pay_type_submit = 0x7f0a04ab;

  public static final int pay_type_wechat = 0x7f0a04ac;

  public static final int pay_type_wechat_check = 0x7f0a04ad;

  public static final int pb_loading = 0x7f0a04ae;

  public static final int pb_voice_text = 0x7f0a04af;

  public static final int peekHeight = 0x7f0a04b0;

  public static final int percent = 0x7f0a04b1;

  public static final int photoViewContainer = 0x7f0a04b2;

  public static final int pin = 0x7f0a04b3;

  public static final int placeholderView = 0x7f0a04b4;

  public static final int point = 0x7f0a04b5;

  public static final int position = 0x7f0a04b6;

  public static final int positionPopupContainer = 0x7f0a04b7;

  public static final int positiveButton = 0x7f0a04b8;

  public static final int postLayout = 0x7f0a04b9;

  public static final int preview_layout = 0x7f0a04ba;

  public static final int progress = 0x7f0a04bb;

  public static final int progress_circular = 0x7f0a04bc;

  public static final int progress_horizontal = 0x7f0a04bd;

  public static final int radial = 0x7f0a04be;

  public static final int radio = 0x7f0a04bf;

  public static final int ratio = 0x7f0a04c0;

  public static final int reclcle_question = 0x7f0a04c1;

  public static final int record_equipment_list = 0x7f0a04c2;

  public static final int rectangles = 0x7f0a04c3;

  /**
   * recyclerView and recycler_view are two separate constants, 0x7f0a04c4 and 0x7f0a04c5. The
   * camel-case one comes first because 'V' (0x56) is lower than the underscore (0x5f). Choosing
   * the wrong spelling yields the other identifier without any compile error.
   */
  public static final int recyclerView = 0x7f0a04c4;

  public static final int recycler_view = 0x7f0a04c5;

  public static final int render_local = 0x7f0a04c6;

  public static final int restart = 0x7f0a04c7;

  public static final int reverse = 0x7f0a04c8;

  public static final int reverseSawtooth = 0x7f0a04c9;

  /**
   * right holds 0x7f0a04ca and is a different constant from the upper-case RIGHT (0x7f0a000c).
   */
  public static final int right = 0x7f0a04ca;

  public static final int right_icon = 0x7f0a04cb;

  public static final int right_side = 0x7f0a04cc;

  public static final int right_to_left = 0x7f0a04cd;

  /**
   * rlCenter comes before the rl_ names because 'C' is lower than the underscore. rl_OneQuestion
   * then comes before rl_bottom because 'O' is lower than 'b'.
   */
  public static final int rlCenter = 0x7f0a04ce;

  public static final int rlTimeline = 0x7f0a04cf;

  public static final int rl_OneQuestion = 0x7f0a04d0;

  public static final int rl_bottom = 0x7f0a04d1;

  public static final int rl_checkbg = 0x7f0a04d2;

  public static final int rl_child_main = 0x7f0a04d3;

  public static final int rl_detailRefresh = 0x7f0a04d4;

  public static final int rl_item = 0x7f0a04d5;

  public static final int rl_local = 0x7f0a04d6;

  public static final int rl_logistics = 0x7f0a04d7;

  public static final int rl_master = 0x7f0a04d8;

  public static final int rl_menu_head = 0x7f0a04d9;

  public static final int rl_menu_shadow = 0x7f0a04da;

  public static final int rl_pb = 0x7f0a04db;

  public static final int rl_progress_top = 0x7f0a04dc;

  public static final int rl_refresh = 0x7f0a04dd;

  public static final int rl_shop_main = 0x7f0a04de;

  public static final int rl_video_progress = 0x7f0a04df;

  public static final int rl_xbot_fileitem = 0x7f0a04e0;

  public static final int rl_xbot_form_addfile = 0x7f0a04e1;

  public static final int root_layout = 0x7f0a04e2;

  public static final int rounded = 0x7f0a04e3;

  public static final int row = 0x7f0a04e4;

  public static final int row_index_key = 0x7f0a04e5;

  public static final int row_reverse = 0x7f0a04e6;

  public static final int rv_logistics_rx = 0x7f0a04e7;

  public static final int rv_question = 0x7f0a04e8;

  public static final int rv_question_child = 0x7f0a04e9;

  public static final int rv_switch = 0x7f0a04ea;

  public static final int rv_tagName = 0x7f0a04eb;

  public static final int rv_tag_label = 0x7f0a04ec;

  public static final int rv_topbar = 0x7f0a04ed;

  public static final int rv_xbotform = 0x7f0a04ee;

  public static final int save_non_transition_alpha = 0x7f0a04ef;

  public static final int save_overlay_view = 0x7f0a04f0;

  public static final int sawtooth = 0x7f0a04f1;

  /**
   * scale holds 0x7f0a04f2 and is a different constant from the capitalised Scale (0x7f0a0012).
   */
  public static final int scale = 0x7f0a04f2;

  public static final int screen = 0x7f0a04f3;

  public static final int scroll = 0x7f0a04f4;

  public static final int scrollIndicatorDown = 0x7f0a04f5;

  public static final int scrollIndicatorUp = 0x7f0a04f6;

  public static final int scrollView = 0x7f0a04f7;

  public static final int scrollable = 0x7f0a04f8;

  public static final int search_badge = 0x7f0a04f9;

  public static final int search_bar = 0x7f0a04fa;

  public static final int search_button = 0x7f0a04fb;

  public static final int search_close = 0x7f0a04fc;

  public static final int search_close_btn = 0x7f0a04fd;

  public static final int search_edit_frame = 0x7f0a04fe;

  public static final int search_go_btn = 0x7f0a04ff;

  public static final int search_history = 0x7f0a0500;

  public static final int search_hot = 0x7f0a0501;

  public static final int search_input_hint = 0x7f0a0502;

  public static final int search_input_keyword = 0x7f0a0503;

  public static final int search_mag_icon = 0x7f0a0504;

  public static final int search_plate = 0x7f0a0505;

  public static final int search_src_text = 0x7f0a0506;

  public static final int search_voice_btn = 0x7f0a0507;

  public static final int second = 0x7f0a0508;

  public static final int select_dialog_listview = 0x7f0a0509;

  public static final int selected = 0x7f0a050a;

  public static final int settings_bar_arrow = 0x7f0a050b;

  public static final int settings_bar_dot = 0x7f0a050c;

  public static final int settings_bar_icon = 0x7f0a050d;

  public static final int settings_bar_sub_text = 0x7f0a050e;

  public static final int settings_bar_switch = 0x7f0a050f;

  public static final int settings_bar_text = 0x7f0a0510;

  public static final int settings_cache_clear_container = 0x7f0a0511;

  public static final int settings_cache_clear_count = 0x7f0a0512;

  public static final int settings_crash_log_container = 0x7f0a0513;

  public static final int settings_google_installer_container = 0x7f0a0514;

  public static final int settings_google_installer_hint = 0x7f0a0515;

  public static final int settings_google_installer_status = 0x7f0a0516;

  public static final int settings_launch_game_check = 0x7f0a0517;

  public static final int settings_launch_game_container = 0x7f0a0518;

  public static final int settings_log_report_container = 0x7f0a0519;

  public static final int settings_permission_item_arrow = 0x7f0a051a;

  public static final int settings_permission_item_desc = 0x7f0a051b;

  public static final int settings_permission_item_name = 0x7f0a051c;

  public static final int settings_permission_item_state = 0x7f0a051d;

  public static final int settings_permission_list = 0x7f0a051e;

  public static final int settings_privacy_permission_container = 0x7f0a051f;

  public static final int settings_receive_announcement_check = 0x7f0a0520;

  public static final int settings_receive_announcement_container = 0x7f0a0521;

  public static final int settings_runtime_log_container = 0x7f0a0522;

  public static final int shortcut = 0x7f0a0523;

  public static final int showCustom = 0x7f0a0524;

  public static final int showHome = 0x7f0a0525;

  public static final int showTitle = 0x7f0a0526;

  public static final int sin = 0x7f0a0527;

  public static final int singleButton = 0x7f0a0528;

  public static final int singleButtonLayout = 0x7f0a0529;

  public static final int skipCollapsed = 0x7f0a052a;

  public static final int slide = 0x7f0a052b;

  public static final int slow = 0x7f0a052c;

  public static final int slowest = 0x7f0a052d;

  public static final int smallLabel = 0x7f0a052e;

  public static final int small_close = 0x7f0a052f;

  public static final int small_id = 0x7f0a0530;

  public static final int snackbar_action = 0x7f0a0531;

  public static final int snackbar_text = 0x7f0a0532;

  public static final int snap = 0x7f0a0533;

  public static final int snapMargins = 0x7f0a0534;

  public static final int social_share_close = 0x7f0a0535;

  public static final int social_share_pengyou = 0x7f0a0536;

  public static final int social_share_qq = 0x7f0a0537;

  public static final int social_share_qzone = 0x7f0a0538;

  public static final int social_share_wechat = 0x7f0a0539;

  public static final int space_around = 0x7f0a053a;

  public static final int space_between = 0x7f0a053b;

  public static final int space_evenly = 0x7f0a053c;

  public static final int spacer = 0x7f0a053d;

  public static final int special_effects_controller_view_tag = 0x7f0a053e;

  public static final int spherical_gl_surface_view = 0x7f0a053f;

  public static final int splash_badge = 0x7f0a0540;

  public static final int splash_copyright = 0x7f0a0541;

  public static final int splash_logo = 0x7f0a0542;

  public static final int spline = 0x7f0a0543;

  public static final int split_action_bar = 0x7f0a0544;

  public static final int spread = 0x7f0a0545;

  public static final int spread_inside = 0x7f0a0546;

  public static final int square = 0x7f0a0547;

  public static final int src_atop = 0x7f0a0548;

  public static final int src_in = 0x7f0a0549;

  public static final int src_over = 0x7f0a054a;

  public static final int srl_classics_arrow = 0x7f0a054b;

  public static final int srl_classics_center = 0x7f0a054c;

  public static final int srl_classics_progress = 0x7f0a054d;

  public static final int srl_classics_title = 0x7f0a054e;

  public static final int srl_classics_update = 0x7f0a054f;

  public static final int srl_refresh = 0x7f0a0550;

  public static final int srl_tag = 0x7f0a0551;

  public static final int standard = 0x7f0a0552;

  public static final int start = 0x7f0a0553;

  public static final int startHorizontal = 0x7f0a0554;

  public static final int startVertical = 0x7f0a0555;

  public static final int staticLayout = 0x7f0a0556;

  public static final int staticPostLayout = 0x7f0a0557;

  public static final int status_bar_latest_event_content = 0x7f0a0558;

  public static final int stop = 0x7f0a0559;

  public static final int stretch = 0x7f0a055a;

  public static final int submenuarrow = 0x7f0a055b;

  public static final int submit_area = 0x7f0a055c;

  public static final int surface_container = 0x7f0a055d;

  public static final int surface_view = 0x7f0a055e;

  public static final int tabMode = 0x7f0a055f;

  public static final int tab_item_indicator = 0x7f0a0560;

  public static final int tab_item_text = 0x7f0a0561;

  public static final int tag_accessibility_actions = 0x7f0a0562;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0563;

  public static final int tag_accessibility_heading = 0x7f0a0564;

  public static final int tag_accessibility_pane_title = 0x7f0a0565;

  public static final int tag_on_apply_window_listener = 0x7f0a0566;

  public static final int tag_on_receive_content_listener = 0x7f0a0567;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0568;

  public static final int tag_screen_reader_focusable = 0x7f0a0569;

  public static final int tag_state_description = 0x7f0a056a;

  public static final int tag_transition_group = 0x7f0a056b;

  public static final int tag_unhandled_key_event_manager = 0x7f0a056c;

  public static final int tag_unhandled_key_listeners = 0x7f0a056d;

  public static final int tag_window_insets_animation_callback = 0x7f0a056e;

  public static final int tb_question = 0x7f0a056f;

  public static final int test_checkbox_android_button_tint = 0x7f0a0570;

  public static final int test_checkbox_app_button_tint = 0x7f0a0571;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0572;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0573;

  /**
   * text, text2 and textEnd run in that order: a prefix comes first, then the digit '2' (0x32),
   * which sorts below 'E' (0x45).
   */
  public static final int text = 0x7f0a0574;

  public static final int text2 = 0x7f0a0575;

  public static final int textEnd = 0x7f0a0576;

  public static final int textSpacerNoButtons = 0x7f0a0577;

  public static final int textSpacerNoTitle = 0x7f0a0578;

  public static final int textStart = 0x7f0a0579;

  public static final int text_input_end_icon = 0x7f0a057a;

  public static final int text_input_start_icon = 0x7f0a057b;

  public static final int text_tab_item_indicator = 0x7f0a057c;

  public static final int text_tab_item_text = 0x7f0a057d;

  public static final int textinput_counter = 0x7f0a057e;

  public static final int textinput_error = 0x7f0a057f;

  public static final int textinput_helper_text = 0x7f0a0580;

  public static final int textinput_placeholder = 0x7f0a0581;

  public static final int textinput_prefix_text = 0x7f0a0582;

  public static final int textinput_suffix_text = 0x7f0a0583;

  public static final int texture_view = 0x7f0a0584;

  public static final int tft_account_switch_delete = 0x7f0a0585;

  public static final int tft_account_switch_item_avatar = 0x7f0a0586;

  public static final int tft_account_switch_item_avatar_container = 0x7f0a0587;

  public static final int tft_account_switch_item_current = 0x7f0a0588;

  public static final int tft_account_switch_item_game_cover = 0x7f0a0589;

  public static final int tft_account_switch_item_game_logo = 0x7f0a058a;

  public static final int tft_account_switch_item_rank = 0x7f0a058b;

  public static final int tft_account_switch_item_region_name = 0x7f0a058c;

  public static final int tft_account_switch_item_summoner = 0x7f0a058d;

  public static final int tft_account_switch_items = 0x7f0a058e;

  public static final int tft_account_switch_ok = 0x7f0a058f;

  public static final int tft_account_switch_title = 0x7f0a0590;

  public static final int tft_chess_info_item_image = 0x7f0a0591;

  public static final int tft_equipment_icon_item_image = 0x7f0a0592;

  public static final int tft_hero_info_cancel = 0x7f0a0593;

  public static final int tft_hero_info_equipments = 0x7f0a0594;

  public static final int tft_hero_info_image = 0x7f0a0595;

  public static final int tft_hero_info_name = 0x7f0a0596;

  public static final int tft_hero_info_price = 0x7f0a0597;

  public static final int tft_hero_info_property_armor = 0x7f0a0598;

  public static final int tft_hero_info_property_attack = 0x7f0a0599;

  public static final int tft_hero_info_property_attack_container = 0x7f0a059a;

  public static final int tft_hero_info_property_attack_range = 0x7f0a059b;

  public static final int tft_hero_info_property_attack_speed = 0x7f0a059c;

  public static final int tft_hero_info_property_life = 0x7f0a059d;

  public static final int tft_hero_info_property_life_container = 0x7f0a059e;

  public static final int tft_hero_info_property_magic = 0x7f0a059f;

  public static final int tft_hero_info_property_spell_block = 0x7f0a05a0;

  public static final int tft_hero_info_property_title = 0x7f0a05a1;

  public static final int tft_hero_info_race_job = 0x7f0a05a2;

  public static final int tft_hero_info_skill_image = 0x7f0a05a3;

  public static final int tft_hero_info_skill_introduce = 0x7f0a05a4;

  public static final int tft_hero_info_skill_name = 0x7f0a05a5;

  public static final int tft_hero_info_skill_type = 0x7f0a05a6;

  public static final int tft_icon_item_image = 0x7f0a05a7;

  public static final int tft_icon_item_tier_2 = 0x7f0a05a8;

  public static final int tft_icon_item_tier_3 = 0x7f0a05a9;

  public static final int tft_main_navigation_bar = 0x7f0a05aa;

  public static final int tft_main_pager = 0x7f0a05ab;

  public static final int tft_main_switch_season = 0x7f0a05ac;

  public static final int tft_main_title_bar = 0x7f0a05ad;

  public static final int tft_race_job_item_hero = 0x7f0a05ae;

  public static final int tft_race_job_item_icon = 0x7f0a05af;

  public static final int tft_race_job_item_name = 0x7f0a05b0;

  public static final int tft_record_data_item_text = 0x7f0a05b1;

  public static final int tft_record_detail_end_time = 0x7f0a05b2;

  /**
   * The doubled underscore is part of the name as written. Because the second underscore (0x5f) is
   * lower than 'd' (0x64), this name sorts before tft_record_detail_item_data and takes
   * 0x7f0a05b3, one below it.
   */
  public static final int tft_record_detail_item__lineup_container = 0x7f0a05b3;

  public static final int tft_record_detail_item_data = 0x7f0a05b4;

  public static final int tft_record_detail_item_equipment_container = 0x7f0a05b5;

  public static final int tft_record_detail_item_equipment_number = 0x7f0a05b6;

  public static final int tft_record_detail_item_equipments = 0x7f0a05b7;

  public static final int tft_record_detail_item_expand_container = 0x7f0a05b8;

  public static final int tft_record_detail_item_expand_content = 0x7f0a05b9;

  public static final int tft_record_detail_item_expand_data = 0x7f0a05ba;

  public static final int tft_record_detail_item_expand_equipment = 0x7f0a05bb;

  public static final int tft_record_detail_item_expand_trait = 0x7f0a05bc;

  public static final int tft_record_detail_item_heros = 0x7f0a05bd;

  public static final int tft_record_detail_item_lineup_value = 0x7f0a05be;

  public static final int tft_record_detail_item_me = 0x7f0a05bf;

  public static final int tft_record_detail_item_name = 0x7f0a05c0;

  public static final int tft_record_detail_item_number_one = 0x7f0a05c1;

  public static final int tft_record_detail_item_number_text = 0x7f0a05c2;

  public static final int tft_record_detail_item_pet_name = 0x7f0a05c3;

  public static final int tft_record_detail_item_pet_used = 0x7f0a05c4;

  public static final int tft_record_detail_item_placeholder = 0x7f0a05c5;

  public static final int tft_record_detail_item_rank_icon = 0x7f0a05c6;

  public static final int tft_record_detail_item_rank_icon_none = 0x7f0a05c7;

  public static final int tft_record_detail_item_rank_text = 0x7f0a05c8;

  public static final int tft_record_detail_item_root = 0x7f0a05c9;

  public static final int tft_record_detail_item_traits = 0x7f0a05ca;

  public static final int tft_record_detail_item_traits_hint = 0x7f0a05cb;

  public static final int tft_record_detail_item_unfold = 0x7f0a05cc;

  public static final int tft_record_detail_list = 0x7f0a05cd;

  public static final int tft_record_detail_match = 0x7f0a05ce;

  public static final int tft_record_detail_name = 0x7f0a05cf;

  public static final int tft_record_detail_share = 0x7f0a05d0;

  public static final int tft_record_detail_total_time = 0x7f0a05d1;

  public static final int tft_record_equipment_item_arrow = 0x7f0a05d2;

  public static final int tft_record_equipment_item_champion = 0x7f0a05d3;

  public static final int tft_record_equipment_item_list = 0x7f0a05d4;

  public static final int tft_record_equipment_item_name = 0x7f0a05d5;

  public static final int tft_record_equipment_item_tier_2 = 0x7f0a05d6;

  public static final int tft_record_equipment_item_tier_3 = 0x7f0a05d7;

  public static final int tft_record_header_avatar = 0x7f0a05d8;

  public static final int tft_record_header_avatar_background = 0x7f0a05d9;

  public static final int tft_record_header_avatar_container = 0x7f0a05da;

  public static final int tft_record_header_background = 0x7f0a05db;

  public static final int tft_record_header_rank = 0x7f0a05dc;

  public static final int tft_record_header_region_name = 0x7f0a05dd;

  public static final int tft_record_header_summoner_name = 0x7f0a05de;

  public static final int tft_record_header_switch_account = 0x7f0a05df;

  public static final int tft_record_hint = 0x7f0a05e0;

  public static final int tft_record_history = 0x7f0a05e1;

  /**
   * As with the detail item above, the doubled underscore puts this name ahead of
   * tft_record_history_item_equipment_container, at 0x7f0a05e2 against 0x7f0a05e3.
   */
  public static final int tft_record_history_item__lineup_container = 0x7f0a05e2;

  public static final int tft_record_history_item_equipment_container = 0x7f0a05e3;

  public static final int tft_record_history_item_equipment_number = 0x7f0a05e4;

  public static final int tft_record_history_item_heros = 0x7f0a05e5;

  public static final int tft_record_history_item_lineup_value = 0x7f0a05e6;

  public static final int tft_record_history_item_number_one = 0x7f0a05e7;

  public static final int tft_record_history_item_number_text = 0x7f0a05e8;

  public static final int tft_record_history_item_placeholder = 0x7f0a05e9;

  public static final int tft_record_history_item_rank_icon = 0x7f0a05ea;

  public static final int tft_record_history_item_rank_text = 0x7f0a05eb;

  public static final int tft_record_history_item_root = 0x7f0a05ec;

  public static final int tft_record_history_item_time = 0x7f0a05ed;

  public static final int tft_record_history_item_type = 0x7f0a05ee;

  public static final int tft_record_multi_status = 0x7f0a05ef;

  public static final int tft_record_refresh = 0x7f0a05f0;

  public static final int tft_record_separator = 0x7f0a05f1;

  public static final int tft_record_trait_item_icon = 0x7f0a05f2;

  public static final int tft_record_trait_item_introduce = 0x7f0a05f3;

  public static final int tft_record_trait_item_list = 0x7f0a05f4;

  public static final int tft_record_trait_item_name = 0x7f0a05f5;

  public static final int tft_team_popular_item_container = 0x7f0a05f6;

  public static final int tft_team_popular_item_icons = 0x7f0a05f7;

  public static final int tft_team_popular_item_name = 0x7f0a05f8;

  public static final int tft_team_popular_item_tier = 0x7f0a05f9;

  public static final int tft_team_popular_item_trend = 0x7f0a05fa;

  public static final int tft_team_popular_list = 0x7f0a05fb;

  public static final int tft_team_popular_multi_status = 0x7f0a05fc;

  public static final int tft_trait_level_item_number = 0x7f0a05fd;

  public static final int tft_trait_level_item_text = 0x7f0a05fe;

  public static final int thumb = 0x7f0a05ff;

  public static final int time = 0x7f0a0600;

  public static final int timepicker = 0x7f0a0601;

  public static final int title = 0x7f0a0602;

  public static final int titleDividerNoCustom = 0x7f0a0603;

  public static final int title_bar_icon = 0x7f0a0604;

  public static final int title_bar_text = 0x7f0a0605;

  public static final int title_template = 0x7f0a0606;

  public static final int titlebar_back = 0x7f0a0607;

  public static final int titlebar_done = 0x7f0a0608;

  public static final int titlebar_menu = 0x7f0a0609;

  public static final int titlebar_name = 0x7f0a060a;

  public static final int toggle = 0x7f0a060b;

  public static final int toolbar_question = 0x7f0a060c;

  public static final int top = 0x7f0a060d;

  public static final int topPanel = 0x7f0a060e;

  public static final int top_to_bottom = 0x7f0a060f;

  public static final int total = 0x7f0a0610;

  public static final int touch_outside = 0x7f0a0611;

  public static final int transitionToEnd = 0x7f0a0612;

  public static final int transitionToStart = 0x7f0a0613;

  public static final int transition_current_scene = 0x7f0a0614;

  public static final int transition_layout_save = 0x7f0a0615;

  public static final int transition_position = 0x7f0a0616;

  public static final int transition_scene_layoutid_cache = 0x7f0a0617;

  public static final int transition_transform = 0x7f0a0618;

  public static final int triangle = 0x7f0a0619;

  /**
   * tv is a prefix of every name that follows it here, so it comes first at 0x7f0a061a.
   * tvAcceptStation comes before the tv_ names because 'A' is lower than the underscore.
   */
  public static final int tv = 0x7f0a061a;

  public static final int tvAcceptStation = 0x7f0a061b;

  public static final int tvAcceptTime = 0x7f0a061c;

  public static final int tvTitle = 0x7f0a061d;

  public static final int tv_backnum = 0x7f0a061e;

  public static final int tv_big_tip = 0x7f0a061f;

  public static final int tv_callnum = 0x7f0a0620;

  public static final int tv_cancel = 0x7f0a0621;

  /**
   * The trailing underscore is part of the name as written. As a prefix of tv_child_num it sorts
   * directly before it, at 0x7f0a0622 against 0x7f0a0623.
   */
  public static final int tv_child_ = 0x7f0a0622;

  public static final int tv_child_num = 0x7f0a0623;

  public static final int tv_child_price = 0x7f0a0624;

  public static final int tv_child_second = 0x7f0a0625;

  public static final int tv_child_state = 0x7f0a0626;

  public static final int tv_child_title = 0x7f0a0627;

  public static final int tv_city = 0x7f0a0628;

  public static final int tv_commonQuetion = 0x7f0a0629;

  public static final int tv_common_left = 0x7f0a062a;

  public static final int tv_common_right = 0x7f0a062b;

  public static final int tv_common_title = 0x7f0a062c;

  public static final int tv_confirm = 0x7f0a062d;

  public static final int tv_content = 0x7f0a062e;

  public static final int tv_copynum = 0x7f0a062f;

  public static final int tv_current = 0x7f0a0630;

  public static final int tv_date = 0x7f0a0631;

  public static final int tv_detailQuestion = 0x7f0a0632;

  public static final int tv_duration = 0x7f0a0633;

  public static final int tv_express_name = 0x7f0a0634;

  public static final int tv_express_num = 0x7f0a0635;

  public static final int tv_flowItem = 0x7f0a0636;

  public static final int tv_formName = 0x7f0a0637;

  public static final int tv_formNotes = 0x7f0a0638;

  public static final int tv_formPrompt = 0x7f0a0639;

  public static final int tv_hintView = 0x7f0a063a;

  public static final int tv_investigate_content = 0x7f0a063b;

  public static final int tv_loading = 0x7f0a063c;

  public static final int tv_logistics_progress_name = 0x7f0a063d;

  public static final int tv_logistics_progress_num = 0x7f0a063e;

  /**
   * The trailing underscore is part of the name and makes it a prefix of tv_logistics_tx_num, so
   * it comes first.
   */
  public static final int tv_logistics_tx_ = 0x7f0a063f;

  public static final int tv_logistics_tx_num = 0x7f0a0640;

  public static final int tv_logistics_tx_price = 0x7f0a0641;

  public static final int tv_logistics_tx_second = 0x7f0a0642;

  public static final int tv_logistics_tx_state = 0x7f0a0643;

  public static final int tv_logistics_tx_title = 0x7f0a0644;

  public static final int tv_menu_item = 0x7f0a0645;

  public static final int tv_menu_title = 0x7f0a0646;

  public static final int tv_multi_count = 0x7f0a0647;

  public static final int tv_multi_save = 0x7f0a0648;

  /**
   * tv_noData and tv_no_data are separate constants, 0x7f0a0649 and 0x7f0a064a. 'D' is lower than
   * the underscore, so the camel-case one comes first. Mixing up the spellings still compiles but
   * gives the other identifier.
   */
  public static final int tv_noData = 0x7f0a0649;

  public static final int tv_no_data = 0x7f0a064a;

  public static final int tv_num_pop_num = 0x7f0a064b;

  /**
   * The trailing underscore is part of the name and makes it a prefix of tv_order_title, so it
   * takes the lower value, 0x7f0a064c.
   */
  public static final int tv_order_ = 0x7f0a064c;

  public static final int tv_order_title = 0x7f0a064d;

  public static final int tv_pager_indicator = 0x7f0a064e;

  public static final int tv_question = 0x7f0a064f;

  public static final int tv_read_un = 0x7f0a0650;

  public static final int tv_required = 0x7f0a0651;

  public static final int tv_save = 0x7f0a0652;

  public static final int tv_seemore = 0x7f0a0653;

  public static final int tv_send_order = 0x7f0a0654;

  public static final int tv_shop_group_name = 0x7f0a0655;

  public static final int tv_shop_group_state = 0x7f0a0656;

  public static final int tv_text = 0x7f0a0657;

  public static final int tv_title = 0x7f0a0658;

  public static final int tv_vototx = 0x7f0a0659;

  public static final int tv_xbot_fileitem_name = 0x7f0a065a;

  public static final int twoButtonLayout = 0x7f0a065b;

  public static final int txt_cancel = 0x7f0a065c;

  public static final int txt_title = 0x7f0a065d;

  public static final int unchecked = 0x7f0a065e;

  public static final int uniform = 0x7f0a065f;

  public static final int unlabeled = 0x7f0a0660;

  public static final int up = 0x7f0a0661;

  public static final int uploading_pb = 0x7f0a0662;

  public static final int useLogo = 0x7f0a0663;

  public static final int user_buy_container = 0x7f0a0664;

  public static final int user_id_hint = 0x7f0a0665;

  public static final int user_id_number = 0x7f0a0666;

  public static final int user_packet_item_hint = 0x7f0a0667;

  public static final int user_packet_item_icon = 0x7f0a0668;

  public static final int user_packet_item_name = 0x7f0a0669;

  public static final int user_packet_item_price = 0x7f0a066a;

  public static final int user_packet_list = 0x7f0a066b;

  public static final int user_packet_multi_status = 0x7f0a066c;

  public static final int user_phone_hint = 0x7f0a066d;

  public static final int user_phone_number = 0x7f0a066e;

  public static final int user_vip_container = 0x7f0a066f;

  public static final int user_vip_expire = 0x7f0a0670;

  public static final int user_vip_icon = 0x7f0a0671;

  public static final int user_vip_type = 0x7f0a0672;

  public static final int vertical = 0x7f0a0673;

  public static final int vi = 0x7f0a0674;

  public static final int video_big = 0x7f0a0675;

  public static final int video_decoder_gl_surface_view = 0x7f0a0676;

  public static final int video_fl = 0x7f0a0677;

  public static final int video_volume_content = 0x7f0a0678;

  public static final int video_volume_seek = 0x7f0a0679;

  public static final int view_bottom_dropdown_addressselect = 0x7f0a067a;

  public static final int view_bottom_dropdown_cancel = 0x7f0a067b;

  public static final int view_bottom_dropdown_listview = 0x7f0a067c;

  public static final int view_bottom_dropdown_save = 0x7f0a067d;

  public static final int view_bottomline = 0x7f0a067e;

  public static final int view_dot = 0x7f0a067f;

  public static final int view_line = 0x7f0a0680;

  public static final int view_middle = 0x7f0a0681;

  public static final int view_offset_helper = 0x7f0a0682;

  public static final int view_pager = 0x7f0a0683;

  public static final int view_top = 0x7f0a0684;

  public static final int view_topline = 0x7f0a0685;

  public static final int view_tree_lifecycle_owner = 0x7f0a0686;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0687;

  public static final int view_tree_view_model_store_owner = 0x7f0a0688;

  public static final int visible = 0x7f0a0689;

  public static final int visible_removing_fragment_view_tag = 0x7f0a068a;

  public static final int volume_progressbar = 0x7f0a068b;

  public static final int vp_tabquestion = 0x7f0a068c;

  public static final int vv_divider = 0x7f0a068d;

  public static final int when_playing = 0x7f0a068e;

  public static final int widget_container = 0x7f0a068f;

  public static final int withText = 0x7f0a0690;

  public static final int withinBounds = 0x7f0a0691;

  public static final int wrap = 0x7f0a0692;

  public static final int wrap_content = 0x7f0a0693;

  public static final int wrap_reverse = 0x7f0a0694;

  public static final int xapk_install_icon = 0x7f0a0695;

  public static final int xapk_install_info = 0x7f0a0696;

  public static final int xapk_install_name = 0x7f0a0697;

  public static final int xapk_install_progress = 0x7f0a0698;

  public static final int xapk_install_tips = 0x7f0a0699;

  public static final int xpopup_divider = 0x7f0a069a;

  public static final int xpopup_divider1 = 0x7f0a069b;

  public static final int xpopup_divider2 = 0x7f0a069c;

  public static final int year = 0x7f0a069d;

  public static final int ykf_chat_file_icon = 0x7f0a069e;

  public static final int ykf_videoview = 0x7f0a069f;

  public static final int zero_corner_chip = 0x7f0a06a0;

  /**
   * zoom is the last name in character order and holds the highest value, 0x7f0a06a1, which is
   * 1697 above the base. To keep values in name order, a name added in the middle would shift
   * every later constant up by one. Any class compiled against the old numbers would then still
   * hold the old values until it is recompiled.
   */
  public static final int zoom = 0x7f0a06a1;

  /**
   * This is the class's only constructor, and it is private, so no code outside the class can
   * create an instance. Every member is a static constant read through the class name.
   */
  private R$id() {}
}
