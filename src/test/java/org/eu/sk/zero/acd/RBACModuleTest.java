/*
 * Checks the RBAC module by feeding scripts to the ACD host on standard input and matching what it
 * prints. Before each test, output and error are sent to one buffer, so host returns the type
 * listing from main together with any error text. selection loads the example diagram, runs one
 * method on one node and keeps only the last selection printout.
 */
package org.eu.sk.zero.acd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs RBACModule in the stand-in host, as ACD.main loads it.
public class RBACModuleTest {

    /**
     * Taken when the test object is built, before capture runs, so restore can put the real
     * streams back.
     */
    final PrintStream stdout = System.out, stderr = System.err;
    // standard output and error
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
        // This must follow the line above, so that error text from ACD.debugPrint goes to the same
        // buffer, in order with normal output.
        System.setErr(System.out);
    }

    @After
    public void restore() {
        System.setOut(stdout);
        System.setErr(stderr);
    }

    /**
     * The result holds everything captured in this test so far, not only this script's output.
     */
    String host(String script) throws Exception {
        System.setIn(new ByteArrayInputStream(script.getBytes()));
        ACD.main(new String[] {"RBACModule"});
        return out.toString();
    }

    // what the method prints when it runs on that node of the example diagram
    String selection(String method, String label) throws Exception {
        // Each "run" and the rest of its line are removed, so the only method run is the one
        // appended below.
        String diagram = Files.readString(Path.of("stubs/example.txt")).replaceAll("run.*\n", "");
        String out = host(diagram + "run|" + method + "|" + label);
        // Every run prints through the repaint, so the last "selected:" belongs to the appended
        // run and ends the output.
        return out.substring(out.lastIndexOf("selected:"));
    }

    @Test
    public void loadsTheModuleWithItsTypes() throws Exception {
        String out = host("");
        // (?s) lets .* span newlines, so the three node types need only appear in this order.
        assertTrue(out, out.matches("(?s).*node type user:.*node type role:.*node type permission:.*"));
        assertTrue(out, out.contains("edge type user assignment: user -> role\n"
                + "edge type permission assignment: role -> permission\n"
                + "edge type role hierarchy: role -> role\n"
                + "area type role mutual exclusivity: [role]\n"));
    }

    @Test
    public void addNumbersUsersFromZero() throws Exception {
        String out = host("node|user|a\nnode|user|b\nnode|user|c\n");
        assertTrue(out, out.matches("(?s).*a: Username= uid=0\n.*b: Username= uid=1\n.*c: Username= uid=2\n"));
    }

    @Test
    public void addFailsWithoutUidAndKeepsTheNextUid() throws Exception {
        // Built directly rather than through main, so no header is printed and the steps can be
        // interleaved.
        ACD acd = new ACD("RBACModule");
        acd.command("node|user|a");
        // Runs the first trigger of the user type on a component without values; the test expects
        // false and a printed "No such value type", and b still receives uid 1.
        assertFalse(acd.module.nodeTypes.get(0).triggers.get(0).body(new Component(List.of())));
        acd.command("node|user|b");
        assertTrue(out.toString().matches("(?s).*No such value type\n.*b: Username= uid=1\n"));
    }

    /**
     * The expected names follow the order in which nodes were added, because the repaint walks the
     * node map in that order.
     */
    @Test
    public void userAllRoles() throws Exception {
        assertEquals("selected: admin staff\n", selection("all roles", "alice"));
    }

    @Test
    public void userAllPermissions() throws Exception {
        assertEquals("selected: read\n", selection("all permissions", "bob"));
    }

    @Test
    public void roleAllUsers() throws Exception {
        assertEquals("selected: alice\n", selection("all users", "admin"));
    }

    @Test
    public void roleAllPermissions() throws Exception {
        assertEquals("selected: read\n", selection("all permissions", "staff"));
    }

    @Test
    public void permissionAllRoles() throws Exception {
        assertEquals("selected: admin\n", selection("all roles", "write"));
    }

    @Test
    public void permissionAllUsers() throws Exception {
        assertEquals("selected: alice\n", selection("all users", "write"));
    }
}
