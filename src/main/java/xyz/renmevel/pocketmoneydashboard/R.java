package xyz.renmevel.pocketmoneydashboard;

public final class R {
    private R() {}

    public static final class array {
        public static int colors = 2130903040;

        private array() {}
    }

    public static final class color {
        public static int black = 2131099685;
        public static int colorPrimary = 2131099704;
        public static int colorPrimaryDark = 2131099705;
        public static int colorPrimaryDarkRipple = 2131099706;
        public static int colorPrimaryDarkTransparent = 2131099707;
        public static int colorPrimaryTransparent = 2131099708;
        public static int color_1 = 2131099709;
        public static int color_10 = 2131099710;
        public static int color_11 = 2131099711;
        public static int color_2 = 2131099712;
        public static int color_3 = 2131099713;
        public static int color_4 = 2131099714;
        public static int color_5 = 2131099715;
        public static int color_6 = 2131099716;
        public static int color_7 = 2131099717;
        public static int color_8 = 2131099718;
        public static int color_9 = 2131099719;
        public static int ic_launcher_background = 2131099779;
        public static int md_amber_100 = 2131100349;
        public static int md_amber_200 = 2131100350;
        public static int md_amber_300 = 2131100351;
        public static int md_amber_400 = 2131100352;
        public static int md_amber_50 = 2131100353;
        public static int md_amber_500 = 2131100354;
        public static int md_amber_600 = 2131100355;
        public static int md_amber_700 = 2131100356;
        public static int md_amber_800 = 2131100357;
        public static int md_amber_900 = 2131100358;
        public static int md_amber_A100 = 2131100359;
        public static int md_amber_A200 = 2131100360;
        public static int md_amber_A400 = 2131100361;
        public static int md_amber_A700 = 2131100362;
        public static int md_black_1000 = 2131100363;
        public static int md_blue_100 = 2131100364;
        public static int md_blue_200 = 2131100365;
        public static int md_blue_300 = 2131100366;
        public static int md_blue_400 = 2131100367;
        public static int md_blue_50 = 2131100368;
        public static int md_blue_500 = 2131100369;
        public static int md_blue_600 = 2131100370;
        public static int md_blue_700 = 2131100371;
        public static int md_blue_750 = 2131100372;
        public static int md_blue_800 = 2131100373;
        public static int md_blue_900 = 2131100374;
        public static int md_blue_A100 = 2131100375;
        public static int md_blue_A200 = 2131100376;
        public static int md_blue_A400 = 2131100377;
        public static int md_blue_A700 = 2131100378;
        public static int md_blue_grey_100 = 2131100379;
        public static int md_blue_grey_200 = 2131100380;
        public static int md_blue_grey_250 = 2131100381;
        public static int md_blue_grey_300 = 2131100382;
        public static int md_blue_grey_400 = 2131100383;
        public static int md_blue_grey_50 = 2131100384;
        public static int md_blue_grey_500 = 2131100385;
        public static int md_blue_grey_600 = 2131100386;
        public static int md_blue_grey_700 = 2131100387;
        public static int md_blue_grey_800 = 2131100388;
        public static int md_blue_grey_900 = 2131100389;
        public static int md_brown_100 = 2131100390;
        public static int md_brown_200 = 2131100391;
        public static int md_brown_300 = 2131100392;
        public static int md_brown_400 = 2131100393;
        public static int md_brown_50 = 2131100394;
        public static int md_brown_500 = 2131100395;
        public static int md_brown_600 = 2131100396;
        public static int md_brown_700 = 2131100397;
        public static int md_brown_800 = 2131100398;
        public static int md_brown_900 = 2131100399;
        public static int md_cyan_100 = 2131100400;
        public static int md_cyan_200 = 2131100401;
        public static int md_cyan_300 = 2131100402;
        public static int md_cyan_400 = 2131100403;
        public static int md_cyan_50 = 2131100404;
        public static int md_cyan_500 = 2131100405;
        public static int md_cyan_600 = 2131100406;
        public static int md_cyan_700 = 2131100407;
        public static int md_cyan_800 = 2131100408;
        public static int md_cyan_900 = 2131100409;
        public static int md_cyan_A100 = 2131100410;
        public static int md_cyan_A200 = 2131100411;
        public static int md_cyan_A400 = 2131100412;
        public static int md_cyan_A700 = 2131100413;
        public static int md_deep_orange_100 = 2131100414;
        public static int md_deep_orange_200 = 2131100415;
        public static int md_deep_orange_300 = 2131100416;
        public static int md_deep_orange_400 = 2131100417;
        public static int md_deep_orange_50 = 2131100418;
        public static int md_deep_orange_500 = 2131100419;
        public static int md_deep_orange_600 = 2131100420;
        public static int md_deep_orange_700 = 2131100421;
        public static int md_deep_orange_800 = 2131100422;
        public static int md_deep_orange_900 = 2131100423;
        public static int md_deep_orange_A100 = 2131100424;
        public static int md_deep_orange_A200 = 2131100425;
        public static int md_deep_orange_A400 = 2131100426;
        public static int md_deep_orange_A700 = 2131100427;
        public static int md_deep_purple_100 = 2131100428;
        public static int md_deep_purple_200 = 2131100429;
        public static int md_deep_purple_300 = 2131100430;
        public static int md_deep_purple_400 = 2131100431;
        public static int md_deep_purple_50 = 2131100432;
        public static int md_deep_purple_500 = 2131100433;
        public static int md_deep_purple_600 = 2131100434;
        public static int md_deep_purple_700 = 2131100435;
        public static int md_deep_purple_800 = 2131100436;
        public static int md_deep_purple_900 = 2131100437;
        public static int md_deep_purple_A100 = 2131100438;
        public static int md_deep_purple_A200 = 2131100439;
        public static int md_deep_purple_A400 = 2131100440;
        public static int md_deep_purple_A700 = 2131100441;
        public static int md_green_100 = 2131100442;
        public static int md_green_200 = 2131100443;
        public static int md_green_300 = 2131100444;
        public static int md_green_400 = 2131100445;
        public static int md_green_50 = 2131100446;
        public static int md_green_500 = 2131100447;
        public static int md_green_600 = 2131100448;
        public static int md_green_700 = 2131100449;
        public static int md_green_800 = 2131100450;
        public static int md_green_900 = 2131100451;
        public static int md_green_A100 = 2131100452;
        public static int md_green_A200 = 2131100453;
        public static int md_green_A400 = 2131100454;
        public static int md_green_A700 = 2131100455;
        public static int md_green_A800 = 2131100456;
        public static int md_grey_100 = 2131100457;
        public static int md_grey_150 = 2131100458;
        public static int md_grey_200 = 2131100459;
        public static int md_grey_250 = 2131100460;
        public static int md_grey_300 = 2131100461;
        public static int md_grey_350 = 2131100462;
        public static int md_grey_400 = 2131100463;
        public static int md_grey_450 = 2131100464;
        public static int md_grey_50 = 2131100465;
        public static int md_grey_500 = 2131100466;
        public static int md_grey_600 = 2131100467;
        public static int md_grey_650 = 2131100468;
        public static int md_grey_700 = 2131100469;
        public static int md_grey_75 = 2131100470;
        public static int md_grey_750 = 2131100471;
        public static int md_grey_800 = 2131100472;
        public static int md_grey_900 = 2131100473;
        public static int md_indigo_100 = 2131100474;
        public static int md_indigo_200 = 2131100475;
        public static int md_indigo_300 = 2131100476;
        public static int md_indigo_400 = 2131100477;
        public static int md_indigo_50 = 2131100478;
        public static int md_indigo_500 = 2131100479;
        public static int md_indigo_600 = 2131100480;
        public static int md_indigo_700 = 2131100481;
        public static int md_indigo_800 = 2131100482;
        public static int md_indigo_900 = 2131100483;
        public static int md_indigo_A100 = 2131100484;
        public static int md_indigo_A200 = 2131100485;
        public static int md_indigo_A400 = 2131100486;
        public static int md_indigo_A700 = 2131100487;
        public static int md_light_blue_100 = 2131100488;
        public static int md_light_blue_200 = 2131100489;
        public static int md_light_blue_300 = 2131100490;
        public static int md_light_blue_400 = 2131100491;
        public static int md_light_blue_450 = 2131100492;
        public static int md_light_blue_50 = 2131100493;
        public static int md_light_blue_500 = 2131100494;
        public static int md_light_blue_600 = 2131100495;
        public static int md_light_blue_700 = 2131100496;
        public static int md_light_blue_800 = 2131100497;
        public static int md_light_blue_900 = 2131100498;
        public static int md_light_blue_A100 = 2131100499;
        public static int md_light_blue_A200 = 2131100500;
        public static int md_light_blue_A400 = 2131100501;
        public static int md_light_blue_A700 = 2131100502;
        public static int md_light_green_100 = 2131100503;
        public static int md_light_green_200 = 2131100504;
        public static int md_light_green_300 = 2131100505;
        public static int md_light_green_400 = 2131100506;
        public static int md_light_green_50 = 2131100507;
        public static int md_light_green_500 = 2131100508;
        public static int md_light_green_600 = 2131100509;
        public static int md_light_green_700 = 2131100510;
        public static int md_light_green_800 = 2131100511;
        public static int md_light_green_900 = 2131100512;
        public static int md_light_green_A100 = 2131100513;
        public static int md_light_green_A200 = 2131100514;
        public static int md_light_green_A400 = 2131100515;
        public static int md_light_green_A700 = 2131100516;
        public static int md_light_green_A800 = 2131100517;
        public static int md_light_green_A900 = 2131100518;
        public static int md_lime_100 = 2131100519;
        public static int md_lime_200 = 2131100520;
        public static int md_lime_300 = 2131100521;
        public static int md_lime_400 = 2131100522;
        public static int md_lime_50 = 2131100523;
        public static int md_lime_500 = 2131100524;
        public static int md_lime_600 = 2131100525;
        public static int md_lime_700 = 2131100526;
        public static int md_lime_800 = 2131100527;
        public static int md_lime_900 = 2131100528;
        public static int md_lime_A100 = 2131100529;
        public static int md_lime_A200 = 2131100530;
        public static int md_lime_A400 = 2131100531;
        public static int md_lime_A700 = 2131100532;
        public static int md_orange_100 = 2131100533;
        public static int md_orange_200 = 2131100534;
        public static int md_orange_300 = 2131100535;
        public static int md_orange_400 = 2131100536;
        public static int md_orange_50 = 2131100537;
        public static int md_orange_500 = 2131100538;
        public static int md_orange_600 = 2131100539;
        public static int md_orange_700 = 2131100540;
        public static int md_orange_800 = 2131100541;
        public static int md_orange_900 = 2131100542;
        public static int md_orange_A100 = 2131100543;
        public static int md_orange_A200 = 2131100544;
        public static int md_orange_A400 = 2131100545;
        public static int md_orange_A700 = 2131100546;
        public static int md_pink_100 = 2131100547;
        public static int md_pink_200 = 2131100548;
        public static int md_pink_300 = 2131100549;
        public static int md_pink_400 = 2131100550;
        public static int md_pink_50 = 2131100551;
        public static int md_pink_500 = 2131100552;
        public static int md_pink_600 = 2131100553;
        public static int md_pink_700 = 2131100554;
        public static int md_pink_800 = 2131100555;
        public static int md_pink_900 = 2131100556;
        public static int md_pink_A100 = 2131100557;
        public static int md_pink_A200 = 2131100558;
        public static int md_pink_A400 = 2131100559;
        public static int md_pink_A500 = 2131100560;
        public static int md_pink_A700 = 2131100561;
        public static int md_purple_100 = 2131100562;
        public static int md_purple_200 = 2131100563;
        public static int md_purple_300 = 2131100564;
        public static int md_purple_400 = 2131100565;
        public static int md_purple_50 = 2131100566;
        public static int md_purple_500 = 2131100567;
        public static int md_purple_600 = 2131100568;
        public static int md_purple_700 = 2131100569;
        public static int md_purple_800 = 2131100570;
        public static int md_purple_900 = 2131100571;
        public static int md_purple_A100 = 2131100572;
        public static int md_purple_A200 = 2131100573;
        public static int md_purple_A400 = 2131100574;
        public static int md_purple_A700 = 2131100575;
        public static int md_red_100 = 2131100576;
        public static int md_red_200 = 2131100577;
        public static int md_red_300 = 2131100578;
        public static int md_red_400 = 2131100579;
        public static int md_red_50 = 2131100580;
        public static int md_red_500 = 2131100581;
        public static int md_red_600 = 2131100582;
        public static int md_red_700 = 2131100583;
        public static int md_red_800 = 2131100584;
        public static int md_red_900 = 2131100585;
        public static int md_red_A100 = 2131100586;
        public static int md_red_A200 = 2131100587;
        public static int md_red_A400 = 2131100588;
        public static int md_red_A700 = 2131100589;
        public static int md_teal_100 = 2131100590;
        public static int md_teal_200 = 2131100591;
        public static int md_teal_300 = 2131100592;
        public static int md_teal_400 = 2131100593;
        public static int md_teal_50 = 2131100594;
        public static int md_teal_500 = 2131100595;
        public static int md_teal_600 = 2131100596;
        public static int md_teal_700 = 2131100597;
        public static int md_teal_800 = 2131100598;
        public static int md_teal_900 = 2131100599;
        public static int md_teal_A100 = 2131100600;
        public static int md_teal_A200 = 2131100601;
        public static int md_teal_A400 = 2131100602;
        public static int md_teal_A700 = 2131100603;
        public static int md_white_1000 = 2131100604;
        public static int md_yellow_100 = 2131100605;
        public static int md_yellow_200 = 2131100606;
        public static int md_yellow_300 = 2131100607;
        public static int md_yellow_400 = 2131100608;
        public static int md_yellow_50 = 2131100609;
        public static int md_yellow_500 = 2131100610;
        public static int md_yellow_600 = 2131100611;
        public static int md_yellow_700 = 2131100612;
        public static int md_yellow_800 = 2131100613;
        public static int md_yellow_900 = 2131100614;
        public static int md_yellow_A100 = 2131100615;
        public static int md_yellow_A200 = 2131100616;
        public static int md_yellow_A400 = 2131100617;
        public static int md_yellow_A700 = 2131100618;
        public static int primary_color = 2131100676;
        public static int white = 2131100699;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165347;

