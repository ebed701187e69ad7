/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * 1ステップごとに全ての振る舞いへ送られるイベント。
 */
public class TimeEvent {
}
