// Stand-in for Minecraft 1.20.1's Advancement.
package net.minecraft.advancements;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private ResourceLocation parent;
        private final JsonObject criteria = new JsonObject();
        private AdvancementRewards.Builder rewards;

        public static Builder m_285878_() { return new Builder(); }

        public Builder m_138396_(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", trigger.m_7294_().toString());
            criterion.add("conditions", trigger.m_7683_());
            criteria.add(name, criterion);
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        // OR: one requirement, met by any of the criteria
        public Builder m_138360_(RequirementsStrategy strategy) { return this; }

        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parent != null) {
                json.addProperty("parent", parent.toString());
            }
            json.add("criteria", criteria);
            // One requirement holds every criterion, whatever strategy was given; Minecraft's
            // default AND gives each criterion its own requirement.
            JsonArray any = new JsonArray();
            criteria.keySet().forEach(any::add);
            JsonArray requirements = new JsonArray();
            requirements.add(any);
            json.add("requirements", requirements);
            if (rewards != null) {
                json.add("rewards", rewards.serialize());
            }
            return json;
        }
    }
}
