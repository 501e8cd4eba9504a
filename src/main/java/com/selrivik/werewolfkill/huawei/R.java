package com.selrivik.werewolfkill.huawei;

public final class R {

  public final class attr {}

  public final class color {

    public static final int upsdk_black = 0x7f080000;
    public static final int upsdk_blue_text_007dff = 0x7f080001;
    public static final int upsdk_category_button_select_pressed = 0x7f080002;
    public static final int upsdk_category_button_select_stroke = 0x7f080003;
    public static final int upsdk_white = 0x7f080004;
    public static final int opaque_blue = 0x7f080005;

  }

  public final class dimen {

    public static final int upsdk_dialog_content_size = 0x7f090000;
    public static final int upsdk_dialog_subtitle_size = 0x7f090001;

  }

  public final class drawable {

    public static final int ic_launcher = 0x7f020007;
    public static final int air_72px_mobile_eula = 0x7f020000;
    public static final int banner = 0x7f020001;
    public static final int button_color = 0x7f020002;
    public static final int hms_game_buoy_icon_normal = 0x7f020003;
    public static final int hms_game_buoy_red_dot = 0x7f020004;
    public static final int hms_game_icon = 0x7f020005;
    public static final int home = 0x7f020006;
    public static final int ic_launcher_round = 0x7f020008;
    public static final int icon = 0x7f020009;
    public static final int mp_warning_32x32_n = 0x7f02000a;
    public static final int ouya_icon = 0x7f02000b;
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f02000c;
    public static final int upsdk_cancel_normal = 0x7f02000d;
    public static final int upsdk_cancel_pressed = 0x7f02000e;
    public static final int upsdk_third_download_bg = 0x7f02000f;
    public static final int upsdk_update_all_button = 0x7f020010;

  }

  public final class id {

    public static final int action = 0x7f0b004c;
    public static final int adview = 0x7f0b0023;
    public static final int btn_checkpay = 0x7f0b0012;
    public static final int btn_deletetoken = 0x7f0b001a;
    public static final int btn_forcesignin = 0x7f0b000b;
    public static final int btn_game = 0x7f0b0031;
    public static final int btn_getallproductdetail = 0x7f0b0013;
    public static final int btn_getpushstatus = 0x7f0b001e;
    public static final int btn_gettoken = 0x7f0b0019;
    public static final int btn_hide = 0x7f0b0004;
    public static final int btn_iap = 0x7f0b0032;
    public static final int btn_id = 0x7f0b0033;
    public static final int btn_login = 0x7f0b0002;
    public static final int btn_oaid = 0x7f0b000d;
    public static final int btn_oaid_setting = 0x7f0b000e;
    public static final int btn_odid = 0x7f0b000f;
    public static final int btn_opendevice = 0x7f0b0036;
    public static final int btn_pay = 0x7f0b0010;
    public static final int btn_purchaseinfo = 0x7f0b0014;
    public static final int btn_push = 0x7f0b0035;
    public static final int btn_saveplayer = 0x7f0b0007;
    public static final int btn_sendmsg = 0x7f0b0021;
    public static final int btn_setnofify = 0x7f0b001c;
    public static final int btn_setnormal = 0x7f0b001b;
    public static final int btn_show = 0x7f0b0003;
    public static final int btn_signin = 0x7f0b000a;
    public static final int btn_signout = 0x7f0b000c;
    public static final int btn_sns = 0x7f0b0034;
    public static final int btn_uifriend = 0x7f0b0020;
    public static final int btn_uimsg = 0x7f0b001f;
    public static final int divider = 0x7f0b0051;
    public static final int file_save_button = 0x7f0b0039;
    public static final int file_save_label = 0x7f0b0038;
    public static final int file_save_name = 0x7f0b003a;
    public static final int file_save_panel = 0x7f0b0037;
    public static final int layout_fifth = 0x7f0b0017;
    public static final int layout_first = 0x7f0b0001;
    public static final int layout_forth = 0x7f0b0015;
    public static final int layout_second = 0x7f0b0005;
    public static final int layout_third = 0x7f0b0006;
    public static final int name_layout = 0x7f0b0052;
    public static final int name_textview = 0x7f0b0053;
    public static final int spinner_pmspay = 0x7f0b0018;
    public static final int spinner_getdetail = 0x7f0b0016;
    public static final int sv_log = 0x7f0b0008;
    public static final int tv_log = 0x7f0b0009;
    public static final int list = 0x7f0b003b;
    public static final int filecheck = 0x7f0b0026;
    public static final int filepath = 0x7f0b0025;
    public static final int filename = 0x7f0b0024;
    public static final int hms_progress_bar = 0x7f0b0029;
    public static final int hms_progress_text = 0x7f0b0028;
    public static final int hms_message_text = 0x7f0b0027;
    public static final int download_info_progress = 0x7f0b002a;
    public static final int half_hide_small_icon = 0x7f0b002c;
    public static final int small_icon = 0x7f0b002d;
    public static final int login_notice_view = 0x7f0b002e;
    public static final int top_notice_bg = 0x7f0b002f;
    public static final int top_notice_text = 0x7f0b0030;
    public static final int third_app_dl_progress_text = 0x7f0b004d;
    public static final int third_app_warn_text = 0x7f0b004e;
    public static final int third_app_dl_progressbar = 0x7f0b0050;
    public static final int cancel_imageview = 0x7f0b004f;
    public static final int btn_agreement = 0x7f0b001d;
    public static final int et_content = 0x7f0b0022;
    public static final int ServerName = 0x7f0b0043;
    public static final int Line1 = 0x7f0b0044;
    public static final int Footer = 0x7f0b0045;
    public static final int Line2 = 0x7f0b0047;
    public static final int CertificateDetails = 0x7f0b0046;
    public static final int NegativeButton = 0x7f0b004a;
    public static final int TrustQuestion = 0x7f0b0048;
    public static final int PositiveButton = 0x7f0b004b;
    public static final int NeutralButton = 0x7f0b0049;
    public static final int Header = 0x7f0b003f;
    public static final int ROW1 = 0x7f0b0040;
    public static final int ROW2 = 0x7f0b0042;
    public static final int WarningImage = 0x7f0b0041;
    public static final int appsize_textview = 0x7f0b0057;
    public static final int button_cancel = 0x7f0b003e;
    public static final int button_ok = 0x7f0b003d;
    public static final int content_layout = 0x7f0b0058;
    public static final int content_textview = 0x7f0b0059;
    public static final int empty = 0x7f0b003c;
    public static final int et_amount = 0x7f0b0011;
    public static final int layout_commom = 0x7f0b0000;
    public static final int size_layout = 0x7f0b0056;
    public static final int small_window_layout = 0x7f0b002b;
    public static final int version_layout = 0x7f0b0054;
    public static final int version_textview = 0x7f0b0055;
    
  }

