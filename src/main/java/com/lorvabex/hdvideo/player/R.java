package com.lorvabex.hdvideo.player;

public final class R {

    private R() {}

    public static final class anim{

        public static final int slide_in_left = 0x7f01002e;

        public static final int slide_stay_x = 0x7f01002f;

        public static final int fade_in_dialog = 0x7f01001e;

        public static final int fade_out_dialog = 0x7f01001f;

        private anim() {}

    }

    public static final class color{

        public static final int blackL = 0x7f060031;

        public static final int black = 0x7f060030;

        public static final int white = 0x7f0602b9;

        public static final int lbl2 = 0x7f060094;

        public static final int dialog_history_remove = 0x7f06007c;

        public static final int searchHint = 0x7f0602a5;

        public static final int transparent2 = 0x7f0602b6;

        public static final int transparent = 0x7f0602b5;

        public static final int s1 = 0x7f06029c;

        public static final int s2 = 0x7f06029d;

        public static final int s3 = 0x7f06029e;

        public static final int s4 = 0x7f06029f;

        public static final int s5 = 0x7f0602a0;

        public static final int s6 = 0x7f0602a1;

        public static final int s7 = 0x7f0602a2;

        public static final int s8 = 0x7f0602a3;

        public static final int s9 = 0x7f0602a4;

        public static final int colorTheme = 0x7f06004a;

        public static final int colorRound = 0x7f060048;

        public static final int colorSecondary = 0x7f060049;

        public static final int colorLower = 0x7f060047;

        public static final int colorGreen = 0x7f060046;

        public static final int colorDownload = 0x7f060045;

        public static final int un_select = 0x7f0602b7;

        public static final int video_folder_name = 0x7f0602b8;

        private color() {}

    }

    public static final class dimen{

        public static final int activity_horizontal_margin = 0x7f070349;

        public static final int activity_vertical_margin = 0x7f07034a;

        private dimen() {}

    }

    public static final class drawable{

        public static final int dummy = 0x7f0800be;

        public static final int back = 0x7f080082;

        public static final int music = 0x7f0801ce;

        public static final int next = 0x7f0801d1;

        public static final int play2 = 0x7f0801e0;

        public static final int prev = 0x7f0801e4;

        public static final int circle_bg_white = 0x7f0800a0;

        public static final int circle_bg = 0x7f08009f;

        public static final int favorite = 0x7f080110;

        public static final int more = 0x7f0801a8;

        public static final int bg_screen = 0x7f080091;

        public static final int folder = 0x7f080112;

        public static final int ic_audio = 0x7f080122;

        public static final int ic_vertical_line = 0x7f080179;

        public static final int ic_download = 0x7f080133;

        public static final int ic_menu = 0x7f080151;

        public static final int ic_policy = 0x7f080163;

        public static final int ic_feedback = 0x7f080135;

        public static final int ic_notifications_black_24dp = 0x7f08015a;

        public static final int ic_next_start = 0x7f080159;

        public static final int ic_play_circle_filled_black_24dp = 0x7f08015f;

        public static final int ic_lets_go = 0x7f08014a;

        public static final int ic_skip_previous_white = 0x7f080170;

        public static final int ic_skip_next_white = 0x7f08016f;

        public static final int ic_play_white = 0x7f080162;

        public static final int ic_pause_white = 0x7f08015c;

        public static final int ic_first_start = 0x7f080137;

        public static final int ic_play_spin_wheel = 0x7f080161;

        public static final int ic_iamge_place_holder = 0x7f080141;

        public static final int ic_search = 0x7f08016c;

        public static final int ic_spin_wheel = 0x7f080172;

        public static final int ic_spin_ring_wheel = 0x7f080171;

        public static final int ic_spin_wheel_bottom = 0x7f080173;

        public static final int ic_get_start_app = 0x7f08013f;

        public static final int ic_home_black_24dp = 0x7f080140;

        public static final int ic_right_icon = 0x7f08016a;

        public static final int ic_pause = 0x7f08015b;

        public static final int ic_play = 0x7f08015d;

        public static final int bg_blue_border = 0x7f080086;

        public static final int bg_white_border = 0x7f080095;

        public static final int arrow = 0x7f08007e;

        public static final int round_button = 0x7f0801ea;

        public static final int ic_thop_tv = 0x7f080176;

        public static final int ic_link = 0x7f08014b;

        public static final int bg_insta_social_media = 0x7f08008c;

        public static final int ic_insta_story = 0x7f080144;

        public static final int ic_insta_reels = 0x7f080143;

        public static final int ic_insta_post = 0x7f080142;

        public static final int ic_dashboard_black_24dp = 0x7f08012f;

        public static final int ic_done = 0x7f080132;

        public static final int ic_baseline_menu_book_24 = 0x7f080124;

        public static final int ic_baseline_close_24 = 0x7f080123;

        public static final int ic_drwable = 0x7f080134;

        public static final int shape_story_selection = 0x7f0801ff;

        public static final int whatsapp = 0x7f080209;

        public static final int bg_twitter_social_media = 0x7f080092;

        public static final int bg_whatsapp_business_social_media = 0x7f080093;

        public static final int qureka_gif = 0x7f0801e7;

        public static final int circle_bg_yellow = 0x7f0800a1;

        public static final int seekbar_track = 0x7f0801ee;

        public static final int seekbar_thumb = 0x7f0801ed;

