/*
 * Runs each canvas against a real preferential-attachment world and checks the places it computes.
 * The type selections are lambdas that return this test's own lists, so changing agentTypes or
 * relationTypes and then calling updateAll stands in for the user changing the selection. The test
 * reads places directly, which works because the test shares the canvas package.
 */
package org.jalretra.components.relationview.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.AgentType;
import org.jalretra.besp.model.fmfw.Relation;
import org.jalretra.components.relationview.RelationViewerTest;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;
import org.jalretra.evolvingnetwork.model.PreferentialAttachmentWorld;
import org.junit.Before;
import org.junit.Test;

/**
 * 各キャンバスの配置と描画のテストです。
 */
public class RelationViewCanvasTest {

	private ModelContainer model = null;
	private List agentTypes = null;
	private List relationTypes = null;

	@Before
	public void openWorld() {
		BESPContainer c = new BESPContainer();
		EvolvingNetworkModel.initializePlugin(c);
		model = c.getModelContainer();
		model.openWorld(new PreferentialAttachmentWorld());
		agentTypes = new ArrayList(Arrays.asList(EvolvingNetworkModel.AGENT_Organizer, EvolvingNetworkModel.AGENT_Node));
		relationTypes = new ArrayList(Arrays.asList(EvolvingNetworkModel.RELATION_Subject, EvolvingNetworkModel.RELATION_Link));
	}
	private AbstractRelationViewCanvas open(AbstractRelationViewCanvas canvas) {
		canvas.setWorld(model.getWorld());
		return canvas;
	}
	private List agents() {
		// The agents are collected in the same order the canvas receives them, which the circle
		// test depends on.
		List agents = new ArrayList();
		for (Iterator i = agentTypes.iterator(); i.hasNext();) {
			agents.addAll(model.getWorld().getAgents((AgentType) i.next()));
		}
		return agents;
	}
	private Point2D place(AbstractRelationViewCanvas canvas, Object agent) {
		return (Point2D) canvas.places.get(agent);
	}

	@Test
	public void circlePlacesTheAgentsEvenlyInTheSelectedOrder() {
		AbstractRelationViewCanvas canvas = open(new CircleRelationViewCanvas(() -> agentTypes, () -> relationTypes));
		List agents = agents();
		for (int i = 0; i < agents.size(); i++) {
			Point2D p = place(canvas, agents.get(i));
			// Every agent must be 0.5 from the center, and every pair of neighbors must be as far
			// apart as the first two.
			assertEquals(0.5, p.distance(0.5, 0.5), 1e-9);
			assertEquals(place(canvas, agents.get(0)).distance(place(canvas, agents.get(1))),
					p.distance(place(canvas, agents.get((i + 1) % agents.size()))), 1e-9);
		}
		// The first agent sits at angle 0, so its y is exactly 0.5.
		assertEquals(0.5, place(canvas, agents.get(0)).getY(), 1e-9);
	}

	@Test
	public void layerRowsFollowTheSelectedOrder() {
		AbstractRelationViewCanvas canvas = open(new LayerRelationViewCanvas(() -> agentTypes, () -> relationTypes));
		List nodes = (List) model.getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);
		Object organizer = model.getWorld().getAgents(EvolvingNetworkModel.AGENT_Organizer).iterator().next();
		for (int i = 0; i < nodes.size(); i++) {
			// With two rows, Organizer takes row 0 (y 0.25) and Node takes row 1 (y 0.75).
			// Reversing the types swaps the two.
			assertEquals(0.75, place(canvas, nodes.get(i)).getY(), 1e-9);
		}
		assertEquals(0.25, place(canvas, organizer).getY(), 1e-9);
		Collections.reverse(agentTypes);
		canvas.updateAll();
		assertEquals(0.25, place(canvas, nodes.get(0)).getY(), 1e-9);
		assertEquals(0.75, place(canvas, organizer).getY(), 1e-9);
	}

	@Test
	public void hiddenRelationTypeDrawsNoLines() {
		AbstractRelationViewCanvas canvas = open(new LayerRelationViewCanvas(() -> agentTypes, () -> relationTypes));
		int withLinks = RelationViewerTest.drawnPixels(canvas);
		// Only the Link lines disappear; the Subject lines and the dots still draw, so fewer
		// pixels change but not zero.
		relationTypes.remove(EvolvingNetworkModel.RELATION_Link);
		canvas.updateAll();
		assertTrue(RelationViewerTest.drawnPixels(canvas) < withLinks);
	}

	@Test
	public void randomKeepsPlacesAndPlacesNewAgents() {
		AbstractRelationViewCanvas canvas = open(new RandomRelationViewCanvas(() -> agentTypes, () -> relationTypes));
		List before = agents();
		List places = new ArrayList();
		for (int i = 0; i < before.size(); i++) {
			// The points are copied, because a kept place is the same Point2D object, and
			// comparing the live objects with themselves would prove nothing.
			places.add(new Point2D.Double(place(canvas, before.get(i)).getX(), place(canvas, before.get(i)).getY()));
		}
		model.step();
		canvas.updateAll();
		for (int i = 0; i < before.size(); i++) {
			assertEquals(places.get(i), place(canvas, before.get(i)));
		}
		// One step adds exactly one node, and the canvas has placed it as well.
		assertEquals(before.size() + 1, agents().size());
		assertEquals(agents().size(), canvas.places.size());
	}

	@Test
	public void graphPullsLinkedAgentsTogetherAndKeepsAllInTheCanvas() {
		// Only nodes are placed, so the organizer's Subject relations play no part in the layout.
		agentTypes.remove(EvolvingNetworkModel.AGENT_Organizer);
		AbstractRelationViewCanvas canvas = open(new CollaborationGraphCanvas(() -> agentTypes, () -> relationTypes));
		// The canvas is updated after every step, so each new node starts at a random place while
		// the older ones carry on from where they were.
		for (int i = 0; i < 20; i++) {
			model.step();
			canvas.updateAll();
		}
		double linked = 0, all = 0;
		int linkCount = 0, pairCount = 0;
		List agents = agents();
		for (int i = 0; i < agents.size(); i++) {
			Agent agent = (Agent) agents.get(i);
			Point2D p = place(canvas, agent);
			for (int j = 0; j < agents.size(); j++) {
				all += p.distance(place(canvas, agents.get(j)));
				pairCount++;
			}
			for (Iterator j = agent.getRelations(EvolvingNetworkModel.RELATION_Link).iterator(); j.hasNext();) {
				linked += p.distance(place(canvas, ((Relation) j.next()).getTarget()));
				linkCount++;
			}
		}
		// The average over all pairs includes each agent paired with itself, at distance 0, which
		// lowers that average a little.
		assertTrue(linked / linkCount < 0.7 * all / pairCount);
		// Without drawn relations the agents only push apart.
		relationTypes.clear();
		for (int i = 0; i < 5; i++) {
			canvas.updateAll();
		}
		for (Iterator i = canvas.places.values().iterator(); i.hasNext();) {
			Point2D p = (Point2D) i.next();
			assertTrue(p.getX() >= 0 && p.getX() <= 1 && p.getY() >= 0 && p.getY() <= 1);
		}
	}
}
