// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> map = new HashMap<>();

    public void m_128365_(String key, Object tag) { map.put(key, tag); }
    public void m_128405_(String key, int value) { map.put(key, value); }
    public void m_128359_(String key, String value) { map.put(key, value); }
    public int m_128451_(String key) { return map.get(key) instanceof Integer i ? i : 0; }
    public String m_128461_(String key) { return map.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * Ignores type, unlike Minecraft, which rejects a non-empty list of another element type.
     */
    public ListTag m_128437_(String key, int type) { return map.get(key) instanceof ListTag t ? t : new ListTag(); }
}
