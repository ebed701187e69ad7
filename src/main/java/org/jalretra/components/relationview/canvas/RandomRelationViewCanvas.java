/*
 * Gives each agent a uniformly random place the first time it appears and reuses its previous
 * place afterwards, so shown agents stay put across updates while new ones land anywhere.
 */
package org.jalretra.components.relationview.canvas;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.jalretra.components.relationview.TypeSelection;

/**
 * Agentをランダムな位置に置いて、リレーションを表示します。一度置いたAgentは位置を保ちます。
 */
public class RandomRelationViewCanvas extends AbstractRelationViewCanvas {

	private Random random = new Random();

	public RandomRelationViewCanvas(TypeSelection agentTypeSelection, TypeSelection relationTypeSelection) {
		super(agentTypeSelection, relationTypeSelection);
	}
	/**
	 * Keeps the last place of each agent; an agent without one gets a random place.
	 */
	protected Map place(List agentLists) {
		Map result = new HashMap();
		for (Iterator i = agentLists.iterator(); i.hasNext();) {
			for (Iterator j = ((List) i.next()).iterator(); j.hasNext();) {
				Object agent = j.next();
				// places still holds the previous layout here. Agents that are no longer shown are
				// dropped and get a new random place if they come back.
				Object place = places.get(agent);
				result.put(agent, place != null ? place : new Point2D.Double(random.nextDouble(), random.nextDouble()));
			}
		}
		return result;
	}
}
