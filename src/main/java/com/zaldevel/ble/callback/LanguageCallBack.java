/*
 * Reports the watch's language list through onResult and gives each language the int code the
 * protocol uses.
 */
package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.LanguageListBean;

/** The languages the watch offers and the one it uses. */
public interface LanguageCallBack {
    /** The language codes the watch protocol uses. */
    enum LanguageId {
        /**
         * Codes are consecutive from ENGLISH 0 to HEBREW 25, so ordinal() equals getLanguageId()
         * for every constant. A constant added out of that order would make the two differ.
         */
        ENGLISH(0),
        SIMPLIFIED_CHINESE(1),
        TRADITIONAL_CHINESE(2),
        JAPANESE(3),
        KOREAN(4),
        FRENCH(5),
        GERMAN(6),
        ITALIAN(7),
        SPANISH(8),
        PORTUGUESE(9),
        RUSSIAN(10),
        ARABIC(11),
        THAI(12),
        POLISH(13),
        DUTCH(14),
        CZECH(15),
        SLOVAK(16),
        HUNGARIAN(17),
        ROMANIAN(18),
        BULGARIAN(19),
        UKRAINIAN(20),
        SWEDISH(21),
        NORWEGIAN(22),
        DANISH(23),
        FINNISH(24),
        HEBREW(25);

        private final int languageId;

        LanguageId(int languageId) {
            this.languageId = languageId;
        }

        public int getLanguageId() {
            return languageId;
        }
    }

    void onResult(LanguageListBean bean);
}
