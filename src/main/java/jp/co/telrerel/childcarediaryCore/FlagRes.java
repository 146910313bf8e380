/*
 * Holds int constants naming boolean resources. These include the app's own isTablet, the ga_
 * flags for exception reporting and activity tracking, and the abc_ action bar and menu flags. All
 * fields are static final ints.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * Boolean resource ids.
 */
public final class FlagRes {

  public static final int abc_config_actionMenuItemAllCaps = 2131165189;

  public static final int abc_action_bar_embed_tabs = 2131165184;

  public static final int isTablet = 2131165192;

  public static final int abc_action_bar_expanded_action_views_exclusive = 2131165186;

  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165187;

  public static final int abc_config_allowActionMenuItemTextWithIcon = 2131165188;

  public static final int abc_action_bar_embed_tabs_pre_jb = 2131165185;

  public static final int ga_reportUncaughtExceptions = 2131165191;

  public static final int ga_autoActivityTracking = 2131165190;
}
