// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.food.*;

public class Item {
    static final Map<String, Item> BY_ID = new HashMap<>();
    final String id;
    private final FoodProperties food;

    public Item(String id, FoodProperties food) { this.id = id; this.food = food; BY_ID.put(id, this); }

    public boolean m_41472_() { return food != null; }
    public FoodProperties m_41473_() { return food; }
    public String toString() { return id; }
}
