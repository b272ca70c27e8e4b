package org.syvovel.worldofmurloc.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.ModConfigModel;
import org.syvovel.worldofmurloc.Worldofmurloc;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.component.PlayerResourceComponent;
import org.syvovel.worldofmurloc.component.PlayerSpellComponent;
import org.syvovel.worldofmurloc.resource.ResourceType;
import org.syvovel.worldofmurloc.spell.Spell;
import org.syvovel.worldofmurloc.utill.XpHudState;

/**
 * Spell bar, class resource and XP line; all values come from the client's synced components.
 */
public class ModHud implements HudRenderCallback {
    private static final int LINE_HEIGHT = 12;

    /**
     * Runs every frame on the client and only reads components, so it shows whatever the server
     * last synced.
     */
    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // There is no client player before a world is joined.
        if (player == null) return;
        PlayerComponent data = ModComponents.WOMDATA.get(player);
        // Without a class there are no spells or resource to show.
        if (!data.hasChosenClass()) return;

        class_327 textRenderer = client.field_1772;
        int width = drawContext.method_51421();
        int height = drawContext.method_51443();
        boolean onRight = Worldofmurloc.CONFIG.abilityOnRight();
        PlayerSpellComponent spells = ModComponents.WOMSPELLS.get(player);

        // ── Spell bar: one line per slot, keys 1-9 then 0 ───────────────────
        for (int i = 0; i < 10; i++) {
            Spell spell = spells.getSlotSpell(i);
            // Slot 9 is labelled 0 through (9 + 1) % 10, and an empty slot shows a dash.
            String line = (i + 1) % 10 + " " + (spell != null ? spell.getName() : "—");
            int cooldown = spells.getSlotCooldown(i);
            // Seconds are rounded up, so the last tick of a cooldown still reads 1s.
            if (cooldown > 0) line += " " + (cooldown + 19) / 20 + "s";
            // The GCD blocks every slot, so every line carries the mark while it runs.
            if (spells.isOnGcd()) line += " *";
            int lineWidth = textRenderer.method_1727(line);
            // At the right edge the column is centred vertically; otherwise it stands centred above
            // the hotbar.
            int x = onRight ? width - lineWidth - 4 : (width - lineWidth) / 2;
            int y = onRight ? height / 2 - 5 * LINE_HEIGHT + i * LINE_HEIGHT : height - 50 - (10 - i) * LINE_HEIGHT;
            // Only a slot's own cooldown greys it out; the GCD mark leaves the colour white.
            drawContext.method_25303(textRenderer, line, x, y, cooldown > 0 ? 0xFF808080 : 0xFFFFFFFF);
        }

        // MINIMAL stops here and keeps only the spell bar.
        if (Worldofmurloc.CONFIG.uiType() == ModConfigModel.UI_TYPES.MINIMAL) return;

        // ── Class resource and XP, top left ─────────────────────────────────
        ResourceType type = data.getPlayerClass().getResourceType();
        PlayerResourceComponent resource = ModComponents.WOMRESOURCE.get(player);
        // Values are cast to int for display, so fractions are cut off. The key is built from the
        // lower-case resource name, e.g. hud.wom.resource.rage.
        drawContext.method_51439(textRenderer,
                class_2561.method_43469("hud.wom.resource." + type.name().toLowerCase(),
                        (int) resource.get(type), (int) resource.getMax(type)),
                4, 4, 0xFF55AAFF, true);

        class_5250 xpLine = class_2561.method_43469("hud.wom.xp",
                data.getLvl(), data.getXp(), data.getXpForNewLevel());
        if (Worldofmurloc.CONFIG.showMcXp()) {
            // The extra text is appended to the same XP line, so it is drawn at the same position
            // and in the same colour.
            xpLine.method_10852(class_2561.method_43469("hud.wom.mc_level", player.field_7520));
        }
        drawContext.method_51439(textRenderer, xpLine, 4, 4 + LINE_HEIGHT, 0xFFFFFF55, true);

        // The gain line appears in the third row only while XpHudState reports it.
        if (XpHudState.isShowing()) {
            drawContext.method_51439(textRenderer,
                    class_2561.method_43469("hud.wom.xp_gain", XpHudState.getLastGain()),
                    4, 4 + 2 * LINE_HEIGHT, 0xFF55FF55, true);
        }
    }
}
