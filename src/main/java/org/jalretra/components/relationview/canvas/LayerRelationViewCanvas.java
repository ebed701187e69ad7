/*
 * Puts each selected agent type on its own horizontal row, rows running top to bottom in selection
 * order, with each row's agents spread evenly across it.
 */
package org.jalretra.components.relationview.canvas;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalretra.components.relationview.TypeSelection;

/**
 * AgentTypeごとに一行ずつ、選択順に上から並べて、リレーションを表示します。
 */
public class LayerRelationViewCanvas extends AbstractRelationViewCanvas {

	public LayerRelationViewCanvas(TypeSelection agentTypeSelection, TypeSelection relationTypeSelection) {
		super(agentTypeSelection, relationTypeSelection);
	}
	protected Map place(List agentLists) {
		Map result = new HashMap();
		for (int row = 0; row < agentLists.size(); row++) {
			List agents = (List) agentLists.get(row);
			for (int i = 0; i < agents.size(); i++) {
				// Each agent sits at the center of its cell. For example, with two types, row 1
				// gets y 0.75, and three agents in a row get x 1/6, 1/2 and 5/6. An agent found in
				// two lists keeps the later row.
				result.put(agents.get(i), new Point2D.Double((i + 0.5) / agents.size(), (row + 0.5) / agentLists.size()));
			}
		}
		return result;
	}
}
