/*
 * Client render layer that draws pet armor on parrots using a ParrotArmorModel baked from
 * PARROT_ARMOR_MODEL_LAYER. submit reads the stack stored on the render state under
 * PetArmorRenderData.PARROT_ARMOR and picks that item's texture. It tints only leather, then
 * submits the base armor, a glint when the stack has foil, and a crack overlay chosen from damage.
 * Nothing is drawn unless the stack is tagged pet armor and has a texture here.
 */
package net.zennemex.pet_armor.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.animal.parrot.ParrotModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Crackiness;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.zennemex.pet_armor.PetArmor;
import net.zennemex.pet_armor.item.ModItemTags;
import net.zennemex.pet_armor.item.ModItems;

public final class ParrotArmorLayer extends RenderLayer<ParrotRenderState, ParrotModel> {
    /**
     * Crack overlays are built with texture(), so they sit in the parrot_body folder beside the
     * armor textures. NONE has no entry and is skipped before lookup.
     */
    private static final Map<Crackiness.Level, Identifier> ARMOR_CRACK_LOCATIONS = Map.of(
            Crackiness.Level.LOW, texture("parrot_armor_crackiness_low"),
            Crackiness.Level.MEDIUM, texture("parrot_armor_crackiness_medium"),
            Crackiness.Level.HIGH, texture("parrot_armor_crackiness_high")
    );

    /**
     * Textures by armor item. A tagged item absent from this map returns early in submit and is
     * not drawn.
     */
    private static final Map<Item, Identifier> ARMOR_TEXTURES = Map.of(
            ModItems.LEATHER_WOLF_ARMOR, texture("leather_pet_armor"),
            ModItems.COPPER_WOLF_ARMOR, texture("copper_pet_armor"),
            ModItems.IRON_WOLF_ARMOR, texture("iron_pet_armor"),
            ModItems.CHAINMAIL_WOLF_ARMOR, texture("chainmail_pet_armor"),
            ModItems.GOLDEN_WOLF_ARMOR, texture("golden_pet_armor"),
            ModItems.DIAMOND_WOLF_ARMOR, texture("diamond_pet_armor"),
            ModItems.NETHERITE_WOLF_ARMOR, texture("netherite_pet_armor")
    );

    /**
     * All three passes draw this one model with the parrot's render state. renderCracks reads it
     * from this field rather than taking a model parameter.
     */
    private final ParrotArmorModel armorModel;

    public ParrotArmorLayer(
            RenderLayerParent<ParrotRenderState, ParrotModel> renderer,
            EntityModelSet modelSet
    ) {
        super(renderer);
        this.armorModel = new ParrotArmorModel(modelSet.bakeLayer(PetArmorClient.PARROT_ARMOR_MODEL_LAYER));
    }

    @Override
    public void submit(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            ParrotRenderState state,
            float yRot,
            float xRot
    ) {
        ItemStack armor = state.getDataOrDefault(PetArmorRenderData.PARROT_ARMOR, ItemStack.EMPTY);
        Identifier texture = ARMOR_TEXTURES.get(armor.getItem());
        // Unlike the cat layer, there is no baby check here, so any parrot holding tagged, mapped
        // armor gets it drawn.
        if (!armor.is(ModItemTags.PET_ARMOR) || texture == null) {
            return;
        }

        // Opaque white means no tint. Leather takes its dye, and an undyed stack reads as 0, which
        // falls back to white.
        int color = 0xFFFFFFFF;
        if (armor.is(ModItems.LEATHER_WOLF_ARMOR)) {
            int dyedColor = DyedItemColor.getOrDefault(armor, 0);
            color = dyedColor == 0 ? 0xFFFFFFFF : dyedColor;
        }

        // The base pass uses order 1, so it sits beneath the order 2 glint and crack passes.
        submitNodeCollector.order(1).submitModel(
                armorModel,
                state,
                poseStack,
                RenderTypes.armorCutoutNoCull(texture),
                lightCoords,
                OverlayTexture.NO_OVERLAY,
                color,
                null,
                state.outlineColor,
                null
        );

        // The glint pass repeats the base model and tint with the glint render type, only when the
        // stack has foil.
        if (armor.hasFoil()) {
            submitNodeCollector.order(2).submitModel(
                    armorModel,
                    state,
                    poseStack,
                    RenderTypes.armorEntityGlint(),
                    lightCoords,
                    OverlayTexture.NO_OVERLAY,
                    color,
                    null,
                    state.outlineColor,
                    null
            );
        }

        renderCracks(poseStack, submitNodeCollector, lightCoords, armor, state);
    }

    private void renderCracks(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            ItemStack armor,
            ParrotRenderState state
    ) {
        // Vanilla wolf-armor damage thresholds choose the crack level, so parrot armor cracks at
        // the same damage fractions as wolf armor.
        Crackiness.Level crackiness = Crackiness.WOLF_ARMOR.byDamage(armor);
        if (crackiness != Crackiness.Level.NONE) {
            // Cracks are drawn translucently at order 2 with no tint argument.
            submitNodeCollector.order(2).submitModel(
                    armorModel,
                    state,
                    poseStack,
                    RenderTypes.armorTranslucent(ARMOR_CRACK_LOCATIONS.get(crackiness)),
                    lightCoords,
                    OverlayTexture.NO_OVERLAY,
                    state.outlineColor,
                    null
            );
        }
    }

    /**
     * Both armor and crack textures resolve under textures/entity/equipment/parrot_body/ in this
     * mod's namespace.
     */
    private static Identifier texture(String path) {
        return PetArmor.id("textures/entity/equipment/parrot_body/" + path + ".png");
    }
}
