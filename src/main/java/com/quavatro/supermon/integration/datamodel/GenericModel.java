/*
 * Wraps a free-form string-keyed map, so a JSON body of the form {"map":{...}} binds to it.
 */
package com.quavatro.supermon.integration.datamodel;

import java.util.Map;

public class GenericModel {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