        public static final int seekbar_progress = 0x7f0801ec;

        public static final int seekbar = 0x7f0801eb;

        public static final int toast_bg = 0x7f080203;

        public static final int ic_rate = 0x7f080168;

        public static final int time_bg = 0x7f080202;

        public static final int ic_max_seek = 0x7f080150;

        public static final int ic_min_seek = 0x7f080153;

        public static final int dialog_login = 0x7f0800bd;

        public static final int logo = 0x7f080188;

        public static final int btn2 = 0x7f080096;

        public static final int shape_bg_color = 0x7f0801ef;

        public static final int notification2 = 0x7f0801d3;

        public static final int share2 = 0x7f080200;

        public static final int rename = 0x7f0801e9;

        public static final int shape_second = 0x7f0801f8;

        public static final int shape_delete_dialog = 0x7f0801f4;

        public static final int no_video = 0x7f0801d2;

        public static final int delete = 0x7f0800b7;

        public static final int shape_button22 = 0x7f0801f2;

        public static final int audio_bg = 0x7f08007f;

        public static final int ic_video_cutter = 0x7f08017a;

        public static final int info3 = 0x7f080180;

        public static final int info = 0x7f08017f;

        public static final int close = 0x7f0800a2;

        public static final int ic_action_video_cutter = 0x7f080120;

        public static final int ic_action_music = 0x7f08011f;

        public static final int bg_fb_social_media = 0x7f08008a;

        public static final int ic_video_editor = 0x7f08017b;

        public static final int insta = 0x7f080181;

        public static final int bg_get_start = 0x7f08008b;

        public static final int bg_my_creation_social_media = 0x7f08008d;

        public static final int bg_whatsapp_social_media = 0x7f080094;

        public static final int tv_my_creation = 0x7f080207;

        public static final int shape_short_select = 0x7f0801fb;

        public static final int shape_password_round = 0x7f0801f6;

        public static final int shape_short_un_select = 0x7f0801fc;

        public static final int shape_short_round = 0x7f0801fa;

        public static final int shape_folder_bg = 0x7f0801f5;

        public static final int fb = 0x7f080111;

        public static final int ic_btn_delete = 0x7f08012b;

        public static final int ic_folder_icon = 0x7f080139;

        public static final int ic_launcher_background = 0x7f080148;

        public static final int ic_launcher_foreground = 0x7f080149;

        public static final int ic_music = 0x7f080158;

        public static final int ic_search_searchview = 0x7f08016d;

        public static final int ic_second_start = 0x7f08016e;

        public static final int ic_stat_onesignal_default = 0x7f080174;

        public static final int ic_unfavourite = 0x7f080177;

        public static final int ic_vault = 0x7f080178;

        public static final int ic_videos = 0x7f08017c;

        public static final int iv_reward_decor = 0x7f080183;

        public static final int iv_screen_mirr = 0x7f080184;

        public static final int iv_unhide = 0x7f080185;

        public static final int iv_video = 0x7f080186;

        public static final int popup = 0x7f0801e1;

        public static final int popup_bg = 0x7f0801e2;

        public static final int rectangle_bottom_dialog = 0x7f0801e8;

        public static final int shape_button = 0x7f0801f1;

        public static final int shape_cursor = 0x7f0801f3;

        public static final int shape_sort_by = 0x7f0801fd;

        public static final int shape_story_download = 0x7f0801fe;

        public static final int trans = 0x7f080206;

        public static final int twitter = 0x7f080208;

        public static final int whatsappbusiness = 0x7f08020a;

        private drawable() {}

    }

    public static final class font{

        public static final int aloevera_regular = 0x7f090000;

        public static final int bauhs93_regular = 0x7f090003;

        public static final int tcceb = 0x7f09000b;

        public static final int tcmb = 0x7f09000c;

        public static final int tcmr = 0x7f09000d;

        private font() {}

    }

    public static final class id{

        public static final int design_bottom_sheet = 0x7f0a009e;

        public static final int nativeAd = 0x7f0a0866;

        public static final int native_ad_MediaView = 0x7f0a086a;

        public static final int native_ad_layout = 0x7f0a086b;

        public static final int native_medium_ad_layout = 0x7f0a086c;

        public static final int native_small_ad_layout = 0x7f0a086d;

        public static final int image_ad_icon = 0x7f0a0688;

        public static final int adTitle = 0x7f0a0077;

        public static final int adTitle2 = 0x7f0a0078;

        public static final int text_ad_body = 0x7f0a0bc1;

        public static final int text_ad_title = 0x7f0a0bc3;

        public static final int nativeSmall = 0x7f0a0869;

        public static final int nativeBig = 0x7f0a0867;

        public static final int header = 0x7f0a061c;

        public static final int tvLogin = 0x7f0a0c54;

        public static final int video_recycler = 0x7f0a0cce;

        public static final int noDataLout = 0x7f0a0898;

        public static final int logo = 0x7f0a078a;

        public static final int fragment = 0x7f0a0592;

        public static final int drawer = 0x7f0a0426;

        public static final int drawerLayout = 0x7f0a0427;

        public static final int bottomBar = 0x7f0a01e2;

        public static final int navigationView = 0x7f0a0874;

        public static final int content_alarm = 0x7f0a0363;

        public static final int toolbar = 0x7f0a0bfd;

        public static final int action_info = 0x7f0a006c;

