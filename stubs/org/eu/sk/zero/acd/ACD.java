// Stand-in for ACD, the diagram editor that loads modules (ACD itself is not to be had).
// main plays the host: it loads the module named by its argument and prints what it declares.
package org.eu.sk.zero.acd;

import java.util.Arrays;

public class ACD {

    final ModuleAdapter module;
    // stands for the editor's drawing area
    final java.awt.Component gui = new java.awt.Component() {};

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
            System.out.println("area type " + a + ": " + Arrays.toString(a.nodeTypes));
    }
}
