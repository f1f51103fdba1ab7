/*
 * Checks R's nested classes by reflection. Within each class, ids must be unique, have top byte
 * 0x7f, and share one type byte that no other class uses. Every styleable index constant must
 * select its matching attr id, and each array's length must equal its constant count.
 */
package com.weltarix.processkiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndCarryPackageAndOneTypeBytePerClass() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds arrays and index constants rather than ids, so only the second test
            // checks it.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> seen = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte (bits 16 to 23), and every later
                    // field must match it; e.g. 0x7f030001 gives 0x03.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >> 16) & 0xff);
            }
            // put returns the class that already held this type byte, so any non-null owner means
            // a collision.
            String owner = typeOwners.put(typeByte, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its type byte with " + owner, owner == null);
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        Map<String, Integer> indexCounts = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Splits at the first underscore, e.g. MapAttrs_cameraZoom gives group MapAttrs and
            // attr cameraZoom.
            int split = name.indexOf('_');
            String group = name.substring(0, split);
            int[] attrs = (int[]) R.styleable.class.getField(group).get(null);
            int expected = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, expected, attrs[field.getInt(null)]);
            indexCounts.merge(group, 1, Integer::sum);
        }
        // Each array must have index constants and exactly as many slots as constants counted.
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                Integer count = indexCounts.get(field.getName());
                assertNotNull(field.getName() + " has no index constants", count);
                assertEquals(field.getName() + " length", (int) count, ((int[]) field.get(null)).length);
            }
        }
    }
}
