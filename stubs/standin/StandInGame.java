// Stand-in for the game itself (what Fabric Loader and Minecraft do at start), not real code: loads the entrypoints
// from fabric.mod.json, starts the server with one world, joins the player and plays the input lines, the client's
// part too (keys, screens, HUD, client commands).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3966;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_2170;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.lwjgl.glfw.GLFW;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Runs a whole mod session from text lines. start reads fabric.mod.json, builds the listed
 * entrypoints and fires the command registration callbacks. join puts a player into the single
 * world and syncs its auto-synced components. run plays each input line as a tick, key, screen,
 * HUD, entity or chat-command action and prints the results into OUTPUT. start must run before
 * join, and join must run before any line that touches the player, because server, world, player
 * and the spawned list are static state shared by all of these.
 */
public final class StandInGame {
    /** Every line printed for the player, kept for tests. */
    public static final List<String> OUTPUT = Collections.synchronizedList(new ArrayList<>());
    public static MinecraftServer server;
    public static class_3218 world;
    public static class_3222 player;
    private static final List<class_1297> spawned = new ArrayList<>();
    private static JsonObject modJson;
    private static final CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();
    /** Answers to client commands show in the player's chat. */
    private static final FabricClientCommandSource CLIENT_SOURCE = new FabricClientCommandSource() {
        @Override public void sendFeedback(class_2561 message) { print("[chat] " + message.getString()); }
        @Override public void sendError(class_2561 message) { print("[chat] " + message.getString()); }
    };

    private StandInGame() {
    }