        private dimen() {}
    }

    public static final class drawable {
        public static int baseline_arrow_back_24 = 2131230845;
        public static int baseline_browser_updated_24 = 2131230846;
        public static int baseline_calendar_month_24 = 2131230847;
        public static int baseline_today_24 = 2131230848;
        public static int ic_check_white = 2131230890;
        public static int ic_dashboard_black_24dp = 2131230893;
        public static int ic_error_white = 2131230894;
        public static int ic_home_black_24dp = 2131230895;
        public static int ic_launcher_background = 2131230897;
        public static int ic_launcher_foreground = 2131230898;
        public static int ic_math_quiz = 2131230902;
        public static int ic_notifications_black_24dp = 2131230907;
        public static int icon_help = 2131230909;
        public static int icons8_quit_100 = 2131230910;
        public static int icons8_rank_100 = 2131230911;
        public static int icons8_star_100 = 2131230912;
        public static int icons_google = 2131230913;
        public static int icons_google_24 = 2131230914;
        public static int pending_icon = 2131230994;
        public static int red_button_bg = 2131230995;
        public static int red_button_dark = 2131230996;
        public static int score_icon = 2131230997;
        public static int success_icon = 2131230998;
        public static int today_icon = 2131231000;
        public static int top_bg = 2131231003;
        public static int total_icon = 2131231004;

