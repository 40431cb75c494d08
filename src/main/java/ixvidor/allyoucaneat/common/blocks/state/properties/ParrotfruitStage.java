/*
 * Parrotfruit stages; m_7912_ lower-cases each name with Locale.ROOT, so FALLING gives falling
 * whatever the default locale is.
 */
package ixvidor.allyoucaneat.common.blocks.state.properties;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum ParrotfruitStage implements StringRepresentable {
    ATTACHED,
    FALLING,
    SPLATTERED,
    DECOMPOSED;

    @Override
    public String m_7912_() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
