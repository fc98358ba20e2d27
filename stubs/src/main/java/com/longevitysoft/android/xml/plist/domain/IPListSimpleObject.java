// Replacement for the plist library's IPListSimpleObject (not served by the registries): a value of one plain type.
package com.longevitysoft.android.xml.plist.domain;

public interface IPListSimpleObject<E> {
    E getValue();

    void setValue(E value);
}
