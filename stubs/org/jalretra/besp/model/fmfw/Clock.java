/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * ワールドの時計。1ステップごとに tick() される。
 */
public interface Clock {
    void tick();

    int getStep();
}
