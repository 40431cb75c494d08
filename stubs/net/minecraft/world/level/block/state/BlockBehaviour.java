// Stand-in for Minecraft 1.20.1's BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public boolean randomTicks;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60977_() {
            randomTicks = true;
            return this;
        }
    }
}
