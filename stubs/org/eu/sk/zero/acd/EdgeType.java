// Stand-in for ACD's edge type: edges of this type join a node of type from to one of type to.
package org.eu.sk.zero.acd;

public class EdgeType {

    final String name;
    final NodeType from, to;
    final boolean directed;

    public EdgeType(String name, NodeType from, NodeType to) {
        this(name, from, to, false);
    }

    public EdgeType(String name, NodeType from, NodeType to, boolean directed) {
        this.name = name;
        this.from = from;
        this.to = to;
        this.directed = directed;
    }

    public String toString() {
        return name;
    }
}
