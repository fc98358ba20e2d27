// Replacement for the plist library's Dict (not served by the registries): values by key; a typed getter
// casts the value, so a key of another type throws ClassCastException.
package com.longevitysoft.android.xml.plist.domain;

import java.util.HashMap;

public class Dict extends PListObject {
    private final HashMap<String, PListObject> configMap = new HashMap<String, PListObject>();

    public Dict() {
        setType(PListObjectType.DICT);
    }

    public void putConfig(String key, PListObject value) {
        configMap.put(key, value);
    }

    public PListObject getConfigurationObject(String key) {
        return configMap.get(key);
    }

    public PLArray getConfigurationArray(String key) {
        return (PLArray) configMap.get(key);
    }

    public String getConfigurationString(String key) {
        return ((PLString) configMap.get(key)).getValue();
    }

    public float getConfigurationFloat(String key) {
        return ((Real) configMap.get(key)).getValue();
    }

    public Integer getConfigurationInteger(String key) {
        return (Integer) configMap.get(key);
    }
}
