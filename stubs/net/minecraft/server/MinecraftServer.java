// Stand-in for Minecraft 1.21.1's MinecraftServer, not the real class: one world, its players, the command
// dispatcher and the tick loop (world and entities, ticking components, then END_SERVER_TICK).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
    private final class_3324 playerManager = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final List<Runnable> queued = new ArrayList<>();
    private final class_3218 world = new class_3218();

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return world; }
    public CommandDispatcher<class_2168> getDispatcher() { return dispatcher; }

    /** Runs the task at the start of the next tick. */
    @Override
    public void execute(Runnable task) { queued.add(task); }

    /** Runs a command typed by the player; a command that fits no node answers in chat. */
    public void executeCommand(class_3222 player, String command) {
        try {
            dispatcher.execute(command, new class_2168(player));
        } catch (CommandSyntaxException e) {
            player.method_7353(class_2561.method_43470(e.getMessage()), false);
        }
    }

    public void tick() {
        List<Runnable> tasks = new ArrayList<>(queued);
        queued.clear();
        tasks.forEach(Runnable::run);
        world.tick();
        List<ComponentKey<?>> keys = ComponentRegistry.stream().toList();
        for (class_1297 entity : new ArrayList<>(world.getEntities())) {
            for (ComponentKey<?> key : keys) {
                if (key.isProvidedBy(entity) && key.get(entity) instanceof ServerTickingComponent ticking) ticking.serverTick();
            }
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
