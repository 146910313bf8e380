/*
 * Holds int constants that name array resources. Most come in pref_ pairs whose names end in
 * _titles and _values, for drink, food, height, weight and temp. The class is final and holds only
 * static final fields.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * Array resource ids.
 */
public final class ArrayRes {

  public static final int pref_drink_list_values = 2131623941;

  public static final int pref_temp_list_titles = 2131623948;

  public static final int pref_weight_list_values = 2131623947;

  public static final int pref_weight_list_titles = 2131623946;

  /**
   * arr_drink and arr_bath, like the two array_help_ arrays, have no _titles/_values partner.
   */
  public static final int arr_drink = 2131623936;

  public static final int array_help_title = 2131623938;

  public static final int pref_temp_list_values = 2131623949;

  public static final int pref_height_list_titles = 2131623944;

  public static final int array_help_summary = 2131623939;

  public static final int pref_height_list_values = 2131623945;

  public static final int pref_drink_list_titles = 2131623940;

  public static final int pref_food_list_values = 2131623943;

  public static final int arr_bath = 2131623937;

  public static final int pref_food_list_titles = 2131623942;
}
