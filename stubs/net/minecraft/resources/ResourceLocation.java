// Stand-in for Minecraft 1.20.1's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
    /**
     * No character check here; Minecraft throws on an invalid id.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public ResourceLocation m_246208_(String prefix) { return new ResourceLocation(m_135827_, prefix + m_135815_); }

    public String toString() { return m_135827_ + ":" + m_135815_; }
}
