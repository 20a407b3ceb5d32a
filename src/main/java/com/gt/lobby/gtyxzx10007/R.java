package com.gt.lobby.gtyxzx10007;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int data=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int infoicon=0x7f020009;
        public static final int jpush_ic_richpush_actionbar_back=0x7f020004;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f020005;
        public static final int jpush_richpush_btn_selector=0x7f020006;
        public static final int jpush_richpush_progressbar=0x7f020007;
        public static final int shape=0x7f020008;
    }
    public static final class id {
        public static final int actionbarLayoutId=0x7f060002;
        public static final int fullWebView=0x7f060008;
        public static final int imgRichpushBtnBack=0x7f060004;
        public static final int imgView=0x7f060005;
        public static final int popLayoutId=0x7f060000;
        public static final int pushPrograssBar=0x7f060007;
        public static final int rlRichpushTitleBar=0x7f060003;
        public static final int tvRichpushTitle=0x7f060006;
        public static final int wvPopwin=0x7f060001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int jpush_popwin_layout=0x7f030001;
        public static final int jpush_webview_layout=0x7f030002;
    }
    public static final class string {
        public static final int action_cancel=0x7f050026;
        public static final int action_count=0x7f050021;
        public static final int action_pay=0x7f05001f;
        public static final int action_share=0x7f050022;
        public static final int action_sourch_null=0x7f050027;
        public static final int action_stream=0x7f050020;
        public static final int app_name=0x7f050000;
        public static final int app_send=0x7f050009;
        public static final int app_tip=0x7f050008;
        public static final int bn_alipay_pay_name=0x7f050003;
        public static final int bn_dotpay_name=0x7f050004;
        public static final int bn_rechargpay_name=0x7f050005;
        public static final int bn_upmp_pay_name=0x7f050002;
        public static final int bn_wechat_name=0x7f050006;
        public static final int btn_name=0x7f050001;
        public static final int buy=0x7f05001b;
        public static final int click_bt_submit=0x7f050017;
        public static final int et_input_money=0x7f050011;
        public static final int et_input_order_des=0x7f050012;
        public static final int get_access_token_fail=0x7f05000c;
        public static final int get_access_token_succ=0x7f05000b;
        public static final int get_prepayid_fail=0x7f05000e;
        public static final int get_prepayid_succ=0x7f05000d;
        public static final int getting_access_token=0x7f05000a;
        public static final int getting_all_access=0x7f050023;
        public static final int getting_prepayid=0x7f05000f;
        public static final int greater_one=0x7f050018;
        public static final int loading=0x7f05001c;
        public static final int new_token=0x7f05001a;
        public static final int no_token_id=0x7f050019;
        public static final int order_id=0x7f05001e;
        public static final int order_query=0x7f05001d;
        public static final int order_success=0x7f050025;
        public static final int pay_result_callback_msg=0x7f050024;
        public static final int paying=0x7f050010;
        public static final int scan_text=0x7f050028;
        public static final int select_pay_type=0x7f050016;
        public static final int submit_pay=0x7f050013;
        public static final int us=0x7f050007;
        public static final int versions_check_no=0x7f050015;
        public static final int versions_check_ok=0x7f050014;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f040001;
        public static final int AppTheme=0x7f040002;
        public static final int MyDialogStyle=0x7f040000;
        public static final int UnityThemeSelector=0x7f040003;
    }
}
