// Stand-in for ACD's value type: the name and kind of one value of a node.
package org.eu.sk.zero.acd;

public class ValueType {

    final String name, type;

    public ValueType(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String toString() {
        return name;
    }
}
