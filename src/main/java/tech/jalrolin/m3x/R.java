package tech.jalrolin.m3x;

/**
 * NB: Do not wrap long integer or string literals in parentheses.
 */
public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;
    public static int purple_200 = 0x7f0502fe;
    public static int purple_500 = 0x7f0502ff;
    public static int purple_700 = 0x7f050300;
    public static int teal_200 = 0x7f05030e;
    public static int teal_700 = 0x7f05030f;
    public static int white = 0x7f050316;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_backspace = 0x7f070099;
  }

  public static final class string {
    private string() {}

    public static int about_performance_idea_preview_text = 0x7f0f017e;
    public static int about_performance_idea_preview_title = 0x7f0f017d;
    public static int app_name = 0x7f0f0020;
    public static int btn_back = 0x7f0f0028;
    public static int checkbox_setting_body = 0x7f0f017a;
    public static int checkbox_setting_default_title = 0x7f0f0178;
    public static int checkbox_setting_disabled_title = 0x7f0f0179;
    public static int notifications_text = 0x7f0f0177;
    public static int notifications_title = 0x7f0f0176;
    public static int preview = 0x7f0f010c;
    public static int radio_setting_body = 0x7f0f017c;
    public static int radio_setting_title = 0x7f0f017b;
    public static int settings_title = 0x7f0f017f;
    public static int time_picker_backspace = 0x7f0f016b;
    public static int time_picker_cancel = 0x7f0f016c;
    public static int time_picker_clear = 0x7f0f016d;
    public static int time_picker_ok = 0x7f0f016e;
    public static int time_picker_text = 0x7f0f016f;
  }
}