    public static void main(String[] args) throws Exception {
        start();
        join("Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    public static void print(String line) {
        OUTPUT.add(line);
        System.out.println(line);
    }

    /** Loads the mod as the game does (server and client entrypoints) and starts the server; once per JVM. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        modJson = JsonParser.parseReader(new InputStreamReader(
                StandInGame.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        EntityComponentFactoryRegistry components = new EntityComponentFactoryRegistry();
        for (Object entrypoint : entrypoints("cardinal-components")) {
            ((EntityComponentInitializer) entrypoint).registerEntityComponentFactories(components);
        }
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        // Client commands are registered only once here, into one dispatcher kept for the whole
        // run, whereas Fabric API fires this callback again on every world join with a fresh
        // dispatcher.
        ClientCommandRegistrationCallback.EVENT.invoker().register(clientCommands, new net.minecraft.class_7157() { });
        server = new MinecraftServer();
        world = server.method_30002();
        CommandRegistrationCallback.EVENT.invoker().register(server.getDispatcher(), new net.minecraft.class_7157() { },
                class_2170.class_5364.field_25419);
    }

    /** The entrypoint objects of a kind, made by class name as Fabric Loader does. */
    static List<Object> entrypoints(String kind) throws Exception {
        List<Object> list = new ArrayList<>();
        JsonArray names = modJson.getAsJsonObject("entrypoints").getAsJsonArray(kind);
        // A kind with no entries throws here, whereas Fabric Loader just gives an empty list. Each
        // name must also be a plain class name with a no-argument constructor, because the
        // loader's Class::member form is not understood.
        if (names == null) throw new IllegalStateException("fabric.mod.json has no " + kind + " entrypoint");
        for (var name : names) list.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return list;
    }

    /** Joins a new player at 0 0 0 (the one before leaves); its synced components reach the client's player. */
    public static class_3222 join(String name) {
        if (player != null) {
            player.method_31472();
            server.method_3760().method_14571().remove(player);
        }
        player = new class_3222(world, name);
        server.method_3760().method_14571().add(player);
        class_310 client = class_310.method_1551();
        client.method_1507(null);
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, new class_634(server, player), name);
        world.method_8649(player);
        print("[chat] " + name + " joined the game");
        ComponentRegistry.stream().forEach(key -> {
            if (key.isProvidedBy(player) && key.get(player) instanceof AutoSyncedComponent) key.sync(player);
        });
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.field_1724.field_3944, new PacketSender() { }, client);
        return player;
    }

    /** Plays one input line. */
    public static void run(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return;
        if (line.startsWith("/")) {
            command(line.substring(1));
            return;
        }
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "tick" -> {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) {
                    server.tick();
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
                }
            }
            case "key" -> {
                // GLFW's codes for digits and letters are their upper-case characters.
                int code = a[1].equalsIgnoreCase("ESC") ? GLFW.GLFW_KEY_ESCAPE : Character.toUpperCase(a[1].charAt(0));
                class_437 screen = class_310.method_1551().field_1755;
                if (screen != null) screen.method_25404(code, 0, 0);
                else class_304.method_1420(code);
            }
            case "screen" -> {
                class_437 screen = class_310.method_1551().field_1755;
                if (screen == null) print("# no screen open");
                else {
                    print("[screen] " + screen.method_25440().getString());
                    if (screen instanceof BaseOwoScreen<?> owo) printTree(owo.uiAdapter.rootComponent, 1);
                }
            }
            case "click" -> {
                String text = line.substring(line.indexOf(' ') + 1);
                class_437 screen = class_310.method_1551().field_1755;
                Component target = screen instanceof BaseOwoScreen<?> owo ? clickable(owo.uiAdapter.rootComponent, text) : null;
                if (target == null) print("# nothing to click: " + text);
                else target.standInClick();
            }
            case "hud" -> {
                class_332 context = new class_332();
                HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.field_51955);
                for (class_332.Drawn d : context.drawn) print("[hud] " + d.x() + " " + d.y() + " " + d.text());
            }
            case "spawn" -> spawn(a);
            case "face" -> face(spawned.get(Integer.parseInt(a[1].replace("#", "")) - 1));
            case "tp" -> player.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "look" -> {
                player.method_36456(Float.parseFloat(a[1]));
                player.method_36457(Float.parseFloat(a[2]));
            }
            case "sneak" -> player.method_5660(a.length < 2 || a[1].equals("on"));
            case "attack" -> {
                class_1297 target = lookedAt();
                if (target == null) print("# nothing in reach");
                else target.method_5643(player.method_48923().method_48802(player), a.length > 1 ? Float.parseFloat(a[1]) : 1f);
            }
            case "use" -> {
                class_1297 target = lookedAt();
                if (target == null) print("# nothing in reach");
                else UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, new class_3966(target));
            }
            case "give" -> {
                class_1792 item = class_7923.field_41178.getOrCreate(class_2960.method_60654(a[1]), id -> new class_1792());
                player.method_31548().method_7394(new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            }
            case "biome" -> world.setBiome(player.method_24515(), class_2960.method_60654(a.length > 1 ? a[1] : "minecraft:plains"));
            default -> print("# unknown line: " + line);
        }
    }

    /** A chat command: the client's own commands first, else sent to the server as the player. */
    static void command(String command) {
        String name = command.split(" ")[0];
        if (clientCommands.getRoot().getChildren().stream().noneMatch(node -> node.getName().equals(name))) {
            class_310.method_1551().field_1724.field_3944.method_45730(command);
            return;
        }
        try {
            clientCommands.execute(command, CLIENT_SOURCE);
        } catch (CommandSyntaxException e) {
            CLIENT_SOURCE.sendError(class_2561.method_43470(e.getMessage()));
        }
    }

    /** One line per component, indented by depth: its text (else its kind), tooltip, and <click> when clickable. */
    static void printTree(Component c, int depth) {
        String text = plain(c.standInText());
        if (text.isEmpty()) text = c.getClass().getSimpleName();
        if (c.tooltip != null) text += " (" + plain(c.tooltip.getString()) + ")";
        print("  ".repeat(depth) + text + (c.standInClickable() ? " <click>" : ""));
        if (c instanceof ParentComponent p) for (Component child : p.children()) printTree(child, depth + 1);
    }

    /** The first clickable component, depth first, whose texts (its own, tooltip and those inside it) contain the text. */
    static Component clickable(Component c, String text) {
        if (c.standInClickable() && allText(c).replaceAll("\\s+", " ").contains(text)) return c;
        if (c instanceof ParentComponent p) {
            for (Component child : p.children()) {
                Component found = clickable(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String allText(Component c) {
        String text = plain(c.standInText()) + (c.tooltip != null ? " " + plain(c.tooltip.getString()) : "");
        if (c instanceof ParentComponent p) for (Component child : p.children()) text += " " + allText(child);
        return text;
    }

    /** Text as the player reads it: without formatting codes, on one line. */
    static String plain(String s) {
        return s.replaceAll("§.", "").replace('\n', ' ').strip();
    }

    /** Adds a new entity of the type; an unknown id is registered as a plain mob first. */
    public static class_1297 spawn(String... a) {
        class_2960 id = class_2960.method_60654(a[1]);
        class_1299<?> type = class_7923.field_41177.getOrCreate(id, class_1299::plainType);
        class_1297 entity = type.method_5883(world);
        double x = a.length > 4 ? Double.parseDouble(a[2]) : 0, y = a.length > 4 ? Double.parseDouble(a[3]) : 0,
                z = a.length > 4 ? Double.parseDouble(a[4]) : 0;
        entity.method_5814(x, y, z);
        if (entity instanceof class_1646 villager && a.length > 5) villager.method_7195(new class_3850(class_3852.byId(a[5])));
        world.method_8649(entity);
        spawned.add(entity);
        print(String.format(Locale.ROOT, "#%d %s at %s %s %s", spawned.size(), id, num(x), num(y), num(z)));
        return entity;
    }

    /** Turns the player to look at the middle of the entity. */
    public static void face(class_1297 target) {
        class_243 d = target.method_19538().method_1019(new class_243(0, target.method_17682() / 2.0, 0)).method_1020(player.method_33571());
        double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        player.method_36456((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)));
        player.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, horizontal)));
    }

    /** The nearest living entity on the player's line of sight within 3 blocks. */
    static class_1297 lookedAt() {
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5720().method_1021(3.0));
        class_1297 best = null;
        for (class_1297 e : world.getEntities()) {
            if (e == player || !(e instanceof class_1309) || !e.method_5829().method_993(eye, end)) continue;
            if (best == null || e.method_5739(player) < best.method_5739(player)) best = e;
        }
        return best;
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
