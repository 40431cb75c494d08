/*
 * Shared IntegerProperty made from the name "level" and the bounds 0 and 3.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlockStatePropertiesInit {
    public static final IntegerProperty LEVEL_0_3 = IntegerProperty.m_61631_("level", 0, 3);
}
