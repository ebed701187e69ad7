/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * リレーションの型。
 */
public class RelationType extends NamedType {
    public RelationType(String name) {
        super(name);
    }
}
