// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    /**
     * Without overrideDescription the key is null here; the game derives one from the id.
     */
    public Component getName() { return Component.translatable(properties.descriptionId); }
    @Override public String toString() { return properties.id.location().path(); }

    public static class Properties {
        private ResourceKey<Item> id;
        private String descriptionId;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties overrideDescription(String descriptionId) { this.descriptionId = descriptionId; return this; }
    }
}