        private drawable() {}
    }

    public static final class id {
        public static int action_settings = 2131296323;
        public static int all_withdrawal_list = 2131296335;
        public static int applyReferCodeBtn = 2131296342;
        public static int backButton = 2131296350;
        public static int bdtText = 2131296353;
        public static int button = 2131296368;
        public static int cardView2 = 2131296373;
        public static int container = 2131296397;
        public static int content = 2131296398;
        public static int conversionRateText = 2131296402;
        public static int copyReferCode = 2131296404;
        public static int currentScoreTv = 2131296408;
        public static int downloadQuizApp = 2131296434;
        public static int earningAppNoticeCard = 2131296444;
        public static int email = 2131296453;
        public static int emailTxt = 2131296454;
        public static int errorText = 2131296460;
        public static int fragment_container = 2131296482;
        public static int helpBtn = 2131296496;
        public static int ic_logout = 2131296503;
        public static int imageView2 = 2131296511;
        public static int inputReferCode = 2131296516;
        public static int layoutAll = 2131296527;
        public static int layoutUser = 2131296528;
        public static int leaderboardBtn = 2131296529;
        public static int levelNo = 2131296533;
        public static int loggedInButton = 2131296543;
        public static int main = 2131296546;
        public static int methodSpinner = 2131296573;
        public static int methodTxt = 2131296574;
        public static int mobile_navigation = 2131296577;
        public static int nav_view = 2131296611;
        public static int navigation_current = 2131296618;
        public static int navigation_home = 2131296620;
        public static int navigation_overall = 2131296621;
        public static int navigation_today = 2131296622;
        public static int nestedScroll = 2131296623;
        public static int no_data = 2131296629;
        public static int notNow = 2131296633;
        public static int note = 2131296634;
        public static int openQuizApp = 2131296641;
        public static int openVideoTutorial = 2131296642;
        public static int paidInfo = 2131296661;
        public static int phoneNo = 2131296673;
        public static int prizeListBtn = 2131296678;
        public static int profile_image = 2131296679;
        public static int progressBar = 2131296680;
        public static int rank_txt = 2131296684;
        public static int recyclerView = 2131296688;
        public static int redeem_points = 2131296689;
        public static int referCodeLayout = 2131296690;
        public static int referCodeTV = 2131296691;
        public static int referText = 2131296692;
        public static int refer_result = 2131296693;
        public static int refreshLayout = 2131296694;
        public static int requestWithdrawalBtn = 2131296696;
        public static int score = 2131296710;
        public static int score_txt = 2131296711;
        public static int status = 2131296766;
        public static int text_notifications = 2131296796;
        public static int time_ago = 2131296804;
        public static int title = 2131296805;
        public static int titleBackground = 2131296806;
        public static int todayScoreTv = 2131296809;
        public static int toolbar = 2131296811;
        public static int toolbarTitle = 2131296812;
        public static int top_bg = 2131296815;
        public static int top_list_rv = 2131296816;
        public static int totalScoreTv = 2131296817;
        public static int totalpayableBDT = 2131296818;
        public static int updateNow = 2131296835;
        public static int updateStatus = 2131296836;
        public static int userName = 2131296838;
        public static int user_withdrawal_list = 2131296839;
        public static int v1 = 2131296840;
        public static int v2 = 2131296841;
        public static int view = 2131296844;
        public static int webView = 2131296853;

