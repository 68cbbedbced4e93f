/*
 * Drives the mod through the stub game from start to finish: the static block runs both
 * initializers once per class load, open places the table and uses it as a player, and tick and
 * preview print the input slot and the nine grid slots after the menu's broadcastChanges. Each
 * test gets a fresh level, server and player, while the registries filled at startup stay shared
 * by every test.
 */
package com.brilario;

import static org.junit.jupiter.api.Assertions.*;

import com.brilario.block.UncraftingTableBlock;
import com.brilario.client.UncraftingScreen;
import com.brilario.fabric.*;
import com.brilario.menu.UncraftingMenu;
import com.brilario.recipe.BrilarioRecipeFinder;
import com.brilario.registry.*;

import java.awt.image.BufferedImage;
import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class BrilarioTest {
    private static final Identifier TABLE = Identifier.fromNamespaceAndPath(Brilario.MOD_ID, "uncrafting_table");
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new instance per test, so a recipe one test adds to this server does not reach
     * another test.
     */
    private final Level level = new Level(new MinecraftServer());
    private final Player player = new Player(level, POS);

    static {
        new BrilarioFabric().onInitialize();
        new BrilarioFabricClient().onInitializeClient();
    }

    private static UncraftingMenu open(Player user) {
        user.level().setBlockAndUpdate(POS, BuiltInRegistries.BLOCK.getValue(TABLE).defaultBlockState());
        // Using the block must report success even where no menu opens, as for a level built
        // without a server.
        assertEquals(InteractionResult.SUCCESS, user.level().getBlockState(POS).useWithoutItem(user.level(), user, new BlockHitResult(POS)));
        return (UncraftingMenu) user.containerMenu;
    }

    // The input and the grid after a tick, trailing empty slots left out.
    private static String tick(UncraftingMenu menu) {
        menu.broadcastChanges();
        // A list prints as "[a, b, empty, empty]"; the pattern drops only the run of empties just
        // before the bracket, so "[3 stick, empty, empty]" becomes "[3 stick]".
        return menu.slots.subList(0, 10).stream().map(s -> s.getItem()).toList().toString().replaceAll("(, empty)+]", "]");
    }

    private static String preview(UncraftingMenu menu, Item item, int count) {
        menu.slots.get(0).set(new ItemStack(item, count));
        menu.broadcastChanges(); // the second tick charges a grid that only looks taken from
        return tick(menu);
    }

    @Test
    void modStartRegistersTheTable() {
        assertInstanceOf(UncraftingTableBlock.class, BuiltInRegistries.BLOCK.getValue(TABLE));
        assertSame(ModItems.UNCRAFTING_TABLE, BuiltInRegistries.ITEM.getValue(TABLE));
        assertSame(ModMenuTypes.UNCRAFTING_TABLE, BuiltInRegistries.MENU.getValue(TABLE));
        List<Item> tab = new ArrayList<>();
        // Runs every listener on the functional blocks tab; the table must be the only item added,
        // and only once.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).invoker().modifyOutput(tab::add);
        assertEquals(List.of(ModItems.UNCRAFTING_TABLE), tab);
    }

    @Test
    void clientScreenDrawsTheTexture() {
        var screen = MenuScreens.create(ModMenuTypes.UNCRAFTING_TABLE, player.inventory, 1, null);
        assertInstanceOf(UncraftingScreen.class, screen);
        BufferedImage image = new BufferedImage(200, 180, BufferedImage.TYPE_INT_ARGB);
        screen.init(200, 180); // the 176 x 166 panel spans (12, 7) to (187, 172)
        screen.extractBackground(new GuiGraphicsExtractor(image), 0, 0, 0);
        // An OR of zero means both pixels just outside the panel are fully transparent; a nonzero
        // AND means both corner pixels inside were drawn.
        assertEquals(0, image.getRGB(11, 6) | image.getRGB(188, 173));
        assertNotEquals(0, image.getRGB(12, 7) & image.getRGB(187, 172));
    }

    @Test
    void rightClickOpensTheMenuOnTheServer() {
        assertInstanceOf(UncraftingMenu.class, open(player));
        assertNull(open(new Player(new Level(null), POS)));
    }

    @Test
    void inputPreviewsWholeCrafts() {
        UncraftingMenu menu = open(player);
        // Ten planks make two whole crafts of the four-plank log recipe, so two logs show and the
        // two spare planks give nothing.
        assertEquals("[10 oak_planks, 2 oak_log]", preview(menu, Items.OAK_PLANKS, 10));
        // Three sticks fall short of the four one craft makes, so the grid stays empty.
        assertEquals("[3 stick]", preview(menu, Items.STICK, 3));
        assertEquals("[5 oak_log]", preview(menu, Items.OAK_LOG, 5));
        // Split into full stacks in recipe order, the chest's empty centre skipped.
        assertEquals("[30 chest, 64 oak_planks, 64 oak_planks, 64 oak_planks, 48 oak_planks]", preview(menu, Items.CHEST, 30));
    }

    @Test
    void takingChargesTheBatchOnce() {
        UncraftingMenu menu = open(player);
        preview(menu, Items.OAK_PLANKS, 10);
        menu.slots.get(1).remove(1);
        tick(menu);
        // Taking charges the two-log batch once: 8 of the 10 planks go, leaving 2, and the later
        // tick charges nothing more.
        assertEquals("[2 oak_planks, 1 oak_log]", tick(menu));
        // The paid log left in the grid stays as it is, and the 8 new planks add no preview beside
        // it.
        assertEquals("[8 oak_planks, 1 oak_log]", preview(menu, Items.OAK_PLANKS, 8));
        menu.slots.get(1).remove(1);
        // Taking the paid log costs nothing, and the now empty grid previews two logs from the 8
        // planks.
        assertEquals("[8 oak_planks, 2 oak_log]", tick(menu));
    }

    @Test
    void shiftClickMovesStacks() {
        UncraftingMenu menu = open(player);
        player.inventory.add(new ItemStack(Items.OAK_PLANKS, 10));
        menu.quickMoveStack(player, 37); // the first hotbar slot
        // The 10 planks went to inventory slot 0 and move to the input, which previews two logs.
        assertEquals("[10 oak_planks, 2 oak_log]", tick(menu));
        menu.quickMoveStack(player, 1);
        assertEquals("2 oak_log", player.inventory.getItem(8).toString()); // filled from the hotbar's end
        assertFalse(menu.slots.get(1).mayPlace(new ItemStack(Items.OAK_LOG)));
    }

    @Test
    void closingHandsBackWhatIsPaidFor() {
        UncraftingMenu menu = open(player);
        preview(menu, Items.OAK_PLANKS, 10);
        menu.removed(player);
        menu = open(player);
        preview(menu, Items.OAK_PLANKS, 10);
        menu.slots.get(1).remove(1);
        tick(menu);
        menu.removed(player);
        // The first close gives back the 10 unpaid input planks but not the preview; the second
        // gives the 2 planks left after paying 8, stacking to 12, plus the one paid log still in
        // the grid, while the log that remove handed out is discarded here.
        assertEquals("12 oak_planks, 1 oak_log, empty", player.inventory.getItem(0) + ", " + player.inventory.getItem(1) + ", " + player.inventory.getItem(2));
    }

    @Test
    void menuStaysValidNearTheTable() {
        UncraftingMenu menu = open(player);
        assertTrue(menu.stillValid(player));
        player.position = new BlockPos(0, 64, 20);
        // The stub player measures straight distance, here 20, against 4.5 plus a buffer.
        assertFalse(menu.stillValid(player));
        player.position = POS;
        level.setBlockAndUpdate(POS, new UncraftingTableBlock(BlockBehaviour.Properties.of()).defaultBlockState());
        // Another UncraftingTableBlock instance at the same spot also fails, so the check wants
        // the exact registered block, not only its class.
        assertFalse(menu.stillValid(player));
    }

    @Test
    void finderMatchesTheRecipeThatFits() {
        var match = BrilarioRecipeFinder.findMatch(level, new ItemStack(Items.STICK)).orElseThrow();
        // The stick recipe's two planks come back as single-item stacks, padded with empties to
        // nine cells.
        assertEquals("[1 oak_planks, 1 oak_planks" + ", empty".repeat(7) + "]", match.ingredients().toString());
        assertEquals(4, match.resultCount());
        // Ten cells don't fit the grid.
        level.getServer().getRecipeManager().getRecipes()
                .add(0, new Holder<>(new ShapedRecipe(Collections.nCopies(10, Ingredient.of(Items.STICK)), new ItemStack(Items.OAK_LOG))));
        assertTrue(BrilarioRecipeFinder.findMatch(level, new ItemStack(Items.OAK_LOG)).isEmpty());
    }

    @Test
    void idIsNamespaced() {
        assertEquals("brilario:table", Brilario.id("table"));
    }
}
