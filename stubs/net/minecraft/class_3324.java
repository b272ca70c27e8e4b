// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324), not the real class: the joined players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }
}
