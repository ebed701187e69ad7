/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.update;

import java.util.EventObject;

/**
 * 1ステップ進んだことを知らせるイベント。
 */
public class UpdateClockEvent extends EventObject {
    public UpdateClockEvent(Object source) {
        super(source);
    }
}
