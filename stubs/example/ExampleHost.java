// Example host: plays the loader's and the game's part for the mod, on the stand-in's content.
package example;

import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
        // Each entry is read as a plain class name; Fabric also accepts an object entry naming the
        // value and an adapter, which getAsString rejects here.
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Only the English strings load here, whatever language the game would select.
        read("/assets/brilario/lang/en_us.json").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).invoker()
                .modifyOutput(item -> System.out.println("Functional Blocks tab lists " + item.getName().getString()));

        Level level = new Level(new MinecraftServer());
        Identifier table = new Identifier("brilario", "uncrafting_table");
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, BuiltInRegistries.BLOCK.getValue(table).defaultBlockState());
        Player player = new Player(level, pos);
        System.out.println(level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos)) + ", opened " + player.containerTitle.getString());

        // The client builds its menu and screen from the type and title that the server sends.
        var screen = MenuScreens.create(BuiltInRegistries.MENU.getValue(table), new Player(new Level(null), pos).inventory, 1, player.containerTitle);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        screen.init(320, 240);
        screen.extractBackground(new GuiGraphicsExtractor(image), 0, 0, 0);
        ImageIO.write(image, "png", new File("target/uncrafting_screen.png"));
        System.out.println("Wrote target/uncrafting_screen.png");

        var item = BuiltInRegistries.ITEM.getValue(new Identifier("minecraft", args.length == 2 ? args[0] : ""));
        if (item == null) {
            System.out.println("Unknown item; give ITEM COUNT, e.g. oak_planks 10");
            return;
        }
        var menu = player.containerMenu;
        player.inventory.add(new ItemStack(item, Integer.parseInt(args[1])));
        for (int slot : new int[] {37, 1}) { // the first hotbar slot, where the stack went, then the first grid slot
            menu.quickMoveStack(player, slot);
            menu.broadcastChanges();
            System.out.println("Shift-clicked slot " + slot + "; input and grid: " + menu.slots.subList(0, 10).stream().map(s -> s.getItem()).toList());
        }
        menu.removed(player);
        System.out.println("Closed; inventory: " + IntStream.range(0, 36).mapToObj(player.inventory::getItem).filter(s -> !s.isEmpty()).toList());
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream(resource))).getAsJsonObject();
    }
}
