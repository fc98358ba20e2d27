// Replacement for the plist library's Integer (not served by the registries).
package com.longevitysoft.android.xml.plist.domain;

public class Integer extends PListObject implements IPListSimpleObject<java.lang.Integer> {
    protected java.lang.Integer integer;

    public Integer() {
        setType(PListObjectType.INTEGER);
    }

    public java.lang.Integer getValue() {
        return integer;
    }

    public void setValue(java.lang.Integer value) {
        this.integer = value;
    }
}
