/*
 * Client render layer that draws pet armor on adult cats. It uses a second cat model baked from a
 * slightly inflated mesh. submit reads the armor stack stored on the render state under
 * PetArmorRenderData.CAT_ARMOR and picks that item's texture. It tints only leather, then submits
 * up to three passes over the same model: the base armor, a glint when the stack has foil, and a
 * crack overlay chosen from the stack's damage. Nothing is drawn when the state holds no tagged,
 * mapped armor.
 */
package net.zennemex.pet_armor.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.animal.feline.AbstractFelineModel;
import net.minecraft.client.model.animal.feline.AdultCatModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.CatRenderState;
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

public final class CatArmorLayer extends RenderLayer<CatRenderState, AbstractFelineModel<CatRenderState>> {
    /**
     * Crack overlays by damage level. NONE has no entry, and renderCracks returns before looking
     * it up.
     */
    private static final Map<Crackiness.Level, Identifier> ARMOR_CRACK_LOCATIONS = Map.of(
            Crackiness.Level.LOW, PetArmor.id("textures/entity/equipment/cat_body/cat_armor_crackiness_low.png"),
            Crackiness.Level.MEDIUM, PetArmor.id("textures/entity/equipment/cat_body/cat_armor_crackiness_medium.png"),
            Crackiness.Level.HIGH, PetArmor.id("textures/entity/equipment/cat_body/cat_armor_crackiness_high.png")
    );

    /**
     * Textures by armor item. A tagged item missing from this map is not drawn, because submit
     * returns on a null texture.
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
     * Armor is drawn with its own model, baked from CAT_ARMOR_MODEL_LAYER, and is given the same
     * CatRenderState on every submit so it follows the cat's pose.
     */
    private final AdultCatModel armorModel;

    public CatArmorLayer(
            RenderLayerParent<CatRenderState, AbstractFelineModel<CatRenderState>> renderer,
            EntityModelSet modelSet
    ) {
        super(renderer);
        this.armorModel = new AdultCatModel(modelSet.bakeLayer(PetArmorClient.CAT_ARMOR_MODEL_LAYER));
    }

    @Override
    public void submit(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            CatRenderState state,
            float yRot,
            float xRot
    ) {
        ItemStack armor = state.getDataOrDefault(PetArmorRenderData.CAT_ARMOR, ItemStack.EMPTY);
        Identifier texture = ARMOR_TEXTURES.get(armor.getItem());
        // Babies are skipped, since the layer only has an adult cat model.
        if (!armor.is(ModItemTags.PET_ARMOR) || texture == null || state.isBaby) {
            return;
        }

        // Opaque white leaves textures untinted. Only leather takes its dye color, and an undyed
        // stack reads as 0, which falls back to white.
        int color = 0xFFFFFFFF;
        if (armor.is(ModItems.LEATHER_WOLF_ARMOR)) {
            int dyedColor = DyedItemColor.getOrDefault(armor, 0);
            color = dyedColor == 0 ? 0xFFFFFFFF : dyedColor;
        }

        // The base armor is submitted under order 1, beneath the order 2 glint and crack passes.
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

        // The glint pass reuses the same model and tint with the glint render type. It runs only
        // for stacks with foil, such as enchanted ones.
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

        renderCracks(poseStack, submitNodeCollector, lightCoords, armor, armorModel, state);
    }

    private static Identifier texture(String path) {
        return PetArmor.id("textures/entity/equipment/cat_body/" + path + ".png");
    }

    private void renderCracks(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            ItemStack armor,
            Model<CatRenderState> model,
            CatRenderState state
    ) {
        // The level comes from the stack's damage using the vanilla wolf-armor thresholds, so cat
        // armor cracks at the same damage fractions as wolf armor.
        Crackiness.Level crackiness = Crackiness.WOLF_ARMOR.byDamage(armor);
        if (crackiness != Crackiness.Level.NONE) {
            // Cracks are drawn translucently at order 2 with no tint argument, over the base
            // armor.
            submitNodeCollector.order(2).submitModel(
                    model,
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
}
