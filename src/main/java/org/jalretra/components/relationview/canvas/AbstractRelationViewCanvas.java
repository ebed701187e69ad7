/*
 * Draws the agents of a world as blue dots and their relations as gray lines, leaving the position
 * of each agent to a subclass. setWorld and updateAll gather the world's agents, one list per
 * selected agent type, pass them to place, store the result in places and repaint. paintComponent
 * draws only from places, so agents of unselected types, and lines to them, are left out.
 * Positions are kept as fractions from 0 to 1 and scaled into the panel, inside a margin, at paint
 * time. Agent types are read on each updateAll, while relation types are read on every paint.
 */
package org.jalretra.components.relationview.canvas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.AgentType;
import org.jalretra.besp.model.fmfw.Relation;
import org.jalretra.besp.model.fmfw.RelationType;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.components.relationview.TypeSelection;

/**
 * Agentを点で、リレーションを線で描画するキャンバスの基底クラスです。配置はサブクラスが決めます。
 */
public abstract class AbstractRelationViewCanvas extends JPanel {

	/**
	 * A margin in pixels on every side, so dots placed at 0 or 1 still fit inside the panel.
	 */
	private static final int MARGIN = 10;

	private TypeSelection agentTypeSelection = null;
	private TypeSelection relationTypeSelection = null;
	private World world = null;
	/**
	 * The last placement: Agent to Point2D, both coordinates from 0 to 1.
	 */
	protected Map places = new HashMap();

	public AbstractRelationViewCanvas(TypeSelection agentTypeSelection, TypeSelection relationTypeSelection) {
		this.agentTypeSelection = agentTypeSelection;
		this.relationTypeSelection = relationTypeSelection;
	}
	public void setWorld(World world) {
		this.world = world;
		updateAll();
	}
	/**
	 * Agentを配置し直して再描画します。
	 */
	public void updateAll() {
		List agentLists = new ArrayList();
		// Without a world, place receives an empty list, so places becomes empty and nothing is
		// drawn.
		if (world != null) {
			for (Iterator i = agentTypeSelection.getSelectedTypes().iterator(); i.hasNext();) {
				// One list per selected type, in the order the selection returns them; subclasses
				// rely on this order for their layout.
				agentLists.add(new ArrayList(world.getAgents((AgentType) i.next())));
			}
		}
		// place runs before this assignment, so inside place the field still holds the previous
		// layout. RandomRelationViewCanvas uses that to keep positions.
		places = place(agentLists);
		repaint();
	}
	/**
	 * Returns Agent to Point2D (0 to 1) for the agents of agentLists: one list per selected agent
	 * type, in the selected order.
	 */
	protected abstract Map place(List agentLists);

	/**
	 * The targets of the agent's relations of the selected relation types.
	 */
	protected List getTargets(Agent agent) {
		List targets = new ArrayList();
		for (Iterator i = relationTypeSelection.getSelectedTypes().iterator(); i.hasNext();) {
			// Targets are grouped by relation type in selection order, and a target may appear
			// more than once.
			for (Iterator j = agent.getRelations((RelationType) i.next()).iterator(); j.hasNext();) {
				targets.add(((Relation) j.next()).getTarget());
			}
		}
		return targets;
	}
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.GRAY);
		// Lines are drawn before the dots, so the dots cover the line ends.
		for (Iterator i = places.keySet().iterator(); i.hasNext();) {
			Agent agent = (Agent) i.next();
			for (Iterator j = getTargets(agent).iterator(); j.hasNext();) {
				Agent target = (Agent) j.next();
				// A target that has no place has no point to draw to.
				if (places.containsKey(target)) {
					g.drawLine(x(agent), y(agent), x(target), y(target));
				}
			}
		}
		g.setColor(Color.BLUE);
		for (Iterator i = places.keySet().iterator(); i.hasNext();) {
			Agent agent = (Agent) i.next();
			// A 7-pixel dot centered on the point, spanning 3 pixels on each side.
			g.fillOval(x(agent) - 3, y(agent) - 3, 7, 7);
		}
	}
	private int x(Agent agent) {
		// For example, with a width of 300, x 0 maps to 10, x 0.5 maps to 10 + (int)(0.5 * 280) =
		// 150, and x 1 maps to 290.
		return MARGIN + (int) (((Point2D) places.get(agent)).getX() * (getWidth() - 2 * MARGIN));
	}
	private int y(Agent agent) {
		return MARGIN + (int) (((Point2D) places.get(agent)).getY() * (getHeight() - 2 * MARGIN));
	}
}