        public static final int progressBar1 = 0x7f0a09b4;

        public static final int progress = 0x7f0a09b1;

        public static final int progressBar = 0x7f0a09b3;

        public static final int lout = 0x7f0a0791;

        public static final int galleryTabLayout = 0x7f0a05a2;

        public static final int galleryViewPager = 0x7f0a05a3;

        public static final int exo_position = 0x7f0a0493;

        public static final int exo_duration = 0x7f0a047c;

        public static final int pager = 0x7f0a0907;

        public static final int tabLout = 0x7f0a0b60;

        public static final int cardView_my_creation = 0x7f0a0274;

        public static final int textView_get_start_app = 0x7f0a0bba;

        public static final int no_video = 0x7f0a089c;

        public static final int textView_language = 0x7f0a0bbb;

        public static final int swipeRefreshLayout = 0x7f0a0b58;

        public static final int videoView = 0x7f0a0cc0;

        public static final int userListRecyclerView = 0x7f0a0c9b;

        public static final int userImage = 0x7f0a0c9a;

        public static final int item_video = 0x7f0a06be;

        public static final int tvPassword = 0x7f0a0c58;

        public static final int cardView_play_game = 0x7f0a0277;

        public static final int qureka_button = 0x7f0a09c7;

        public static final int layout_language = 0x7f0a0717;

        public static final int constraintLayout3 = 0x7f0a0356;

        public static final int animation_view = 0x7f0a00b6;

        public static final int layout_country = 0x7f0a0713;

        public static final int textViw_country = 0x7f0a0bbf;

        public static final int layout_category = 0x7f0a070f;

        public static final int textView_category = 0x7f0a0bb7;

        public static final int scrollView2 = 0x7f0a0a55;

        public static final int videoListRecyclerView = 0x7f0a0cbd;

        public static final int main_layout = 0x7f0a07a1;

        public static final int banner_footer = 0x7f0a0155;

        public static final int animation_view_spin = 0x7f0a00b7;

        public static final int layout_spin_wheel = 0x7f0a071d;

        public static final int imageView2 = 0x7f0a0676;

        public static final int tvCount = 0x7f0a0c4f;

        public static final int cvCheck = 0x7f0a03b0;

        public static final int ivYes = 0x7f0a06cc;

        public static final int ivNo = 0x7f0a06c7;

        public static final int constraintLayout2 = 0x7f0a0355;

        public static final int tittlecontent = 0x7f0a0bf9;

        public static final int cvContinue = 0x7f0a03b2;

        public static final int imageView14 = 0x7f0a0675;

        public static final int trimView = 0x7f0a0c30;

        public static final int imageView4 = 0x7f0a0678;

        public static final int imageView5 = 0x7f0a0679;

        public static final int imageView6 = 0x7f0a067a;

        public static final int imageView7 = 0x7f0a067b;

        public static final int llVideoCutter = 0x7f0a0774;

        public static final int fab_gallery = 0x7f0a04b7;

        public static final int gifImageView = 0x7f0a05c9;

        public static final int lblNo = 0x7f0a0728;

        public static final int lblYes = 0x7f0a0732;

        public static final int llMainDateView = 0x7f0a0767;

        public static final int llSizeMainView = 0x7f0a0770;

        public static final int tvTotalVideoSize = 0x7f0a0c5e;

        public static final int llaTozMainView = 0x7f0a0779;

        public static final int cvLogOut = 0x7f0a03b4;

        public static final int tabView = 0x7f0a0b62;

        public static final int rv = 0x7f0a0a3a;

        public static final int storyListRecyclerView = 0x7f0a0b40;

        public static final int main = 0x7f0a079e;

        public static final int textView2 = 0x7f0a0bad;

        public static final int llzToa = 0x7f0a077a;

        public static final int player_view = 0x7f0a0970;

        public static final int main_container = 0x7f0a07a0;

        public static final int viewPager = 0x7f0a0cda;

        public static final int constraintLayout6 = 0x7f0a0357;

        public static final int tvVideo = 0x7f0a0c60;

        public static final int tvSelectVideo = 0x7f0a0c5a;

        public static final int lwv = 0x7f0a0793;

        public static final int videoViewWrapper = 0x7f0a0cc1;

        public static final int ivVideoImage = 0x7f0a06ca;

        public static final int txtFolderName = 0x7f0a0c71;

        public static final int tvImage = 0x7f0a0c53;

        public static final int firstPinView = 0x7f0a0502;

        public static final int view_image = 0x7f0a0ce5;

        public static final int linear = 0x7f0a074d;

        public static final int llMyCreation = 0x7f0a0768;

        public static final int cardView2 = 0x7f0a0272;

        public static final int textView6 = 0x7f0a0baf;

        public static final int llSearchingView = 0x7f0a076d;

        public static final int rlFolderListRecyclerView = 0x7f0a0a16;

        public static final int recyclerView = 0x7f0a09e4;

        public static final int tvNotFound = 0x7f0a0c56;

        public static final int ivImage = 0x7f0a06c6;

        public static final int title = 0x7f0a0bf6;

        public static final int ivViewMore = 0x7f0a06cb;

        public static final int videoLout = 0x7f0a0cbe;

        public static final int frame_item_layout = 0x7f0a0594;

        public static final int progressBar2 = 0x7f0a09b5;

        public static final int video_btn_lay = 0x7f0a0cc5;

