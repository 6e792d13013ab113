/*
 * Static rules for pet armor worn in EquipmentSlot.BODY: which entities count as pets, whether a
 * hit is absorbed, enchantment checks, Mending repair and how much durability a hit costs. Most
 * checks require the stack to carry the PET_ARMOR tag. getDurabilityDamage also consults
 * PetArmorConfig, so the config must be loaded for the file's value to apply.
 */
package net.zennemex.pet_armor;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.zennemex.pet_armor.item.ModItemTags;

import org.apache.commons.lang3.mutable.MutableFloat;

public final class PetArmorHelper {
    private PetArmorHelper() {}

    public static boolean isSupportedPet(LivingEntity entity) {
        return entity instanceof Wolf || entity instanceof Cat || entity instanceof Parrot;
    }

    public static boolean canAbsorb(LivingEntity pet, DamageSource source) {
        // A hit is absorbed only when the body stack is tagged pet armor and the damage type is
        // not in the vanilla tag of damage that bypasses wolf armor.
        return pet.getItemBySlot(EquipmentSlot.BODY).is(ModItemTags.PET_ARMOR)
                && !source.is(DamageTypeTags.BYPASSES_WOLF_ARMOR);
    }

    public static boolean hasEnchantment(LivingEntity pet, ResourceKey<Enchantment> enchantmentKey) {
        ItemStack armor = pet.getItemBySlot(EquipmentSlot.BODY);
        if (!armor.is(ModItemTags.PET_ARMOR)) {
            return false;
        }

        // getOrThrow throws if the key is absent from the entity's enchantment registry, rather
        // than returning false.
        Holder<Enchantment> enchantment = pet
                .registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(enchantmentKey);

        return EnchantmentHelper.getItemEnchantmentLevel(enchantment, armor) > 0;
    }

    public static void repairAfterSuccessfulAttack(LivingEntity pet) {
        ItemStack armor = pet.getItemBySlot(EquipmentSlot.BODY);
        // Mending restores a flat 3 points per successful attack, floored at 0. For example,
        // damage 10 becomes 7 and damage 2 becomes 0. Undamaged stacks are skipped before the
        // registry lookup.
        if (armor.isDamaged() && hasEnchantment(pet, Enchantments.MENDING)) {
            armor.setDamageValue(Math.max(0, armor.getDamageValue() - 3));
        }
    }

    public static int getDurabilityDamage(
            ServerLevel level,
            LivingEntity pet,
            DamageSource source,
            float damage
    ) {
        // When the config disables durability loss, the cost is 0 before any enchantment is
        // consulted.
        if (!PetArmorConfig.armorLosesDurability()) {
            return 0;
        }

        ItemStack armor = pet.getItemBySlot(EquipmentSlot.BODY);
        MutableFloat protection = new MutableFloat(0.0F);
        // Every enchantment on the stack adds its damage-protection effect for this source into
        // the shared protection total.
        EnchantmentHelper.runIterationOnItem(
                armor,
                (enchantment, enchantmentLevel) ->
                        enchantment.value().modifyDamageProtection(
                                level,
                                enchantmentLevel,
                                armor,
                                pet,
                                source,
                                protection
                        )
        );

        // The cost is the damage left after that protection, rounded up and never below 1. For
        // example, 7.2 damage with no protection costs 8, and 0.3 damage still costs 1.
        float reducedDamage = CombatRules.getDamageAfterMagicAbsorb(damage, protection.floatValue());
        return Math.max(1, Mth.ceil(reducedDamage));
    }
}
