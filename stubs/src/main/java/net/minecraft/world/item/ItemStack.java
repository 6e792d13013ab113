// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
    private int count, damage;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; components = new HashMap<>(item.components); }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return tag.contains(getItem().id.identifier()); }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public void consume(int amount, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(amount); }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        copy.damage = damage;
        return copy;
    }

    @SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public int getMaxDamage() { return (int) components.getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public boolean isDamageableItem() { return !isEmpty() && getMaxDamage() > 0; }
    public boolean isDamaged() { return isDamageableItem() && damage > 0; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }

    /**
     * Adds the full amount with no Unbreaking roll and no creative-mode skip, unlike the game, and
     * on breaking it only shrinks the stack.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || amount <= 0) return;
        damage += amount;
        if (damage >= getMaxDamage()) shrink(1);
    }

    public boolean isValidRepairItem(ItemStack repairItem) { return item.repairTag != null && repairItem.is(item.repairTag); }
    public Map<Holder<Enchantment>, Integer> getEnchantments() { return enchantments; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
    /**
     * Glint here depends only on enchantments, while the game also honours the glint override
     * component.
     */
    public boolean hasFoil() { return !enchantments.isEmpty(); }
}
