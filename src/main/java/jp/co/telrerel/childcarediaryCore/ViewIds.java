/*
 * Holds int constants naming views, to be looked up with findViewById, as NoteAppendClickListener
 * does with editNote. It mixes the app's own diary screen ids, such as edit fields, labels, check
 * boxes and radio buttons, with ids named for action bar, menu and search widgets. All fields are
 * static final ints.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * View resource ids.
 */
public final class ViewIds {

  public static final int arrow_up = 2131427516;

  public static final int action_bar_spinner = 2131427330;

  public static final int scroller = 2131427514;

  /**
   * dialogEdit and editVal are separate ids with different values from the per-field edit ids such
   * as editMilk or editNote.
   */
  public static final int dialogEdit = 2131427434;

  public static final int chkPee = 2131427455;

  public static final int chkNap = 2131427500;

  public static final int tracks = 2131427515;

  public static final int labelHeight = 2131427464;

  public static final int icon = 2131427386;

  public static final int txtVal3 = 2131427512;

  public static final int radioAb = 2131427495;

  /**
   * lnearBase and linearBase are separate constants with different values, so swapping them finds
   * a different view or none.
   */
  public static final int lnearBase = 2131427411;

  public static final int action_bar_root = 2131427392;

  public static final int decor_content_parent = 2131427395;

  public static final int search_close_btn = 2131427407;

  public static final int editVal = 2131427448;

  public static final int editHeight = 2131427465;

  public static final int edit_query = 2131427399;

  public static final int action_main = 2131427523;

  public static final int labelUnitL = 2131427476;

  public static final int checkbox = 2131427389;

  public static final int labelBlood = 2131427490;

  public static final int action_bar_activity_content = 2131427331;

  public static final int editWeight = 2131427468;

  public static final int RadioGroupBath = 2131427450;

  public static final int labelBirth = 2131427484;

  /**
   * imgback and imgBack differ only in letter case and hold different values; imgBackBottom is a
   * third, distinct id.
   */
  public static final int imgback = 2131427443;

  public static final int txtResult = 2131427416;

  public static final int listView = 2131427433;

  public static final int txtItem = 2131427413;

  public static final int txtCategory = 2131427505;

  public static final int search_voice_btn = 2131427410;

  public static final int sign_in_button = 2131427430;

  public static final int arrow_down = 2131427517;

  /**
   * editTimeTo, editTimeFrom and editTime are three distinct ids, each labelled separately, as
   * labelTo shows for the first.
   */
  public static final int editTimeTo = 2131427463;

  public static final int imgIcon = 2131427447;

  public static final int editDate = 2131427444;

  public static final int action_bar_title = 2131427378;

  public static final int radioO = 2131427494;

  public static final int editName = 2131427483;

  public static final int txtDummy = 2131427509;

  public static final int editNurseR = 2131427478;

  public static final int txtAppName = 2131427520;

  public static final int imageView1 = 2131427519;

  public static final int txtWeight = 2131427469;

  public static final int item_name = 2131427502;

  public static final int labelTo = 2131427462;

  public static final int relative_item = 2131427501;

  public static final int login_form = 2131427429;

  public static final int editTime = 2131427457;

  public static final int radioBoy = 2131427488;

  public static final int search_edit_frame = 2131427403;

  public static final int RadioGroupBlode = 2131427491;

  public static final int labelAll = 2131427498;

  public static final int radioA = 2131427492;

  public static final int item_quantity = 2131427503;

  public static final int imgButtonSpeak = 2131427459;

  public static final int container = 2131427419;

  public static final int txtUnit = 2131427435;

  public static final int submit_area = 2131427408;

  public static final int imgBaby = 2131427440;

  public static final int txtVal4 = 2131427513;

  public static final int labelUnitR = 2131427479;

  /**
   * editDate and editDateB hold different values, so code must pick the one the layout declares.
   */
  public static final int editDateB = 2131427460;

  public static final int imgVoice = 2131427436;

  public static final int editBirth = 2131427485;

  public static final int radioB = 2131427493;

  public static final int imgforward = 2131427445;

  public static final int action_forgot_password = 2131427525;

  public static final int RadioGroupGender = 2131427487;

  public static final int labelName = 2131427482;

  public static final int radioEtc = 2131427453;

  public static final int radioBath = 2131427451;

  public static final int radioShower = 2131427452;

  public static final int imgProf = 2131427481;

  public static final int editAllergy = 2131427499;

  public static final int owned_items = 2131427424;

  public static final int btnContact = 2131427417;

  public static final int radioMilk = 2131427471;

  public static final int ad = 2131427446;

  /**
   * editNurseL and editNurseR pair by name with labelL/labelR and labelUnitL/labelUnitR; each of
   * these six constants has its own value.
   */
  public static final int editNurseL = 2131427475;

  public static final int labelWeight = 2131427467;

  public static final int txtName = 2131427441;

  public static final int imgBackBottom = 2131427418;

  public static final int login_status_message = 2131427428;

  public static final int btnBuy = 2131427414;

  public static final int labelUnitWeight = 2131427497;

  public static final int txtOwn = 2131427415;

  public static final int txtTime = 2131427504;

