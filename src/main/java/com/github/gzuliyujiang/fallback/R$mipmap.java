/*
 * Gives each of 193 named entries a fixed int value through a holder of public static final int
 * constants, with no methods or other state. Code that refers to an entry reads the constant by
 * name and passes the number on; nothing here resolves or loads anything. All values share the
 * upper half 0x7f0e and count up by one from 0x0000 to 0x00c0, in ascending order of the constant
 * names. Each is a compile-time constant, so javac copies the number into every class that uses
 * it, and a changed value only takes effect once those classes are recompiled.
 */
package com.github.gzuliyujiang.fallback;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and members are reached statically, as R$mipmap.icon_search. The dollar sign is a
 * legal identifier character, so this is a top-level class whose full name includes it.
 */
public final class R$mipmap {

    /**
     * Empty and private, it only blocks instantiation from other classes; because a constructor is
     * declared, Java generates no implicit public default one.
     */
    private R$mipmap() {

    }

    /**
     * First entry, at offset 0x0000. The low 16 bits of each later value equal its position in
     * this list, so bg_drawer is 0, ic_launcher is 0x000b = 11 and img_tab_game is 0x00c0 = 192.
     * In decimal, as debuggers and logs print it, 0x7f0e0000 is 2131623936.
     */
    public static final int bg_drawer = 0x7f0e0000;
    public static final int bg_leaf_pink = 0x7f0e0001;
    public static final int bg_leaf_yellow = 0x7f0e0002;
    public static final int bg_lol_record_cut_corner_bottom_left = 0x7f0e0003;
    public static final int bg_lol_record_cut_corner_bottom_right = 0x7f0e0004;
    public static final int bg_lol_record_cut_corner_top_left = 0x7f0e0005;
    public static final int bg_lol_record_cut_corner_top_right = 0x7f0e0006;
    public static final int bg_lol_record_title_bar = 0x7f0e0007;
    public static final int bg_popup_info = 0x7f0e0008;
    public static final int bg_rank_border = 0x7f0e0009;
    public static final int bg_twisted_header = 0x7f0e000a;
    /**
     * ic_launcher and ic_launcher_round are separate entries with adjacent values 0x7f0e000b and
     * 0x7f0e000c (2131623947 and 2131623948); nothing here relates them beyond that adjacency.
     */
    public static final int ic_launcher = 0x7f0e000b;
    public static final int ic_launcher_round = 0x7f0e000c;
    public static final int icon_bottom_back = 0x7f0e000d;
    /**
     * Paired states such as checkbox off/on, download pause/resume and the default/selected pairs
     * further down are independent constants; they sit next to each other in value as in name
     * order, but no constant is computed from another.
     */
    public static final int icon_checkbox_off = 0x7f0e000e;
    public static final int icon_checkbox_on = 0x7f0e000f;
    public static final int icon_dialog_close = 0x7f0e0010;
    public static final int icon_diamond_half_year = 0x7f0e0011;
    public static final int icon_diamond_month = 0x7f0e0012;
    public static final int icon_diamond_quarter = 0x7f0e0013;
    public static final int icon_diamond_year = 0x7f0e0014;
    public static final int icon_download_clear = 0x7f0e0015;
    public static final int icon_download_pause = 0x7f0e0016;
    public static final int icon_download_resume = 0x7f0e0017;
    public static final int icon_drag_sort = 0x7f0e0018;
    public static final int icon_edit = 0x7f0e0019;
    public static final int icon_fab_data = 0x7f0e001a;
    public static final int icon_favirote = 0x7f0e001b;
    public static final int icon_filter = 0x7f0e001c;
    public static final int icon_five_pointed_star_sliver = 0x7f0e001d;
    public static final int icon_five_pointed_star_yellow = 0x7f0e001e;
    public static final int icon_game_activity_hint = 0x7f0e001f;
    public static final int icon_game_god = 0x7f0e0020;
    public static final int icon_game_hero = 0x7f0e0021;
    public static final int icon_game_info = 0x7f0e0022;
    public static final int icon_game_record = 0x7f0e0023;
    public static final int icon_game_skin = 0x7f0e0024;
    public static final int icon_game_team = 0x7f0e0025;
    public static final int icon_login_by_phone = 0x7f0e0026;
    public static final int icon_login_by_wechat = 0x7f0e0027;
    public static final int icon_logo = 0x7f0e0028;
    public static final int icon_logo_pengyou = 0x7f0e0029;
    public static final int icon_logo_qq = 0x7f0e002a;
    public static final int icon_logo_qzone = 0x7f0e002b;
    public static final int icon_logo_small_lol = 0x7f0e002c;
    public static final int icon_logo_small_tft = 0x7f0e002d;
    public static final int icon_logo_wechat = 0x7f0e002e;
    /**
     * icon_logo_white (0x7f0e002f) and icon_logo_wihte (0x7f0e0030) are two distinct entries with
     * different values, and a reference to one does not reach the other.
     */
    public static final int icon_logo_white = 0x7f0e002f;
    public static final int icon_logo_wihte = 0x7f0e0030;
    public static final int icon_lol_ability_default = 0x7f0e0031;
    public static final int icon_lol_ability_selected = 0x7f0e0032;
    public static final int icon_lol_arrow_forward = 0x7f0e0033;
    public static final int icon_lol_artifice_default = 0x7f0e0034;
    public static final int icon_lol_artifice_selected = 0x7f0e0035;
    public static final int icon_lol_assets_default = 0x7f0e0036;
    public static final int icon_lol_assets_selected = 0x7f0e0037;
    public static final int icon_lol_assist_king = 0x7f0e0038;
    public static final int icon_lol_avatar = 0x7f0e0039;
    public static final int icon_lol_big_dragon = 0x7f0e003a;
    public static final int icon_lol_carry_king = 0x7f0e003b;
    public static final int icon_lol_coupon = 0x7f0e003c;
    public static final int icon_lol_data_default = 0x7f0e003d;
    public static final int icon_lol_data_selected = 0x7f0e003e;
    public static final int icon_lol_drag_position = 0x7f0e003f;
    public static final int icon_lol_essence = 0x7f0e0040;
    public static final int icon_lol_explain = 0x7f0e0041;
    public static final int icon_lol_flee = 0x7f0e0042;
    public static final int icon_lol_gold_earned_small = 0x7f0e0043;
    public static final int icon_lol_gold_king = 0x7f0e0044;
    public static final int icon_lol_hero = 0x7f0e0045;
    public static final int icon_lol_hero_large_placeholder = 0x7f0e0046;
    public static final int icon_lol_hero_placeholder = 0x7f0e0047;
    /**
     * The kill_3, kill_4 and kill_5 constants carry the digit only in their names: their values
     * end in 0x48, 0x49 and 0x4a (positions 72 to 74), so a kill count cannot be turned into one
     * of them by adding it to a base.
     */
    public static final int icon_lol_kill_3 = 0x7f0e0048;
    public static final int icon_lol_kill_4 = 0x7f0e0049;
    public static final int icon_lol_kill_5 = 0x7f0e004a;
    public static final int icon_lol_kill_king = 0x7f0e004b;
    public static final int icon_lol_kill_minion_king = 0x7f0e004c;
    public static final int icon_lol_kill_soldiers_small = 0x7f0e004d;
    public static final int icon_lol_me = 0x7f0e004e;
    public static final int icon_lol_position_adc = 0x7f0e004f;
    public static final int icon_lol_position_aid = 0x7f0e0050;
    public static final int icon_lol_position_jun = 0x7f0e0051;
    public static final int icon_lol_position_mid = 0x7f0e0052;
    public static final int icon_lol_position_top = 0x7f0e0053;
    public static final int icon_lol_position_type = 0x7f0e0054;
    public static final int icon_lol_record_default = 0x7f0e0055;
    public static final int icon_lol_record_expand = 0x7f0e0056;
    public static final int icon_lol_record_fold = 0x7f0e0057;
    public static final int icon_lol_record_gold_black = 0x7f0e0058;
    public static final int icon_lol_record_gold_fail = 0x7f0e0059;
    public static final int icon_lol_record_gold_win = 0x7f0e005a;
    public static final int icon_lol_record_kda_black = 0x7f0e005b;
    public static final int icon_lol_record_kda_fail = 0x7f0e005c;
    public static final int icon_lol_record_kda_win = 0x7f0e005d;
    public static final int icon_lol_record_selected = 0x7f0e005e;
    public static final int icon_lol_riot = 0x7f0e005f;
    public static final int icon_lol_skin = 0x7f0e0060;
    public static final int icon_lol_small_dragon = 0x7f0e0061;
    /**
     * The spell_* entries take thirteen consecutive values, 0x62 to 0x6e; the class holds no array
     * or map of them, so any table keyed on these values has to list each constant itself.
     */
    public static final int icon_lol_spell_barrier = 0x7f0e0062;
    public static final int icon_lol_spell_boost = 0x7f0e0063;
    public static final int icon_lol_spell_dot = 0x7f0e0064;
    public static final int icon_lol_spell_exhaust = 0x7f0e0065;
    public static final int icon_lol_spell_flash = 0x7f0e0066;
    public static final int icon_lol_spell_haste = 0x7f0e0067;
    public static final int icon_lol_spell_heal = 0x7f0e0068;
    public static final int icon_lol_spell_mana = 0x7f0e0069;
    public static final int icon_lol_spell_poro_recall = 0x7f0e006a;
    public static final int icon_lol_spell_poro_throw = 0x7f0e006b;
    public static final int icon_lol_spell_smite = 0x7f0e006c;
    public static final int icon_lol_spell_snowball = 0x7f0e006d;
    public static final int icon_lol_spell_teleport = 0x7f0e006e;
    public static final int icon_lol_super_god = 0x7f0e006f;
    public static final int icon_lol_tank_king = 0x7f0e0070;
    public static final int icon_lol_tencent = 0x7f0e0071;
    public static final int icon_lol_tower = 0x7f0e0072;
    public static final int icon_lol_turret_king = 0x7f0e0073;
    public static final int icon_member_privilege_customer = 0x7f0e0074;
    public static final int icon_member_privilege_global = 0x7f0e0075;
    public static final int icon_member_privilege_no_ad = 0x7f0e0076;
    public static final int icon_member_privilege_refound = 0x7f0e0077;
    public static final int icon_member_privilege_support = 0x7f0e0078;
    public static final int icon_menu_about = 0x7f0e0079;
    public static final int icon_menu_announcement = 0x7f0e007a;
    public static final int icon_menu_customer = 0x7f0e007b;
    public static final int icon_menu_downloads = 0x7f0e007c;
    public static final int icon_menu_member = 0x7f0e007d;
    public static final int icon_menu_settings = 0x7f0e007e;
    public static final int icon_none_add = 0x7f0e007f;
    public static final int icon_notify_message = 0x7f0e0080;
    public static final int icon_option_switch = 0x7f0e0081;
    public static final int icon_order_all = 0x7f0e0082;
    public static final int icon_order_cancel = 0x7f0e0083;
    public static final int icon_order_complete = 0x7f0e0084;
    public static final int icon_order_pay = 0x7f0e0085;
    public static final int icon_pay_alipay = 0x7f0e0086;
    public static final int icon_pay_wechat = 0x7f0e0087;
    /**
     * The rank_* icons follow name order, not tier order: bronze 0x88, challenger 0x89, default
     * 0x8a, diamond 0x8b and so on, so comparing these values says nothing about which rank is
     * higher.
     */
    public static final int icon_rank_bronze = 0x7f0e0088;
    public static final int icon_rank_challenger = 0x7f0e0089;
    public static final int icon_rank_default = 0x7f0e008a;
    public static final int icon_rank_diamond = 0x7f0e008b;
    public static final int icon_rank_gold = 0x7f0e008c;
    public static final int icon_rank_grandmaster = 0x7f0e008d;
    public static final int icon_rank_iron = 0x7f0e008e;
    public static final int icon_rank_master = 0x7f0e008f;
    public static final int icon_rank_platinum = 0x7f0e0090;
    public static final int icon_rank_silver = 0x7f0e0091;
    /**
     * icon_ranking_top_1_large (0x93) falls between top_1 (0x92) and top_2 (0x94), so the top_N
     * values are not evenly spaced.
     */
    public static final int icon_ranking_top_1 = 0x7f0e0092;
    public static final int icon_ranking_top_1_large = 0x7f0e0093;
    public static final int icon_ranking_top_2 = 0x7f0e0094;
    public static final int icon_ranking_top_3 = 0x7f0e0095;
    public static final int icon_report_image = 0x7f0e0096;
    public static final int icon_save_to_file = 0x7f0e0097;
    public static final int icon_scroll_bar = 0x7f0e0098;
    public static final int icon_search = 0x7f0e0099;
    public static final int icon_search_input_hint = 0x7f0e009a;
    public static final int icon_share = 0x7f0e009b;
    public static final int icon_share_pengyou = 0x7f0e009c;
    public static final int icon_share_qq = 0x7f0e009d;
    public static final int icon_share_qzone = 0x7f0e009e;
    public static final int icon_share_wechat = 0x7f0e009f;
    public static final int icon_switch_off = 0x7f0e00a0;
    public static final int icon_switch_on = 0x7f0e00a1;
    public static final int icon_tab_booster = 0x7f0e00a2;
    public static final int icon_tab_data = 0x7f0e00a3;
    public static final int icon_tab_game = 0x7f0e00a4;
    public static final int icon_tab_mall = 0x7f0e00a5;
    /**
     * In each default/selected pair in this block the selected value is the default value plus
     * one, as with equipment 0xa6/0xa7 and hero 0xa9/0xaa; this holds for every pair as the list
     * stands, but nothing in the class ties the two together.
     */
    public static final int icon_tft_equipment_default = 0x7f0e00a6;
    public static final int icon_tft_equipment_selected = 0x7f0e00a7;
    public static final int icon_tft_gold = 0x7f0e00a8;
    public static final int icon_tft_hero_default = 0x7f0e00a9;
    public static final int icon_tft_hero_selected = 0x7f0e00aa;
    public static final int icon_tft_property_armor = 0x7f0e00ab;
    public static final int icon_tft_property_attack = 0x7f0e00ac;
    public static final int icon_tft_property_attack_speed = 0x7f0e00ad;
    public static final int icon_tft_property_life = 0x7f0e00ae;
    public static final int icon_tft_property_magic = 0x7f0e00af;
    public static final int icon_tft_property_spell_block = 0x7f0e00b0;
    public static final int icon_tft_ranking_default = 0x7f0e00b1;
    public static final int icon_tft_ranking_selected = 0x7f0e00b2;
    public static final int icon_tft_record_default = 0x7f0e00b3;
    public static final int icon_tft_record_selected = 0x7f0e00b4;
    public static final int icon_tft_team_default = 0x7f0e00b5;
    public static final int icon_tft_team_selected = 0x7f0e00b6;
    /**
     * The img_* entries close the list. img_tab_booster, img_tab_data and img_tab_game (0xbe to
     * 0xc0) are separate from the icon_tab_* entries (0xa2 to 0xa5), which also include
     * icon_tab_mall with no img_ counterpart.
     */
    public static final int img_activity_background = 0x7f0e00b7;
    public static final int img_app_update_top = 0x7f0e00b8;
    public static final int img_banner_default = 0x7f0e00b9;
    public static final int img_banner_manwei = 0x7f0e00ba;
    public static final int img_lol_account = 0x7f0e00bb;
    public static final int img_lol_map = 0x7f0e00bc;
    public static final int img_lol_skin_placeholder = 0x7f0e00bd;
    public static final int img_tab_booster = 0x7f0e00be;
    public static final int img_tab_data = 0x7f0e00bf;
    /**
     * Last entry and highest value, 0x7f0e00c0; the values 0x7f0e0000 through 0x7f0e00c0 are all
     * used, with no gaps or repeats.
     */
    public static final int img_tab_game = 0x7f0e00c0;
}
