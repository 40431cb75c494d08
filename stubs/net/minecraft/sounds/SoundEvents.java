// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11725_ = new SoundEvent("block.barrel.open");
    public static final SoundEvent f_11724_ = new SoundEvent("block.barrel.close");
    public static final SoundEvent f_11778_ = new SoundEvent("item.bottle.empty");
    public static final SoundEvent f_11770_ = new SoundEvent("item.bottle.fill");
    public static final SoundEvent f_11781_ = new SoundEvent("item.bucket.fill");
}
