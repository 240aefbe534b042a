// Stand-in for ACD's value: one value, kept as a string.
package org.eu.sk.zero.acd;

public class Value {

    String value = "";

    public void set(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
