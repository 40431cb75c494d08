package ixvidor.allyoucaneat;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.Registrations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ixvidor.allyoucaneat.common.blockentities.*;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.common.recipes.util.AgingRecipeBuilder;
import ixvidor.allyoucaneat.core.init.*;
import ixvidor.allyoucaneat.core.integrations.jei.AgingRecipeCategory;
import ixvidor.allyoucaneat.world.features.tree.decorator.TreeDecoratorTypesInit;

class LoadingTest extends ModTest {
    private static AgingRecipe recipe(String path) {
        return host.server().m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).stream()
                .filter(recipe -> recipe.m_6423_().m_135815_().equals(path)).findFirst().orElseThrow();
    }

    private static void assertSameRecipe(AgingRecipe expected, AgingRecipe actual) {
        assertEquals(List.of(expected.getInput().m_43908_()).toString(), List.of(actual.getInput().m_43908_()).toString());
        assertEquals(List.of(expected.getCatalyst().m_43908_()).toString(), List.of(actual.getCatalyst().m_43908_()).toString());
        assertEquals(expected.getOutput().toString(), actual.getOutput().toString());
        assertEquals(expected.getAgingTime(), actual.getAgingTime());
    }

    @Test
    void startRegistersContentScreenAndJeiPlugin() {
        assertSame(BlockInit.AGING_BARREL.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("allyoucaneat", "aging_barrel")));
        assertSame(ItemInit.RED_WINE_GLASS.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("allyoucaneat", "red_wine_glass")));
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("allyoucaneat", "aging_barrel")));
        assertSame(AgingRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(AgingRecipe.Serializer.ID));
        assertEquals("allyoucaneat:fill_wine_bottle", StatsInit.FILL_WINE_BOTTLE.get().toString());
        assertSame(TreeDecoratorTypesInit.PARROTFRUIT.get(), ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("allyoucaneat", "parrotfruit")));
        assertTrue(MenuScreens.getScreenFactory(MenuTypesInit.AGING_BARREL_MENU.get(), Minecraft.m_91087_(), 1, null).isPresent());

        Registrations jei = host.jei();
        assertInstanceOf(AgingRecipeCategory.class, jei.categories.get(0));
        assertEquals(2, jei.recipes.get(AgingRecipeCategory.RECIPE).size());
        assertSame(ItemInit.AGING_BARREL.get(), jei.catalysts.get(AgingRecipeCategory.RECIPE).get(0).m_41720_());
        assertEquals(List.of("AgingBarrelScreen 44 42 20 3 [allyoucaneat:aging]", "AgingBarrelScreen 78 42 20 3 [allyoucaneat:aging]",
                "AgingBarrelScreen 109 42 20 3 [allyoucaneat:aging]"), jei.clickAreas);
    }

    @Test
    void recipesLoadFromJsonAndRoundTripThroughTheBuffer() {
        AgingRecipe withCatalyst = recipe("red_wine_glass_from_aging");
        assertTrue(withCatalyst.getInput().test(new ItemStack(ItemInit.MASHED_PARROTFRUIT.get())));
        assertTrue(withCatalyst.getCatalyst().test(new ItemStack(ItemInit.WINE_GLASS.get())));
        assertSame(ItemInit.RED_WINE_GLASS.get(), withCatalyst.getOutput().m_41720_());
        assertEquals(1200, withCatalyst.getAgingTime());
        // The other gives its ingredient as an array and leaves aging_time out
        AgingRecipe withoutCatalyst = recipe("mashed_parrotfruit_from_aging");
        assertTrue(withoutCatalyst.getInput().test(new ItemStack(ItemInit.PARROTFRUIT.get())));
        assertTrue(withoutCatalyst.getCatalyst().m_43947_());
        assertEquals(200, withoutCatalyst.getAgingTime());

        for (AgingRecipe recipe : List.of(withCatalyst, withoutCatalyst)) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            AgingRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
            assertSameRecipe(recipe, AgingRecipe.Serializer.INSTANCE.m_8005_(recipe.m_6423_(), buffer));
        }
    }

    @Test
    void builderWritesRecipeAndAdvancementThatTheSerializerReadsBack() {
        List<FinishedRecipe> written = new ArrayList<>();
        AgingRecipeBuilder.aging(ItemInit.PARROTFRUIT.get(), ItemInit.WINE_GLASS.get(), ItemInit.WHITE_WINE_GLASS.get(), 300)
                .group("wine").m_126140_(written::add, new ResourceLocation("allyoucaneat", "white"));
        FinishedRecipe result = written.get(0);
        JsonObject json = result.m_125966_();
        assertEquals("{\"type\":\"allyoucaneat:aging\",\"group\":\"wine\",\"ingredient\":{\"item\":\"allyoucaneat:parrotfruit\"},"
                + "\"catalyst\":{\"item\":\"allyoucaneat:wine_glass\"},\"output\":\"allyoucaneat:white_wine_glass\",\"aging_time\":300}", json.toString());
        assertEquals("allyoucaneat:white_wine_glass_from_aging", result.m_6445_().toString());
        assertEquals("allyoucaneat:recipes/aging/white_wine_glass_from_aging", result.m_6448_().toString());
        assertEquals("{\"parent\":\"minecraft:recipes/root\",\"criteria\":{\"has_the_recipe\":{\"trigger\":\"minecraft:recipe_unlocked\","
                + "\"conditions\":{\"recipe\":\"allyoucaneat:white\"}}},\"requirements\":[[\"has_the_recipe\"]],\"rewards\":{\"recipes\":[\"allyoucaneat:white\"]}}",
                result.m_5860_().toString());

        AgingRecipe read = AgingRecipe.Serializer.INSTANCE.m_6729_(result.m_6445_(), json);
        assertTrue(read.getInput().test(new ItemStack(ItemInit.PARROTFRUIT.get())));
        assertTrue(read.getCatalyst().test(new ItemStack(ItemInit.WINE_GLASS.get())));
        assertSame(ItemInit.WHITE_WINE_GLASS.get(), read.getOutput().m_41720_());
        assertEquals(300, read.getAgingTime());
    }

    @Test
    void jeiCategoryLaysOutAndDrawsTheRecipe() {
        AgingRecipeCategory category = (AgingRecipeCategory) host.jei().categories.get(0);
        assertEquals(new Registrations.Drawable(AgingRecipeCategory.TEXTURE, 0, 0, 176, 79), category.getBackground());
        assertSame(ItemInit.AGING_BARREL.get(), ((ItemStack) ((Registrations.IngredientDrawable) category.getIcon()).ingredient()).m_41720_());
        assertEquals("jei.title.allyoucaneat.aging", category.getTitle().getString());

        Registrations.Layout layout = new Registrations.Layout();
        category.setRecipe(layout, recipe("red_wine_glass_from_aging"), null);
        assertEquals(List.of(RecipeIngredientRole.INPUT + " 63 20 [1 allyoucaneat:mashed_parrotfruit]", RecipeIngredientRole.INPUT + " 63 44 [1 allyoucaneat:wine_glass]",
                RecipeIngredientRole.OUTPUT + " 98 20 [1 allyoucaneat:red_wine_glass]"), layout.slots);

        GuiGraphics graphics = new GuiGraphics();
        category.draw(recipe("red_wine_glass_from_aging"), null, graphics, 59, 30);
        assertEquals(List.of("blit " + AgingRecipeCategory.TEXTURE + " 58 18 177 1 3 20", "tooltip [1m 0s] 59 30"), graphics.drawn);
    }

    @Test
    void signsHoldTheModsSignBlockEntities() {
        List<Block> signs = List.of(BlockInit.SIGN.get(), BlockInit.WALL_SIGN.get(), BlockInit.WALL_HANGING_SIGN.get());
        for (int i = 0; i < signs.size(); i++) {
            BlockPos pos = new BlockPos(i, 0, 0);
            place(pos, signs.get(i));
            BlockEntity entity = level.m_7702_(pos);
            assertEquals(i < 2 ? SignBlockEntity.class : HangingSignBlockEntity.class, entity.getClass());
            assertTrue(entity.m_58903_().m_155262_(level.m_8055_(pos)));
        }
    }

    @Test
    void wineCauldronsHoldTheirBlockEntityAndSendItInUpdates() {
        List<Block> cauldrons = List.of(BlockInit.RED_WINE_CAULDRON.get(), BlockInit.WHITE_WINE_CAULDRON.get(), BlockInit.SOUL_INFUSED_WINE_CAULDRON.get());
        List<Class<?>> types = List.of(RedWineCauldronTileEntity.class, WhiteWineCauldronTileEntity.class, SoulInfusedWineCauldronTileEntity.class);
        for (int i = 0; i < cauldrons.size(); i++) {
            BlockPos pos = new BlockPos(i, 0, 0);
            place(pos, cauldrons.get(i));
            BlockEntity entity = level.m_7702_(pos);
            assertInstanceOf(types.get(i), entity);
            ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) entity.m_58483_();
            assertEquals(pos, packet.m_131708_());
            assertSame(entity.m_58903_(), packet.m_178576_());
        }
    }
}
