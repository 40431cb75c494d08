package ixvidor.allyoucaneat.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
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
    public record Host(ServerLevel server, Level client, Registrations jei) {
    }

    private static Host loaded;

    // The mod is loaded once a run; dataPack may be null, for no recipes beside the mod's own data
    public static synchronized Host load(Path dataPack) throws Exception {
        if (loaded != null) {
            return loaded;
        }
        new AllYouCanEat();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Registry<?> registry : Registry.ALL.values()) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());

        List<Recipe<?>> recipes = new ArrayList<>();
        Path modData = Path.of(AllYouCanEat.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path pack : dataPack == null ? List.of(modData) : List.of(modData, dataPack)) {
            readJson(pack, "tags/blocks", (id, json) -> json.getAsJsonArray("values").forEach(value ->
                    BlockTags.create(id).values.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(value.getAsString())))));
            readJson(pack, "recipes", (id, json) -> recipes.add(RecipeManager.m_44045_(id, json)));
        }
        RecipeManager recipeManager = new RecipeManager();
        recipeManager.m_44024_(recipes);
        Level client = new Level(true, recipeManager);
        Minecraft.m_91087_().f_91073_ = client;

        Registrations jei = new Registrations();
        JEIPlugin plugin = new JEIPlugin();
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        plugin.registerRecipeCatalysts(jei);
        plugin.registerGuiHandlers(jei);
        return loaded = new Host(new ServerLevel(recipeManager), client, jei);
    }

    // Reads data/<namespace>/<folder>/<name>.json as <namespace>:<name>
    private static void readJson(Path pack, String folder, BiConsumer<ResourceLocation, JsonObject> reader) throws IOException {
        if (!Files.isDirectory(pack.resolve("data"))) {
            return;
        }
        try (Stream<Path> namespaces = Files.list(pack.resolve("data"))) {
            for (Path namespace : namespaces.toList()) {
                if (Files.isDirectory(namespace.resolve(folder))) {
                    try (Stream<Path> files = Files.list(namespace.resolve(folder))) {
                        for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                            String name = file.getFileName().toString().replace(".json", "");
                            reader.accept(new ResourceLocation(namespace.getFileName().toString(), name), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Host host = load(args.length > 0 ? Path.of(args[0]) : null);
        Registry.ALL.forEach((key, registry) -> System.out.println(key.location().m_135815_() + ": "
                + registry.getKeys().stream().filter(id -> id.m_135827_().equals("allyoucaneat")).toList()));
        System.out.println("screen for " + MenuTypesInit.AGING_BARREL_MENU.getId() + ": "
                + (MenuScreens.getScreenFactory(MenuTypesInit.AGING_BARREL_MENU.get(), Minecraft.m_91087_(), 0, null).isPresent() ? "bound" : "none"));
        for (AgingRecipe recipe : host.server().m_7465_().m_44013_(AgingRecipe.Type.INSTANCE)) {
            System.out.println("recipe " + recipe.m_6423_() + ": " + Arrays.toString(recipe.getInput().m_43908_()) + " with catalyst "
                    + Arrays.toString(recipe.getCatalyst().m_43908_()) + " -> " + recipe.getOutput() + " in " + recipe.getAgingTime() + " ticks");
        }
        host.jei().categories.forEach(category -> System.out.println("JEI category " + category.getRecipeType().getUid() + " (" + category.getTitle().getString() + "): "
                + host.jei().recipes.get(category.getRecipeType()).size() + " recipes, catalysts " + host.jei().catalysts.get(category.getRecipeType())));
        host.jei().clickAreas.forEach(area -> System.out.println("JEI click area " + area));
    }
}
