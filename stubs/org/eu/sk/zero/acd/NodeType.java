// Stand-in for ACD's node type: its value types, triggers and methods.
package org.eu.sk.zero.acd;

import java.util.ArrayList;
import java.util.List;

public class NodeType {

    final String name;
    final List<ValueType> valueTypes = new ArrayList<>();
    final List<Trigger> triggers = new ArrayList<>();
    final List<Method> methods = new ArrayList<>();

    public NodeType(String name, javax.swing.Icon icon) {
        this.name = name;
    }

    public void addValueType(ValueType v) {
        valueTypes.add(v);
    }

    public void addTrigger(Trigger t) {
        triggers.add(t);
    }

    public void addMethod(Method m) {
        methods.add(m);
    }

    public String toString() {
        return name;
    }
}
