// Stand-in for Minecraft 1.20.1's AbstractContainerScreen: draws the background, then the labels; the tooltip of the item under the mouse.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        m_280003_(graphics, mouseX, mouseY);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            int x = mouseX - (f_96543_ - f_97726_) / 2 - slot.f_40220_, y = mouseY - (f_96544_ - f_97727_) / 2 - slot.f_40221_;
            if (slot.m_6657_() && x >= 0 && x < 16 && y >= 0 && y < 16) {
                // Shows the stack's toString as one line, where Minecraft shows the item's tooltip
                // lines, and only while nothing is carried on the cursor.
                graphics.m_280666_(f_96547_, List.of(Component.m_237113_(slot.m_7993_().toString())), mouseX, mouseY);
            }
        }
    }
}
