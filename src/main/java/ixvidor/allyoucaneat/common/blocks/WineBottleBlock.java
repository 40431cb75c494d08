/*
 * Placeable wine bottle whose state holds a wine level from 0 to 3 and a waterlogged flag, changed
 * by right-clicking with different held items. The use handler first resolves the configured
 * glass, bucket and bottle entries by name, compares the held item against them, and moves wine
 * through setWineLevel, which clamps and writes the new state. The level survives breaking and
 * placing by way of a wine_level tag on the dropped item, read back on placement. At level 0,
 * several branches replace the block with the default WINE_BOTTLE state.
 */
package ixvidor.allyoucaneat.common.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import ixvidor.allyoucaneat.core.init.BlockInit;
import ixvidor.allyoucaneat.core.init.BlockStatePropertiesInit;
import ixvidor.allyoucaneat.core.init.ItemInit;
import ixvidor.allyoucaneat.core.init.StatsInit;

public class WineBottleBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Wine level from 0 (empty) to 3 (full); new bottles start at 3, and m_6782_ reports it
     * unchanged.
     */
    public static final IntegerProperty LEVEL = BlockStatePropertiesInit.LEVEL_0_3;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    private static final VoxelShape SHAPE = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    /**
     * Interior box 11 pixels tall and slightly narrower than the full-height SHAPE column; it is
     * the shape that m_6079_ returns.
     */
    private static final VoxelShape INSIDE = m_49796_(6.1d, 0.0d, 6.1d, 9.899999999999999d, 11d, 9.9d);
    /**
     * Names of the glass, bucket and bottle entries, all in the allyoucaneat namespace; the
     * matching fields below stay null until resolveRegistryEntries fills them.
     */
    private final ResourceLocation glassRL;
    private final ResourceLocation bucketRL;
    private final ResourceLocation bottleRL;
    private Item glass;
    private Item bucket;
    private Block bottle;

    public WineBottleBlock(BlockBehaviour.Properties properties, String glass, String bucket, String bottle) {
        super(properties);
        this.glassRL = new ResourceLocation("allyoucaneat", glass);
        this.bucketRL = new ResourceLocation("allyoucaneat", bucket);
        this.bottleRL = new ResourceLocation("allyoucaneat", bottle);
        // The default state is a full, dry bottle: LEVEL 3 and WATERLOGGED false.
        this.m_49959_((this.f_49792_.m_61090_()).m_61124_(LEVEL, 3).m_61124_(WATERLOGGED, false));
    }
    /**
     * Drops a single stack; a partly used bottle records its level in the wine_level tag, so level
     * 1 drops a stack tagged wine_level=1, while a full bottle drops an untagged stack.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        int level = state.m_61143_(LEVEL);
        ItemStack dropStack = new ItemStack(this.m_5456_());
        if (level != 3) {
            dropStack.m_41784_().m_128405_("wine_level", level);
        }
        return Collections.singletonList(dropStack);
    }

    /**
     * Restores the level saved by the drop. The tag value is clamped to 0..3, so a tag of 7 places
     * a full bottle, and a stack without the tag keeps the parent's state as is.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = super.m_5573_(context);
        ItemStack stack = context.m_43722_();
        if (stack.m_41782_() && stack.m_41783_().m_128441_("wine_level")) {
            int level = stack.m_41783_().m_128451_("wine_level");
            state = state.m_61124_(LEVEL, Mth.m_14045_(level, 0, 3));
        }
        return state;
    }

    /**
     * Fetches all three entries together the first time glass is still null; once glass is set,
     * later calls do nothing, which is why m_6227_ can call it at the start of every use.
     */
    public void resolveRegistryEntries() {
        if (this.glass == null) {
            this.glass = ForgeRegistries.ITEMS.getValue(glassRL);
            this.bucket = ForgeRegistries.ITEMS.getValue(bucketRL);
            this.bottle = ForgeRegistries.BLOCKS.getValue(bottleRL);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_6079_(BlockState state, BlockGetter reader, BlockPos pos) {
        return INSIDE;
    }

    /**
     * When WATERLOGGED is set the block reports a fluid state from Fluids.f_76193_; otherwise it
     * falls back to the parent's.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * An empty hand passes. Every state change is gated on world.f_46443_ being false, and the
     * returned result is derived from that same flag.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        this.resolveRegistryEntries();
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        int level = state.m_61143_(LEVEL);
        Item item = stack.m_41720_();
        // Glass: below full, and only when the block at pos is the configured bottle, the held
        // stack becomes one WINE_GLASS and the level rises by one, so level 2 becomes 3.
        if (item == this.glass) {
            if (level < 3 && !world.f_46443_) {
                if (world.m_8055_(pos).m_60734_() == this.bottle) {
                    player.m_21008_(hand, new ItemStack(ItemInit.WINE_GLASS.get()));
                    this.setWineLevel(world, pos, state, level + 1);
                    player.m_36220_(StatsInit.FILL_WINE_BOTTLE.get());
                    world.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0F, 1.0F);
                } else if (level < 1 && !world.f_46443_) {
                    world.m_7731_(pos, BlockInit.WINE_BOTTLE.get().m_49966_(), 11);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);
        } else if (item == this.bucket) {
            if (level < 2 && !world.f_46443_) {
                if (world.m_8055_(pos).m_60734_() == this.bottle) {
                    player.m_21008_(hand, new ItemStack(Items.f_42446_));
                    this.setWineLevel(world, pos, state, level + 3);
                    player.m_36220_(StatsInit.FILL_WINE_BOTTLE.get());
                    world.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0F, 1.0F);
                } else if (level < 1 && !world.f_46443_) {
                    world.m_7731_(pos, BlockInit.WINE_BOTTLE.get().m_49966_(), 11);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);
        } else if (item == ItemInit.WINE_GLASS.get()) {
            System.out.println(this.bottle);
            if (level > 0 && !world.f_46443_) {
                System.out.println(level);
                if (world.m_8055_(pos).m_60734_() == this.bottle) {
                    ItemStack newItem = new ItemStack(this.glass);
                    System.out.println(newItem);
                    stack.m_41774_(1);
                    if (stack.m_41619_()) {
                        player.m_21008_(hand, newItem);
                    } else if (!player.m_150109_().m_36054_(newItem)) {
                        player.m_36176_(newItem, false);
                    }
                }
                this.setWineLevel(world, pos, state, level - 1);
                player.m_36220_(StatsInit.USE_WINE_BOTTLE.get());
                world.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
            } else if (level < 1 && !world.f_46443_) {
                world.m_7731_(pos, BlockInit.WINE_BOTTLE.get().m_49966_(), 11);
            }

            return InteractionResult.m_19078_(world.f_46443_);
        } else if (item == Items.f_42446_) {
            if (level >= 3 && !world.f_46443_) {
                if (world.m_8055_(pos).m_60734_() == this.bottle) {
                    ItemStack newItem = new ItemStack(this.bucket);
                    stack.m_41774_(1);
                    if (stack.m_41619_()) {
                        player.m_21008_(hand, newItem);
                    } else if (!player.m_150109_().m_36054_(newItem)) {
                        player.m_36176_(newItem, false);
                    }
                }
                this.setWineLevel(world, pos, state, level - 3);
                player.m_36220_(StatsInit.USE_WINE_BOTTLE.get());
                world.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
            } else if (level < 1 && !world.f_46443_) {
                world.m_7731_(pos, BlockInit.WINE_BOTTLE.get().m_49966_(), 11);
            }

            return InteractionResult.m_19078_(world.f_46443_);
        } else if (item == stack.m_41720_()) {
            if (level < 1 && !world.f_46443_) {
                world.m_7731_(pos, BlockInit.WINE_BOTTLE.get().m_49966_(), 11);
            }
            return InteractionResult.m_19078_(world.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Callers may pass out-of-range sums such as level+3, so the level is clamped to 0..3 before
     * being written with flag 2; m_46717_ is then called with this block at the same position.
     */
    public void setWineLevel(Level world, BlockPos pos, BlockState state, int level) {
        world.m_7731_(pos, state.m_61124_(LEVEL, Mth.m_14045_(level, 0, 3)), 2);
        world.m_46717_(pos, this);
    }

    /**
     * m_7278_ returns true for every state and m_6782_ returns LEVEL, so the value read from this
     * block follows the wine level from 0 to 3.
     */
    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level world, BlockPos pos) {
        return state.m_61143_(LEVEL);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LEVEL, WATERLOGGED);
    }
}