        public static final int llVideo = 0x7f0a0773;

        public static final int llImage = 0x7f0a0764;

        public static final int viewVideo = 0x7f0a0cdb;

        public static final int viewImage = 0x7f0a0cd9;

        public static final int llSmallSize = 0x7f0a0771;

        public static final int llBigSize = 0x7f0a075c;

        public static final int llFromOldToNew = 0x7f0a0762;

        public static final int llFromNewToOld = 0x7f0a0761;

        public static final int llaToz = 0x7f0a0778;

        public static final int layout_control_top = 0x7f0a0712;

        public static final int btnVolumes = 0x7f0a0211;

        public static final int layout_all_control_container = 0x7f0a070d;

        public static final int layout_end = 0x7f0a0715;

        public static final int btnBrightness = 0x7f0a0208;

        public static final int lblName = 0x7f0a0727;

        public static final int custProgressBar = 0x7f0a03ab;

        public static final int imageView = 0x7f0a0674;

        public static final int layout_details = 0x7f0a0714;

        public static final int favoriteLout = 0x7f0a04c5;

        public static final int playNowLout = 0x7f0a0965;

        public static final int llNativeAd = 0x7f0a076a;

        public static final int lblTime2 = 0x7f0a072d;

        public static final int tvConfirm = 0x7f0a0c4e;

        public static final int option_info = 0x7f0a08ee;

        public static final int lblTime = 0x7f0a072c;

        public static final int btnLock = 0x7f0a020c;

        public static final int videoHide = 0x7f0a0cbc;

        public static final int lblInfo = 0x7f0a0725;

        public static final int tvVideoSize = 0x7f0a0c61;

        public static final int llWhatsapp = 0x7f0a0777;

        public static final int lblR_Favorite = 0x7f0a0729;

        public static final int btnResize = 0x7f0a020f;

        public static final int llSize = 0x7f0a076f;

        public static final int favorite = 0x7f0a04c4;

        public static final int layout_seekBar = 0x7f0a071a;

        public static final int llWhatsAppBusiness = 0x7f0a0776;

        public static final int llInstaStory = 0x7f0a0766;

        public static final int llInsta = 0x7f0a0765;

        public static final int llTwitter = 0x7f0a0772;

        public static final int lblSubmit = 0x7f0a072b;

        public static final int llHowToUse = 0x7f0a0763;

        public static final int linearLayout3 = 0x7f0a074f;

        public static final int rlDownload = 0x7f0a0a15;

        public static final int tvVersion = 0x7f0a0c5f;

        public static final int musicImg = 0x7f0a0855;

        public static final int linearLayout2 = 0x7f0a074e;

        public static final int preImageView = 0x7f0a099f;

        public static final int txtDateAdded_value = 0x7f0a0c6b;

        public static final int moreImg = 0x7f0a082d;

        public static final int txtDuration = 0x7f0a0c6c;

        public static final int ivSpinner = 0x7f0a06c9;

        public static final int layout_left = 0x7f0a0718;

        public static final int txtDateAdded = 0x7f0a0c6a;

        public static final int lblFolder = 0x7f0a0724;

        public static final int videoToMp3 = 0x7f0a0cbf;

        public static final int layout_skip_next_10s = 0x7f0a071b;

        public static final int imageView_hide_video = 0x7f0a0683;

        public static final int btn_skip_next_10s = 0x7f0a021a;

        public static final int layout_skip_pre_10s = 0x7f0a071c;

        public static final int btn_skip_pre_10s = 0x7f0a021c;

        public static final int llPolicy = 0x7f0a076b;

        public static final int btnPlayPause = 0x7f0a020e;

        public static final int layout_icon = 0x7f0a0716;

        public static final int shimmer_view_container = 0x7f0a0aa2;

        public static final int layout_title_top = 0x7f0a071e;

        public static final int txtVideoDuration = 0x7f0a0c79;

        public static final int video_unhide = 0x7f0a0cd1;

        public static final int rl_view = 0x7f0a0a21;

        public static final int txtTotalVideo = 0x7f0a0c78;

        public static final int spin = 0x7f0a0b09;

        public static final int txtMsg = 0x7f0a0c76;

        public static final int option_delete = 0x7f0a08ed;

        public static final int gifImageView2 = 0x7f0a05cb;

        public static final int rlPasteLink = 0x7f0a0a17;

        public static final int llName = 0x7f0a0769;

        public static final int btn_CloseList = 0x7f0a0212;

        public static final int cvNext = 0x7f0a03b5;

        public static final int custom_toast_text = 0x7f0a03ae;

        public static final int ringtoneLout = 0x7f0a0a12;

        public static final int nestedScrollView2 = 0x7f0a087f;

        public static final int lblSongName = 0x7f0a072a;

        public static final int nestedScrollView = 0x7f0a087e;

        public static final int lblMsg = 0x7f0a0726;

        public static final int tv8 = 0x7f0a0c4a;

        public static final int lblTotalTime = 0x7f0a072f;

        public static final int tv7 = 0x7f0a0c49;

        public static final int lblTitle = 0x7f0a072e;

        public static final int mSearchView = 0x7f0a0794;

        public static final int text_title = 0x7f0a0bca;

        public static final int txtVideoPath = 0x7f0a0c7a;

        public static final int videoCutter = 0x7f0a0cbb;

        public static final int cvDownload = 0x7f0a03b3;

