package com.example.android.zygs;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 0x7f020000;
    }

    public static final class layout {
        public static final int main = 0x7f030000;
    }

    public static final class raw {
        public static final int opening_sound = 0x7f040000;
    }

    public static final class string {
        public static final int app_name = 0x7f050088;
        public static final int g_class_name = 0x7f050000;
        public static final int gc_alipay_login_account_or_password_null = 0x7f050052;
        public static final int gc_alipay_login_need_avail_account = 0x7f050053;
        public static final int gc_alipay_login_need_avail_password = 0x7f050054;
        public static final int gc_billing_check_network = 0x7f050017;
        public static final int gc_billing_cmgc_game_tag = 0x7f05001a;
        public static final int gc_billing_continue_game = 0x7f050035;
        public static final int gc_billing_dialog_cancel = 0x7f05005a;
        public static final int gc_billing_dialog_clear = 0x7f050057;
        public static final int gc_billing_dialog_download_tip = 0x7f05005f;
        public static final int gc_billing_dialog_exit = 0x7f050055;
        public static final int gc_billing_dialog_getting_verifycode = 0x7f05005c;
        public static final int gc_billing_dialog_getverifycode_again = 0x7f05005b;
        public static final int gc_billing_dialog_handling = 0x7f05005d;
        public static final int gc_billing_dialog_information = 0x7f050051;
        public static final int gc_billing_dialog_point = 0x7f05005e;
        public static final int gc_billing_dialog_positive = 0x7f050059;
        public static final int gc_billing_dialog_reject = 0x7f050058;
        public static final int gc_billing_dialog_sure = 0x7f050056;
        public static final int gc_billing_error_network = 0x7f05000f;
        public static final int gc_billing_exit_tip = 0x7f050049;
        public static final int gc_billing_fail = 0x7f050013;
        public static final int gc_billing_fail_phone = 0x7f05001c;
        public static final int gc_billing_fail_vericode = 0x7f05001d;
        public static final int gc_billing_game_again = 0x7f050034;
        public static final int gc_billing_gamehall = 0x7f05002c;
        public static final int gc_billing_gamepay = 0x7f050032;
        public static final int gc_billing_get_vericode = 0x7f05003c;
        public static final int gc_billing_info_sms_0 = 0x7f05000c;
        public static final int gc_billing_info_sms_1 = 0x7f050006;
        public static final int gc_billing_info_sms_2 = 0x7f050007;
        public static final int gc_billing_info_sms_3 = 0x7f050008;
        public static final int gc_billing_info_sms_4 = 0x7f050009;
        public static final int gc_billing_info_sms_6 = 0x7f05000a;
        public static final int gc_billing_info_sms_7 = 0x7f05000b;
        public static final int gc_billing_info_sms_8 = 0x7f05000d;
        public static final int gc_billing_info_sms_9 = 0x7f05000e;
        public static final int gc_billing_invalid_china_mobile_card = 0x7f05001b;
        public static final int gc_billing_is_no_network_tip = 0x7f05004a;
        public static final int gc_billing_is_no_sound = 0x7f050002;
        public static final int gc_billing_islow_version = 0x7f050001;
        public static final int gc_billing_member_enter = 0x7f050037;
        public static final int gc_billing_member_info = 0x7f050029;
        public static final int gc_billing_member_join = 0x7f050039;
        public static final int gc_billing_member_more = 0x7f05003b;
        public static final int gc_billing_member_name = 0x7f05002f;
        public static final int gc_billing_member_partner = 0x7f050031;
        public static final int gc_billing_member_pay = 0x7f050030;
        public static final int gc_billing_member_right = 0x7f05002d;
        public static final int gc_billing_message_content = 0x7f05007e;
        public static final int gc_billing_message_title = 0x7f05007d;
        public static final int gc_billing_monthly_orger = 0x7f05002e;
        public static final int gc_billing_more = 0x7f05002b;
        public static final int gc_billing_more_time_error = 0x7f050026;
        public static final int gc_billing_net_contacts = 0x7f050027;
        public static final int gc_billing_net_contacts_error = 0x7f050028;
        public static final int gc_billing_net_phone = 0x7f050024;
        public static final int gc_billing_net_phone_2 = 0x7f050025;
        public static final int gc_billing_net_verifycode = 0x7f050021;
        public static final int gc_billing_net_verifycode_1 = 0x7f050022;
        public static final int gc_billing_net_verifycode_2 = 0x7f050023;
        public static final int gc_billing_network_airplane = 0x7f050018;
        public static final int gc_billing_network_multi = 0x7f050019;
        public static final int gc_billing_newest_version = 0x7f05004b;
        public static final int gc_billing_no_charge = 0x7f05001e;
        public static final int gc_billing_no_network_tip = 0x7f05003d;
        public static final int gc_billing_no_phone_number = 0x7f050020;
        public static final int gc_billing_no_simcard = 0x7f050015;
        public static final int gc_billing_no_vericode = 0x7f05001f;
        public static final int gc_billing_ok = 0x7f050010;
        public static final int gc_billing_ok_history = 0x7f050011;
        public static final int gc_billing_ok_order = 0x7f050012;
        public static final int gc_billing_open_network_tip = 0x7f050048;
        public static final int gc_billing_order_again = 0x7f050033;
        public static final int gc_billing_order_fail_tip_1 = 0x7f050042;
        public static final int gc_billing_order_fail_tip_2 = 0x7f050043;
        public static final int gc_billing_order_fail_tip_3 = 0x7f050044;
        public static final int gc_billing_order_fail_tip_4 = 0x7f050045;
        public static final int gc_billing_order_fail_tip_5 = 0x7f050046;
        public static final int gc_billing_order_fail_tip_6 = 0x7f050047;
        public static final int gc_billing_order_member_tip = 0x7f05003f;
        public static final int gc_billing_order_succ_member_tip = 0x7f050041;
        public static final int gc_billing_order_succ_tip = 0x7f050040;
        public static final int gc_billing_order_tip = 0x7f05003e;
        public static final int gc_billing_package_enter = 0x7f050038;
        public static final int gc_billing_package_info = 0x7f05002a;
        public static final int gc_billing_package_join = 0x7f05003a;
        public static final int gc_billing_player_discount = 0x7f05007c;
        public static final int gc_billing_purchase = 0x7f050036;
        public static final int gc_billing_require = 0x7f050014;
        public static final int gc_billing_sending = 0x7f050005;
        public static final int gc_billing_simcard_unavailable = 0x7f050016;
        public static final int gc_billing_timeout = 0x7f050050;
        public static final int gc_billing_title = 0x7f050003;
        public static final int gc_billing_title_2 = 0x7f050004;
        public static final int gc_billing_unknown_server_error = 0x7f05004c;
        public static final int gc_billing_update_prompt = 0x7f05004d;
        public static final int gc_billing_update_yes = 0x7f05004e;
        public static final int gc_billing_update_no = 0x7f05004f;
        public static final int gc_close = 0x7f05006e;
        public static final int gc_discount_activity = 0x7f050075;
        public static final int gc_discount_info = 0x7f050072;
        public static final int gc_discount_level = 0x7f05006f;
        public static final int gc_discount_player = 0x7f050071;
        public static final int gc_discount_player_success = 0x7f05007b;
        public static final int gc_discount_player_tip_0 = 0x7f050077;
        public static final int gc_discount_player_tip_1 = 0x7f050078;
        public static final int gc_discount_player_tip_2 = 0x7f050079;
        public static final int gc_discount_player_tip_3 = 0x7f05007a;
        public static final int gc_discount_promotion = 0x7f050073;
        public static final int gc_discount_promotion_tip = 0x7f050074;
        public static final int gc_discount_tip = 0x7f050076;
        public static final int gc_discount_vip = 0x7f050070;
        public static final int gc_download_ok = 0x7f050060;
        public static final int gc_gameDetail_category = 0x7f050063;
        public static final int gc_gameDetail_cpname = 0x7f050061;
        public static final int gc_gameDetail_download = 0x7f050062;
        public static final int gc_game_detail = 0x7f050064;
        public static final int gc_game_download = 0x7f050067;
        public static final int gc_game_introduction = 0x7f050065;
        public static final int gc_game_screenshots = 0x7f050066;
        public static final int gc_loading = 0x7f05006a;
        public static final int gc_no = 0x7f05006c;
        public static final int gc_no_sdcard = 0x7f050069;
        public static final int gc_note = 0x7f05006d;
        public static final int gc_package_account = 0x7f05007f;
        public static final int gc_package_login = 0x7f050084;
        public static final int gc_package_login_remind = 0x7f050081;
        public static final int gc_package_loginning = 0x7f050083;
        public static final int gc_package_no_login = 0x7f050085;
        public static final int gc_package_password = 0x7f050080;
        public static final int gc_package_register = 0x7f050086;
        public static final int gc_package_remember_account = 0x7f050082;
        public static final int gc_unexpected_response_format = 0x7f050068;
        public static final int gc_yes = 0x7f05006b;
        public static final int hello = 0x7f050087;
    }

    public static final class style {
        public static final int Theme_billing_dialog = 0x7f060000;
    }
}
