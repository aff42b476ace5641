/*
 * Checks that every public field of each class nested in R appears, with the same id, type and
 * name, as a line in aapt2's resource dump of target/app.apk.
 */
package com.ixrovio.chat;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInTheLinkedPackage() throws Exception {
        Process dump = new ProcessBuilder("aapt2", "dump", "resources", "target/app.apk").start();
        String resources = new String(dump.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Style names are matched with underscores turned into dots, so a field Theme_App
                // is sought as Theme.App.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // The id is printed as zero-padded eight-digit hex, so 255 becomes 0x000000ff.
                String line = String.format("resource 0x%08x %s/%s\n", field.getInt(null), type.getSimpleName(), name);
                assertTrue(line, resources.contains(line));
            }
        }
    }
}
