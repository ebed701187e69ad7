/*
 * Places every selected agent evenly around a circle of radius 0.5 centered in the unit square,
 * with the types concatenated in selection order.
 */
package org.jalretra.components.relationview.canvas;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jalretra.components.relationview.TypeSelection;

/**
 * Agentを選択順に一つの円周上へ等間隔に並べて、リレーションを表示します。
 */
public class CircleRelationViewCanvas extends AbstractRelationViewCanvas {

	public CircleRelationViewCanvas(TypeSelection agentTypeSelection, TypeSelection relationTypeSelection) {
		super(agentTypeSelection, relationTypeSelection);
	}
	protected Map place(List agentLists) {
		List agents = new ArrayList();
		for (Iterator i = agentLists.iterator(); i.hasNext();) {
			agents.addAll((List) i.next());
		}
		Map result = new HashMap();
		for (int i = 0; i < agents.size(); i++) {
			// For example, four agents at angles 0, π/2, π and 3π/2 land at (1,0.5), (0.5,1),
			// (0,0.5) and (0.5,0). The first agent always sits at the right middle, and because
			// screen y grows downward the order runs clockwise.
			double angle = 2 * Math.PI * i / agents.size();
			result.put(agents.get(i), new Point2D.Double(0.5 + 0.5 * Math.cos(angle), 0.5 + 0.5 * Math.sin(angle)));
		}
		return result;
	}
}
