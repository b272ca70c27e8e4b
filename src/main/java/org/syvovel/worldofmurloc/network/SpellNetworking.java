/*
 * Defines two client-to-server requests, casting the spell in a slot and binding a spell id to a
 * slot, and routes each one to the player's spell component on the server. Each request is a
 * record with an id and a codec built from its components, and the same id links the registered
 * type, the server receiver and the sent instance. Payload types must be registered through
 * registerPayloadTypes before initServer installs receivers or the client calls sendCast or
 * sendBind. Both setup methods are guarded by their own flag, so repeated calls register nothing
 * twice.
 */
package org.syvovel.worldofmurloc.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.component.PlayerSpellComponent;

/**
 * Networking for the spell system.
 *
 * Two payloads:
 *  CastSpellPayload - client asks server to cast / use a slot
 *  BindSpellPayload - client asks server to bind a spell to a slot
 */
public final class SpellNetworking {

    /**
     * Type registration and receiver registration each have a separate flag, so either step can be
     * called on its own without blocking the other.
     */
    private static boolean payloadTypesRegistered = false;
    private static boolean serverReceiverRegistered = false;

    /**
     * Register the C2S payload types. Repeated calls do nothing.
     */
    public static void registerPayloadTypes() {
        if (payloadTypesRegistered) return;
        // The flag is set before registering, so if a register call throws, later calls return
        // early and do not retry.
        payloadTypesRegistered = true;

        // Both payloads are registered only in the play client-to-server direction; nothing here
        // lets the server send them back.
        PayloadTypeRegistry.playC2S().register(CastSpellPayload.ID, CastSpellPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(BindSpellPayload.ID, BindSpellPayload.CODEC);
    }

    /**
     * Register the server-side receivers for cast / bind requests.
     */
    public static void initServer() {
        if (serverReceiverRegistered) return;
        serverReceiverRegistered = true;

        ServerPlayNetworking.registerGlobalReceiver(CastSpellPayload.ID, (payload, context) -> {
            // The receiver hands its work to the server's executor, so the component is read and
            // changed inside that task rather than directly in the receiver callback.
            context.server().execute(() -> {
                PlayerSpellComponent spells = ModComponents.WOMSPELLS.get(context.player());
                // Only ACTION_USE is acted on; a packet whose action is 1 or any other value is
                // decoded and then ignored.
                if (payload.action() == ACTION_USE) {
                    // The slot arrives exactly as the client encoded it, with no range check in
                    // this method.
                    spells.useSpell(payload.slot());
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(BindSpellPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                PlayerSpellComponent spells = ModComponents.WOMSPELLS.get(context.player());
                // Slot and spell id are passed straight from the packet to bindSpell, with no
                // check in this method.
                spells.bindSpell(payload.slot(), payload.spellId());
            });
        });
    }

    // ------------------------------------------------------------------
    //  Payloads
    // ------------------------------------------------------------------

    /** Action value telling the server to cast the slot. */
    public static final int ACTION_USE = 0;

    /** Cast the spell in a slot. */
    public record CastSpellPayload(int action, int slot) implements class_8710 {
        public static final class_8710.class_9154<CastSpellPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("wom", "cast_spell"));

        /**
         * The codec writes action and then slot, and reads them back in the same order into the
         * constructor, so client and server must agree on this field order.
         */
        public static final class_9139<class_9129, CastSpellPayload> CODEC = class_9139.method_56435(
                class_9135.field_48550, CastSpellPayload::action,
                class_9135.field_48550, CastSpellPayload::slot,
                CastSpellPayload::new
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            // Returning the shared static ID is what lets the networking layer match this instance
            // to the codec and receiver registered under it.
            return ID;
        }
    }

    /** Bind a spell id to a slot. */
    public record BindSpellPayload(int slot, String spellId) implements class_8710 {
        public static final class_8710.class_9154<BindSpellPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("wom", "bind_spell"));

        /**
         * Slot uses the same int field codec as CastSpellPayload, and spellId uses a second codec
         * for the String component, in that order.
         */
        public static final class_9139<class_9129, BindSpellPayload> CODEC = class_9139.method_56435(
                class_9135.field_48550, BindSpellPayload::slot,
                class_9135.field_48554, BindSpellPayload::spellId,
                BindSpellPayload::new
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    // ------------------------------------------------------------------
    //  Client-side senders
    // ------------------------------------------------------------------

    public static void sendCast(int slot) {
        // Casting from the client always sends ACTION_USE, which is the only action the server
        // receiver handles.
        ClientPlayNetworking.send(new CastSpellPayload(ACTION_USE, slot));
    }

    public static void sendBind(int slot, String spellId) {
        // Sends through ClientPlayNetworking, so this is only usable in client-side code.
        ClientPlayNetworking.send(new BindSpellPayload(slot, spellId));
    }
}
