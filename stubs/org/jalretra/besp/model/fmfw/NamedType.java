/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * 名前を持つ型（エージェント型、リレーション型、振る舞い型）の基底クラス。
 */
public abstract class NamedType {
    private final String name;

    protected NamedType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
