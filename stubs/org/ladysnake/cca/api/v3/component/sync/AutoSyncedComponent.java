// Stand-in for Cardinal Components API 6's AutoSyncedComponent, not the real interface: a component copied to clients.
package org.ladysnake.cca.api.v3.component.sync;

import net.minecraft.class_3222;
import org.ladysnake.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
    default boolean shouldSyncWith(class_3222 player) {
        return true;
    }
}
