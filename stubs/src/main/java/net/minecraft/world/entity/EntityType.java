// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;

public final class EntityType<T extends Entity> {
    private final Holder<EntityType<?>> holder = () -> this;

    public Holder<EntityType<?>> builtInRegistryHolder() { return holder; }
}
