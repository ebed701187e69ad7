/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

/**
 * 状態機械の状態。
 */
public class State {
}
