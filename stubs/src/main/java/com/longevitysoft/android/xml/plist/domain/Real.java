// Replacement for the plist library's Real (not served by the registries).
package com.longevitysoft.android.xml.plist.domain;

public class Real extends PListObject implements IPListSimpleObject<Float> {
    protected Float real;

    public Real() {
        setType(PListObjectType.REAL);
    }

    public Float getValue() {
        return real;
    }

    public void setValue(Float value) {
        this.real = value;
    }
}
