/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * エージェントから別のエージェントへのリレーション。
 */
public class Relation {
    private final Agent target;

    Relation(Agent target) {
        this.target = target;
    }

    public Agent getTarget() {
        return target;
    }
}
