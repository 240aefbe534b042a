// Stand-in for ACD, the editor that loads modules; main plays the host (see README.md).
package org.eu.sk.zero.acd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class ACD {

    final ModuleAdapter module;
    // the diagram's nodes by label, in the order they were added
    final Map<String, Node> nodes = new LinkedHashMap<>();
    // stands for the editor's drawing area: a repaint prints the selected nodes
    final java.awt.Component gui = new java.awt.Component() {

        // Unlike AWT's own repaint, which only asks for the component to be painted later, this
        // override prints at once the labels of the selected nodes, in the order they were added.
        public void repaint() {
            System.out.print("selected:");
            nodes.forEach((label, n) -> System.out.print(n.selected ? " " + label : ""));
            System.out.println();
        }
    };

    ACD(String moduleClass) throws Exception {
        module = (ModuleAdapter) Class.forName(moduleClass).getDeclaredConstructor().newInstance();
        module.app = this;
    }

    public static void debugPrint(String s) {
        System.err.println(s);
    }

    public java.awt.Component getGuiComponent() {
        return gui;
    }

    // the type or method of that name
    static <T> T find(List<T> list, String name) {
        return list.stream().filter(t -> t.toString().equals(name)).findFirst().orElseThrow();
    }

    // one line of a diagram script
    void command(String line) {
        String[] f = line.split("\\|");
        if (f[0].equals("node")) {
            NodeType t = find(module.nodeTypes, f[1]);
            Node n = new Node(t);
            nodes.put(f[2], n);
            for (Trigger tr : t.triggers)
                if (tr.name.equals("add"))
                    tr.body(n);
            System.out.print(f[2] + ":");
            n.values.forEach((name, v) -> System.out.print(" " + name + "=" + v));
            System.out.println();
        } else if (f[0].equals("edge")) {
            nodes.get(f[2]).connect(find(module.edgeTypes, f[1]), nodes.get(f[3]));
        } else if (f[0].equals("run")) {
            Node n = nodes.get(f[2]);
            nodes.values().forEach(Node::deselect);
            n.select();
            find(n.type.methods, f[1]).body(n);
        }
    }

    public static void main(String[] args) throws Exception {
        ACD acd = new ACD(args[0]);
        ModuleAdapter m = acd.module;
        System.out.println(m.name + " by " + m.author + ": " + m.desc);
        for (NodeType t : m.nodeTypes)
            System.out.println("node type " + t + ": values " + t.valueTypes + ", triggers " + t.triggers
                    + ", methods " + t.methods);
        for (EdgeType e : m.edgeTypes)
            System.out.println("edge type " + e + ": " + e.from + " -> " + e.to);
        for (AreaType a : m.areaTypes)
            System.out.println("area type " + a + ": " + List.of(a.nodeTypes));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            acd.command(in.nextLine());
    }
}
