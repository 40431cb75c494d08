// Stand-in for Minecraft 1.20.1's RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) {
        return new CriterionTriggerInstance() {
            public ResourceLocation m_7294_() { return new ResourceLocation("recipe_unlocked"); }

            public JsonObject m_7683_() {
                JsonObject conditions = new JsonObject();
                conditions.addProperty("recipe", recipe.toString());
                return conditions;
            }
        };
    }
}
