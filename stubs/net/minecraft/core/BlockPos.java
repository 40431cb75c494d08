// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz); }

    public BlockPos m_121945_(Direction direction) { return m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_()); }

    public BlockPos m_6630_(int distance) { return m_7918_(0, distance, 0); }

    public BlockPos m_7494_() { return m_6630_(1); }

    public BlockPos m_7495_() { return m_6630_(-1); }

    public BlockPos m_7949_() { return this; }

    /**
     * Unlike Minecraft, the corners are not sorted, so a from coordinate above its to yields
     * nothing, and z, not x, varies fastest.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = from.m_123341_; x <= to.m_123341_; x++) {
            for (int y = from.m_123342_; y <= to.m_123342_; y++) {
                for (int z = from.m_123343_; z <= to.m_123343_; z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    public String toString() { return "(" + m_123341_ + ", " + m_123342_ + ", " + m_123343_ + ")"; }
}
