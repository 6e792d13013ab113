// Stand-in for the game's ServerLevel: keeps the sounds and particles sent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;

public class ServerLevel implements HolderLookup.Provider {
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ItemParticleOption> particles = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final Registry<Enchantment> enchantments = new Registry<>();

    public ServerLevel() {
        Registry.register(enchantments, Enchantments.PROTECTION, new Enchantment(1.0F));
        Registry.register(enchantments, Enchantments.SOUL_SPEED, new Enchantment(0.0F));
        Registry.register(enchantments, Enchantments.MENDING, new Enchantment(0.0F));
    }

    public HolderLookup.Provider registryAccess() { return this; }
    public DamageSources damageSources() { return new DamageSources(); }
    public Block getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public void setBlockAndUpdate(BlockPos pos, Block block) { blocks.put(pos, block); }
    /**
     * Only the option is kept, and the position, count, spread and speed are ignored, whereas the
     * game sends them to players.
     */
    public void sendParticles(ItemParticleOption options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(options); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        // Any registry but enchantments throws here, unlike the game.
        if (!key.equals(Registries.ENCHANTMENT)) throw new IllegalStateException("Missing registry " + key);
        return (Registry<T>) enchantments;
    }
}
