package com.pridavex.gugal;

/**
 * NB: Do not wrap long integer or string literals in parentheses.
 */
public final class R {

  private R() {}

  public static final class attr {
    private attr() {}

    public static int backgroundRadius = 0x7f03004f;
    public static int widgetColor = 0x7f0304a2;
    public static int widgetGlassColor = 0x7f0304a3;
  }

  public static final class bool {
    private bool() {}

    public static int isSimple = 0x7f040002;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;
    public static int icon_bg = 0x7f050064;
    public static int icon_fg = 0x7f050065;
    public static int purple_200 = 0x7f0502fe;
    public static int purple_500 = 0x7f0502ff;
    public static int purple_700 = 0x7f050300;
    public static int teal = 0x7f05030d;
    public static int teal_200 = 0x7f05030e;
    public static int teal_700 = 0x7f05030f;
    public static int teal_accent = 0x7f050310;
    public static int teal_dark = 0x7f050311;
    public static int white = 0x7f050316;
  }

  public static final class drawable {
    private drawable() {}

    public static int cont_andrea = 0x7f070081;
    public static int cont_anish = 0x7f070082;
    public static int cont_dan = 0x7f070083;
    public static int cont_ersen = 0x7f070084;
    public static int cont_eryk = 0x7f070085;
    public static int cont_frauguelle = 0x7f070086;
    public static int cont_hugel = 0x7f070087;
    public static int cont_junghee = 0x7f070088;
    public static int cont_kefir = 0x7f070089;
    public static int cont_kingu = 0x7f07008a;
    public static int cont_lavoie = 0x7f07008b;
    public static int cont_linerly = 0x7f07008c;
    public static int cont_martin = 0x7f07008d;
    public static int cont_metezd = 0x7f07008e;
    public static int cont_narektor = 0x7f07008f;
    public static int cont_reza = 0x7f070090;
    public static int cont_steven = 0x7f070091;
    public static int ic_back = 0x7f070098;
    public static int ic_clear = 0x7f0700a0;
    public static int ic_donate = 0x7f0700a3;
    public static int ic_fill_result = 0x7f0700a4;
    public static int ic_info = 0x7f0700a5;
    public static int ic_launcher_foreground = 0x7f0700a7;
    public static int ic_news = 0x7f0700af;
    public static int ic_sb_glass = 0x7f0700b0;
    public static int ic_search = 0x7f0700b1;
    public static int ic_settings = 0x7f0700b3;
    public static int ic_warning = 0x7f0700b4;
    public static int sb_widget_bg = 0x7f0700fe;
  }

  public static final class id {
    private id() {}

    public static int imageView = 0x7f0800ce;
    public static int search_ll = 0x7f08016f;
  }

  public static final class layout {
    private layout() {}

    public static int sb_initial = 0x7f0b0069;
    public static int sb_layout = 0x7f0b006a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_round = 0x7f0d0001;
  }

  public static final class raw {
    private raw() {}

