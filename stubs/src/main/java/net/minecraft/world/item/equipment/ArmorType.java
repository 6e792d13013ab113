// Stand-in for the game's ArmorType: body armor lasts sixteen times the material's durability.
package net.minecraft.world.item.equipment;

public enum ArmorType {
    BODY;

    public int getDurability(int baseDurability) { return 16 * baseDurability; }
}
