/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

/**
 * 複合状態。この代替では名前を保持せず、普通の状態と同じに扱う。
 */
public class CompositeState extends State {
}
