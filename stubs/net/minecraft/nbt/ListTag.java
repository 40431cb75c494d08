// Stand-in for Minecraft 1.20.1's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * Here a bad index or a non-compound tag throws; Minecraft returns an empty CompoundTag.
     */
    public CompoundTag m_128728_(int index) { return (CompoundTag) get(index); }
}
