// Stand-in for ACD's method: what a user runs on a node.
package org.eu.sk.zero.acd;

public abstract class Method {

    final String name;

    public Method(String name) {
        this.name = name;
    }

    public abstract boolean body(Component c);

    public String toString() {
        return name;
    }
}
