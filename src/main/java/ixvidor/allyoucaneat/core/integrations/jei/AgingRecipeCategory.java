/*
 * Shows aging barrel recipes in JEI. The constructor cuts a 176x79 background and a 3x20 progress
 * bar from one texture, and uses the barrel item as the icon. setRecipe places the input, catalyst
 * and output slots over that background. draw animates the bar and, while the mouse is over it,
 * shows the recipe's aging time as a tooltip. The public RECIPE type links this category to the
 * recipes and catalysts that JEIPlugin registers.
 */
package ixvidor.allyoucaneat.core.integrations.jei;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import ixvidor.allyoucaneat.client.interfaces.AgingBarrelMenu;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.core.init.BlockInit;

public class AgingRecipeCategory implements IRecipeCategory<AgingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("allyoucaneat", "aging");
    public static final ResourceLocation TEXTURE = new ResourceLocation("allyoucaneat", "textures/gui/container/integration/jei/aging_barrel.png");
    /**
     * Built from UID, so the category and its recipe type share one identifier.
     */
    public static final RecipeType<AgingRecipe> RECIPE = new RecipeType<>(UID, AgingRecipe.class);

    protected final IDrawableStatic staticBar;
    protected final IDrawableAnimated animatedBar;
    private final IDrawable background;
    private final IDrawable icon;

    public AgingRecipeCategory(IGuiHelper helper) {
        // The bar is the 3x20 strip at (177,1) in the texture, just right of the 176-wide
        // background region at (0,0), so the two regions do not overlap.
        this.staticBar = helper.createDrawable(TEXTURE, 177, 1, 3, 20);
        // The strip is animated over a 200-tick cycle that starts from the bottom.
        this.animatedBar = helper.createAnimatedDrawable(this.staticBar, 200, IDrawableAnimated.StartDirection.BOTTOM, false);
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 79);

        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BlockInit.AGING_BARREL.get()));
    }

    @Override
    public void draw(AgingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The bar is drawn at (58,18) on the background. The hover test below uses the same origin
        // and the strip's 3x20 size, so moving the bar means changing both.
        this.animatedBar.draw(guiGraphics, 58, 18);

        if(isMouseOver(mouseX, mouseY, 58, 18, 3, 20)) {
            List<Component> tooltip = getTooltips(recipe);
            guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, tooltip, (int) mouseX, (int) mouseY);
        }
    }

    /**
     * Half-open box test. With x 58 and width 3, a mouseX from 58.0 up to 60.99 counts as inside,
     * but 61.0 does not.
     */
    private boolean isMouseOver(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * Returns a single line: the recipe's aging time in ticks, formatted by
     * AgingBarrelMenu.formatTicks.
     */
    public List<Component> getTooltips(AgingRecipe recipe) {
        int agingTime = recipe.getAgingTime();

        String time = AgingBarrelMenu.formatTicks(agingTime);
        return List.of(Component.m_237113_(time));
    }

    @Override
    public RecipeType<AgingRecipe> getRecipeType() {
        return RECIPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.title.allyoucaneat.aging");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AgingRecipe recipe, IFocusGroup focuses) {
        // Input and catalyst are stacked in column 63, 24 pixels apart, and the output sits beside
        // the input at x 98. All coordinates are relative to the background.
        builder.addSlot(RecipeIngredientRole.INPUT, 63, 20).addIngredients(recipe.getInput());
        builder.addSlot(RecipeIngredientRole.INPUT, 63, 44).addIngredients(recipe.getCatalyst());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 98, 20).addItemStack(recipe.getOutput());
    }
}
