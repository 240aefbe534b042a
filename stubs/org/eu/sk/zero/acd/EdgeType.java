// Stand-in for ACD's edge type, from one node type to another; it draws nothing and ignores the flag.
package org.eu.sk.zero.acd;

public class EdgeType {

    final String name;
    final NodeType from, to;

    public EdgeType(String name, NodeType from, NodeType to, boolean directed) {
        this(name, from, to);
    }

    public EdgeType(String name, NodeType from, NodeType to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public String toString() {
        return name;
    }
}
