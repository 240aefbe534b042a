// Stand-in for ACD's area type: an area around nodes of the given types.
package org.eu.sk.zero.acd;

public class AreaType {

    final String name;
    final NodeType[] nodeTypes;

    public AreaType(String name, NodeType[] nodeTypes, java.awt.Color color) {
        this.name = name;
        this.nodeTypes = nodeTypes;
    }

    public String toString() {
        return name;
    }
}
