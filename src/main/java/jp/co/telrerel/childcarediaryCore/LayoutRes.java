/*
 * Assigns a fixed int to each name and has no methods, instances or state. Every field is a static
 * final int set from a literal, so Java treats it as a compile-time constant. Code that reads one
 * gets the number copied into its own class file when it compiles, so an edit here only reaches
 * that code after it is recompiled too.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * Declared final so the constant set cannot be extended by subclassing; every member is static, so
 * nothing here needs an instance.
 */
public final class LayoutRes {

	/**
	 * Values rise by exactly one per field in the order written, from 2130903040 here to
	 * 2130903093 on the last line, so the 54 fields take 54 consecutive ints. A field inserted
	 * between two others would have to shift every later value to keep that pattern.
	 */
	public static final int abc_action_bar_title_item=2130903040;
	public static final int abc_action_bar_up_container=2130903041;
	public static final int abc_action_bar_view_list_nav_layout=2130903042;
	public static final int abc_action_menu_item_layout=2130903043;
	public static final int abc_action_menu_layout=2130903044;
	public static final int abc_action_mode_bar=2130903045;
	public static final int abc_action_mode_close_item_material=2130903046;
	public static final int abc_activity_chooser_view=2130903047;
	public static final int abc_activity_chooser_view_include=2130903048;
	public static final int abc_activity_chooser_view_list_item=2130903049;
	public static final int abc_expanded_menu_layout=2130903050;
	public static final int abc_list_menu_item_checkbox=2130903051;
	public static final int abc_list_menu_item_icon=2130903052;
	public static final int abc_list_menu_item_layout=2130903053;
	public static final int abc_list_menu_item_radio=2130903054;
	public static final int abc_popup_menu_item_layout=2130903055;
	public static final int abc_screen_content_include=2130903056;
	public static final int abc_screen_simple=2130903057;
	public static final int abc_screen_simple_overlay_action_mode=2130903058;
	public static final int abc_screen_toolbar=2130903059;
	public static final int abc_search_dropdown_item_icons_2line=2130903060;
	public static final int abc_search_view=2130903061;
	public static final int abc_simple_dropdown_hint=2130903062;
	public static final int action_item=2130903063;
	/**
	 * The names are sorted and the numbers follow that order. For example, activity_billing is
	 * 2130903064, which is 24 above the first field because 24 names come before it.
	 */
	public static final int activity_billing=2130903064;
	public static final int activity_daily=2130903065;
	public static final int activity_diary_billing=2130903066;
	public static final int activity_facebook_login=2130903067;
	public static final int activity_help=2130903068;
	public static final int activity_main=2130903069;
	public static final int dialog_input=2130903070;
	public static final int edit_payload=2130903071;
	public static final int fragment_daily_list=2130903072;
	public static final int fragment_growth_list=2130903073;
	public static final int fragment_main_bath=2130903074;
	public static final int fragment_main_diaper=2130903075;
	public static final int fragment_main_food=2130903076;
	public static final int fragment_main_footer=2130903077;
	public static final int fragment_main_footer_between=2130903078;
	public static final int fragment_main_footer_date_only=2130903079;
	public static final int fragment_main_growth=2130903080;
	public static final int fragment_main_health=2130903081;
	public static final int fragment_main_milk=2130903082;
	public static final int fragment_main_nursing=2130903083;
	public static final int fragment_main_profile=2130903084;
	public static final int fragment_main_sleep=2130903085;
	public static final int fragment_main_vaccination=2130903086;
	public static final int item_row=2130903087;
	public static final int list_daily=2130903088;
	public static final int list_growth=2130903089;
	public static final int list_help=2130903090;
	public static final int popup=2130903091;
	public static final int splash=2130903092;
	/**
	 * The last and highest value. A field appended after it in the same pattern would take
	 * 2130903094, and two fields given one value would still compile, so keeping values apart is
	 * up to whoever edits the list.
	 */
	public static final int support_simple_spinner_dropdown_item=2130903093;
}
