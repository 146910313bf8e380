/*
 * Lists integer identifiers for drawable resources as public static final int fields: sign-in
 * button icon and text images in light and dark variants across normal, focused, pressed and
 * disabled states, plus other icons. Fields with inline initializers are compile-time constants
 * that javac copies into callers. Six fields are blank finals filled in by the static block when
 * the class initialises, so callers read those at run time instead.
 */
package com.google.android.gms;

public final class R$drawable {

    /**
     * This field is declared without a value, and its assignment sits in the static block. Class
     * initialisation finishes before any outside read returns, so callers only see the assigned
     * value.
     */
    public static final int common_full_open_on_phone;
    public static final int common_ic_googleplayservices;
    public static final int common_signin_btn_icon_dark;
    /**
     * This value is inlined into callers at compile time, so editing it here has no effect on
     * readers that are already compiled until they are rebuilt.
     */
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02003f;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020040;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020041;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020042;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020043;
    public static final int common_signin_btn_icon_focus_light = 0x7f020044;
    public static final int common_signin_btn_icon_light;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020046;
    public static final int common_signin_btn_icon_normal_light = 0x7f020047;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020048;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020049;
    public static final int common_signin_btn_text_dark;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02004b;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02004c;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02004d;
    public static final int common_signin_btn_text_disabled_light = 0x7f02004e;
    public static final int common_signin_btn_text_focus_dark = 0x7f02004f;
    public static final int common_signin_btn_text_focus_light = 0x7f020050;
    public static final int common_signin_btn_text_light;
    public static final int common_signin_btn_text_normal_dark = 0x7f020052;
    public static final int common_signin_btn_text_normal_light = 0x7f020053;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020054;
    public static final int common_signin_btn_text_pressed_light = 0x7f020055;
    public static final int ic_plusone_medium_off_client = 0x7f020067;
    public static final int ic_plusone_small_off_client = 0x7f020068;
    public static final int ic_plusone_standard_off_client = 0x7f020069;
    public static final int ic_plusone_tall_off_client = 0x7f02006a;
    public static final int powered_by_google_dark = 0x7f020072;
    public static final int powered_by_google_light = 0x7f020073;

    static {
        // Every blank final above must be assigned exactly once in this block; leaving one out or
        // assigning it twice is a compile error. The assignments run once, in this order, when the
        // class is initialised.
        common_full_open_on_phone = 0x7f02003c;
        common_ic_googleplayservices = 0x7f02003d;
        common_signin_btn_icon_dark = 0x7f02003e;
        common_signin_btn_icon_light = 0x7f020045;
        common_signin_btn_text_dark = 0x7f02004a;
        // Any new blank final field added above needs a matching assignment in this block.
        common_signin_btn_text_light = 0x7f020051;
    }
}
