/*
 * Runs the mod outside a game. load constructs it, posts RegisterEvents and both setup events on
 * the mod event bus, reads block tags and recipes from the mod's bundled data plus an optional
 * pack, and runs the JEI plugin's registration steps, caching the result in a static Host. main
 * prints what each stage produced.
 */
package ixvidor.allyoucaneat.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import mezz.jei.library.Registrations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ixvidor.allyoucaneat.AllYouCanEat;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.core.integrations.jei.JEIPlugin;
import ixvidor.allyoucaneat.core.init.MenuTypesInit;

// Plays the host's part: loads the mod as Forge, the game and JEI would, then prints what was loaded
public class ExampleHost {
    public record Host(ServerLevel server, Registrations jei) {
    }

    /**
     * Set only after a whole load succeeds, so a failed load is retried from scratch; once it is
     * set, the dataPack argument of any later call is ignored.
     */
    private static Host loaded;

    // Loads the mod once a run, with the mod's own data and the data pack given, if any
    public static synchronized Host load(Path dataPack) throws Exception {
        if (loaded == null) {
            // The constructor attaches its registers and client setup listener to this same bus,
            // so it must come before every post.
            new AllYouCanEat();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            Registry.ALL.values().forEach(registry -> bus.post(new RegisterEvent(registry)));
            bus.post(new FMLCommonSetupEvent());
            bus.post(new FMLClientSetupEvent());

            List<Recipe<?>> recipes = new ArrayList<>();
            // Path.of needs a file-system URI, so this expects /data to sit in a directory on the
            // class path rather than inside a jar.
            List<Path> packs = new ArrayList<>(List.of(Path.of(AllYouCanEat.class.getResource("/data").toURI()).getParent()));
            if (dataPack != null) {
                packs.add(dataPack);
            }
            for (Path pack : packs) {
                // Tag files need a values array of plain block id strings, and each one is looked
                // up in ForgeRegistries.BLOCKS.
                read(pack, "tags/blocks", (id, json) -> json.getAsJsonArray("values").forEach(value ->
                        BlockTags.create(id).values.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(value.getAsString())))));
                read(pack, "recipes", (id, json) -> recipes.add(RecipeManager.m_44045_(id, json)));
            }
            RecipeManager recipeManager = new RecipeManager();
            recipeManager.m_44024_(recipes);
            Minecraft.m_91087_().f_91073_ = new Level(true, recipeManager);

            // One Registrations object serves every registration interface the plugin takes, and
            // categories are registered first, as JEI does.
            Registrations jei = new Registrations();
            JEIPlugin plugin = new JEIPlugin();
            plugin.registerCategories(jei);
            plugin.registerRecipes(jei);
            plugin.registerRecipeCatalysts(jei);
            plugin.registerGuiHandlers(jei);
            loaded = new Host(new ServerLevel(recipeManager), jei);
        }
        return loaded;
    }

    // Reads each data/<namespace>/<folder>/<name>.json as <namespace>:<name>
    private static void read(Path pack, String folder, BiConsumer<ResourceLocation, JsonObject> reader) throws Exception {
        try (Stream<Path> files = Files.walk(pack.resolve("data"))) {
            // Sorted so files, and with them recipes, come in a fixed path order.
            for (Path file : files.sorted().toList()) {
                Path path = pack.resolve("data").relativize(file);
                // Example: data/allyoucaneat/tags/blocks/can_grow_parrotfruit.json relativizes to
                // four names, and subpath(1, 3) is tags/blocks, which matches the folder; a file
                // one level deeper, such as recipes/aging/x.json, does not match recipes.
                if (path.getNameCount() > 2 && path.subpath(1, path.getNameCount() - 1).equals(Path.of(folder))) {
                    // No extension check is made, and replace drops every ".json" in the name, not
                    // just a trailing one.
                    String name = path.getFileName().toString().replace(".json", "");
                    // A file whose top level is not a JSON object throws and aborts the load.
                    reader.accept(new ResourceLocation(path.getName(0).toString(), name), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Host host = load(args.length > 0 ? Path.of(args[0]) : null);
        Registry.ALL.forEach((key, registry) -> System.out.println(key.location().m_135815_() + ": "
                + registry.getKeys().stream().filter(id -> id.m_135827_().equals("allyoucaneat")).toList()));
        // This looks up the factory that AllYouCanEat.clientSetup binds for the same menu type.
        System.out.println("screen of the menu: " + MenuScreens.getScreenFactory(MenuTypesInit.AGING_BARREL_MENU.get(), Minecraft.m_91087_(), 0, null).isPresent());
        System.out.println("aging recipes: " + host.server().m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).stream().map(Recipe::m_6423_).toList());
        // size() is called on each category's list, so the plugin must add recipes for every
        // category it registers.
        host.jei().categories.forEach(category -> System.out.println("JEI category " + category.getRecipeType().getUid() + ": "
                + host.jei().recipes.get(category.getRecipeType()).size()
                + " recipes, catalysts " + host.jei().catalysts.get(category.getRecipeType()) + ", click areas " + host.jei().clickAreas));
    }
}
