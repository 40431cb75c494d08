// Stand-in for Minecraft 1.20.1's Containers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (!container.m_8020_(slot).m_41619_()) {
                // Whole stacks at the center; Minecraft scatters pieces.
                level.m_7967_(new ItemEntity(level, pos, container.m_8020_(slot)));
            }
        }
    }
}
