/*
 * Holds integer identifiers for colour resources as public static final int fields, one per named
 * colour, with no methods or instances. Most fields take their value inline as compile-time
 * constants. The two sign-in text fields are blank finals that the static block assigns when the
 * class is initialised.
 */
package com.google.android.gms;

public final class R$color {

    /**
     * Each field with an inline initializer is a compile-time constant, so javac copies its value
     * into any class that reads it; changing a value here means recompiling those readers too.
     */
    public static final int common_action_bar_splitter = 0x7f08003a;
    public static final int common_signin_btn_dark_text_default = 0x7f080031;
    public static final int common_signin_btn_dark_text_disabled = 0x7f080033;
    public static final int common_signin_btn_dark_text_focused = 0x7f080034;
    public static final int common_signin_btn_dark_text_pressed = 0x7f080032;
    public static final int common_signin_btn_default_background = 0x7f080039;
    public static final int common_signin_btn_light_text_default = 0x7f080035;
    public static final int common_signin_btn_light_text_disabled = 0x7f080037;
    public static final int common_signin_btn_light_text_focused = 0x7f080038;
    public static final int common_signin_btn_light_text_pressed = 0x7f080036;
    /**
     * This field has no initializer, so it is not a constant expression: readers load it from this
     * class at run time, and it cannot be used as a switch case label.
     */
    public static final int common_signin_btn_text_dark;
    public static final int common_signin_btn_text_light;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f080040;
    public static final int wallet_bright_foreground_holo_dark = 0x7f08003b;
    public static final int wallet_bright_foreground_holo_light = 0x7f080041;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f08003d;
    public static final int wallet_dim_foreground_holo_dark = 0x7f08003c;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f08003f;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f08003e;
    public static final int wallet_highlighted_text_holo_dark = 0x7f080045;
    public static final int wallet_highlighted_text_holo_light = 0x7f080044;
    public static final int wallet_hint_foreground_holo_dark = 0x7f080043;
    public static final int wallet_hint_foreground_holo_light = 0x7f080042;
    public static final int wallet_holo_blue_light = 0x7f080046;
    public static final int wallet_link_text_light = 0x7f080047;
    public static final int wallet_primary_text_holo_light = 0x7f080056;
    public static final int wallet_secondary_text_holo_dark = 0x7f080057;

    static {
        // Each blank final must be assigned exactly once in this block, or compilation fails.
        common_signin_btn_text_dark = 0x7f080054;
        common_signin_btn_text_light = 0x7f080055;
    }
}
