// Stand-in for ACD's area type: an area drawn in one color around nodes of the given types.
package org.eu.sk.zero.acd;

import java.awt.Color;

public class AreaType {

    final String name;
    final NodeType[] nodeTypes;
    final Color color;

    public AreaType(String name, NodeType[] nodeTypes, Color color) {
        this.name = name;
        this.nodeTypes = nodeTypes;
        this.color = color;
    }

    public String toString() {
        return name;
    }
}
