// Stand-in for Cardinal Components API 6's ServerTickingComponent, not the real interface: ticks with the server.
package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

public interface ServerTickingComponent extends Component {
    void serverTick();
}
