// Stand-in for Minecraft 1.20.1's CompoundTag: named values; type 3 is an int.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128365_(String key, Tag value) { values.put(key, value); }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Only type 3 is really checked; any other type id accepts whatever value is stored under the
     * key, where Minecraft compares the stored tag's type.
     */
    public boolean m_128425_(String key, int type) { return type == 3 ? values.get(key) instanceof Integer : values.containsKey(key); }

    public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.values.equals(values); }

    public int hashCode() { return values.hashCode(); }
}