        public static final int ivDrawable = 0x7f0a06c5;

        public static final int llFacebook = 0x7f0a075f;

        public static final int folderLout = 0x7f0a052b;

        public static final int playerView = 0x7f0a096e;

        public static final int txtVideoTitle = 0x7f0a0c7b;

        public static final int relativeLayout = 0x7f0a09ed;

        public static final int txtFileSize = 0x7f0a0c6f;

        public static final int llDate = 0x7f0a075e;

        public static final int cvShare = 0x7f0a03b7;

        public static final int btn_remove_to_playingList = 0x7f0a0217;

        public static final int card = 0x7f0a0270;

        public static final int text_title2 = 0x7f0a0bcb;

        public static final int ivBack = 0x7f0a06c2;

        public static final int favoriteRv = 0x7f0a04c6;

        public static final int item_thop_tv = 0x7f0a06bc;

        public static final int qureka_layout = 0x7f0a09c8;

        public static final int gifImageView1 = 0x7f0a05ca;

        public static final int txtFeedback = 0x7f0a0c6e;

        public static final int textView3 = 0x7f0a0bae;

        public static final int txtDuration_value = 0x7f0a0c6d;

        public static final int recyclerView_playlist = 0x7f0a09e5;

        public static final int llRateApp = 0x7f0a076c;

        public static final int previewFrameLayout = 0x7f0a09a6;

        public static final int rlSelectSize = 0x7f0a0a1d;

        public static final int btn_skip_pre = 0x7f0a021b;

        public static final int previewTimebar = 0x7f0a09a9;

        public static final int btn_popup = 0x7f0a0216;

        public static final int lblDuration = 0x7f0a0722;

        public static final int txtFileSize_value = 0x7f0a0c70;

        public static final int textView7 = 0x7f0a0bb0;

        public static final int tvRate = 0x7f0a0c59;

        public static final int ic_volume = 0x7f0a0669;

        public static final int ic_brightness = 0x7f0a0668;

        public static final int rlClose = 0x7f0a0a14;

        public static final int txtLocation_value = 0x7f0a0c75;

        public static final int option_share = 0x7f0a08f1;

        public static final int btn_btnRotation = 0x7f0a0215;

        public static final int gif_9 = 0x7f0a05cc;

        public static final int rlBgView = 0x7f0a0a13;

        public static final int RLStoryLayout = 0x7f0a0009;

        public static final int R_favorite = 0x7f0a000a;

        public static final int action_menu = 0x7f0a006d;

        public static final int action_share = 0x7f0a0073;

        public static final int andExoPlayerView = 0x7f0a00ab;

        public static final int animationView = 0x7f0a00b5;

        public static final int backImg = 0x7f0a014e;

        public static final int bottomBar2 = 0x7f0a01e3;

        public static final int bottomBar3 = 0x7f0a01e4;

        public static final int bottomBar4 = 0x7f0a01e5;

        public static final int btnClosePopUp = 0x7f0a0209;

        public static final int btnEnableAllControl = 0x7f0a020a;

        public static final int btnFullScreenMode = 0x7f0a020b;

        public static final int btn_bgAudio = 0x7f0a0213;

        public static final int btn_btnExpandControl = 0x7f0a0214;

        public static final int btn_repeatMode = 0x7f0a0218;

        public static final int btn_skip_next = 0x7f0a0219;

        public static final int button_call_to_action = 0x7f0a022b;

        public static final int contentLoginButton = 0x7f0a0361;

        public static final int cvCollectReward = 0x7f0a03b1;

        public static final int cvPrevious = 0x7f0a03b6;

        public static final int cvVideoCutter = 0x7f0a03b8;

        public static final int cvVideoToMp3 = 0x7f0a03b9;

        public static final int etLink = 0x7f0a0463;

        public static final int expandable_layout = 0x7f0a04a8;

        public static final int expandable_recyclerView_layout = 0x7f0a04a9;

        public static final int floating_btn_video = 0x7f0a0525;

        public static final int freePoint = 0x7f0a0595;

        public static final int guideline6 = 0x7f0a060f;

        public static final int imagView_my_cration = 0x7f0a0671;

        public static final int imagePlayPause = 0x7f0a0673;

        public static final int imageViewOption = 0x7f0a067c;

        public static final int imageView_SpinWheel = 0x7f0a067d;

        public static final int imageView_bottom = 0x7f0a0680;

        public static final int imageView_spin_wheel = 0x7f0a0686;

        public static final int imageView_wheel = 0x7f0a0687;

        public static final int image_eight = 0x7f0a068e;

        public static final int image_five = 0x7f0a0699;

        public static final int image_four = 0x7f0a069a;

        public static final int image_one = 0x7f0a069d;

        public static final int image_region = 0x7f0a069f;

        public static final int image_seven = 0x7f0a06a0;

        public static final int image_six = 0x7f0a06a1;

        public static final int image_three = 0x7f0a06a2;

        public static final int image_two = 0x7f0a06a3;

        public static final int infoImg = 0x7f0a06b0;

        public static final int item_video_download = 0x7f0a06bf;

        public static final int item_video_edit = 0x7f0a06c0;

        public static final int ivClose = 0x7f0a06c3;

        public static final int ivPlay = 0x7f0a06c8;

        public static final int layout_btn_bot = 0x7f0a070e;

        public static final int lblCurrentTime = 0x7f0a0720;

