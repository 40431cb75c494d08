// Stand-in for Minecraft 1.20.1's GuiGraphics: records what is drawn, one line a call.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    /**
     * Returns x, whereas Minecraft returns the x just past the drawn text.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.getString() + " " + x + " " + y);
        return x;
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        drawn.add("tooltip " + lines.stream().map(Component::getString).toList() + " " + x + " " + y);
    }
}
