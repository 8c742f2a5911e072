/*
 * Checks the combat and mining numbers empyrium gear gets, building mobs and players on server
 * worlds and reading damage taken, toughness, mining speed and attack damage. The armour cases
 * reuse AetheriteFullSetTest.wearing, so their mobs start at 1000 health and damageTaken reads the
 * loss from 10 damage. Tool and weapon stacks come from enchanted, which looks each enchantment up
 * in the world's registry before adding it at the given level.
 */
package net.pelderio.starfall.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_1887;
import net.pelderio.starfall.block.ModBlocks;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmpyriumMixinTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    private static class_1799 enchanted(class_3218 world, class_1792 item, class_5321<class_1887> enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.enchantments.put(world.method_30349().method_30530(class_7924.field_41265).method_46747(enchantment), level);
        return stack;
    }

    private static float damageTaken(class_1309 entity, class_1282 source) {
        // Damage is applied in the entity's own world cast to class_3218; the 1000 comes from
        // wearing, so this helper only fits mobs made there.
        entity.method_64397((class_3218) entity.method_73183(), source, 10.0F);
        return 1000.0F - entity.health;
    }

    @Test
    void empyriumProtectionCountsFourTimesAfterResistance() {
        class_1309 empyrium = AetheriteFullSetTest.wearing(4, ModItems.EMPYRIUM_HELMET, ModItems.EMPYRIUM_CHESTPLATE, ModItems.EMPYRIUM_LEGGINGS, ModItems.EMPYRIUM_BOOTS);
        // Full empyrium with protection 4 on each piece turns 10 damage into 2.
        assertEquals(2.0F, damageTaken(empyrium, new class_1282(null)), 1.0E-4);

        class_1309 resisting = AetheriteFullSetTest.wearing(1, ModItems.EMPYRIUM_HELMET, null, null, null);
        resisting.method_6092(new class_1293(class_1294.field_5907, 100, 0, false, false, true));
        // Resistance at amplifier 0 first takes 10 to 8; then protection 1 on a single helmet
        // counts as 4 of 25, giving 8 × 0.84 = 6.72.
        assertEquals(10.0F * 0.8F * (1.0F - 4.0F / 25.0F), damageTaken(resisting, new class_1282(null)), 1.0E-4);

        class_1309 bypassed = AetheriteFullSetTest.wearing(4, ModItems.EMPYRIUM_HELMET, ModItems.EMPYRIUM_CHESTPLATE, ModItems.EMPYRIUM_LEGGINGS, ModItems.EMPYRIUM_BOOTS);
        // A source carrying the tag class_8103.field_42245 takes the full 10, reduced by neither
        // armour nor protection.
        assertEquals(10.0F, damageTaken(bypassed, new class_1282(null, class_8103.field_42245)), 1.0E-4);
    }

    @Test
    void empyriumPiecesWithProtectionFourAddToughness() {
        class_1309 entity = AetheriteFullSetTest.wearing(4, ModItems.EMPYRIUM_HELMET, null, null, null);
        double materialToughness = entity.method_45325(class_5134.field_23725);
        // method_5670 applies the bonus: a protection 4 helmet adds 777 toughness to the
        // material's own, and after unequipping and another call the total falls to 0.
        entity.method_5670();
        assertEquals(materialToughness + 777.0, entity.method_45325(class_5134.field_23725));
        entity.equip(class_1304.field_6169, class_1799.EMPTY);
        entity.method_5670();
        assertEquals(0.0, entity.method_45325(class_5134.field_23725));

        class_1309 lower = AetheriteFullSetTest.wearing(3, ModItems.EMPYRIUM_HELMET, null, null, null);
        lower.method_5670();
        // Protection 3 adds nothing beyond the material's toughness.
        assertEquals(materialToughness, lower.method_45325(class_5134.field_23725));
    }

    private static float miningSpeed(class_3218 world, class_1799 tool, class_2248 block, int haste) {
        class_3222 player = new class_3222(world);
        player.equip(class_1304.field_6173, tool);
        // A negative haste leaves the effect off; otherwise it is the amplifier, so 1 means level
        // 2.
        if (haste >= 0) {
            player.method_6092(new class_1293(class_1294.HASTE, 100, haste, false, false, true));
        }
        return player.method_7351(block.method_9564());
    }

    @Test
    void empyriumAndEligibleToolsMineFasterAndInstamine() {
        class_3218 world = new class_3218();
        // Efficiency 3 on empyrium ore: the empyrium pickaxe gets 8 + 20, the aetherite pickaxe
        // 9.3 + 10 and the starsteel shovel 10 + 10, so only the empyrium tool gets twice the
        // bonus.
        assertEquals(8.0F + 20.0F, miningSpeed(world, enchanted(world, ModItems.EMPYRIUM_PICKAXE, class_1893.field_9131, 3), ModBlocks.EMPYRIUM_ORE, -1), 1.0E-4);
        assertEquals(9.3F + 10.0F, miningSpeed(world, enchanted(world, ModItems.AETHERITE_PICKAXE, class_1893.field_9131, 3), ModBlocks.EMPYRIUM_ORE, -1), 1.0E-4);
        assertEquals(10.0F + 10.0F, miningSpeed(world, enchanted(world, ModItems.STARSTEEL_SHOVEL, class_1893.field_9131, 3), ModBlocks.EMPYRIUM_ORE, -1), 1.0E-4);

        class_1799 aetherite = enchanted(world, ModItems.AETHERITE_PICKAXE, class_1893.field_9131, 5);
        // Efficiency 5 with haste amplifier 1 reaches 100 on deepslate aetherite ore, while plain
        // aetherite ore gives 35.3 × 1.4 = 49.42; the empyrium pickaxe with the same enchantment
        // and haste reaches 100 there.
        assertEquals(100.0F, miningSpeed(world, aetherite, ModBlocks.DEEPSLATE_AETHERITE_ORE, 1));
        assertEquals(35.3F * 1.4F, miningSpeed(world, aetherite, ModBlocks.AETHERITE_ORE, 1), 1.0E-4);
        assertEquals(100.0F, miningSpeed(world, enchanted(world, ModItems.EMPYRIUM_PICKAXE, class_1893.field_9131, 5), ModBlocks.AETHERITE_ORE, 1));

        class_3222 flying = new class_3222(world);
        flying.equip(class_1304.field_6173, enchanted(world, ModItems.EMPYRIUM_PICKAXE, class_1893.field_9131, 3));
        flying.onGround = false;
        // Off the ground, the same 28 is divided by 5, giving 5.6.
        assertEquals(28.0F / 5.0F, flying.method_7351(ModBlocks.EMPYRIUM_ORE.method_9564()), 1.0E-4);
    }

    @Test
    void playersGetTheSharpnessBonusWithEmpyriumWeapons() {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        class_1308 target = new class_1308(world);
        player.equip(class_1304.field_6173, enchanted(world, ModItems.EMPYRIUM_SWORD, class_1893.field_9118, 3));
        // Sharpness on the empyrium sword adds an extra amount on top of the 2 or 4: level 3 gives
        // 4 + 2 + 15 = 21, level 7 gives 4 + 4 + 64 = 72, and the starsteel sword at level 3 gives
        // only 4 + 2 = 6.
        assertEquals(4.0F + 2.0F + 15.0F, player.method_59903(target, 4.0F, new class_1282(player)));
        player.equip(class_1304.field_6173, enchanted(world, ModItems.EMPYRIUM_SWORD, class_1893.field_9118, 7));
        assertEquals(4.0F + 4.0F + 64.0F, player.method_59903(target, 4.0F, new class_1282(player)));
        player.equip(class_1304.field_6173, enchanted(world, ModItems.STARSTEEL_SWORD, class_1893.field_9118, 3));
        assertEquals(4.0F + 2.0F, player.method_59903(target, 4.0F, new class_1282(player)));
    }

    @Test
    void mobsGetTheSharpnessBonusAndFinishTheAttack() {
        class_3218 world = new class_3218();
        class_1308 mob = new class_1308(world);
        class_1799 sword = enchanted(world, ModItems.EMPYRIUM_SWORD, class_1893.field_9118, 2);
        mob.equip(class_1304.field_6173, sword);
        class_1308 target = new class_1308(world);
        target.health = 1000.0F;
        assertTrue(mob.method_6121(world, target));
        // The mob deals its attack attribute plus 1.5 and 5.0 for sharpness 2; the hit must also
        // wear the sword by 1, set attacking to the target and record class_3417.ATTACK as the
        // first sound.
        assertEquals(mob.method_45325(class_5134.field_23721) + 1.5 + 5.0, 1000.0F - target.health, 1.0E-4);
        assertEquals(1, sword.getDamage());
        assertEquals(target, mob.attacking);
        assertEquals(class_3417.ATTACK, world.sounds.get(0));
    }
}
