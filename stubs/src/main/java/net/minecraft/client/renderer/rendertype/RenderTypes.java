// Stand-in for the game's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public interface RenderTypes {
    static RenderType armorCutoutNoCull(Identifier texture) { return new RenderType("armor_cutout_no_cull", texture); }
    static RenderType armorTranslucent(Identifier texture) { return new RenderType("armor_translucent", texture); }
    static RenderType armorEntityGlint() { return new RenderType("armor_entity_glint", Identifier.withDefaultNamespace("textures/misc/enchanted_glint_armor.png")); }
}
