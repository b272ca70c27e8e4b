// Stand-in for Cardinal Components API 6's EntityComponentFactory, not the real interface: makes an entity's component.
package org.ladysnake.cca.api.v3.entity;

@FunctionalInterface
public interface EntityComponentFactory<C, E> {
    C createForEntity(E entity);
}
