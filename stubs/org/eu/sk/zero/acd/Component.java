// Stand-in for ACD's diagram element: its values by name.
package org.eu.sk.zero.acd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Component {

    final Map<String, Value> values = new LinkedHashMap<>();

    Component(List<ValueType> types) {
        for (ValueType t : types)
            values.put(t.name, new Value());
    }

    // the value of that name, or null where there is none
    public Value value(String name) {
        return values.get(name);
    }
}
