package jp.co.telrerel.childcarediaryCore;

/**
 * Chooses which analytics tracker DiaryApp.getTracker returns; the fragments here use only
 * APP_TRACKER.
 */
public enum TrackerType {
    APP_TRACKER, // App の、アプリケーション単位のトラッカー
    GLOBAL_TRACKER, // グローバルトラッカー
    ECOMMERCE_TRACKER, // Eコマースを追跡するトラッカー
}
