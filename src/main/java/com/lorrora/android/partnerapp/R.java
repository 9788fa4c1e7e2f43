package com.lorrora.android.partnerapp;

public final class R {
    /**
     * Animation ids. 2130968576 is 0x7F040000: app package 0x7F, type 0x04, entry 0.
     */
    public static final class anim {
        public static final int anim_fade_in = 2130968576;
        public static final int anim_fade_in_order_trace_status = 2130968577;
        public static final int anim_fade_out = 2130968578;
        public static final int anim_fade_out_order_trace_status = 2130968579;
        public static final int anim_scale_large = 2130968580;
        public static final int anim_scale_small = 2130968581;
        public static final int loading_frame_anim = 2130968582;
        public static final int push_left_in = 2130968583;
        public static final int push_right_out = 2130968584;
        public static final int slide_in_right = 2130968585;
        public static final int slide_out_left = 2130968586;
    }
    /**
     * Attribute ids for the top title bar. 2130771968 is 0x7F010000, so toptitle is entry 0 of type
     * 0x01. Each entry number equals the attribute's TopTitleLayout styleable index.
     */
    public static final class attr {
        public static final int left_btn_drawable = 2130771969;
        public static final int left_btn_show = 2130771973;
        public static final int left_btn_text_color = 2130771977;
        public static final int left_btn_text_size = 2130771978;
        public static final int left_btn_title = 2130771971;
        public static final int right_btn_drawable = 2130771970;
        public static final int right_btn_show = 2130771974;
        public static final int right_btn_text_color = 2130771975;
        public static final int right_btn_text_size = 2130771976;
        public static final int right_btn_title = 2130771972;
        public static final int show_dividor_line = 2130771981;
        public static final int title_color = 2130771979;
        public static final int title_text_size = 2130771980;
        public static final int toptitle = 2130771968;
    }
    /**
     * Color ids of type 0x05. For example, 2131034112 is 0x7F050000.
     */
    public static final class color {
        public static final int bg_toptitle_bar = 2131034112;
        public static final int txtcol_blue = 2131034113;
        public static final int txtcol_dark = 2131034114;
        public static final int txtcol_light = 2131034115;
    }
    /**
     * Dimension ids of type 0x06, entries 0 to 105. activity_horizontal_margin is 0x7F060000
     * (2131099648), and buy_car_tips_text_size is 2131099648 + 105. Fields are listed by name, not by
     * id, so neighbours here are not neighbours in the table. These are compile-time constants, so
     * javac copies each value into every class that reads it. A changed id only takes effect once
     * those classes are rebuilt. Ids can move whenever a resource is added or removed. Never store or
     * send the number itself; use it only within the same build.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        /**
         * This is entry 82 (2131099730 - 2131099648). The order_time_* entries 83 to 85 follow it in
         * the table, even though they sit far below it in this list.
         */
        public static final int bill_item_order_no = 2131099730;
        public static final int btn_radius = 2131099745;
        public static final int buy_car_pay_btn_height = 2131099741;
        public static final int buy_car_pay_btn_text_size = 2131099744;
        public static final int buy_car_pay_btn_width = 2131099740;
        public static final int buy_car_pay_image_padding = 2131099738;
        public static final int buy_car_pay_layout_height = 2131099734;
        public static final int buy_car_pay_layout_margin_top = 2131099735;
        public static final int buy_car_pay_layout_padding_left = 2131099736;
        public static final int buy_car_pay_layout_padding_right = 2131099737;
        public static final int buy_car_pay_name_text_size = 2131099742;
        public static final int buy_car_pay_price_text_size = 2131099743;
        public static final int buy_car_pay_text_padding = 2131099739;
        public static final int buy_car_tips_text_size = 2131099753;
        public static final int cancel_order_btn_height = 2131099748;
        public static final int cancel_order_btn_stroke = 2131099746;
        public static final int cancel_order_btn_width = 2131099747;
        public static final int express_hearder_text_size = 2131099729;
        public static final int express_item_current_text_margin = 2131099725;
        public static final int express_item_margin_bottom = 2131099724;
        public static final int express_item_margin_left = 2131099726;
        public static final int express_item_margin_right = 2131099727;
        public static final int express_item_margin_top = 2131099723;
        public static final int express_layout_margin_left = 2131099720;
        public static final int express_layout_margin_right = 2131099721;
        public static final int express_layout_margin_top = 2131099722;
        public static final int express_text_size = 2131099728;
        public static final int feature_title_bottom_padding = 2131099657;
        public static final int feature_title_left_padding = 2131099654;
        public static final int feature_title_right_padding = 2131099655;
        public static final int feature_title_top_padding = 2131099656;
        public static final int homepage_category_title = 2131099659;
        public static final int homepage_dairysales_discountinfo = 2131099667;
        public static final int homepage_dairysales_goods_title = 2131099666;
        public static final int homepage_dairysalesmsg = 2131099665;
        public static final int homepage_module_dividor_height = 2131099660;
        public static final int homepage_module_title = 2131099661;
        public static final int homepage_module_title_padding_bottom = 2131099663;
        public static final int homepage_module_title_padding_top = 2131099662;
        public static final int homepage_rankinggoods_title = 2131099664;
        public static final int mymaterial_item_height = 2131099674;
        public static final int mymaterial_item_right_text = 2131099676;
        public static final int mymaterial_item_title_size = 2131099675;
        public static final int order_detail_buy_btn_height = 2131099658;
        public static final int order_detail_item_button_margin_left = 2131099706;
        public static final int order_detail_item_button_margin_top = 2131099705;
        public static final int order_detail_item_cancel_layout_margin_bottom = 2131099703;
        public static final int order_detail_item_cancel_layout_margin_top = 2131099702;
        public static final int order_detail_item_description_text_size = 2131099707;
        public static final int order_detail_item_image_margin_right = 2131099704;
        public static final int order_detail_item_image_size = 2131099696;
        public static final int order_detail_item_image_stroke = 2131099697;
        public static final int order_detail_item_layout_margin_bottom = 2131099695;
        public static final int order_detail_item_layout_margin_left = 2131099698;
        public static final int order_detail_item_layout_margin_right = 2131099699;
        public static final int order_detail_item_layout_margin_top = 2131099694;
        public static final int order_detail_item_margin_bottom = 2131099709;
        public static final int order_detail_item_text_margin_bottom = 2131099701;
        public static final int order_detail_item_text_margin_top = 2131099700;
        public static final int order_detail_item_text_size = 2131099708;
        public static final int order_state_item_description_text_size = 2131099717;
        public static final int order_state_item_divide_line = 2131099718;
        public static final int order_state_item_image_margin_right = 2131099715;
        public static final int order_state_item_layout_margin = 2131099713;
        public static final int order_state_item_text_margin = 2131099714;
        public static final int order_state_item_text_size = 2131099716;
        public static final int order_state_layout_margin_left = 2131099711;
        public static final int order_state_layout_margin_right = 2131099712;
        public static final int order_state_layout_margin_top = 2131099710;
        public static final int order_state_step_line = 2131099719;
        public static final int order_time_line_margin = 2131099733;
        public static final int order_time_margin_bottom = 2131099732;
        public static final int order_time_text_size = 2131099731;
        /**
         * The four page margins are entries 2 to 5, in left, right, top, bottom order, right after the
         * two activity margins.
         */
        public static final int page_bottom_margin = 2131099653;
        public static final int page_left_margin = 2131099650;
        public static final int page_right_margin = 2131099651;
        public static final int page_top_margin = 2131099652;
        public static final int pay_first_btn_height = 2131099750;
        public static final int pay_first_btn_width = 2131099749;
        public static final int scrollbar_width = 2131099751;
        public static final int scrollbat_padding_width = 2131099752;
        public static final int top_title_bar_height = 2131099673;
        public static final int userinfo_center_level_one_height = 2131099668;
        public static final int userinfo_center_level_one_text_size = 2131099670;
        public static final int userinfo_center_level_two_height = 2131099669;
        public static final int userinfo_center_level_two_text_size = 2131099671;
        public static final int userinfo_center_title_text_size = 2131099672;
        public static final int userinfo_option_dialog_button_width = 2131099682;
        public static final int userinfo_option_dialog_height = 2131099681;
        public static final int userinfo_option_dialog_msg_drawable_padding = 2131099686;
        public static final int userinfo_option_dialog_msg_height = 2131099684;
        public static final int userinfo_option_dialog_padding = 2131099683;
        public static final int userinfo_option_dialog_text_size = 2131099685;
        public static final int userinfo_option_dialog_width = 2131099680;
        public static final int userinfo_tips_dialog_button_margin_bottom = 2131099693;
        public static final int userinfo_tips_dialog_button_text_size = 2131099691;
        public static final int userinfo_tips_dialog_button_width = 2131099689;
        public static final int userinfo_tips_dialog_height = 2131099688;
        public static final int userinfo_tips_dialog_msg_margin_bottom = 2131099692;
        public static final int userinfo_tips_dialog_text_size = 2131099690;
        public static final int userinfo_tips_dialog_width = 2131099687;
        public static final int wechat_btn_text_size = 2131099679;
        public static final int wechat_right_text_size = 2131099677;
        public static final int wechat_title_text_size = 2131099678;
    }
    /**
     * Drawable ids of type 0x02. arrow_topbar_back is 0x7F020000 (2130837504).
     */
    public static final class drawable {
        public static final int arrow_topbar_back = 2130837504;
        public static final int auth = 2130837505;
        public static final int auth_pressed = 2130837506;
        public static final int btn_ok = 2130837507;
        public static final int goods = 2130837508;
        public static final int goods_pressed = 2130837509;
        public static final int i_wantto_upload = 2130837510;
        public static final int ic_edit_pic = 2130837511;
        public static final int ic_launcher = 2130837512;
        /**
         * The twenty frames load_00000 to load_00019 hold consecutive ids, 2130837513 to 2130837532.
         * Refer to each by its own field rather than adding an offset to the first, since nothing
         * keeps the run unbroken after resources change.
         */
        public static final int load_00000 = 2130837513;
        public static final int load_00001 = 2130837514;
        public static final int load_00002 = 2130837515;
        public static final int load_00003 = 2130837516;
        public static final int load_00004 = 2130837517;
        public static final int load_00005 = 2130837518;
        public static final int load_00006 = 2130837519;
        public static final int load_00007 = 2130837520;
        public static final int load_00008 = 2130837521;
        public static final int load_00009 = 2130837522;
        public static final int load_00010 = 2130837523;
        public static final int load_00011 = 2130837524;
        public static final int load_00012 = 2130837525;
        public static final int load_00013 = 2130837526;
        public static final int load_00014 = 2130837527;
        public static final int load_00015 = 2130837528;
        public static final int load_00016 = 2130837529;
        public static final int load_00017 = 2130837530;
        public static final int load_00018 = 2130837531;
        public static final int load_00019 = 2130837532;
        public static final int loading = 2130837533;
        public static final int loading_frame_anim_bg = 2130837534;
        public static final int order = 2130837535;
        public static final int order_pressed = 2130837536;
        public static final int title_icon_add = 2130837537;
        public static final int servercenter = 2130837538;
        public static final int servercenter_pressed = 2130837539;
        public static final int shape_rounded_rectangle_solid = 2130837540;
        public static final int tab_ticketlog = 2130837541;
        public static final int tab_product = 2130837542;
        public static final int tab_order = 2130837543;
        public static final int tab_service = 2130837544;
        public static final int title_icon_log = 2130837545;
    }
    /**
     * View ids of type 0x07. id_rfv_homepage_list is entry 0 (2131165184). An id is unique per name
     * only; several views in different layouts may share one, and findViewById returns the first match
     * it meets.
     */
    public static final class id {
        public static final int pager = 2131165196;
        public static final int btnTopLeft = 2131165203;
        public static final int btnTopRight = 2131165204;
        public static final int clickList_item_tag = 2131165185;
        public static final int pb = 2131165194;
        public static final int icEditPic = 2131165208;
        public static final int id_rfv_homepage_list = 2131165184;
        public static final int line1 = 2131165197;
        public static final int mainContentContainer = 2131165188;
        public static final int progressBar1 = 2131165201;
        public static final int pull_refresh_webview = 2131165191;
        public static final int relWebView = 2131165190;
        public static final int tab_indicator = 2131165198;
        public static final int tab_fragment_container = 2131165187;
        public static final int textView1 = 2131165202;
        public static final int text_view = 2131165200;
        public static final int topDividorLine = 2131165205;
        public static final int topTitleLayout = 2131165189;
        public static final int topTitleLine = 2131165186;
        public static final int toptitleUploadPicView = 2131165199;
        public static final int tvSave = 2131165207;
        public static final int tvTitle = 2131165193;
        public static final int uploadpic = 2131165195;
        public static final int vGetAPic = 2131165206;
        /**
         * WebViewActivity adds its UploadWebFragment into this container.
         */
        public static final int webviewFragmentContainer = 2131165192;
        public static final int back_button = 2131165209;
        public static final int btn_hide_panel = 2131165210;
        public static final int clear_button = 2131165211;
        public static final int fragment_view = 2131165212;
        public static final int panel_upload_certification = 2131165213;
        public static final int preview_image = 2131165214;
        public static final int remove_pic_button = 2131165215;
        public static final int title = 2131165216;
        public static final int titlebar_backbtn = 2131165217;
        public static final int upload_img_preview = 2131165218;
        public static final int upload_panel = 2131165219;
        public static final int upload_panel_hook = 2131165220;
        public static final int upload_pic_button = 2131165221;
        public static final int web_content = 2131165222;
        public static final int web_view = 2131165223;
    }
    /**
     * Layout ids of type 0x03. 2130903040 is 0x7F030000.
     */
    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_start_up = 2130903041;
        public static final int activity_submitpic = 2130903042;
        /**
         * This layout must contain webviewFragmentContainer, which WebViewActivity fills in onCreate.
         */
        public static final int activity_webview = 2130903043;
        public static final int downloadfile_layout = 2130903044;
        public static final int fragment_basewebviewpager = 2130903045;
        public static final int fragment_simplewebview = 2130903046;
        public static final int main_tab_fragment_layout = 2130903047;
        public static final int view_toast = 2130903048;
        public static final int view_common_dialog = 2130903049;
        public static final int view_toptitle_bar = 2130903050;
        public static final int view_upload_pic = 2130903051;
        public static final int fragment_upload = 2130903052;
        public static final int layout_loading = 2130903053;
        public static final int tab_content = 2130903054;
        public static final int webview_main = 2130903055;
    }
    /**
     * String ids of type 0x08, entries 0 to 163. The id is the lookup key, not the text. getString
     * reads the text for the device's current locale, so every translation shares one id. A field
     * removed here breaks its callers at compile time. A stored number for a missing string fails only
     * at run time, with Resources.NotFoundException.
     */
    public static final class string {
        public static final int action_settings = 2131230721;
        public static final int activity_title_bill_pay_history = 2131230804;
        public static final int activity_title_billdetail = 2131230801;
        public static final int activity_title_mymaterial = 2131230800;
        public static final int activity_title_pay = 2131230803;
        public static final int activity_title_unionpay = 2131230802;
        public static final int all_shops = 2131230741;
        /**
         * This is entry 0 (0x7F080000). It sorts after action_settings by name, but action_settings is
         * entry 1.
         */
        public static final int app_name = 2131230720;
        public static final int app_qq = 2131230779;
        public static final int app_weibo = 2131230780;
        public static final int app_wx = 2131230778;
        public static final int back = 2131230742;
        public static final int backbtn_blank_text = 2131230812;
        public static final int buy_car_tips = 2131230864;
        public static final int calculate_amount = 2131230744;
        public static final int cancel = 2131230739;
        public static final int cancel_order = 2131230851;
        public static final int category = 2131230868;
        public static final int choose_to_input = 2131230735;
        public static final int confirm = 2131230738;
        public static final int dail = 2131230799;
        public static final int default_imageview_contentDescription = 2131230746;
        public static final int default_material_input_name_address = 2131230837;
        public static final int default_material_input_name_delivery_address = 2131230839;
        public static final int default_material_input_name_dorm = 2131230838;
        public static final int default_material_input_name_email = 2131230836;
        public static final int default_material_input_name_id_num = 2131230835;
        public static final int default_material_input_name_notice = 2131230834;
        public static final int dial_to_help = 2131230787;
        public static final int dorm = 2131230823;
        public static final int downloading = 2131230842;
        public static final int empty_btn_text = 2131230845;
        public static final int empty_tip_text = 2131230846;
        public static final int express_no = 2131230854;
        public static final int fenqi_feature = 2131230724;
        public static final int fenqi_ious = 2131230726;
        public static final int filtrate = 2131230867;
        public static final int first_pay = 2131230765;
        public static final int first_pay_title = 2131230730;
        public static final int fragment_title_modify_address = 2131230806;
        public static final int fragment_title_modify_userinfo = 2131230807;
        public static final int get_goods_certification = 2131230849;
        public static final int goods_certification = 2131230860;
        public static final int goto_pay = 2131230850;
        public static final int goto_wechat = 2131230811;
        public static final int has_new_version = 2131230737;
        public static final int hello_world = 2131230722;
        public static final int help = 2131230786;
        public static final int id_card = 2131230820;
        public static final int input_dorm_address = 2131230833;
        public static final int input_keyword = 2131230865;
        public static final int is_to_restart_app_to_choose_env = 2131230784;
        public static final int loading = 2131230740;
        public static final int login = 2131230782;
        public static final int logout = 2131230827;
        public static final int mailbox = 2131230821;
        public static final int maintab_title_helpcenter = 2131230816;
        public static final int maintab_title_homepage = 2131230814;
        public static final int maintab_title_myqufenqi = 2131230817;
        public static final int maintab_title_specialsale = 2131230815;
        public static final int mobile_number = 2131230825;
        public static final int months_title = 2131230731;
        public static final int more = 2131230841;
        public static final int my_bill = 2131230808;
        public static final int my_order = 2131230805;
        public static final int name = 2131230819;
        public static final int network_error = 2131230749;
        public static final int not_updated_yet = 2131230754;
        public static final int note = 2131230736;
        public static final int num_of_bill_pat_history = 2131230764;
        public static final int ok = 2131230861;
        public static final int order_detail_address = 2131230770;
        public static final int order_detail_receiver = 2131230768;
        public static final int order_detail_receiver_money = 2131230769;
        public static final int order_detail_uid = 2131230771;
        public static final int order_normal = 2131230869;
        public static final int order_note_title = 2131230732;
        public static final int order_price = 2131230871;
        public static final int order_sale = 2131230870;
        public static final int order_submint_note = 2131230758;
        public static final int order_tip_login = 2131230791;
        public static final int order_tip_shop = 2131230798;
        public static final int overdue_time_of_pay = 2131230762;
        public static final int pager_fragment_title_discountsale = 2131230862;
        public static final int pager_fragment_title_help_center = 2131230863;
        public static final int param_error = 2131230879;
        public static final int password = 2131230826;
        public static final int pay_amount_perday = 2131230843;
        public static final int pay_first = 2131230848;
        public static final int pay_latest_bill_notice = 2131230759;
        public static final int pay_month = 2131230852;
        public static final int pay_overdue_bill_notice = 2131230760;
        public static final int per_pay = 2131230853;
        public static final int please_install = 2131230781;
        public static final int price = 2131230866;
        public static final int price_discount = 2131230828;
        public static final int price_range = 2131230872;
        public static final int price_title = 2131230729;
        public static final int prompt_select_fenqi = 2131230750;
        public static final int pull_to_refresh = 2131230751;
        public static final int quota = 2131230767;
        public static final int rankingsale_price = 2131230844;
        public static final int rankingsales_amount = 2131230793;
        public static final int receive_address = 2131230824;
        public static final int recom_method = 2131230876;
        public static final int refreshing = 2131230753;
        public static final int register = 2131230783;
        public static final int release_to_refresh = 2131230752;
        public static final int reset = 2131230874;
        public static final int save = 2131230840;
        public static final int school = 2131230822;
        public static final int search = 2131230743;
        public static final int search_error_btn_text = 2131230878;
        public static final int search_error_tips = 2131230877;
        public static final int searchbox_hint = 2131230728;
        public static final int select = 2131230875;
        public static final int select_area = 2131230831;
        public static final int select_city = 2131230830;
        public static final int select_province = 2131230829;
        public static final int select_school = 2131230832;
        public static final int seller_title = 2131230725;
        public static final int share_platform_qq = 2131230777;
        public static final int share_platform_qzone = 2131230776;
        public static final int share_platform_weibo = 2131230772;
        public static final int share_platform_wx_favorite = 2131230775;
        public static final int share_platform_wx_friends = 2131230773;
        public static final int share_platform_wx_moments = 2131230774;
        public static final int shop_category_title = 2131230727;
        public static final int soldout = 2131230813;
        public static final int student_purchase = 2131230723;
        public static final int sure = 2131230873;
        /**
         * This is entry 161 (2131230881 - 2131230720).
         */
        public static final int sure_to_cancel_upload_pic = 2131230881;
        public static final int sure_to_delete_order = 2131230847;
        public static final int sure_to_dial = 2131230789;
        public static final int sure_to_logout = 2131230766;
        public static final int symbol_multiple = 2131230796;
        public static final int symbol_rmb = 2131230795;
        public static final int time_error = 2131230757;
        public static final int time_to_payback = 2131230761;
        public static final int tip_copy_num_to_clipboard = 2131230790;
        public static final int title_activity_guide_page = 2131230747;
        public static final int title_activity_init_baidu_push = 2131230748;
        public static final int title_activity_order_trace = 2131230763;
        public static final int title_activity_start_up = 2131230745;
        public static final int title_choose_env = 2131230785;
        public static final int title_dailysale = 2131230880;
        public static final int title_goods_category = 2131230797;
        public static final int top_tip_no_login = 2131230792;
        public static final int unit_fenqi = 2131230794;
        public static final int unit_month = 2131230734;
        public static final int unit_rmb = 2131230733;
        public static final int updated_at = 2131230755;
        public static final int updated_just_now = 2131230756;
        public static final int userinfo_center = 2131230809;
        public static final int verify = 2131230855;
        public static final int verify_fail = 2131230856;
        public static final int verify_hint = 2131230858;
        public static final int verify_state = 2131230818;
        public static final int verify_success = 2131230859;
        public static final int verify_tips = 2131230857;
        public static final int wechat_guide = 2131230810;
        public static final int wechat_to_help = 2131230788;
        public static final int exit_message = 2131230882;
        public static final int tip_skip_upload_certification = 2131230883;
    }
    /**
     * Style ids of type 0x09. AppBaseTheme is 0x7F090000 (2131296256).
     */
    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int homepageCommonDividorLine = 2131296258;
        public static final int mymaterialTopLayoutDividorLine = 2131296259;
    }
    public static final class styleable {
        public static final int TopTitleLayout_left_btn_drawable = 1;
        public static final int TopTitleLayout_left_btn_show = 5;
        public static final int TopTitleLayout_left_btn_text_color = 9;
        public static final int TopTitleLayout_left_btn_text_size = 10;
        public static final int TopTitleLayout_left_btn_title = 3;
        public static final int TopTitleLayout_right_btn_drawable = 2;
        public static final int TopTitleLayout_right_btn_show = 6;
        public static final int TopTitleLayout_right_btn_text_color = 7;
        public static final int TopTitleLayout_right_btn_text_size = 8;
        public static final int TopTitleLayout_right_btn_title = 4;
        public static final int TopTitleLayout_show_dividor_line = 13;
        public static final int TopTitleLayout_title_color = 11;
        public static final int TopTitleLayout_title_text_size = 12;
        public static final int TopTitleLayout_toptitle = 0;
        /**
         * This array is in ascending id order, which obtainStyledAttributes expects. Each
         * TopTitleLayout_* constant is an index into it. For example, left_btn_text_color is index 9
         * because its id, 0x7F010009, is the tenth.
         */
        public static final int[] TopTitleLayout = {attr.toptitle, attr.left_btn_drawable, attr.right_btn_drawable, attr.left_btn_title, attr.right_btn_title, attr.left_btn_show, attr.right_btn_show, attr.right_btn_text_color, attr.right_btn_text_size, attr.left_btn_text_color, attr.left_btn_text_size, attr.title_color, attr.title_text_size, attr.show_dividor_line};
    }
}