  /**
   * buyButton, btnBuy and buy_button are three different ids, so a lookup with the wrong one
   * returns a different view or none.
   */
  public static final int buyButton = 2131427368;

  public static final int textView2 = 2131427518;

  public static final int txtVal = 2131427506;

  public static final int radioWater = 2131427472;

  public static final int labelUnitHeight = 2131427496;

  public static final int imgThum = 2131427508;

  public static final int txtVal2 = 2131427511;

  public static final int linearBase = 2131427420;

  /**
   * txtVal and txtVal1 through txtVal4 are five distinct ids with consecutive-looking names but
   * separate values.
   */
  public static final int txtVal1 = 2131427510;

  public static final int chkPoo = 2131427454;

  public static final int txtCopy = 2131427522;

  public static final int radioGirl = 2131427489;

  public static final int item_choices = 2131427422;

  public static final int search_src_text = 2131427406;

  public static final int txtHeight = 2131427466;

  public static final int txtVersion = 2131427521;

  public static final int login_status = 2131427427;

  public static final int txtMemo = 2131427507;

  public static final int txtOld = 2131427442;

  public static final int linearLayout1 = 2131427439;

  public static final int editMilk = 2131427456;

  public static final int payload_text = 2131427438;

  /**
   * NoteAppendClickListener finds the view by this id and writes the accumulated voiceText into
   * it.
   */
  public static final int editNote = 2131427458;

  public static final int editTimeFrom = 2131427461;

  public static final int imgBack = 2131427480;

  public static final int search_bar = 2131427400;

  public static final int labelGender = 2131427486;

  public static final int post_button = 2131427432;

  public static final int message = 2131427431;

  public static final int search_go_btn = 2131427409;

  public static final int description = 2131427437;

  public static final int action_settings = 2131427524;

  public static final int payload_edit_button = 2131427426;

  public static final int labelR = 2131427477;

  public static final int labelL = 2131427474;

  public static final int radioTea = 2131427473;

  public static final int middle = 2131427357;

  public static final int adjust_height = 2131427358;

  public static final int collapseActionView = 2131427349;

  public static final int beginning = 2131427355;

  public static final int book_now = 2131427371;

  public static final int buy_with_google = 2131427373;

  public static final int ifRoom = 2131427350;

  public static final int txtSale = 2131427412;

  public static final int never = 2131427351;

  public static final int useLogo = 2131427347;

  public static final int withText = 2131427352;

  public static final int buy_button = 2131427423;

  public static final int expanded_menu = 2131427388;

  public static final int search_badge = 2131427401;

  public static final int classic = 2131427375;

  public static final int holo_light = 2131427364;

  public static final int default_activity_button = 2131427384;

  public static final int hybrid = 2131427360;

  public static final int terrain = 2131427362;

  public static final int search_plate = 2131427405;

  public static final int listMode = 2131427338;

  public static final int normal = 2131427339;

  public static final int action_mode_bar = 2131427394;

  public static final int dropdown = 2131427354;

  public static final int none = 2131427343;

  public static final int showCustom = 2131427344;

  public static final int showHome = 2131427345;

  public static final int showTitle = 2131427346;

  public static final int log = 2131427425;

  public static final int search_button = 2131427402;

  public static final int action_menu_presenter = 2131427334;

  public static final int holo_dark = 2131427363;

  public static final int adjust_width = 2131427359;

  public static final int wrap_content = 2131427337;

  public static final int split_action_bar = 2131427332;

  public static final int progress_horizontal = 2131427336;

  public static final int action_mode_bar_stub = 2131427393;

  public static final int list_item = 2131427385;

  public static final int search_mag_icon = 2131427404;

  public static final int strict_sandbox = 2131427367;

  public static final int action_bar = 2131427397;

  public static final int sandbox = 2131427366;

  public static final int production = 2131427365;

  public static final int buy_now = 2131427372;

  public static final int dialog = 2131427353;

  public static final int end = 2131427356;

  public static final int disableHome = 2131427341;

  public static final int tabMode = 2131427340;

  public static final int RadioGroupMilk = 2131427470;

  public static final int action_bar_container = 2131427396;

  public static final int action_bar_subtitle = 2131427379;

  public static final int action_context_bar = 2131427398;

  public static final int action_menu_divider = 2131427333;

  public static final int action_mode_close_button = 2131427380;

  public static final int activity_chooser_view_content = 2131427381;

  public static final int always = 2131427348;

  public static final int billing_supported = 2131427421;

  public static final int donate_with_google = 2131427374;

  public static final int expand_activities_button = 2131427382;

  public static final int grayscale = 2131427376;

  public static final int home = 2131427328;

  public static final int homeAsUp = 2131427342;

  public static final int image = 2131427383;

  public static final int labelUnit = 2131427449;

  public static final int match_parent = 2131427370;

  public static final int monochrome = 2131427377;

  public static final int progress_circular = 2131427335;

  public static final int radio = 2131427391;

  public static final int satellite = 2131427361;

  public static final int selectionDetails = 2131427369;

  public static final int shortcut = 2131427390;

  public static final int title = 2131427387;

  public static final int up = 2131427329;
}
