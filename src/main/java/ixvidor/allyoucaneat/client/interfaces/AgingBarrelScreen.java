/*
 * Draws the aging barrel screen on the client: the background texture centered on the screen,
 * three vertical progress bars sized by the menu's scaled progress, a title label, and a time
 * tooltip while the mouse is over a bar. Label and tooltip drawing work in coordinates relative to
 * the GUI origin, so the origin offsets are recomputed there. The render method calls m_280273_
 * before the superclass render and m_280072_ after it.
 */
package ixvidor.allyoucaneat.client.interfaces;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AgingBarrelScreen extends AbstractContainerScreen<AgingBarrelMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("allyoucaneat", "textures/gui/container/aging_barrel.png");

    public AgingBarrelScreen(AgingBarrelMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Half the leftover width and height on each side centers the image, and every drawing
        // position below is offset from this origin.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        graphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // Each bar's bottom edge sits 42 pixels below the origin, and the bars are 31 pixels
        // apart, the same spacing as the three aging slots.
        renderProgressBar(graphics, x + 43, y + 42, this.f_97732_.getScaledProgress(0));
        renderProgressBar(graphics, x + 74, y + 42, this.f_97732_.getScaledProgress(1));
        renderProgressBar(graphics, x + 105, y + 42, this.f_97732_.getScaledProgress(2));
    }

    // Fills the bar from the bottom up
    private void renderProgressBar(GuiGraphics graphics, int x, int y, int scaledProgress) {
        // For scaledProgress 11 this draws a 5-wide, 12-tall strip from texture column 176, row
        // 11, with its top at y - 11; at 0 it still draws one pixel row from texture row 22.
        graphics.m_280218_(TEXTURE, x, y - scaledProgress, 176, 22 - scaledProgress, 5, scaledProgress + 1);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // The title is placed at (4, 70) inside the GUI, with shadow turned off.
        graphics.m_280614_(this.f_96547_, Component.m_237115_("title.allyoucaneat.aging_barrel"), 4, 70, 14079702, false);
        this.renderProgressTooltips(graphics, mouseX, mouseY, x, y);
    }

    private void renderProgressTooltips(GuiGraphics graphics, int mouseX, int mouseY, int x, int y) {
        // Each hit box is 3 by 22 and starts one pixel right of its bar's drawn x, spanning rows
        // 21 to 43 below the origin.
        int[][] areas = {
                {x + 44, y + 21, 3, 22},
                {x + 75, y + 21, 3, 22},
                {x + 106, y + 21, 3, 22}
        };

        for (int slot = 0; slot < areas.length; slot++) {
            int areaX = areas[slot][0];
            int areaY = areas[slot][1];
            int areaW = areas[slot][2];
            int areaH = areas[slot][3];

            if (this.isMouseOver(mouseX, mouseY, areaX, areaY, areaW, areaH)) {
                // The areas array index doubles as the menu slot number, so box 0 reads slot 0's
                // data.
                List<Component> tooltip = this.f_97732_.getTooltips(slot);
                // Labels are drawn relative to the GUI origin
                graphics.m_280666_(this.f_96547_, tooltip, mouseX - x, mouseY - y);
            }
        }
    }

    private boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height) {
        // Both edges are inclusive, so a width of 3 actually covers 4 pixel columns.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, delta);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
