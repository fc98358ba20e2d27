package com.calletor.android.SilverSlots;

public final class R {

    public static final class attr {
        public static final int metaButtonBarButtonStyle = 2130771969;
        public static final int metaButtonBarStyle = 2130771968;
    }

    public static final class color {
        public static final int Help_background = 2130968578;
        public static final int Payout_background = 2130968577;
        public static final int black_overlay = 2130968576;
    }

    public static final class drawable {
        public static final int arrow_down = 2130837504;
        public static final int arrow_up = 2130837505;
        public static final int background = 2130837506;
        public static final int bell = 2130837507;
        public static final int bet_button_off = 2130837508;
        public static final int bet_button_on = 2130837509;
        public static final int bulb = 2130837510;
        public static final int buy_button_off = 2130837511;
        public static final int buy_button_on = 2130837512;
        public static final int buy_credits_button = 2130837513;
        public static final int diamondl = 2130837514;
        public static final int facebook_button = 2130837515;
        public static final int game_center_button_off = 2130837516;
        public static final int game_center_button_on = 2130837517;
        public static final int grapes = 2130837518;
        public static final int help = 2130837519;
        public static final int help_button_off = 2130837520;
        public static final int help_button_on = 2130837521;
        public static final int ic_launcher = 2130837522;
        public static final int lemon = 2130837523;
        public static final int luck = 2130837524;
        public static final int machine = 2130837525;
        public static final int maxbet_button_off = 2130837526;
        public static final int maxbet_button_on = 2130837527;
        public static final int music_button_off = 2130837528;
        public static final int music_button_on = 2130837529;
        public static final int payouts = 2130837530;
        public static final int pull_button = 2130837531;
        public static final int pull_button_off = 2130837532;
        public static final int pull_button_on = 2130837533;
        public static final int seven = 2130837534;
        public static final int splash = 2130837535;
        public static final int strawberryl = 2130837536;
        public static final int twitter_button = 2130837537;
        public static final int vegas_lights = 2130837538;
        public static final int wildcard = 2130837539;
    }

    public static final class id {
        public static final int adView = 2131165243;
        public static final int btn_bet = 2131165206;
        public static final int btn_bet_off = 2131165205;
        public static final int btn_buy = 2131165226;
        public static final int btn_facebook = 2131165222;
        public static final int btn_gamecenter = 2131165218;
        public static final int btn_gamecenter_off = 2131165217;
        public static final int btn_help = 2131165216;
        public static final int btn_help_off = 2131165215;
        public static final int btn_maxbet = 2131165208;
        public static final int btn_maxbet_off = 2131165207;
        public static final int btn_music = 2131165227;
        public static final int btn_payouts = 2131165225;
        public static final int btn_product1 = 2131165235;
        public static final int btn_product2 = 2131165236;
        public static final int btn_product3 = 2131165237;
        public static final int btn_spin = 2131165211;
        public static final int btn_spin_off = 2131165210;
        public static final int btn_twitter = 2131165223;
        public static final int img_Bulb1 = 2131165239;
        public static final int img_Bulb2 = 2131165240;
        public static final int img_vegasLights = 2131165194;
        public static final int layerBackground = 2131165184;
        public static final int layerBulbs = 2131165238;
        public static final int layerFirst = 2131165192;
        public static final int layerFirst_1 = 2131165193;
        public static final int layerFirst_1_reels = 2131165187;
        public static final int layerFirst_1_upper = 2131165186;
        public static final int layerFirst_2 = 2131165195;
        public static final int layerFirst_3 = 2131165198;
        public static final int layerFirst_4 = 2131165203;
        public static final int layerFirst_4_1 = 2131165204;
        public static final int layerFirst_4_2 = 2131165209;
        public static final int layerFirst_5 = 2131165212;
        public static final int layerMachine = 2131165191;
        public static final int layerReels = 2131165185;
        public static final int layerSecond = 2131165213;
        public static final int layerSecond_1 = 2131165214;
        public static final int layerSecond_2 = 2131165219;
        public static final int layerSecond_3 = 2131165220;
        public static final int layerSecond_3_left = 2131165221;
        public static final int layerSecond_3_right = 2131165224;
        public static final int layerSecond_4 = 2131165228;
        public static final int layer_buycredit = 2131165232;
        public static final int layer_coin = 2131165199;
        public static final int layer_credit = 2131165201;
        public static final int layer_helpView = 2131165241;
        public static final int layer_payoutItems = 2131165231;
        public static final int layer_payouts = 2131165229;
        public static final int layer_reels1 = 2131165188;
        public static final int layer_reels2 = 2131165189;
        public static final int layer_reels3 = 2131165190;
        public static final int layer_splash = 2131165242;
        public static final int layer_win = 2131165196;
        public static final int lbl_1000 = 2131165234;
        public static final int lbl_coins = 2131165200;
        public static final int lbl_credits = 2131165202;
        public static final int lbl_win = 2131165197;
        public static final int title_buycredit = 2131165233;
        public static final int title_payout = 2131165230;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int layout_adview = 2130903041;
        public static final int payouts_item = 2130903042;
        public static final int splash = 2130903043;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int bet_button_off = 2131034114;
        public static final int bet_button_on = 2131034113;
        public static final int maxbet_button_off = 2131034116;
        public static final int maxbet_button_on = 2131034115;
        public static final int pull_button_off = 2131034117;
        public static final int pull_button_on = 2131034118;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int ButtonBar = 2131099651;
        public static final int ButtonBarButton = 2131099657;
        public static final int BuyCredit_Line = 2131099655;
        public static final int FullscreenTheme = 2131099650;
        public static final int PayoutsItem_Image = 2131099653;
        public static final int PayoutsItem_Text = 2131099654;
        public static final int Payouts_Line = 2131099652;
        public static final int ReelsItem_Image = 2131099656;
    }

    public static final class styleable {
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
        public static final int[] ButtonBarContainerTheme = {R.attr.metaButtonBarStyle, R.attr.metaButtonBarButtonStyle};
    }
}
