// Stand-in for Cardinal Components API 6's EntityComponentInitializer, not the real interface: the
// `cardinal-components` entrypoint.
package org.ladysnake.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
