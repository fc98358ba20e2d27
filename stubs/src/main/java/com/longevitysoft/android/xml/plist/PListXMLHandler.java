// Replacement for the plist library's handler (not served by the registries): keeps the PList that the last parse built.
package com.longevitysoft.android.xml.plist;

import com.longevitysoft.android.xml.plist.domain.PList;

public class PListXMLHandler {
    PList plist;

    public PList getPlist() {
        return plist;
    }
}