        public static final int lblDesc = 0x7f0a0721;

        public static final int lblFavorite = 0x7f0a0723;

        public static final int lblTrim = 0x7f0a0730;

        public static final int lblVideo = 0x7f0a0731;

        public static final int llConvertMp3 = 0x7f0a075d;

        public static final int llFeedBack = 0x7f0a0760;

        public static final int llShare = 0x7f0a076e;

        public static final int llVideoInformation = 0x7f0a0775;

        public static final int name = 0x7f0a0864;

        public static final int nextImg = 0x7f0a0892;

        public static final int option_play_audio = 0x7f0a08ef;

        public static final int option_play_popup = 0x7f0a08f0;

        public static final int playPauseImg = 0x7f0a0966;

        public static final int player_control_view = 0x7f0a096f;

        public static final int predchamp_5 = 0x7f0a09a0;

        public static final int prevImg = 0x7f0a09a5;

        public static final int progressshape = 0x7f0a09b8;

        public static final int qureka = 0x7f0a09c5;

        public static final int rating_bar_ad = 0x7f0a09d4;

        public static final int region_brightness = 0x7f0a09eb;

        public static final int region_volume = 0x7f0a09ec;

        public static final int renameLout = 0x7f0a09f3;

        public static final int resolution_Rout = 0x7f0a09ff;

        public static final int rlSelectDate = 0x7f0a0a18;

        public static final int rlSelectFromBigToSmall = 0x7f0a0a19;

        public static final int rlSelectFromNewToOld = 0x7f0a0a1a;

        public static final int rlSelectFromOldToNew = 0x7f0a0a1b;

        public static final int rlSelectName = 0x7f0a0a1c;

        public static final int rlSelectSmallToBig = 0x7f0a0a1e;

        public static final int rlSelectaToz = 0x7f0a0a1f;

        public static final int rlSelectzToa = 0x7f0a0a20;

        public static final int seekBar_brightness = 0x7f0a0a70;

        public static final int seekBar_volume = 0x7f0a0a71;

        public static final int seekbar = 0x7f0a0a72;

        public static final int seekbar_controller = 0x7f0a0a73;

        public static final int spacer = 0x7f0a0b01;

        public static final int textPrivacyPolicy = 0x7f0a0ba7;

        public static final int textView8 = 0x7f0a0bb1;

        public static final int textView9 = 0x7f0a0bb2;

        public static final int toolbar_qureka_ad = 0x7f0a0bfe;

        public static final int toolbar_qureka_ad2 = 0x7f0a0bff;

        public static final int tv0 = 0x7f0a0c42;

        public static final int tv1 = 0x7f0a0c43;

        public static final int tv2 = 0x7f0a0c44;

        public static final int tv3 = 0x7f0a0c45;

        public static final int tv4 = 0x7f0a0c46;

        public static final int tv5 = 0x7f0a0c47;

        public static final int tv6 = 0x7f0a0c48;

        public static final int tv9 = 0x7f0a0c4b;

        public static final int tvAudioFileName = 0x7f0a0c4c;

        public static final int tvCancel = 0x7f0a0c4d;

        public static final int tvDownload = 0x7f0a0c50;

        public static final int tvFolderName = 0x7f0a0c51;

        public static final int tvFolderTotalVideo = 0x7f0a0c52;

        public static final int tvNo = 0x7f0a0c55;

        public static final int tvOk = 0x7f0a0c57;

        public static final int tvSizeResolution = 0x7f0a0c5b;

        public static final int tvText = 0x7f0a0c5c;

        public static final int tvTime = 0x7f0a0c5d;

        public static final int tvYes = 0x7f0a0c62;

        public static final int tv_title = 0x7f0a0c63;

        public static final int txResolution_value = 0x7f0a0c69;

        public static final int txtFormat = 0x7f0a0c72;

        public static final int txtFormat_value = 0x7f0a0c73;

        public static final int txtLocation = 0x7f0a0c74;

        public static final int txtResolution = 0x7f0a0c77;

        public static final int userName = 0x7f0a0c9c;

        public static final int video_delete = 0x7f0a0cc7;

        public static final int view2 = 0x7f0a0cd4;

        public static final int view3 = 0x7f0a0cd5;

        public static final int view4 = 0x7f0a0cd6;

        public static final int view5 = 0x7f0a0cd7;

        public static final int view6 = 0x7f0a0cd8;

        public static final int waveformSeekBar = 0x7f0a0d1f;

        public static final int webView = 0x7f0a0d34;

        public static final int welcome = 0x7f0a0d3b;

        private id() {}

    }

    public static final class layout{

        public static final int activity_get_start = 0x7f0d0022;

        public static final int slider_menu = 0x7f0d0117;

        public static final int activity_preview_image_video = 0x7f0d0033;

        public static final int video_option_dialog = 0x7f0d0120;

        public static final int fragment_image = 0x7f0d0099;

        public static final int adapter_save_mp3_audio = 0x7f0d004b;

        public static final int fragment_video_to_mp3 = 0x7f0d00a0;

        public static final int activity_trim = 0x7f0d003b;

        public static final int activity_video_to_mp3 = 0x7f0d0042;

        public static final int audio_option_dialog = 0x7f0d005a;

        public static final int fragment_common = 0x7f0d0094;

        public static final int dialog_delete = 0x7f0d0079;

        public static final int activity_trim_success = 0x7f0d003c;

