/*
 * Holds an EOprateStauts result and an ELanguage, each set through its own setter with no getter
 * here. Both stay null until set.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EOprateStauts;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class LanguageData implements Serializable {
    public LanguageData() {
    }

    private EOprateStauts stauts;

    public void setStauts(EOprateStauts stauts) {
        this.stauts = stauts;
    }

    private ELanguage language;

    public void setLanguage(ELanguage language) {
        this.language = language;
    }
}
