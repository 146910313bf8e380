/*
 * Assigns a fixed int to each name, again as static final ints with no methods or state. Unlike
 * the layout constants, the listing is alphabetical while the numbers are scattered between
 * 2131492864 and 2131493078. A value therefore cannot be worked out from a field's position and
 * must be read from its own line. Callers get each number inlined when they compile, so they see
 * an edit only after they are rebuilt.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * Final and all-static for the same reason as the layout constants: the set cannot be extended by
 * subclassing, and reading it needs no instance.
 */
public final class StringRes {
	
	/**
	 * The abc_ group starts above its own minimum. abc_action_mode_done, listed sixth, holds the
	 * lowest value in the class, 2131492864, while this first entry holds 2131492865.
	 */
	public static final int abc_action_bar_home_description=2131492865;
	public static final int abc_action_bar_home_description_format=2131492869;
	public static final int abc_action_bar_home_subtitle_description_format=2131492870;
	public static final int abc_action_bar_up_description=2131492866;
	public static final int abc_action_menu_overflow_description=2131492867;
	public static final int abc_action_mode_done=2131492864;
	public static final int abc_activity_chooser_view_see_all=2131492877;
	public static final int abc_activitychooserview_choose_application=2131492876;
	public static final int abc_searchview_description_clear=2131492873;
	public static final int abc_searchview_description_query=2131492872;
	public static final int abc_searchview_description_search=2131492871;
	public static final int abc_searchview_description_submit=2131492874;
	public static final int abc_searchview_description_voice=2131492875;
	public static final int abc_shareactionprovider_share_with=2131492879;
	public static final int abc_shareactionprovider_share_with_application=2131492878;
	public static final int abc_toolbar_collapse_description=2131492868;
	/**
	 * accept and decline sit far apart in the listing yet hold neighbouring values, 2131492882 and
	 * 2131492883, so name order hides which numbers are adjacent.
	 */
	public static final int accept=2131492882;
	public static final int action_backup=2131492925;
	public static final int action_daily=2131492928;
	public static final int action_delete=2131492930;
	public static final int action_forgot_password=2131493066;
	public static final int action_helps=2131492931;
	public static final int action_main=2131492927;
	public static final int action_restore=2131492926;
	public static final int action_save=2131492929;
	public static final int action_settings=2131492924;
	public static final int action_sign_in_register=2131493064;
	public static final int action_sign_in_short=2131493065;
	public static final int actionbar_feedback=2131492932;
	public static final int actionbar_review=2131492934;
	public static final int actionbar_share=2131492933;
	/**
	 * admob_unit_id is 2131493056 and this one is 2131493057, even though this one is listed
	 * first; alphabetical and numeric order disagree even within such pairs.
	 */
	public static final int admob_interstitial_unit_id=2131493057;
	public static final int admob_unit_id=2131493056;
	public static final int app_id=2131493024;
	public static final int app_name=2131492922;
	public static final int app_url=2131493055;
	public static final int baby_old_day=2131492990;
	public static final int baby_old_month_af=2131492989;
	public static final int baby_old_year_af=2131492988;
	/**
	 * In this pair the title gets the lower number: the title is 2131493028 and the message
	 * 2131493029. The cannot_connect pair continues the sequence at 2131493030 and 2131493031.
	 */
	public static final int billing_not_supported_message=2131493029;
	public static final int billing_not_supported_title=2131493028;
	public static final int buy=2131493035;
	public static final int camera=2131493001;
	public static final int cancel=2131493021;
	public static final int cannot_connect_message=2131493031;
	public static final int cannot_connect_title=2131493030;
	/**
	 * The 28 common_ fields from here on take every int from 2131492886 to 2131492913 exactly
	 * once, in an order unrelated to their names. For example, the ticker entry, listed near the
	 * end of the group, holds the lowest of them.
	 */
	public static final int common_android_wear_notification_needs_update_text=2131492889;
	public static final int common_android_wear_update_text=2131492902;
	public static final int common_android_wear_update_title=2131492900;
	public static final int common_google_play_services_enable_button=2131492898;
	public static final int common_google_play_services_enable_text=2131492897;
	public static final int common_google_play_services_enable_title=2131492896;
	public static final int common_google_play_services_error_notification_requested_by_msg=2131492891;
	public static final int common_google_play_services_install_button=2131492895;
	public static final int common_google_play_services_install_text_phone=2131492893;
	public static final int common_google_play_services_install_text_tablet=2131492894;
	public static final int common_google_play_services_install_title=2131492892;
	public static final int common_google_play_services_invalid_account_text=2131492906;
	public static final int common_google_play_services_invalid_account_title=2131492905;
	public static final int common_google_play_services_needs_enabling_title=2131492890;
	public static final int common_google_play_services_network_error_text=2131492904;
	public static final int common_google_play_services_network_error_title=2131492903;
	public static final int common_google_play_services_notification_needs_installation_title=2131492887;
	public static final int common_google_play_services_notification_needs_update_title=2131492888;
	public static final int common_google_play_services_notification_ticker=2131492886;
	public static final int common_google_play_services_unknown_issue=2131492907;
	public static final int common_google_play_services_unsupported_text=2131492909;
	public static final int common_google_play_services_unsupported_title=2131492908;
	public static final int common_google_play_services_update_button=2131492910;
	public static final int common_google_play_services_update_text=2131492901;
	public static final int common_google_play_services_update_title=2131492899;
	public static final int common_open_on_phone=2131492913;
	public static final int common_signin_button_text=2131492911;
	public static final int common_signin_button_text_long=2131492912;
	public static final int create_calendar_message=2131492885;
	public static final int create_calendar_title=2131492884;
	public static final int decline=2131492883;
	public static final int dialog_review_cancel=2131492938;
	public static final int dialog_review_no=2131492937;
	public static final int dialog_review_summary=2131492935;
	public static final int dialog_review_yes=2131492936;
	/**
	 * diary_001 through diary_008 form a run where name order and value order match: 2131493047 up
	 * to 2131493054, one apart each.
	 */
	public static final int diary_001=2131493047;
	public static final int diary_002=2131493048;
	public static final int diary_003=2131493049;
	public static final int diary_004=2131493050;
	public static final int diary_005=2131493051;
	public static final int diary_006=2131493052;
	public static final int diary_007=2131493053;
	public static final int diary_008=2131493054;
	/**
	 * The 14 dig_ fields fill 2131493006 to 2131493019 with no gap and no repeat. dig_backup,
	 * listed second, holds the lowest.
	 */
	public static final int dig_baby_info=2131493015;
	public static final int dig_backup=2131493006;
	public static final int dig_billing=2131493018;
	public static final int dig_delete=2131493019;
	public static final int dig_deleted=2131493014;
	public static final int dig_exsist_exception=2131493009;
	public static final int dig_notexsist_exception=2131493008;
	public static final int dig_rec_exception=2131493011;
	public static final int dig_required=2131493016;
	public static final int dig_restore=2131493007;
	public static final int dig_result_ok=2131493010;
	public static final int dig_saved=2131493013;
	public static final int dig_voice_description=2131493012;
	public static final int dig_wait=2131493017;
	public static final int disp_pict=2131493003;
	/**
	 * Shares its name with a field in LayoutRes but not its value, which is 2130903071 there. Only
	 * the class name tells the two apart, so statically importing both and then using the bare
	 * name would be an ambiguous reference and fail to compile.
	 */
	public static final int edit_payload=2131493037;
	public static final int edit_payload_accept=2131493039;
	public static final int edit_payload_clear=2131493040;
	public static final int edit_payload_title=2131493038;
	public static final int edit_subscriptions=2131493046;
	/**
	 * error_field_required is listed first of the error_ fields yet holds their highest value,
	 * 2131493071. The group spans 2131493068 to 2131493071.
	 */
	public static final int error_field_required=2131493071;
	public static final int error_incorrect_password=2131493070;
	public static final int error_invalid_email=2131493068;
	public static final int error_invalid_password=2131493069;
	public static final int ga_trackingId=2131492915;
	public static final int gallery=2131493002;
	public static final int hello_world=2131493026;
	public static final int help_url=2131493034;
	public static final int hint_memo=2131492987;
	/**
	 * item_id_001 and item_id_008 hold consecutive values, 2131493058 and 2131493059, so the
	 * digits in these names are not offsets from any base.
	 */
	public static final int item_id_001=2131493058;
	public static final int item_id_008=2131493059;
	public static final int items_for_sale=2131493041;
	public static final int items_you_own=2131493042;
	/**
	 * These six fields take 2131492916 to 2131492921 in a different order from their names. The
	 * one ending in MainActivity holds the lowest, and this first-listed one holds the highest.
	 */
	public static final int jp_co_telrerel_childcarediary_AboutActivity=2131492921;
	public static final int jp_co_telrerel_childcarediary_DailyActivity=2131492917;
	public static final int jp_co_telrerel_childcarediary_DiaryBilling=2131492919;
	public static final int jp_co_telrerel_childcarediary_MainActivity=2131492916;
	public static final int jp_co_telrerel_childcarediary_RecommendActivity=2131492920;
	public static final int jp_co_telrerel_childcarediary_SettingsActivity=2131492918;
	/**
	 * The ten kind_ fields cover 2131492977 to 2131492986 with no gap. kind_milk has the lowest
	 * and kind_ab the highest, although kind_ab is listed second.
	 */
	public static final int kind_a=2131492983;
	public static final int kind_ab=2131492986;
	public static final int kind_b=2131492984;
	public static final int kind_bath=2131492981;
	public static final int kind_etc=2131492980;
	public static final int kind_milk=2131492977;
	public static final int kind_o=2131492985;
	public static final int kind_shower=2131492982;
	public static final int kind_tea=2131492979;
	public static final int kind_water=2131492978;
	public static final int label_allergy=2131492965;
	public static final int label_bath=2131492968;
	public static final int label_birth=2131492962;
	public static final int label_blood=2131492964;
	public static final int label_boy=2131492966;
	public static final int label_facebook_login=2131493005;
	public static final int label_gender=2131492963;
	public static final int label_girl=2131492967;
	public static final int label_height=2131492959;
	public static final int label_l=2131492953;
	public static final int label_name=2131492961;
	public static final int label_nap=2131492958;
	public static final int label_pee=2131492956;
	public static final int label_poo=2131492955;
	public static final int label_r=2131492954;
	public static final int label_sleep=2131492969;
	public static final int label_to=2131492957;
	public static final int label_weight=2131492960;
	public static final int learn_more=2131493033;
	public static final int login_progress_signing_in=2131493067;
	public static final int no=2131493023;
	public static final int ok=2131493020;
	public static final int pref_about=2131492996;
	public static final int pref_etc=2131492997;
	public static final int pref_header_general=2131493073;
	public static final int pref_login=2131492991;
	public static final int pref_logoff=2131492992;
	public static final int pref_mail_Desc=2131492994;
	public static final int pref_mail_Sub=2131492993;
	public static final int pref_purchase_val=2131493060;
	public static final int pref_recommend=2131492995;
	public static final int pref_title_drink=2131493074;
	public static final int pref_title_food=2131493075;
	public static final int pref_title_height=2131493076;
	public static final int pref_title_temp=2131493078;
	public static final int pref_title_weight=2131493077;
	public static final int prefs_mail_contact_title=2131492998;
	public static final int prefs_recommend_title=2131493000;
	public static final int prefs_web_page_title=2131492999;
	/**
	 * prompt_email and prompt_password, 2131493062 and 2131493063, start a run that continues in
	 * the sign-in and error_ fields through 2131493071. That run is scattered across the
	 * alphabetical listing.
	 */
	public static final int prompt_email=2131493062;
	public static final int prompt_password=2131493063;
	public static final int recent_transactions=2131493043;
	public static final int restoring_transactions=2131493032;
	public static final int select_item=2131493036;
	public static final int splash_copy=2131492923;
	public static final int store_picture_message=2131492881;
	public static final int store_picture_title=2131492880;
	public static final int subscriptions_not_supported_message=2131493045;
	public static final int subscriptions_not_supported_title=2131493044;
	public static final int title_activity_diary_billing=2131493025;
	public static final int title_activity_facebook_login=2131493061;
	public static final int title_activity_settings=2131493072;
	/**
	 * Sorted as text, title_section10 falls between 1 and 2, but the values follow the numeric
	 * suffix instead. title_section1 is 2131492939, title_section2 is 2131492940 and
	 * title_section10 is 2131492948. title_section21 then picks up at 2131492949.
	 */
	public static final int title_section1=2131492939;
	public static final int title_section10=2131492948;
	public static final int title_section2=2131492940;
	public static final int title_section21=2131492949;
	public static final int title_section22=2131492950;
	public static final int title_section23=2131492951;
	public static final int title_section24=2131492952;
	public static final int title_section3=2131492941;
	public static final int title_section4=2131492942;
	public static final int title_section5=2131492943;
	public static final int title_section6=2131492944;
	public static final int title_section7=2131492945;
	public static final int title_section8=2131492946;
	public static final int title_section9=2131492947;
	/**
	 * The seven unit_ fields fill 2131492970 to 2131492976. unit_ml, listed sixth, holds the
	 * lowest of them.
	 */
	public static final int unit_cm=2131492973;
	public static final int unit_g=2131492975;
	public static final int unit_h=2131492971;
	public static final int unit_kg=2131492974;
	public static final int unit_min=2131492972;
	public static final int unit_ml=2131492970;
	public static final int unit_t=2131492976;
	public static final int upload_file=2131493004;
	public static final int wallet_buy_button_place_holder=2131492914;
	public static final int welcome=2131493027;
	/**
	 * Closes the listing, but its value 2131493022 sits between cancel at 2131493021 and no at
	 * 2131493023, with ok just below at 2131493020. The highest value in the class is
	 * pref_title_temp's 2131493078.
	 */
	public static final int yes=2131493022;
}
