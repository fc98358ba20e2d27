// Replacement for the plist library's PLArray (not served by the registries): an ordered list of values.
package com.longevitysoft.android.xml.plist.domain;

import java.util.ArrayList;

public class PLArray extends PListObject {
    private final ArrayList<PListObject> items = new ArrayList<PListObject>();

    public PLArray() {
        setType(PListObjectType.ARRAY);
    }

    public void add(PListObject item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public PListObject get(int index) {
        return items.get(index);
    }
}
