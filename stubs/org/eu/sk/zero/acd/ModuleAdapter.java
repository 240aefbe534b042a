// Stand-in for ACD's base class of a module.
package org.eu.sk.zero.acd;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ModuleAdapter {

    protected String name, author, desc;
    protected List<NodeType> nodeTypes = new ArrayList<>();
    protected List<EdgeType> edgeTypes = new ArrayList<>();
    protected List<AreaType> areaTypes = new ArrayList<>();
    // the ACD that loaded this module
    protected ACD app;

    // a resource beside the module's own class
    protected URL url(String file) {
        return getClass().getResource(file);
    }
}
