/*
 * Writes an InventoryTypeInput's unit as its rawValue string and its Integer value to a g_2, each
 * only when its b is true.
 */
package app.activity;

import b.d.a.a.v.f;
import b.d.a.a.v.g_2;

import java.io.IOException;

public class InventoryTypeWriter implements f {
  public final InventoryTypeInput inventoryType;

  public InventoryTypeWriter(InventoryTypeInput inventoryType) {
    this.inventoryType = inventoryType;
  }

  @Override
  public void a(g_2 writer) throws IOException {
    if (inventoryType.unit.b) {
      // A set but null unit is written as null instead of calling rawValue on it.
      writer.f("unit", inventoryType.unit.a != null ? inventoryType.unit.a.rawValue() : null);
    }
    if (inventoryType.value.b) {
      writer.a("value", inventoryType.value.a);
    }
  }
}
