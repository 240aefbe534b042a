package org.eu.sk.zero.acd;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

// Runs RBACModule in the stand-in host, as ACD.main loads it.
public class RBACModuleTest {

    interface Job {
        void run() throws Exception;
    }

    // what the job prints to standard output and standard error
    static String capture(Job job) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        System.setErr(System.out);
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return b.toString();
    }

    static String host() throws Exception {
        return capture(() -> ACD.main(new String[] {"RBACModule"}));
    }

    @Test
    public void loadsTheModuleWithItsTypes() throws Exception {
        String out = host();
        assertTrue(out, out.contains("node type user: values [Username, uid], triggers [add]"));
        assertTrue(out, out.contains("node type role: values [Role name, gid]"));
        assertTrue(out, out.contains("node type permission: values [Permission name]"));
        assertTrue(out, out.contains("edge type user assignment: user -> role\n"
                + "edge type permission assignment: role -> permission\n"
                + "edge type role hierarchy: role -> role\n"
                + "area type role mutual exclusivity: [role]\n"));
    }
}
