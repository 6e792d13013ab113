// Stand-in for the game's Wolf and its vanilla armor rule.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, ServerLevel level) { super(type, level); }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource source, float damage) {
        if (!canArmorAbsorb(source)) {
            super.actuallyHurt(level, source, damage);
            return;
        }
        ItemStack armor = getBodyArmorItem();
        Crackiness.Level before = Crackiness.WOLF_ARMOR.byDamage(armor);
        armor.hurtAndBreak(Mth.ceil(damage), this, EquipmentSlot.BODY);
        if (before != Crackiness.WOLF_ARMOR.byDamage(getBodyArmorItem())) playSound(SoundEvents.WOLF_ARMOR_CRACK);
    }

    private boolean canArmorAbsorb(DamageSource source) { return getBodyArmorItem().is(Items.WOLF_ARMOR) && !source.is(DamageTypeTags.BYPASSES_WOLF_ARMOR); }
}