        private id() {}
    }

    public static final class layout {
        public static int activity_leaderboard = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_webview = 2131492895;
        public static int app_not_installed_layout = 2131492898;
        public static int app_update_dialogue_layout = 2131492899;
        public static int content_main = 2131492902;
        public static int dialogue_layout = 2131492919;
        public static int fragment_current = 2131492920;
        public static int fragment_overall = 2131492921;
        public static int fragment_today = 2131492922;
        public static int iii = 2131492923;
        public static int leaderboard_item = 2131492926;
        public static int leaderboard_item_layout = 2131492927;
        public static int login_layout = 2131492928;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;
        public static int menu_main = 2131623937;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {}
    }

    public static final class string {
        public static int action_settings = 2131951643;
        public static int app_name = 2131951645;
        public static int app_not_installed_help = 2131951646;
        public static int available_points_1234567 = 2131951648;
        public static int bl_gp = 2131951649;
        public static int click_here_to_login = 2131951667;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951668;
        public static int copy_code = 2131951687;
        public static int copy_refer_code_txt = 2131951688;
        public static int default_web_client_id = 2131951690;
        public static int download_link = 2131951692;
        public static int enter_point_to_redeem = 2131951693;
        public static int enter_your_phone_no = 2131951694;
        public static int first_fragment_label = 2131951703;
        public static int force_update_txt = 2131951704;
        public static int gcm_defaultSenderId = 2131951705;
        public static int google_api_key = 2131951706;
        public static int google_app_id = 2131951707;
        public static int google_crash_reporting_api_key = 2131951708;
        public static int google_storage_bucket = 2131951709;
        public static int internet_offline_msg = 2131951712;
        public static int leaderboard_title = 2131951714;
        public static int loading = 2131951716;
        public static int login_help = 2131951717;
        public static int login_with_gmail = 2131951718;
        public static int next = 2131951823;
        public static int no_data_available_nswipe_to_refresh_data = 2131951824;
        public static int paste_refer_code = 2131951826;
        public static int previous = 2131951831;
        public static int project_id = 2131951832;
        public static int refer_help_txt = 2131951833;
        public static int refer_result_txt = 2131951834;
        public static int request = 2131951835;
        public static int request_withdrawal = 2131951836;
        public static int score = 2131951837;
        public static int second_fragment_label = 2131951842;
        public static int something_wrong_msg = 2131951845;
        public static int submit_refer_code = 2131951847;
        public static int title_activity_leaderboard = 2131951848;
        public static int title_dashboard = 2131951849;
        public static int title_home = 2131951850;
        public static int title_notifications = 2131951851;
        public static int user_name = 2131951852;
        public static int withdrawal = 2131951853;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_PocketMoneyDashboard = 2132017278;
        public static int Theme_PocketMoneyDashboard = 2132017784;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int network_security_config = 2132148227;

        private xml() {}
    }
}
