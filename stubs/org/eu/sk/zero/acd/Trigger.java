// Stand-in for ACD's trigger: what a node type runs on an event, such as "add".
package org.eu.sk.zero.acd;

public abstract class Trigger {

    final String name;

    public Trigger(String name) {
        this.name = name;
    }

    public abstract boolean body(Component c);

    public String toString() {
        return name;
    }
}
