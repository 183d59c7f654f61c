/*
 * Sets up the mod's registrations: one block and one block entity type, both named dynamic_food,
 * each built lazily by a supplier held in a deferred register. The constructor hooks both
 * registers to the mod event bus taken from the loading context, so that context must already
 * exist when the mod is built. The block entity supplier calls DYNAMIC_FOOD_BLOCK.get(), so the
 * block entry has to be created before it.
 */
package com.ixvetia;

import com.ixvetia.block.DynamicFoodBlock;
import com.ixvetia.block.DynamicFoodBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("ixvetia")
public class Ixvetia {

    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "ixvetia");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ixvetia");

    public static final RegistryObject<Block> DYNAMIC_FOOD_BLOCK = BLOCKS.register("dynamic_food",
        () -> new DynamicFoodBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    public static final RegistryObject<BlockEntityType<DynamicFoodBlockEntity>> FOOD_BLOCK_ENTITY =
        BLOCK_ENTITIES.register("dynamic_food", () -> BlockEntityType.Builder
            .m_155273_(DynamicFoodBlockEntity::new, DYNAMIC_FOOD_BLOCK.get()).m_58966_(null));

    public Ixvetia() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
    }
}
