/*
 * Lists the app's selectable languages as three-string arrays: display name, language code,
 * country code. allLanguages holds every entry and popularLanguages a shorter subset that reuses
 * the same arrays.
 */
package app.constants;

import collections.ListUtils;

import java.util.List;

/**
 * Each entry holds the display name, the language code and the country code.
 */
public abstract class LanguageTable {

    private static final String[] Eng = {"English", "en", "US"};
    private static final String[] POLISH = {"Polski", "pl", "PL"};
    private static final String[] DANISH = {"Dansk", "da", "DK"};
    private static final String[] GERMAN = {"Deutsch", "de", "DE"};
    private static final String[] RUSSIAN = {"P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", "RU"};
    private static final String[] FRENCH = {"Français", "fr", "FR"};
    private static final String[] FINNISH = {"Suomi", "fi", "FI"};
    private static final String[] DUTCH = {"Nederlands", "nl", "NL"};
    private static final String[] CZECH = {"čeština", "cs", "CZ"};
    private static final String[] ROMANIAN = {"Română", "ro", "RO"};
    private static final String[] PORTUGUESE = {"Português", "pt", "PT"};
    private static final String[] SWEDISH = {"Svenska", "sv", "SE"};
    private static final String[] SERBIAN = {"Српски", "sr", "RS"};
    private static final String[] SLOVAK = {"Slovák", "sk", "SK"};
    private static final String[] TURK = {"Türk", "tr", "TR"};
    private static final String[] UKRAINIAN = {"Український", "uk", "UA"};
    private static final String[] SPANISH = {"Español", "es", "ES"};
    /**
     * Shares "pt" with PORTUGUESE, so the two differ only by country code, BR versus PT; a lookup
     * by language code alone cannot tell them apart.
     */
    private static final String[] BRAZILIAN_PORTUGUESE = {"Português brasileiro", "pt", "BR"};
    private static final String[] HEBREW = {"עִברִית", "iw", "IL"};
    private static final String[] GREEK = {"Ελληνικά", "el", "GR"};
    private static final String[] NORSK = {"Norsk", "nb", "NO"};
    private static final String[] MAGYAR = {"Magyar", "hu", "HU"};
    private static final String[] ITALIAN = {"Italiano", "it", "IT"};
    private static final String[] KAZAKH = {"қазақ тілі", "kk", "KZ"};
    private static final String[] PERSIAN = {"فارسی", "fa", "FA"};
    private static final String[] CATALAN = {"Català", "ca", "CA"};
    private static final String[] JAPAN = {"日本", "ja", "JP"};
    private static final String[] KOREA = {"한국인", "ko", "KR"};
    private static final String[] THAI={"แบบไทย","th","TH"};


    /**
     * Entries keep the order written here. Brazilian Portuguese comes before European Portuguese,
     * the two "zh" entries differ only by TW and CN, and the entries after KOREA other than THAI
     * are built inline rather than as named constants.
     */
    public static final List allLanguages = ListUtils.toList(
            Eng,

            POLISH,
            DANISH,
            GERMAN,
            RUSSIAN,
            FRENCH,
            FINNISH,
            DUTCH,
            CZECH,
            ROMANIAN,
            BRAZILIAN_PORTUGUESE,
            PORTUGUESE,
            SWEDISH,
            SERBIAN,
            SLOVAK,
            TURK,
            UKRAINIAN,
            SPANISH,
            HEBREW,
            GREEK,
            NORSK,
            MAGYAR,
            ITALIAN,
            KAZAKH,
            PERSIAN,
            CATALAN,
            JAPAN,
            KOREA,
            new String[]{"bahasa Indonesia", "id", "ID"},
            new String[]{"हिंदी", "hi", "IN"},

            new String[]{"عربي", "ar", "AE"},
            THAI,

            new String[]{"Hrvatski", "hr", "HR"},
            new String[]{"Български език", "bg", "BG"},
            new String[]{"latviski", "lv", "LV"},
            new String[]{"bosanski", "bs", "BA"},
            new String[]{"lietuvių", "lt", "LT"},
            new String[]{"繁体中文", "zh", "TW"},
            new String[]{"简体中文", "zh", "CN"}

    );


    /**
     * Holds the same array objects as allLanguages, so each entry here is also in that list and
     * reference equality holds between them.
     */
    public static final List popularLanguages = ListUtils
            .toList(Eng,
                    DANISH,
                    FINNISH,
                    SWEDISH,
                    NORSK
            );
}
