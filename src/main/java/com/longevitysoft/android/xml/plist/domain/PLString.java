/*
 * Plist string node that keeps its text in a Stringer; setValue appends the value to the builder
 * returned by newBuilder, and getValue returns getBuilder's text as a String.
 */
package com.longevitysoft.android.xml.plist.domain;

import com.longevitysoft.android.util.Stringer;

public class PLString extends PListObject implements IPListSimpleObject<String> {
    private static final long serialVersionUID = -8134261357175236382L;
    protected Stringer str;

    public PLString() {
        // Set the type here so the node reports STRING even before any value is set.
        setType(PListObjectType.STRING);
        this.str = new Stringer();
    }

    @Override
    public String getValue() {
        return this.str.getBuilder().toString();
    }

    @Override
    public void setValue(String value) {
        this.str.newBuilder().append(value);
    }
}
