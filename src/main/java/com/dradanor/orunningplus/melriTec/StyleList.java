/*
 * Holds the list of styles that DialDownloader scans, keeping the given list itself.
 */
package com.dradanor.orunningplus.melriTec;

import java.util.ArrayList;
import java.util.List;

public final class StyleList {
    public final List<MelriTecStyle> styles;

    public StyleList(ArrayList<MelriTecStyle> list) {
        this.styles = list;
    }

}