        public static final int use_mp4_to_mp3 = 0x7f0d011c;

        public static final int use_spin = 0x7f0d011d;

        public static final int use_welcome = 0x7f0d011f;

        public static final int fragment_site = 0x7f0d009b;

        public static final int progress_dialog = 0x7f0d010f;

        public static final int login_headsupsecondmanage = 0x7f0d00ae;

        public static final int exo_player_control_view_customize = 0x7f0d0089;

        public static final int fragment_thop_t_v = 0x7f0d009c;

        public static final int activity_my_downloaded = 0x7f0d002d;

        public static final int activity_save_video = 0x7f0d0035;

        public static final int adapter_info = 0x7f0d0048;

        public static final int fragment_folder_list = 0x7f0d0098;

        public static final int native_big = 0x7f0d00fa;

        public static final int activity_folder_detail = 0x7f0d0021;

        public static final int fragment_video_save = 0x7f0d009f;

        public static final int activity_insta_main = 0x7f0d0026;

        public static final int adlayoutview = 0x7f0d0052;

        public static final int dialog_history_remove = 0x7f0d007d;

        public static final int activity_exit = 0x7f0d001e;

        public static final int activity_next_start = 0x7f0d002e;

        public static final int adapter_video_hidden = 0x7f0d0050;

        public static final int fragment_favorite = 0x7f0d0097;

        public static final int fragment_video = 0x7f0d009d;

        public static final int activity_main = 0x7f0d002c;

        public static final int activity_song = 0x7f0d0037;

        public static final int activity_player = 0x7f0d0032;

        public static final int activity_twitter = 0x7f0d003d;

        public static final int use_hide_video = 0x7f0d011b;

        public static final int activity_hold = 0x7f0d0023;

        public static final int activity_story_post_reels = 0x7f0d003a;

        public static final int fragment_downloader = 0x7f0d0096;

        public static final int dialog_download = 0x7f0d007b;

        public static final int content_video_info = 0x7f0d005d;

        public static final int activity_feedback = 0x7f0d0020;

        public static final int activity_lets_start = 0x7f0d002a;

        public static final int activity_how_to_use = 0x7f0d0024;

        public static final int dialog_logout = 0x7f0d007f;

        public static final int fragment_video_list = 0x7f0d009e;

        public static final int native_medium = 0x7f0d00fc;

        public static final int view_video_controller = 0x7f0d0123;

        public static final int adapter_save_image = 0x7f0d004a;

        public static final int dialog_audio_play = 0x7f0d0077;

        public static final int activity_online_video_player = 0x7f0d002f;

        public static final int activity_spin_wheel = 0x7f0d0038;

        public static final int native_bottom_small = 0x7f0d00fb;

        public static final int activity_video_hidden = 0x7f0d003f;

        public static final int item_channels = 0x7f0d00a2;

        public static final int activity_insta_preview_video_play = 0x7f0d0028;

        public static final int native_small = 0x7f0d00fd;

        public static final int activity_channels = 0x7f0d001c;

        public static final int activity_lock = 0x7f0d002b;

        public static final int use_video_cutter = 0x7f0d011e;

        public static final int adapter_video_list = 0x7f0d0051;

        public static final int fragment_country = 0x7f0d0095;

        public static final int dialog_reward = 0x7f0d0082;

        public static final int qureka_layout2 = 0x7f0d0111;

        public static final int adapter_song = 0x7f0d004d;

        public static final int progress_dialog2 = 0x7f0d0110;

        public static final int adapter_story_list = 0x7f0d004f;

        public static final int activity_download_insta_posts = 0x7f0d001d;

        public static final int adapter_save_video_image_list = 0x7f0d004c;

        public static final int dialog_rating = 0x7f0d0080;

        public static final int adapter_only_folder = 0x7f0d0049;

        public static final int activity_photovideo = 0x7f0d0030;

        public static final int fragment_language = 0x7f0d009a;

        public static final int activity_play_video = 0x7f0d0031;

        public static final int activity_video_play = 0x7f0d0041;

        public static final int adapter_story_downloader = 0x7f0d004e;

        public static final int adapter_folder_inner_list = 0x7f0d0046;

        public static final int item_playlist = 0x7f0d00a3;

        public static final int activity_privacy = 0x7f0d0034;

        public static final int dialog_share = 0x7f0d0083;

        public static final int popup_video = 0x7f0d010e;

        public static final int dialog_short_by = 0x7f0d0084;

        public static final int activity_fb = 0x7f0d001f;

        public static final int activity_insta_logins = 0x7f0d0025;

        public static final int activity_insta_my_creation_all_module = 0x7f0d0027;

        public static final int activity_search = 0x7f0d0036;

        public static final int activity_splash = 0x7f0d0039;

        public static final int activity_video_cutter = 0x7f0d003e;

        public static final int activity_video_list = 0x7f0d0040;

        public static final int adapter_folder_list = 0x7f0d0047;

        public static final int custom_progress = 0x7f0d0063;

        public static final int custom_toast = 0x7f0d0066;

        public static final int dialog_continue_reward = 0x7f0d0078;

        public static final int dialog_featch_data = 0x7f0d007c;

        public static final int dialog_rename = 0x7f0d0081;

        public static final int dialog_video_to_audio = 0x7f0d0085;

        public static final int fragment_category = 0x7f0d0093;

        public static final int header = 0x7f0d00a1;

