package com.lorrora.android.partnerapp;

/**
 * Dimension ids of type 0x06, entries 0 to 105. activity_horizontal_margin is 0x7F060000
 * (2131099648), and buy_car_tips_text_size is 2131099648 + 105. Fields are listed by name, not by
 * id, so neighbours here are not neighbours in the table. These are compile-time constants, so
 * javac copies each value into every class that reads it. A changed id only takes effect once
 * those classes are rebuilt. Ids can move whenever a resource is added or removed. Never store or
 * send the number itself; use it only within the same build.
 */
public final class R$dimen {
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
