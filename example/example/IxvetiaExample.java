// Example: loads Ixvetia through the stand-in host (stubs/) and plays a round on a plate; the tests use it too.
package example;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;

import com.ixvetia.*;
import com.ixvetia.block.*;
import com.ixvetia.client.*;
import com.ixvetia.event.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.javafmlmod.*;

public class IxvetiaExample {
    /**
     * Building the container runs the Ixvetia constructor, registers both subscriber classes and
     * posts renderer registration, so mod.renderers holds the plate's provider before any round
     * starts.
     */
    public static final FMLModContainer mod = new FMLModContainer(Ixvetia::new, FoodPlacementEvents.class, ClientModEvents.class);
    /**
     * PLATE is TABLE offset by UP, and click aims there only once a block entity sits at PLATE.
     */
    public static final BlockPos TABLE = new BlockPos(0, 64, 0), PLATE = TABLE.m_121945_(UP);
    /**
     * Each round gets its own level and a player bound to that level.
     */
    public Level level = new ServerLevel();
    public Player player = new Player(level);

    // A table, the player facing north.
    public IxvetiaExample() {
        level.m_7731_(TABLE, Blocks.f_50069_.m_49966_(), 3);
        player.m_146922_(180);
    }

    // Right-clicks the plate, else the table's face.
    public InteractionResult click(Direction face, InteractionHand hand, boolean sneak, Item held) {
        // In the stub game mode, sneaking while either hand holds something makes the block give
        // PASS, unless an event listener cancels first.
        player.m_20260_(sneak);
        // A null item gives an empty stack, which is how the empty-hand clicks are made.
        player.m_21008_(hand, new ItemStack(held, 2));
        // Example: before a plate exists, plate() is null, so even an UP click hits TABLE.
        return new ServerPlayerGameMode(player).m_7179_(hand, new BlockHitResult(face, plate() == null || face != UP ? TABLE : PLATE));
    }

    public InteractionResult use(boolean sneak, Item held) { return click(UP, MAIN_HAND, sneak, held); }
    /**
     * Null when nothing is stored at PLATE.
     */
    public DynamicFoodBlockEntity plate() { return (DynamicFoodBlockEntity) level.m_7702_(PLATE); }

    // Draws a plate with the renderer registered for its type.
    public static List<ItemRenderer.Draw> draw(DynamicFoodBlockEntity plate) {
        // The list belongs to the renderer and is shared by every call: it is cleared first and
        // returned as is, so the next draw empties it.
        var draws = Minecraft.m_91087_().m_91291_().draws;
        draws.clear();
        ((BlockEntityRendererProvider<DynamicFoodBlockEntity>) mod.renderers.providers.get(Ixvetia.FOOD_BLOCK_ENTITY.get()))
            .m_173570_(null).m_6922_(plate, 0, new PoseStack(), null, 0, 0);
        return draws;
    }

    /**
     * Needs a plate at PLATE, since it reads that plate's stacks.
     */
    void say(String click, InteractionResult result) {
        System.out.println(click + ": " + result + ", plate " + plate().getAllStacks() + ", food "
            + player.m_36324_().m_38702_() + ", inventory " + player.m_150109_().f_35974_.get(0));
    }

    public static void main(String[] args) {
        var round = new IxvetiaExample();
        round.player.m_36324_().m_38705_(12);
        var potion = new PotionItem("potion", List.of(new MobEffectInstance(new MobEffect(false, 0), 900, 0, false, true, true)));
        for (Item item : List.of(new Item("bread", new FoodProperties(5)), new Item("apple", new FoodProperties(4)), potion))
            round.say("sneak + right click with " + item, round.use(true, item));
        // A separate client-side copy is built from the server plate's state and loaded from its
        // update packet, so the draws show what a client would receive.
        var client = new DynamicFoodBlockEntity(PLATE, round.plate().m_58900_());
        client.m_142466_(((ClientboundBlockEntityDataPacket) round.plate().m_58483_()).m_131708_());
        for (var draw : draw(client))
            System.out.println("client plate facing " + client.m_58900_().m_61143_(DynamicFoodBlock.FACING)
                + " draws " + draw.stack() + " at " + draw.pose().getTranslation(new org.joml.Vector3f()));
        for (int bite = 1; bite <= 4; bite++) round.say("right click, bite " + bite, round.use(false, null));
        // With nothing held, sneaking does not trigger the stub game mode's early PASS, so this
        // click still reaches the block.
        round.say("sneak + right click, empty hand", round.use(true, null));
        new ServerPlayerGameMode(round.player).m_9280_(PLATE);
        // The drop count covers every entity added to the level.
        System.out.println("break the plate: gone " + round.level.m_46859_(PLATE) + ", drops " + round.level.m_8583_().size() + " item");
    }
}
