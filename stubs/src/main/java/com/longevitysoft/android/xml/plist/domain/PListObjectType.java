// Replacement for the plist library's PListObjectType (not served by the registries).
package com.longevitysoft.android.xml.plist.domain;

public enum PListObjectType {
    ARRAY, DICT, INTEGER, REAL, STRING
}
