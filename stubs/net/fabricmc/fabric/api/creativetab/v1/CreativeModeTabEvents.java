// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
    private static final Map<CreativeModeTabs, Event> EVENTS = new HashMap<>();

    public static Event modifyOutputEvent(CreativeModeTabs tab) { return EVENTS.computeIfAbsent(tab, t -> new Event(new ArrayList<>())); }

    public interface ModifyOutput { void modifyOutput(Consumer<Item> output); }

    public record Event(List<ModifyOutput> listeners) {
        public void register(ModifyOutput listener) { listeners.add(listener); }
        public ModifyOutput invoker() { return output -> listeners.forEach(l -> l.modifyOutput(output)); }
    }
}
