/*
 * Exercises the plate block and its DynamicFoodBlockEntity through use and click interactions:
 * placing a plate of food beside TABLE, taking up to four stacks, eating food in bites and
 * drinking potions, taking or dropping the active stack, breaking, saving and syncing, drawing,
 * and cycling the active stack. Within one test the plate at PLATE persists, so a second plateWith
 * call adds to the stacks already there instead of starting a new plate.
 */
package com.ixvetia;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixvetia.block.*;
import example.*;
import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class PlateTest extends IxvetiaExample {
    static final MobEffect SPEED = new MobEffect(false, 0);
    /**
     * BREAD is food with nutrition 5; POTION carries two effect instances, the first built from
     * MobEffect(true, 4), which the eating test expects to heal by 4, and SPEED at amplifier 1.
     */
    static final Item BREAD = new Item("bread", new FoodProperties(5)), POTION = new PotionItem("potion", List.of(
        new MobEffectInstance(new MobEffect(true, 4), 1, 0, false, true, true), new MobEffectInstance(SPEED, 600, 1, false, true, true)));

    /**
     * Main-hand stack count, compared to see whether an interaction took an item.
     */
    int held() { return player.m_21120_(MAIN_HAND).m_41613_(); }

    /**
     * Offers each item with use(true, ...) in order, then returns the plate entity found after the
     * last one.
     */
    DynamicFoodBlockEntity plateWith(Item... items) {
        for (Item item : items) use(true, item);
        return plate();
    }

    @Test
    void placesAPlateFacingThePlayer() {
        level.m_7731_(TABLE.m_121945_(NORTH), Blocks.f_50069_.m_49966_(), 3);
        use(false, BREAD);
        use(true, new Item("stick", null));
        use(true, new SplashPotionItem("splash"));
        click(UP, OFF_HAND, true, BREAD);
        click(NORTH, MAIN_HAND, true, BREAD);
        // After the clicks above, the held count is 2 and no plate exists; only the next use
        // places one.
        assertEquals(2, held());
        assertNull(plate());
        use(true, BREAD);
        // The plate faces SOUTH, holds one bread, and the held count drops from 2 to 1.
        assertEquals("SOUTH [1 bread] 1", level.m_8055_(PLATE).m_61143_(DynamicFoodBlock.FACING) + " " + plate().getAllStacks() + " " + held());
        // With this Abilities flag set, the held potion count is expected to be 2 after the click.
        player.m_150110_().f_35937_ = true;
        click(EAST, MAIN_HAND, true, POTION);
        assertEquals(2, held());
    }

    @Test
    void addsUpToFourStacks() {
        // The fifth item is not taken, so the plate keeps four stacks.
        assertEquals(4, plateWith(BREAD, POTION, BREAD, BREAD, BREAD).getStackCount());
        assertEquals(2, held());
    }

    @Test
    void eatsFoodBiteByBiteAndDrinksPotions() {
        plateWith(BREAD, POTION);
        var food = player.m_36324_();
        food.m_38705_(10);
        // Bread takes four bites: the first three leave the food level at 10, and the fourth adds
        // its nutrition 5, giving 15.
        for (int bite = 0; bite < 3; bite++) use(false, null);
        assertEquals(10, food.m_38702_());
        use(false, null);
        assertEquals(15, food.m_38702_());
        // The potion goes in a single use: health 10 rises to 14 and SPEED is applied at amplifier
        // 1; with its last stack gone the plate block is removed.
        food.m_38705_(20);
        player.m_21153_(10);
        use(false, null);
        assertEquals(14, player.m_21223_());
        assertEquals(1, player.m_21124_(SPEED).m_19564_());
        assertNull(plate());

        var plate = plateWith(BREAD);
        for (int bite = 0; bite < 4; bite++) use(false, null);  // full
        // The food level is still 20 from above, so four uses eat nothing and the one stack
        // remains.
        assertEquals(1, plate.getStackCount());
        // A Level built with true, rather than ServerLevel's false, given a copy of the plate's
        // block state; there a use leaves the stack in place and applies no effect.
        level = new Level(true);
        level.m_7731_(PLATE, plate.m_58900_(), 3);
        plate().addFoodStack(new ItemStack(POTION, 1));
        player = new Player(level);
        use(false, null);
        assertEquals(1, plate().getStackCount());
        assertNull(player.m_21124_(SPEED));
    }

    @Test
    void picksUpTheActiveStackOrDropsItWhenTheInventoryIsFull() {
        var plate = plateWith(BREAD, POTION);
        // The active stack, bread, goes to the first empty inventory slot, and the potion stays on
        // the plate.
        use(true, null);
        assertEquals("1 bread [1 potion]", player.m_150109_().f_35974_.get(0) + " " + plate.getAllStacks());
        // With every slot full, the next active stack, the potion, is dropped as an item entity,
        // and the emptied plate is removed.
        Collections.fill(player.m_150109_().f_35974_, new ItemStack(BREAD, 64));
        use(true, null);
        assertEquals("1 potion", ((ItemEntity) level.m_8583_().get(0)).m_32055_().toString());
        assertNull(plate());
    }

    @Test
    void breakingDropsEveryStack() {
        plateWith(BREAD, POTION);
        // Breaking drops each stack as an item entity; the potion is the second, with a pickup
        // delay set, and the position then reads as empty.
        new ServerPlayerGameMode(player).m_9280_(PLATE);
        var drop = (ItemEntity) level.m_8583_().get(1);
        assertEquals("1 potion", drop.m_32055_().toString());
        assertTrue(drop.m_32063_());
        assertTrue(level.m_46859_(PLATE));
    }

    @Test
    void savesLoadsAndSyncsStacksBitesAndActiveStack() {
        var plate = plateWith(BREAD, POTION);
        // One bread bite is taken before the active stack moves to the potion, so each copy must
        // keep both the bite count and the active index.
        plate.consumeBite();
        plate.cycleActive();
        var loaded = new DynamicFoodBlockEntity(PLATE, plate.m_58900_());
        // One copy is loaded from saved data, the other from the update packet's tag.
        loaded.m_142466_(plate.m_187482_());
        var client = new DynamicFoodBlockEntity(PLATE, plate.m_58900_());
        client.m_142466_(((ClientboundBlockEntityDataPacket) plate.m_58483_()).m_131708_());
        for (var copy : List.of(loaded, client)) {
            assertTrue(copy.consumeBite());  // potion
            // consumeBite returns true when it finishes a stack: bread has three of its four bites
            // left, so two more return false and the third true; the || evaluates both calls
            // because the first is false.
            assertFalse(copy.consumeBite() || copy.consumeBite());
            assertEquals("[1 bread]", copy.getAllStacks().toString());
            assertTrue(copy.consumeBite());
        }
    }

    @Test
    void drawsEachStackAtItsLayoutTurnedWithThePlate() {
        // A single stack sits at the centre, (0.5, 0.14, 0.5).
        assertAt(0.5f, 0.14f, 0.5f, draw(plateWith(BREAD)).get(0).pose().getTranslation(new Vector3f()));
        // Three more breads join the one already placed, making four stacks.
        var four = draw(plateWith(BREAD, BREAD, BREAD));
        assertAt(0.34f, 0.14f, 0.36f, four.get(0).pose().getTranslation(new Vector3f()));
        assertAt(0.66f, 0.10f, 0.64f, four.get(3).pose().getTranslation(new Vector3f()));
        // The x axis of stack 3 maps to (-0.52, 0, 0): scaled by 0.52 and reversed, as a half turn
        // about the vertical axis gives.
        assertAt(-0.52f, 0, 0, four.get(3).pose().transformDirection(new Vector3f(1, 0, 0)));
    }

    static void assertAt(float x, float y, float z, Vector3f actual) {
        // JOML compares each component within 1e-5; the message supplier prints the actual vector
        // only on failure.
        assertTrue(new Vector3f(x, y, z).equals(actual, 1e-5f), actual::toString);
    }

    @Test
    void cyclesTheActiveStackRoundTheStacks() {
        var plate = plateWith(BREAD);
        // With one stack, cycling wraps back to index 0.
        plate.cycleActive();
        assertEquals(0, plate.getActiveIndex());
        plateWith(BREAD, BREAD);
        // Three stacks now; four steps from index 0 go 1, 2, 0, 1.
        for (int step = 0; step < 4; step++) plate.cycleActive();
        assertEquals(1, plate.getActiveIndex());
    }
}