  public final class layout {

    public static final int activity_pay = 0x7f040003;
    public static final int activity_game = 0x7f040000;
    public static final int activity_push = 0x7f040004;
    public static final int activity_sns = 0x7f040005;
    public static final int activity_static_page = 0x7f040006;
    public static final int activity_opendevice = 0x7f040002;
    public static final int layout_head = 0x7f04000c;
    public static final int hms_download_progress = 0x7f040009;
    public static final int main = 0x7f04000d;
    public static final int multiple_file_selection_panel = 0x7f04000e;
    public static final int expandable_multiple_chooser_row = 0x7f040008;
    public static final int expandable_chooser_row = 0x7f040007;
    public static final int hms_game_buoy_window_small = 0x7f04000a;
    public static final int hms_game_top_async_login = 0x7f04000b;
    public static final int upsdk_app_dl_progress_dialog = 0x7f040010;
    public static final int activity_hwid = 0x7f040001;
    public static final int upsdk_ota_update_view = 0x7f040011;
    public static final int ssl_certificate_warning = 0x7f04000f;

  }

  public final class mipmap {
    public static final int icon = 0x7f030000;
  }

  public final class raw {

    public static final int adobelogo = 0x7f060000;
    public static final int debuginfo = 0x7f060002;
    public static final int debugger = 0x7f060001;
    public static final int icon = 0x7f060003;
    public static final int mms_cfg = 0x7f060004;
    public static final int rgba8888 = 0x7f060005;
    public static final int ss_cfg = 0x7f060006;
    public static final int ss_sgn = 0x7f060007;
    public static final int startga = 0x7f060008;
  }

  public final class string {

