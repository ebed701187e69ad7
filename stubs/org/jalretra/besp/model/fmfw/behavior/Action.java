/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

/**
 * 遷移が起きたときに実行されるアクション。
 */
public interface Action {
    void doAction();
}
