// Stand-in for Cardinal Components API 6's RespawnCopyStrategy, not the real interface: what a player keeps on
// respawn (the stand-in game has no respawn, so it is only recorded).
package org.ladysnake.cca.api.v3.entity;

public interface RespawnCopyStrategy<C> {
    RespawnCopyStrategy<Object> ALWAYS_COPY = new RespawnCopyStrategy<>() { };
}