        public static final int item_video_grid = 0x7f0d00a4;

        public static final int item_video_playing = 0x7f0d00a5;

        public static final int no_view = 0x7f0d00fe;

        private layout() {}

    }

    public static final class mipmap{

        public static final int ic_launcher = 0x7f100002;

        public static final int ic_launcher_foreground = 0x7f100003;

        public static final int ic_launcher_round = 0x7f100004;

        private mipmap() {}

    }

    public static final class menu{

        public static final int more_option = 0x7f0f0000;

        public static final int view_home_screen = 0x7f0f0001;

        public static final int view_home_screen2 = 0x7f0f0002;

        public static final int view_home_screen3 = 0x7f0f0003;

        public static final int view_home_screen4 = 0x7f0f0004;

        private menu() {}

    }

    public static final class raw{

        public static final int hide = 0x7f120001;

        public static final int loader = 0x7f120002;

        public static final int story_login = 0x7f120006;

        public static final int use_spin = 0x7f120007;

        public static final int video_cutter = 0x7f120008;

        public static final int video_to_mp3 = 0x7f120009;

        public static final int welcome = 0x7f12000a;

        private raw() {}

    }

    public static final class string{

        public static final int title_home = 0x7f130150;

        public static final int title_dashboard = 0x7f13014f;

        public static final int title_notifications = 0x7f130151;

        public static final int action_info = 0x7f13001b;

        public static final int add_your_favourite_video_and_enjoy_the_app = 0x7f130020;

        public static final int app_name = 0x7f130023;

        public static final int app_not_available = 0x7f130024;

        public static final int cancelled = 0x7f13002d;

        public static final int confirm = 0x7f130046;

        public static final int confirm_cancel = 0x7f130047;

        public static final int confirm_delete = 0x7f130048;

        public static final int contentDlPopUpTitle = 0x7f130049;

        public static final int delete = 0x7f13004c;

        public static final int delete_video = 0x7f13004d;

        public static final int do_you_want_to_download_this_video = 0x7f130050;

        public static final int download = 0x7f130051;

        public static final int download_started = 0x7f130052;

        public static final int durationformatlong = 0x7f130053;

        public static final int durationformatshort = 0x7f130054;

        public static final int enter_url = 0x7f130057;

        public static final int enter_valid_url = 0x7f130058;

        public static final int fail_to_save_video = 0x7f130094;

        public static final int fetch_data = 0x7f130098;

        public static final int format = 0x7f130099;

        public static final int getting_downloading_link = 0x7f13009a;

        public static final int hd_download = 0x7f13009c;

        public static final int install_descrption = 0x7f1300a1;

        public static final int install_sub_title = 0x7f1300a2;

        public static final int install_title = 0x7f1300a3;

        public static final int make_it_favourite = 0x7f1300bb;

        public static final int menu = 0x7f1300d8;

        public static final int no_app_installed = 0x7f13011a;

        public static final int no_found_image = 0x7f13011b;

        public static final int no_found_video = 0x7f13011c;

        public static final int no_media_on_tweet = 0x7f13011d;

        public static final int no_net_conn = 0x7f13011e;

        public static final int not_favourite_any_video_yet = 0x7f13011f;

        public static final int now_playing = 0x7f130121;

        public static final int play_in_background = 0x7f130130;

        public static final int play_in_popup_player = 0x7f130131;

        public static final int play_now = 0x7f130132;

        public static final int profile_login_button = 0x7f130133;

        public static final int profile_login_desc = 0x7f130134;

        public static final int properties = 0x7f130135;

        public static final int remove_favorite = 0x7f130136;

        public static final int rename = 0x7f130137;

        public static final int sd_download = 0x7f130140;

        public static final int set_as_ringtone = 0x7f130142;

        public static final int share_app_message = 0x7f130143;

        public static final int share_image_via = 0x7f130144;

        public static final int share_txt = 0x7f130145;

        public static final int share_video = 0x7f130146;

        public static final int status_save = 0x7f130149;

        public static final int submit = 0x7f13014b;

        public static final int successfully_convert_mp3 = 0x7f13014c;

        public static final int update_sub_title = 0x7f130153;

        public static final int update_title = 0x7f130154;

        public static final int video = 0x7f130155;

        public static final int watch = 0x7f130156;

        public static final int whatsapp_not_installed = 0x7f130157;

        private string() {}

    }

    public static final class style{

        public static final int AppTheme_AppBarOverlay = 0x7f140008;

        public static final int AppTheme_PopupOverlay = 0x7f14000b;

        public static final int ImageTrim = 0x7f140143;

        public static final int LView = 0x7f140144;

        public static final int MyDialog = 0x7f14015e;

        public static final int MySeekBar = 0x7f14015f;

        public static final int NOAppTheme = 0x7f140160;

        public static final int PauseDialogAnimation = 0x7f140161;

        public static final int SearchViewStyle = 0x7f140184;

        public static final int VideoPlayer = 0x7f1402fd;

        public static final int shapeSelectRound = 0x7f14046d;

        public static final int shapeUnSelectRound = 0x7f14046e;

        public static final int spacingPassword = 0x7f14046f;

        public static final int textPassword = 0x7f140470;

        private style() {}

    }

    public static final class xml {
        public static final int network_security_config = 0x7f160003;

        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160001;

        public static final int provider_paths = 0x7f160004;

        private xml() {}

    }
}
