/*
 * Sets up the client side of the mod: network payload types, the HUD overlay and its per-tick XP
 * state update, a renderer for the spell projectile entity, twelve key bindings, client commands
 * and events, and finally a tick handler. Each client tick, the handler checks the ten slot
 * bindings and sends a cast with the zero-based slot index for each one that fires. It then opens
 * a screen chosen from the player's race and class data. The binding fields are static and filled
 * only in onInitializeClient, which registers the tick handler last, so the handler never sees
 * them unset.
 */
package org.syvovel.worldofmurloc.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;
import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.ModEntities;
import org.syvovel.worldofmurloc.client.command.ClientCommands;
import org.syvovel.worldofmurloc.client.event.ClientEvents;
import org.syvovel.worldofmurloc.client.screen.MainMenuScreen;
import org.syvovel.worldofmurloc.client.screen.RaceSelectionScreen;
import org.syvovel.worldofmurloc.client.screen.SpellbookScreen;
import org.syvovel.worldofmurloc.component.PlayerComponent;
import org.syvovel.worldofmurloc.network.SpellNetworking;
import org.syvovel.worldofmurloc.utill.XpHudState;

public class WorldofmurlocClient implements ClientModInitializer {

    /**
     * Index i holds the binding whose press sends cast slot i, and the array length is the loop
     * bound in onClientTick.
     */
    private static final class_304[] USE_SLOT_KEYS = new class_304[10];
    private static class_304 openSpellbook;
    private static class_304 openMainMenu;

    @Override
    public void onInitializeClient() {
        // ── Payload types ────────────────────────────────────────────────────
        SpellNetworking.registerPayloadTypes();

        // ── HUD overlay ──────────────────────────────────────────────────
        HudRenderCallback.EVENT.register(new ModHud());
        // Registered separately from onClientTick, so the XP HUD state still ticks when that
        // handler returns early.
        ClientTickEvents.END_CLIENT_TICK.register(client -> XpHudState.tick());

        // ── Projectile entity renderer ───────────────────────────────────
        EntityRendererRegistry.register(ModEntities.SPELL_PROJECTILE, class_953::new);

        // ── Keybinds: slots 1-9 = press keys 1-9, slot 10 = press key 0 ─
        USE_SLOT_KEYS[0] = registerAbilityKey("key.ability.1", GLFW.GLFW_KEY_1);
        USE_SLOT_KEYS[1] = registerAbilityKey("key.ability.2", GLFW.GLFW_KEY_2);
        USE_SLOT_KEYS[2] = registerAbilityKey("key.ability.3", GLFW.GLFW_KEY_3);
        USE_SLOT_KEYS[3] = registerAbilityKey("key.ability.4", GLFW.GLFW_KEY_4);
        USE_SLOT_KEYS[4] = registerAbilityKey("key.ability.5", GLFW.GLFW_KEY_5);
        USE_SLOT_KEYS[5] = registerAbilityKey("key.ability.6", GLFW.GLFW_KEY_6);
        USE_SLOT_KEYS[6] = registerAbilityKey("key.ability.7", GLFW.GLFW_KEY_7);
        USE_SLOT_KEYS[7] = registerAbilityKey("key.ability.8", GLFW.GLFW_KEY_8);
        USE_SLOT_KEYS[8] = registerAbilityKey("key.ability.9", GLFW.GLFW_KEY_9);
        // Index 9 gets key 0, so slots follow the number row from left to right: key 1 sends slot
        // 0 and key 0 sends slot 9.
        USE_SLOT_KEYS[9] = registerAbilityKey("key.ability.0", GLFW.GLFW_KEY_0);

        // Opens the spellbook on B, but only after a class has been chosen.
        openSpellbook = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.spellbook",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_B,
                "WorldOfMurloc"));
        // Opens the race selection or main menu on C, depending on the player's progress.
        openMainMenu = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.main_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                "WorldOfMurloc"));

        // ── Client-side commands ─────────────────────────────────────────────
        ClientCommands.register();

        // ── Client-side world events ─────────────────────────────────────────
        ClientEvents.register();

        // ── Client tick: fire spells + open screens on keypress ──────────────
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    /**
     * All ten ability bindings share the same input-type constant and the "WorldOfMurloc" category
     * used by the two screen bindings.
     */
    private static class_304 registerAbilityKey(String translationKey, int glfwKey) {
        return KeyBindingHelper.registerKeyBinding(new class_304(
                translationKey,
                class_3675.class_307.field_1668,
                glfwKey,
                "WorldOfMurloc"));
    }

    private void onClientTick(class_310 client) {
        // Both fields must be present, because the component lookup and screen constructors below
        // take the player.
        if (client.field_1724 == null || client.field_1687 == null) return;
        // When this returns true, no casts are sent and no screens open for the tick.
        if (client.method_1493()) return;

        // ── Spell slots 1–10 ─────────────────────────────────────────────────
        for (int i = 0; i < USE_SLOT_KEYS.length; i++) {
            // Slots are checked in index order, so several slots can send casts in the same tick.
            if (USE_SLOT_KEYS[i].method_1436()) {
                SpellNetworking.sendCast(i);
            }
        }

        // ── Open screens ─────────────────────────────────────────────────────
        PlayerComponent data = ModComponents.WOMDATA.get(client.field_1724);

        // The binding is checked before the class test, so a press made without a chosen class is
        // still read and then ignored.
        if (openSpellbook.method_1436() && data.hasChosenClass()) {
            client.method_1507(new SpellbookScreen(client.field_1724));
        }

        if (openMainMenu.method_1436()) {
            // For example, with a race chosen but no class, the race selection screen opens; the
            // main menu opens only once both are chosen.
            if (!data.hasChosenRace() || !data.hasChosenClass()) {
                client.method_1507(new RaceSelectionScreen(client.field_1724));
            } else {
                client.method_1507(new MainMenuScreen(client.field_1724));
            }
        }
    }
}
