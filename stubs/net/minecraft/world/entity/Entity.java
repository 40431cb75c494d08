// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    public double x, y, z;

    protected Entity(Level level, BlockPos pos) {
        this.level = level;
        this.x = pos.m_123341_() + 0.5;
        this.y = pos.m_123342_();
        this.z = pos.m_123343_() + 0.5;
    }

    public UUID m_20148_() { return uuid; }

    public Level m_9236_() { return level; }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
