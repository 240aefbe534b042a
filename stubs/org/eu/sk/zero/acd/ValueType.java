// Stand-in for ACD's value type: the name of a node's value.
package org.eu.sk.zero.acd;

public class ValueType {

    final String name;

    public ValueType(String name, String type) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