    public static int changelog = 0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static int about_cont_picture = 0x7f0f001b;
    public static int about_contributors_start = 0x7f0f001c;
    public static int action_do_past_search = 0x7f0f001d;
    public static int action_edit_past_search = 0x7f0f001e;
    public static int app_name = 0x7f0f0020;
    public static int btn_back = 0x7f0f0028;
    public static int btn_clear = 0x7f0f0029;
    public static int btn_close = 0x7f0f002a;
    public static int btn_fill_result = 0x7f0f002b;
    public static int btn_next = 0x7f0f002c;
    public static int btn_no = 0x7f0f002d;
    public static int btn_save = 0x7f0f002e;
    public static int btn_yes = 0x7f0f002f;
    public static int changelog_ci = 0x7f0f0037;
    public static int changelog_error = 0x7f0f0038;
    public static int changelog_loading = 0x7f0f0039;
    public static int changelog_title = 0x7f0f003a;
    public static int cse_warning_desc = 0x7f0f0042;
    public static int desc_logo = 0x7f0f0045;
    public static int dialog_clearHistory = 0x7f0f0046;
    public static int dialog_confirm = 0x7f0f0047;
    public static int dialog_theme_dark = 0x7f0f0048;
    public static int dialog_theme_light = 0x7f0f0049;
    public static int dialog_theme_system = 0x7f0f004a;
    public static int dialog_theme_system_oreo = 0x7f0f004b;
    public static int nav_about = 0x7f0f00f7;
    public static int nav_news = 0x7f0f00f8;
    public static int nav_search = 0x7f0f00f9;
    public static int nav_settings = 0x7f0f00fa;
    public static int news_author_date = 0x7f0f00fc;
    public static int news_body = 0x7f0f00fd;
    public static int news_body_preview = 0x7f0f00fe;
    public static int news_chooser = 0x7f0f00ff;
    public static int news_feeds_error = 0x7f0f0100;
    public static int news_header_date_placeholder = 0x7f0f0101;
    public static int news_header_title = 0x7f0f0102;
    public static int no_config = 0x7f0f0103;
    public static int no_inet = 0x7f0f0104;
    public static int open_in = 0x7f0f0106;
    public static int preview = 0x7f0f010c;
    public static int role_designer = 0x7f0f010f;
    public static int role_designer_trans = 0x7f0f0110;
    public static int role_developer = 0x7f0f0111;
    public static int role_developer_trans = 0x7f0f0112;
    public static int role_translator = 0x7f0f0113;
    public static int rp_error = 0x7f0f0114;
    public static int rp_error_rate_limited = 0x7f0f0115;
    public static int rp_noresult = 0x7f0f0116;
    public static int sb_description = 0x7f0f0117;
    public static int sb_message = 0x7f0f0118;
    public static int sb_search = 0x7f0f0119;
    public static int serp_gcse_apiKey = 0x7f0f011f;
    public static int serp_gcse_cx = 0x7f0f0120;
    public static int serp_gcse_desc = 0x7f0f0121;
    public static int serp_gcse_sb = 0x7f0f0122;
    public static int serp_gcse_setup_1 = 0x7f0f0123;
    public static int serp_gcse_setup_2 = 0x7f0f0124;
    public static int serp_gcse_setup_3 = 0x7f0f0125;
    public static int serp_gcse_title = 0x7f0f0126;
    public static int serp_searx = 0x7f0f0127;
    public static int serp_searx_apiAccess = 0x7f0f0128;
    public static int serp_searx_connTest_button = 0x7f0f0129;
    public static int serp_searx_connTest_fail = 0x7f0f012a;
    public static int serp_searx_connTest_pass = 0x7f0f012b;
    public static int serp_searx_desc = 0x7f0f012c;
    public static int serp_searx_instance = 0x7f0f012d;
    public static int setting_about_desc = 0x7f0f012e;
    public static int setting_about_title = 0x7f0f012f;
    public static int setting_changeTheme_desc = 0x7f0f0130;
    public static int setting_changeTheme_title = 0x7f0f0131;
    public static int setting_changelog_desc = 0x7f0f0132;
    public static int setting_changelog_title = 0x7f0f0133;
    public static int setting_clearHistory_desc = 0x7f0f0134;
    public static int setting_clearHistory_title = 0x7f0f0135;
    public static int setting_cred_desc = 0x7f0f0136;
    public static int setting_cred_title = 0x7f0f0137;
    public static int setting_devOpt_desc = 0x7f0f0138;
    public static int setting_devOpt_title = 0x7f0f0139;
    public static int setting_donate_desc = 0x7f0f013a;
    public static int setting_donate_title = 0x7f0f013b;
    public static int setting_gitlab_desc = 0x7f0f013c;
    public static int setting_gitlab_title = 0x7f0f013d;
    public static int setting_issue_desc = 0x7f0f013e;
    public static int setting_issue_title = 0x7f0f013f;
    public static int setting_newsFeeds_desc = 0x7f0f0140;
    public static int setting_newsFeeds_title = 0x7f0f0141;
    public static int setting_newsIssue_desc = 0x7f0f0142;
    public static int setting_news_desc = 0x7f0f0143;
    public static int setting_news_title = 0x7f0f0144;
    public static int setting_news_toggle = 0x7f0f0145;
    public static int setting_search_desc = 0x7f0f0146;
    public static int setting_search_title = 0x7f0f0147;
    public static int setting_serp_desc = 0x7f0f0148;
    public static int setting_serp_title = 0x7f0f0149;
    public static int setting_translate_desc = 0x7f0f014a;
    public static int setting_translate_title = 0x7f0f014b;
    public static int setup_feeds_add_desc = 0x7f0f014c;
    public static int setup_feeds_add_title = 0x7f0f014d;
    public static int setup_feeds_bs_button = 0x7f0f014e;
    public static int setup_feeds_bs_description = 0x7f0f014f;
    public static int setup_feeds_bs_exists = 0x7f0f0150;
    public static int setup_feeds_bs_field = 0x7f0f0151;
    public static int setup_feeds_bs_noturl = 0x7f0f0152;
    public static int setup_feeds_bs_title = 0x7f0f0153;
    public static int setup_feeds_rec_desc = 0x7f0f0154;
    public static int setup_feeds_subtitle_custom = 0x7f0f0155;
    public static int setup_feeds_subtitle_recs = 0x7f0f0156;
    public static int setup_feeds_title = 0x7f0f0157;
    public static int setup_p1_button = 0x7f0f0158;
    public static int setup_p1_description = 0x7f0f0159;
    public static int setup_p1_title = 0x7f0f015a;
    public static int setup_p2_title = 0x7f0f015b;
    public static int setup_p3_title = 0x7f0f015c;
    public static int setup_p4_description = 0x7f0f015d;
    public static int setup_p4_tip_1 = 0x7f0f015e;
    public static int setup_p4_tip_2 = 0x7f0f015f;
    public static int setup_p4_tip_3 = 0x7f0f0160;
    public static int setup_p4_title = 0x7f0f0161;
    public static int tip_preview = 0x7f0f0170;
    public static int warning_back = 0x7f0f0173;
    public static int warning_continue = 0x7f0f0174;
    public static int warning_title = 0x7f0f0175;
  }

  public static final class style {
    private style() {}

    public static int MyWidgetTheme = 0x7f10013b;
    public static int Theme_Gugal = 0x7f10022d;
    public static int Theme_Gugal_AppBarOverlay = 0x7f10022e;
    public static int Theme_Gugal_NoActionBar = 0x7f10022f;
    public static int Theme_Gugal_PopupOverlay = 0x7f100230;
  }

  public static final class xml {
    private xml() {}

    public static int locale_config = 0x7f120001;
    public static int network_security = 0x7f120002;
    public static int searchbox = 0x7f120003;
  }
}
