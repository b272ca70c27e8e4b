package org.syvovel.worldofmurloc.component;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.syvovel.worldofmurloc.ModComponents;
import org.syvovel.worldofmurloc.player.PlayerClass;
import org.syvovel.worldofmurloc.player.PlayerStats;
import org.syvovel.worldofmurloc.player.Race;
import org.syvovel.worldofmurloc.resource.ResourceType;

/**
 * Level, XP, race, class and stats of a player.
 */
public class PlayerComponent implements AutoSyncedComponent {

    /**
     * The owning player; level-up messages and syncs go to it.
     */
    private final class_1657 player;

    public PlayerComponent(class_1657 player) {
        this.player = player;
    }

    private int lvl = 1;
    private int xp = 0;
    private PlayerClass playerClass = PlayerClass.NONE;
    private Race race = Race.NONE;
    private final PlayerStats stats = new PlayerStats();

    /* ================= ACCESS ================= */

    public int getLvl() { return lvl; }

    public int getXp() { return xp; }

    /**
     * XP needed to leave the current level: 100 at level 1, 200 at level 2 and so on.
     */
    public int getXpForNewLevel() { return 100 * lvl; }

    public PlayerClass getPlayerClass() { return playerClass; }

    public boolean hasChosenClass() { return playerClass != PlayerClass.NONE; }

    public Race getRace() { return race; }

    public boolean hasChosenRace() { return race != Race.NONE; }

    public PlayerStats getStats() { return stats; }

    /**
     * 100 plus 10 per intellect plus 5 per level above 1. For example, intellect 20 at level 3
     * gives 100 + 200 + 10 = 310.
     */
    public int getMaxMana(PlayerClass playerClass, int intellect, int lvl) {
        return 100 + intellect * 10 + (lvl - 1) * 5;
    }

    /* ================= CHOICE ================= */

    /**
     * Sets the class only while none is chosen and returns whether it did. It does not sync, so
     * the caller syncs once the rest of the choice is set.
     */
    public boolean setPlayerClassOnce(PlayerClass playerClass) {
        if (hasChosenClass()) return false;
        this.playerClass = playerClass;
        return true;
    }

    /**
     * Same rule as setPlayerClassOnce, for the race.
     */
    public boolean setRaceOnce(Race race) {
        if (hasChosenRace()) return false;
        this.race = race;
        return true;
    }

    /* ================= XP ================= */

    /**
     * Levels up as often as the XP reaches the need of the current level; what is left over
     * counts towards the next level.
     */
    public void addXp(int amount) {
        // For example, level 1 with 80 XP gaining 250 reaches 330, pays 100 for level 2 and 200
        // for level 3, and keeps 30 at level 3.
        xp += amount;
        // The need is read again on each pass because it grows with the level just gained.
        while (xp >= getXpForNewLevel()) {
            xp -= getXpForNewLevel();
            lvl++;
            // One message per level gained, showing the new level and its XP need.
            player.method_7353(class_2561.method_43469("xp.wom.level_up", lvl, getXpForNewLevel()), false);
            ModComponents.WOMSPELLS.get(player).onLevelUp(lvl);
            // The mana maximum follows each new level; other resources keep theirs.
            if (playerClass.getResourceType() == ResourceType.MANA) {
                ModComponents.WOMRESOURCE.get(player)
                        .setMax(ResourceType.MANA, getMaxMana(playerClass, stats.getIntellect(), lvl));
            }
        }
        // Syncs once after all level-ups, not once per level.
        sync();
    }

    /* ================= NBT ================= */

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // Missing int keys read as 0. "class" and "race" must hold one of the enum names,
        // otherwise valueOf throws IllegalArgumentException.
        lvl = tag.method_10550("lvl");
        xp = tag.method_10550("xp");
        playerClass = PlayerClass.valueOf(tag.method_10558("class"));
        race = Race.valueOf(tag.method_10558("race"));
        stats.setStrength(tag.method_10550("strength"));
        stats.setAgility(tag.method_10550("agility"));
        stats.setStamina(tag.method_10550("stamina"));
        stats.setIntellect(tag.method_10550("intellect"));
        stats.setSpirit(tag.method_10550("spirit"));
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 lookup) {
        // Keys must match readFromNbt. Class and race are stored by constant name, so renaming a
        // constant breaks saved data.
        tag.method_10569("lvl", lvl);
        tag.method_10569("xp", xp);
        tag.method_10582("class", playerClass.name());
        tag.method_10582("race", race.name());
        tag.method_10569("strength", stats.getStrength());
        tag.method_10569("agility", stats.getAgility());
        tag.method_10569("stamina", stats.getStamina());
        tag.method_10569("intellect", stats.getIntellect());
        tag.method_10569("spirit", stats.getSpirit());
    }

    /**
     * Player data is synced only to the owning player.
     */
    @Override
    public boolean shouldSyncWith(class_3222 player) {
        // Compared by identity with the player that owns this component.
        return this.player == player;
    }

    private void sync() {
        ModComponents.WOMDATA.sync(player);
    }
}
