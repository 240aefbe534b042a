// Stand-in for ACD's node: an element that edges join.
package org.eu.sk.zero.acd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Node extends Component {

    final NodeType type;
    boolean selected;
    final Map<EdgeType, List<Node>> to = new HashMap<>(), from = new HashMap<>();

    Node(NodeType type) {
        super(type.valueTypes);
        this.type = type;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }

    // the nodes at the far end of this node's edges of type t
    public Iterator<Node> nodesConnectedToIterator(EdgeType t) {
        return to.getOrDefault(t, List.of()).iterator();
    }

    // the nodes whose edges of type t end at this node
    public Iterator<Node> nodesConnectedFromIterator(EdgeType t) {
        return from.getOrDefault(t, List.of()).iterator();
    }

    // an edge of type t from this node to n
    void connect(EdgeType t, Node n) {
        to.computeIfAbsent(t, k -> new ArrayList<>()).add(n);
        n.from.computeIfAbsent(t, k -> new ArrayList<>()).add(this);
    }
}
