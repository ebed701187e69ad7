/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

/**
 * 名前付きの状態。名前は表示用で、動作には使わない。
 */
public class CompositeState extends State {
}
