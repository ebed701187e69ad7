/*
 * Lays agents out with a force model. It starts from the kept or random places of
 * RandomRelationViewCanvas, then for ITERATIONS rounds every pair of agents pushes apart and every
 * drawn relation pulls its two ends together. Each round first sums all forces into moves and only
 * then applies them, so the order in which agents are visited doesn't change the result. Steps are
 * capped by a limit that shrinks every round, and coordinates are clamped to 0..1. The points are
 * moved in place, so the Point2D objects carried over from the previous layout change as well.
 */
package org.jalretra.components.relationview.canvas;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.components.relationview.TypeSelection;

/**
 * リレーションで結ばれたAgentが引き合い、すべてのAgentが反発し合う力学モデルで配置して表示します。
 */
public class CollaborationGraphCanvas extends RandomRelationViewCanvas {

	private static final int ITERATIONS = 20;

	public CollaborationGraphCanvas(TypeSelection agentTypeSelection, TypeSelection relationTypeSelection) {
		super(agentTypeSelection, relationTypeSelection);
	}
	/**
	 * Starts from the kept (or new random) places and moves them ITERATIONS times, staying in 0 to 1.
	 */
	protected Map place(List agentLists) {
		Map result = super.place(agentLists);
		// k is the distance the forces aim for; for example, 100 agents give 0.5 * sqrt(0.01) =
		// 0.05. The max with 1 avoids dividing by zero when there are no agents.
		double k = 0.5 * Math.sqrt(1.0 / Math.max(result.size(), 1));
		for (int step = 0; step < ITERATIONS; step++) {
			Map moves = new HashMap();
			for (Iterator i = result.keySet().iterator(); i.hasNext();) {
				moves.put(i.next(), new Point2D.Double());
			}
			for (Iterator i = result.keySet().iterator(); i.hasNext();) {
				Agent agent = (Agent) i.next();
				for (Iterator j = result.keySet().iterator(); j.hasNext();) {
					Object other = j.next();
					if (other != agent) {
						// Each agent is pushed once away from every other agent, so every pair
						// repels on both sides.
						push(result, moves, agent, other, k, false);
					}
				}
				for (Iterator j = getTargets(agent).iterator(); j.hasNext();) {
					Object target = j.next();
					// The pull is applied to both ends. A relation to itself, or to an agent
					// without a place, is skipped.
					if (target != agent && result.containsKey(target)) {
						push(result, moves, agent, target, k, true);
						push(result, moves, target, agent, k, true);
					}
				}
			}
			// The step limit shrinks over the rounds: 0.05 at step 0 and 0.0025 at step 19.
			double limit = 0.05 * (ITERATIONS - step) / ITERATIONS;
			for (Iterator i = result.keySet().iterator(); i.hasNext();) {
				Object agent = i.next();
				Point2D p = (Point2D) result.get(agent);
				Point2D move = (Point2D) moves.get(agent);
				// For example, with a limit of 0.05 a move of length 0.2 gets scale 0.25 and
				// travels 0.05, while a move of 0.01 keeps scale 1. The 1e-9 guards against a zero
				// move.
				double scale = Math.min(limit / Math.max(move.distance(0, 0), 1e-9), 1);
				p.setLocation(Math.min(1, Math.max(0, p.getX() + move.getX() * scale)),
						Math.min(1, Math.max(0, p.getY() + move.getY() * scale)));
			}
		}
		return result;
	}
	/**
	 * Adds to the agent's move a push away from the other of k*k/d, or when pulled a pull of d*d/k.
	 */
	private static void push(Map at, Map moves, Object agent, Object other, double k, boolean pulled) {
		Point2D p = (Point2D) at.get(agent);
		Point2D q = (Point2D) at.get(other);
		// The 0.001 floor avoids dividing by zero. Two points at the same spot get a zero
		// direction (p - q) and so no force.
		double d = Math.max(p.distance(q), 0.001);
		// A negative force points from p toward q. For example, with k = 0.1 and d = 0.2, the push
		// is 0.05 away and the pull is 0.2 toward.
		double force = pulled ? -d * d / k : k * k / d;
		Point2D move = (Point2D) moves.get(agent);
		move.setLocation(move.getX() + (p.getX() - q.getX()) / d * force, move.getY() + (p.getY() - q.getY()) / d * force);
	}
}
