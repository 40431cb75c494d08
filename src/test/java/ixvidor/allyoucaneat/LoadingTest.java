/*
 * Checks what starting the mod through ModTest's shared host leaves behind. It covers how many
 * entries each registry holds in the allyoucaneat namespace, the aging barrel screen factory, and
 * the JEI category with its recipes, catalyst, click areas, slot layout and drawing. It also
 * covers aging recipes loaded from JSON and sent through a network buffer, the recipe builder's
 * JSON and advancement, and the block entities held by sign and wine cauldron blocks. Several
 * tests pick recipes by index, so they depend on the order the recipe manager returns them in.
 */
package ixvidor.allyoucaneat;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.stream.Collectors;

import mezz.jei.library.Registrations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

import ixvidor.allyoucaneat.common.blockentities.*;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.common.recipes.util.AgingRecipeBuilder;
import ixvidor.allyoucaneat.core.init.*;
import ixvidor.allyoucaneat.core.integrations.jei.AgingRecipeCategory;

class LoadingTest extends ModTest {
    /**
     * Flattens a recipe into one string of input items, catalyst items, output stack and aging
     * time, so recipes reached by different paths can be compared as text; an empty catalyst
     * prints as [].
     */
    static String describe(AgingRecipe recipe) {
        return List.of(recipe.getInput().m_43908_()) + " " + List.of(recipe.getCatalyst().m_43908_()) + " " + recipe.getOutput() + " " + recipe.getAgingTime();
    }

