// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();

    protected Player(Level level) { super(level, new BlockPos(0, 0, 0)); }

    public Inventory m_150109_() { return inventory; }

    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : Inventory.OFFHAND_SLOT; }

    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(slot(hand), stack); }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /**
     * Fixed at false here, so no player is ever creative; Minecraft reads the game mode.
     */
    public boolean m_7500_() { return false; }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /**
     * The item just appears at the player's truncated block position, without Minecraft's throw
     * motion.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        ItemEntity entity = new ItemEntity(m_9236_(), new BlockPos((int) x, (int) y, (int) z), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
}
