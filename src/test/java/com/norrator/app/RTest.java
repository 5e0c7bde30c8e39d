/*
 * Uses reflection over every nested class of R to check that each public int field value is
 * distinct, has top byte 0x7f, and shares one middle type byte per class.
 */
package com.norrator.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueInPackage0x7fWithOneTypeBytePerClass() throws Exception {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // Bits 16–23 of the class's first field become the expected byte for the whole class; a
      // nested class with no public fields makes this index throw.
      int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " repeats an id", ids.add(id));
        assertEquals(name, 0x7f, id >>> 24);
        // For example, 0x7f0b001c gives 0x0b.
        assertEquals(name, typeByte, id >> 16 & 0xff);
      }
    }
  }
}
