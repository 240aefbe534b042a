/*
 * Builds an RBAC diagram vocabulary for the ACD editor. The constructor registers user, role and
 * permission node types, three edge types linking them, and one area type grouping roles. Each
 * node type gets menu methods that deselect the clicked node, select the nodes reachable over
 * user-assignment or permission-assignment edges, then repaint the GUI. The user type also carries
 * an "add" trigger that numbers uids from a counter held inside the trigger. The methods capture
 * the edge-type locals, so those edges must be declared before the methods that use them, as they
 * are here.
 */
import java.awt.Color;
import java.util.Iterator;

import javax.swing.ImageIcon;

import org.eu.sk.zero.acd.ACD;
import org.eu.sk.zero.acd.AreaType;
import org.eu.sk.zero.acd.Component;
import org.eu.sk.zero.acd.EdgeType;
import org.eu.sk.zero.acd.Method;
import org.eu.sk.zero.acd.ModuleAdapter;
import org.eu.sk.zero.acd.Node;
import org.eu.sk.zero.acd.NodeType;
import org.eu.sk.zero.acd.Trigger;
import org.eu.sk.zero.acd.Value;
import org.eu.sk.zero.acd.ValueType;

// RBAC module for ACD

public class RBACModule extends ModuleAdapter {

    public RBACModule() {

        name = "RBAC";
        author = "Alex Example";
        desc = "RBAC module";

        // user node type
        NodeType u = new NodeType("user", new ImageIcon(url("user.png")));
        u.addValueType(new ValueType("Username", "string"));
        u.addValueType(new ValueType("uid", "integer"));
        // The counter nr belongs to this one trigger object, so every user node it fires on shares
        // it. It starts at 0 per module instance: the first user gets uid 0, the next gets 1, and
        // so on.
        u.addTrigger(new Trigger("add") {
            int nr = 0;

            public boolean body(Component c) {

                ACD.debugPrint("adding a user with uid=" + nr);

                Value v = c.value("uid"); // we want to set "uid" value

                // If the component has no "uid" value, returning false skips the increment, so no
                // number is used up.
                if (v == null) {
                    ACD.debugPrint("No such value type");
                    return false;
                }

                // The number is stored as its decimal string, e.g. nr 7 becomes "7".
                v.set(Integer.toString(nr)); // TODO: this always sets the value in string representation
                nr++;
                return true;
            }
        });
        nodeTypes.add(u);

        // role node type
        NodeType r = new NodeType("role", new ImageIcon(url("role.png")));
        r.addValueType(new ValueType("Role name", "string"));
        r.addValueType(new ValueType("gid", "integer"));
        nodeTypes.add(r);

        // permission node type
        NodeType p = new NodeType("permission", new ImageIcon(url("permission.png")));
        p.addValueType(new ValueType("Permission name", "string"));
        nodeTypes.add(p);

        // user assignment edge type
        EdgeType ua = new EdgeType("user assignment", u, r);
        edgeTypes.add(ua);

        // permission assignment edge type
        EdgeType pa = new EdgeType("permission assignment", r, p);
        edgeTypes.add(pa);

        // role hierarchy edge type
        EdgeType rh = new EdgeType("role hierarchy", r, r, true);
        edgeTypes.add(rh);

        // role mutual exclusivity area type
        AreaType re = new AreaType("role mutual exclusivity", new NodeType[] {r}, new Color(239, 153, 95));
        areaTypes.add(re);

        // method "all roles" for user
        u.addMethod(new Method("all roles") {
        
            public boolean body(Component c) {
                
                // The cast assumes the method runs on a Node; any other Component kind would throw
                // ClassCastException.
                Node node = (Node) c;
                // Deselecting the clicked node first leaves the reached roles as the highlight.
                // Other nodes selected earlier are not cleared here.
                node.deselect();
                for (Iterator i = node.nodesConnectedToIterator(ua); i.hasNext();) {
                    Node toNode = (Node) i.next();
                    toNode.select();
                }
                // Repainting makes the new selection visible at once.
                app.getGuiComponent().repaint();
                return true;
            }
        });
    
        // method "all permissions" for user
        u.addMethod(new Method("all permissions") {
        
            public boolean body(Component c) {
            
                Node node = (Node) c;
                node.deselect();
                // Two hops are taken, user to roles to permissions. A permission granted by two of
                // the user's roles is reached, and selected, once per role.
                for (Iterator rolei = node.nodesConnectedToIterator(ua); rolei.hasNext(); ) {
                    Node role = (Node) rolei.next();
                    for (Iterator permi = role.nodesConnectedToIterator(pa); permi.hasNext(); ) {
                        Node perm = (Node) permi.next();
                        perm.select();      
                    }
                }
                app.getGuiComponent().repaint();
                return true;
            }
        });
    
        // method "all users" for role
        r.addMethod(new Method("all users") {
            
            public boolean body(Component c) {
                Node node = (Node) c;
                node.deselect();
                // This walks user-assignment edges backwards, from the role to the users assigned
                // to it.
                for (Iterator i = node.nodesConnectedFromIterator(ua); i.hasNext();) {
                    Node user = (Node) i.next();
                    user.select();
                }
                app.getGuiComponent().repaint();
                return true;
            }
        });
    
        // method "all permissions" for role
        r.addMethod(new Method("all permissions") {
            
            public boolean body(Component c) {
                Node node = (Node) c;
                node.deselect();
                for (Iterator i = node.nodesConnectedToIterator(pa); i.hasNext();) {
                    Node perm = (Node) i.next();
                    perm.select();
                }
                app.getGuiComponent().repaint();
                return true;
            }
        });
    
        // method "all roles" for permission
        p.addMethod(new Method("all roles") {

            public boolean body(Component c) {
                Node node = (Node) c;
                node.deselect();
                // This walks permission-assignment edges backwards, to the roles that grant this
                // permission.
                for (Iterator i = node.nodesConnectedFromIterator(pa); i.hasNext();) {
                    Node role = (Node) i.next();
                    role.select();
                }
                app.getGuiComponent().repaint();
                return true;
            }
        });
    
        // method "all users" for permission
        p.addMethod(new Method("all users") {

            public boolean body(Component c) {
                Node node = (Node) c;
                node.deselect();
                // This reverses the user's two-hop query, going from the permission to its roles
                // and then to their users.
                for (Iterator rolei = node.nodesConnectedFromIterator(pa); rolei.hasNext();) {
                    Node role = (Node) rolei.next();
                    for (Iterator useri = role.nodesConnectedFromIterator(ua); useri.hasNext();) {
                        Node user = (Node) useri.next();
                        user.select();
                    }
                }
                app.getGuiComponent().repaint();
                return true;
            }
        });
    }
}