    @Test
    void startRegistersContentScreenAndJeiPlugin() {
        // Keys each registry in Registry.ALL by its path and counts only ids in the allyoucaneat
        // namespace; the LinkedHashMap keeps Registry.ALL's order, so the expected string pins
        // that order too, and a registry with no mod ids would show as 0.
        assertEquals("{block=12, item=13, block_entity_type=6, menu=1, recipe_serializer=1, tree_decorator_type=1, custom_stat=2}",
                Registry.ALL.entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey().location().m_135815_(), entry -> entry.getValue().getKeys()
                        .stream().filter(id -> id.m_135827_().equals("allyoucaneat")).count(), (a, b) -> a, LinkedHashMap::new)).toString());
        assertTrue(MenuScreens.getScreenFactory(MenuTypesInit.AGING_BARREL_MENU.get(), Minecraft.m_91087_(), 1, null).isPresent());

        Registrations jei = host.jei();
        assertInstanceOf(AgingRecipeCategory.class, jei.categories.get(0));
        assertEquals(2, jei.recipes.get(AgingRecipeCategory.RECIPE).size());
        assertEquals("[1 allyoucaneat:aging_barrel]", jei.catalysts.get(AgingRecipeCategory.RECIPE).toString());
        // Three click areas on AgingBarrelScreen, at x 44, 78 and 109 with the same y 42 and 20 by
        // 3 size, each leading to the aging category.
        assertEquals("[AgingBarrelScreen 44 42 20 3 [allyoucaneat:aging], AgingBarrelScreen 78 42 20 3 [allyoucaneat:aging], "
                + "AgingBarrelScreen 109 42 20 3 [allyoucaneat:aging]]", jei.clickAreas.toString());
    }

    @Test
    void recipesLoadFromJsonAndRoundTripThroughTheBuffer() {
        List<AgingRecipe> recipes = host.server().m_7465_().m_44013_(AgingRecipe.Type.INSTANCE);
        // The first gives its ingredient as an array and leaves aging_time out
        assertEquals("[1 allyoucaneat:parrotfruit] [] 1 allyoucaneat:mashed_parrotfruit 200", describe(recipes.get(0)));
        assertEquals("[1 allyoucaneat:mashed_parrotfruit] [1 allyoucaneat:wine_glass] 1 allyoucaneat:red_wine_glass 1200", describe(recipes.get(1)));
        // Each recipe is written with m_6178_ into its own fresh buffer and read back with m_8005_
        // under the same id; if writer and reader disagree on a field or its order, the describe
        // strings differ.
        for (AgingRecipe recipe : recipes) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            AgingRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
            assertEquals(describe(recipe), describe(AgingRecipe.Serializer.INSTANCE.m_8005_(recipe.m_6423_(), buffer)));
        }
    }

    @Test
    void builderWritesRecipeAndAdvancementThatTheSerializerReadsBack() {
        List<FinishedRecipe> written = new ArrayList<>();
        AgingRecipeBuilder.aging(ItemInit.PARROTFRUIT.get(), ItemInit.WINE_GLASS.get(), ItemInit.WHITE_WINE_GLASS.get(), 300)
                .group("wine").m_126140_(written::add, new ResourceLocation("allyoucaneat:white"));
        FinishedRecipe result = written.get(0);
        JsonObject json = result.m_125966_();
        // Ingredient and catalyst are written as item objects but output as a bare id string, and
        // aging_time is written as given.
        assertEquals("{\"type\":\"allyoucaneat:aging\",\"group\":\"wine\",\"ingredient\":{\"item\":\"allyoucaneat:parrotfruit\"},"
                + "\"catalyst\":{\"item\":\"allyoucaneat:wine_glass\"},\"output\":\"allyoucaneat:white_wine_glass\",\"aging_time\":300}", json.toString());
        // Worked: the output white_wine_glass gives recipes/aging/white_wine_glass_from_aging,
        // although the recipe id passed in is allyoucaneat:white.
        assertEquals("allyoucaneat:recipes/aging/white_wine_glass_from_aging", result.m_6448_().toString());
        assertEquals("{\"parent\":\"minecraft:recipes/root\",\"criteria\":{\"has_the_recipe\":{\"trigger\":\"minecraft:recipe_unlocked\","
                + "\"conditions\":{\"recipe\":\"allyoucaneat:white\"}}},\"requirements\":[[\"has_the_recipe\"]],\"rewards\":{\"recipes\":[\"allyoucaneat:white\"]}}",
                result.m_5860_().toString());
        // Feeding the written JSON back through m_6729_ under the result's id must rebuild the
        // same recipe, so builder output and serializer input stay in step.
        assertEquals("[1 allyoucaneat:parrotfruit] [1 allyoucaneat:wine_glass] 1 allyoucaneat:white_wine_glass 300",
                describe(AgingRecipe.Serializer.INSTANCE.m_6729_(result.m_6445_(), json)));
    }

    @Test
    void jeiCategoryLaysOutAndDrawsTheRecipe() {
        AgingRecipeCategory category = (AgingRecipeCategory) host.jei().categories.get(0);
        // Compared by equality against a Drawable of the category texture with 0, 0, 176, 79 and
        // no ingredient.
        assertEquals(new Registrations.Drawable(AgingRecipeCategory.TEXTURE, 0, 0, 176, 79, null), category.getBackground());
        assertEquals("1 allyoucaneat:aging_barrel", ((Registrations.Drawable) category.getIcon()).ingredient().toString());
        assertEquals("jei.title.allyoucaneat.aging", category.getTitle().getString());

        AgingRecipe recipe = host.server().m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).get(1);
        Registrations.Layout layout = new Registrations.Layout();
        category.setRecipe(layout, recipe, null);
        // Input and catalyst are both INPUT slots, stacked at x 63 with y 20 and 44, and the
        // output sits at 98, 20.
        assertEquals("[INPUT 63 20 1 allyoucaneat:mashed_parrotfruit, INPUT 63 44 1 allyoucaneat:wine_glass, OUTPUT 98 20 1 allyoucaneat:red_wine_glass]",
                layout.slots.toString());
        GuiGraphics graphics = new GuiGraphics();
        // Drawing at 59, 30 yields one blit from the category texture and a tooltip at that same
        // point; its 1m 0s is the recipe's 1200 ticks at 20 per second.
        category.draw(recipe, null, graphics, 59, 30);
        assertEquals("[blit " + AgingRecipeCategory.TEXTURE + " 58 18 177 1 3 20, tooltip [1m 0s] 59 30]", graphics.drawn.toString());
    }

    @Test
    void signsHoldTheModsSignBlockEntities() {
        List<Block> signs = List.of(BlockInit.SIGN.get(), BlockInit.WALL_SIGN.get(), BlockInit.WALL_HANGING_SIGN.get());
        for (int i = 0; i < signs.size(); i++) {
            BlockPos pos = new BlockPos(i, 0, 0);
            place(pos, signs.get(i));
            BlockEntity entity = level.m_7702_(pos);
            // i < 2 picks SignBlockEntity for the standing and wall sign, and
            // HangingSignBlockEntity for the wall hanging sign.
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
            assertEquals(types.get(i), entity.getClass());
            // The packet from m_58483_ must carry the entity's position and, by identity, the same
            // m_58903_ object.
            ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) entity.m_58483_();
            assertEquals(pos, packet.m_131708_());
            assertSame(entity.m_58903_(), packet.m_178576_());
        }
    }
}