    public static final int button_cancel = 0x7f070031;
    public static final int button_install_air_from_playstore = 0x7f07004e;
    public static final int button_continue = 0x7f070032;
    public static final int button_exit = 0x7f07003c;
    public static final int button_install = 0x7f07003b;
    public static final int button_no = 0x7f070034;
    public static final int button_yes = 0x7f070033;
    public static final int file_upload = 0x7f07003f;
    public static final int hms_gamebox_name = 0x7f070010;
    public static final int app_name = 0x7f070035;
    public static final int file_download = 0x7f07003e;
    public static final int file_save_as = 0x7f07003d;
    public static final int image_files = 0x7f070041;
    public static final int flash_browser_plugin = 0x7f070030;
    public static final int empty_file_list = 0x7f070044;
    public static final int hms_check_failure = 0x7f070006;
    public static final int connect_server_fail_prompt_toast = 0x7f070000;
    public static final int text_air_missing_header = 0x7f07004c;
    public static final int text_install_gamepreview_app = 0x7f07004b;
    public static final int text_gamepreview_loading_error = 0x7f07004a;
    public static final int text_gamepreview_loading = 0x7f070049;
    public static final int no_available_network_prompt_toast = 0x7f070018;
    public static final int text_runtime_required = 0x7f070046;
    public static final int text_runtime_on_external_storage = 0x7f070048;
    public static final int text_install_runtime = 0x7f070047;
    public static final int title_adobe_air = 0x7f070045;
    public static final int hms_check_no_update = 0x7f070007;
    public static final int third_app_dl_install_failed = 0x7f07001a;
    public static final int text_dont_show_again = 0x7f07004f;
    public static final int app_version = 0x7f07003a;
    public static final int text_air_missing_text = 0x7f07004d;
    public static final int hms_update_title = 0x7f070017;
    public static final int third_app_dl_cancel_download_prompt_ex = 0x7f070019;
    public static final int getting_message_fail_prompt_toast = 0x7f070001;
    public static final int video_files = 0x7f070042;
    public static final int audio_files = 0x7f070040;
    public static final int IDA_APP_UNABLE_LISTEN_ERROR = 0x7f070037;
    public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO = 0x7f070039;
    public static final int IDA_APP_WAITING_DEBUGGER_WARNING = 0x7f070038;
    public static final int IDA_APP_WAITING_DEBUGGER_TITLE = 0x7f070036;
    public static final int IDA_CURL_INTERFACE_THISSESS = 0x7f070051;
    public static final int IDA_CURL_SSL_SECURITY_WARNING = 0x7f070050;
    public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 0x7f070054;
    public static final int IDA_CURL_INTERFACE_NOSESS = 0x7f070052;
    public static final int IDA_CURL_INTERFACE_OK = 0x7f070053;
    public static final int IDA_CURL_INTERFACE_SERVER = 0x7f070056;
    public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 0x7f07005a;
    public static final int IDA_CURL_INTERFACE_CNAME_MSG = 0x7f070058;
    public static final int IDA_CURL_INTERFACE_TRUSTSER = 0x7f070057;
    public static final int IDA_CURL_INTERFACE_VIEW_CERT = 0x7f070059;
    public static final int IDA_CURL_INTERFACE_ALLSESS = 0x7f070055;
    public static final int IDA_CERTIFICATE_DETAILS = 0x7f07005b;
    public static final int hms_bindfaildlg_message = 0x7f070004;
    public static final int application_name = 0x7f07002f;
    public static final int button_ok = 0x7f070043;
    public static final int hms_abort = 0x7f070002;
    public static final int hms_abort_message = 0x7f070003;
    public static final int hms_bindfaildlg_title = 0x7f07002e;
    public static final int hms_cancel = 0x7f070005;
    public static final int hms_checking = 0x7f070008;
    public static final int hms_confirm = 0x7f070009;
    public static final int hms_download_failure = 0x7f07000a;
    public static final int hms_download_no_space = 0x7f07000b;
    public static final int hms_download_retry = 0x7f07000c;
    public static final int hms_downloading = 0x7f07000d;
    public static final int hms_downloading_loading = 0x7f07000e;
    public static final int hms_downloading_new = 0x7f07000f;
    public static final int hms_game_floatwindow_click_fail_toast = 0x7f07002c;
    public static final int hms_game_login_notice = 0x7f07002d;
    public static final int hms_install = 0x7f070011;
    public static final int hms_install_message = 0x7f070012;
    public static final int hms_retry = 0x7f070013;
    public static final int hms_update = 0x7f070014;
    public static final int hms_update_message = 0x7f070015;
    public static final int hms_update_message_new = 0x7f070016;
    public static final int third_app_dl_sure_cancel_download = 0x7f07001b;
    public static final int upsdk_app_dl_installing = 0x7f07001c;
    public static final int upsdk_app_download_info_new = 0x7f07001d;
    public static final int upsdk_app_size = 0x7f07001e;
    public static final int upsdk_app_version = 0x7f07001f;
    public static final int upsdk_cancel = 0x7f070020;
    public static final int upsdk_checking_update_prompt = 0x7f070021;
    public static final int upsdk_choice_update = 0x7f070022;
    public static final int upsdk_detail = 0x7f070023;
    public static final int upsdk_install = 0x7f070024;
    public static final int upsdk_ota_app_name = 0x7f070025;
    public static final int upsdk_ota_cancel = 0x7f070026;
    public static final int upsdk_ota_force_cancel_new = 0x7f070027;
    public static final int upsdk_ota_notify_updatebtn = 0x7f070028;
    public static final int upsdk_ota_title = 0x7f070029;
    public static final int upsdk_update_check_no_new_version = 0x7f07002a;
    public static final int upsdk_updating = 0x7f07002b;


  }

  public final class style {

    public static final int Theme_NoShadow = 0x7f0a0001;
    public static final int upsdkDlDialog = 0x7f0a0000;
  }

  public final class xml {

    public static final int provider_paths = 0x7f050000;

  }
}
