// Replacement for the plist library's Stringer (not served by the registries): holds the builder that PLString reads and writes.
package com.longevitysoft.android.util;

public class Stringer {
    private StringBuilder builder = new StringBuilder();

    public StringBuilder getBuilder() {
        return builder;
    }

    /** Starts a fresh builder, which getBuilder returns from then on. */
    public StringBuilder newBuilder() {
        builder = new StringBuilder();
        return builder;
    }
}
