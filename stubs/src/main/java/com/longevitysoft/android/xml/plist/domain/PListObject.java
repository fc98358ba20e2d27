// Replacement for the plist library's PListObject (not served by the registries): the base of every value.
package com.longevitysoft.android.xml.plist.domain;

import java.io.Serializable;

public abstract class PListObject implements Serializable {
    protected PListObjectType type;

    public void setType(PListObjectType type) {
        this.type = type;
    }
}
