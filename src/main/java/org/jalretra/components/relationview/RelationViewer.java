/*
 * An internal frame that draws agent relations in four tabbed canvases, with two
 * TypeSelectionPanels on the left that choose which agent types and relation types are shown.
 * Every canvas gets both selection panels at construction, and any change in either panel makes
 * viewModelUpdated refresh all canvases. Canvases stay disabled and hold no world until
 * worldOpened, and worldClosed disables them and drops the world again. Each clock tick updates
 * only the visible tab, and a pause repaints the frame. initialize registers for clock updates and
 * terminate unregisters.
 */
package org.jalretra.components.relationview;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jalretra.besp.model.ModelContainerEvent;
import org.jalretra.besp.model.ModelContainerListener;
import org.jalretra.besp.model.SimulationStateEvent;
import org.jalretra.besp.model.SimulationStateListener;
import org.jalretra.besp.model.fmfw.update.UpdateClockEvent;
import org.jalretra.besp.model.fmfw.update.UpdateClockListener;
import org.jalretra.besp.presentation.gui.AbstractInternalFrameComponent;
import org.jalretra.components.relationview.canvas.AbstractRelationViewCanvas;
import org.jalretra.components.relationview.canvas.CircleRelationViewCanvas;
import org.jalretra.components.relationview.canvas.CollaborationGraphCanvas;
import org.jalretra.components.relationview.canvas.LayerRelationViewCanvas;
import org.jalretra.components.relationview.canvas.RandomRelationViewCanvas;

/**
 * Agentのリレーションをグラフビューなどで視覚化するためのInternalFrameコンポーネントです。
 */
public class RelationViewer extends AbstractInternalFrameComponent 
										implements ModelContainerListener, UpdateClockListener,
												UpdateViewModelListener, SimulationStateListener  {

	private JTabbedPane tabbedPane = new JTabbedPane();
	private List canvases = new ArrayList();
	
	private TypeSelectionPanel agentTypeSelection = null;
	private TypeSelectionPanel relationTypeSelection = null;

	/**
	 * RelationViewerコンポーネントを初期化します。
	 */
	public void initialize() {
		// Components are built before the clock listener is added, so the tabs exist before
		// clockGained asks for the selected one.
		initializeComponents();
		addUpdateClockListener(this);
	}
	
	private void initializeComponents() {
		getContentPane().setLayout(new BorderLayout());
		setSize(new Dimension(600, 400));
		
		// The selection panels must exist before the canvases are built, because each canvas
		// receives them in its constructor; built the other way round, the canvases would get
		// null.
		JPanel selectionPanel = createTypeSelectionPanels();
		
		initializeCanvases();
		
		getContentPane().add(selectionPanel, BorderLayout.WEST);
		getContentPane().add(tabbedPane, BorderLayout.CENTER);
	}
	private JPanel createTypeSelectionPanels() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(2, 0));
		// The type collections are copied into lists because TypeSelectionPanel takes a List.
		Collection agentTypes = getPresentationContainer().getModelContainer().getAgentTypes();
		agentTypeSelection = new TypeSelectionPanel(getMainFrame(), new ArrayList(agentTypes), "AgentType");
		agentTypeSelection.addUpdateViewModelListener(this);
		Collection relationTypes = getPresentationContainer().getModelContainer().getRelationTypes();
		relationTypeSelection = new TypeSelectionPanel(getMainFrame(), new ArrayList(relationTypes), "RelationType");
		relationTypeSelection.addUpdateViewModelListener(this);
		panel.add(agentTypeSelection);
		panel.add(relationTypeSelection);
		return panel;
	}
	private void initializeCanvases() {
		// Each canvas starts disabled and stays so until worldOpened gives it a world.
		CircleRelationViewCanvas circle = new CircleRelationViewCanvas(agentTypeSelection, relationTypeSelection);
		circle.setEnabled(false);
		tabbedPane.add("Circle", circle);
		
		LayerRelationViewCanvas layer = new LayerRelationViewCanvas(agentTypeSelection, relationTypeSelection);
		layer.setEnabled(false);
		tabbedPane.add("Layer", layer);

		RandomRelationViewCanvas random = new RandomRelationViewCanvas(agentTypeSelection, relationTypeSelection);
		random.setEnabled(false);
		tabbedPane.add("Random", random);

		CollaborationGraphCanvas graph = new CollaborationGraphCanvas(agentTypeSelection, relationTypeSelection);
		graph.setEnabled(false);
		tabbedPane.add("Graph", graph);
		
	}
	/**
	 * RelationViewerコンポーネントを終了します。
	 */
	public void terminate() {
		removeUpdateClockListener(this);
	}
	public void prepareWorldClose(ModelContainerEvent ev) {
	}
	public void prepareWorldOpen(ModelContainerEvent ev) {
	}
	public void worldClosed(ModelContainerEvent ev) {
		// Every tab is cast to AbstractRelationViewCanvas, so the tabbed pane must hold only
		// canvases; a tab of another kind would throw ClassCastException here and in the other
		// loops.
		Component[] components = tabbedPane.getComponents();
		for (int i = 0; i < components.length; i++) {
			AbstractRelationViewCanvas canvas = (AbstractRelationViewCanvas) components[i];
			canvas.setEnabled(false);
			canvas.setWorld(null);
		}
	}
	public void worldOpened(ModelContainerEvent ev) {
		Component[] components = tabbedPane.getComponents();
		for (int i = 0; i < components.length; i++) {
			AbstractRelationViewCanvas canvas = (AbstractRelationViewCanvas) components[i];
			canvas.setEnabled(true);
			// Each canvas gets the world the frame currently reports through getWorld.
			canvas.setWorld(getWorld());
		}
	}
	/**
	 * Called by both selection panels whenever their chosen types change or are reordered, so
	 * every canvas redraws, not only the visible one.
	 */
	public void viewModelUpdated() {
		Component[] components = tabbedPane.getComponents();
		for (int i = 0; i < components.length; i++) {
			AbstractRelationViewCanvas canvas = (AbstractRelationViewCanvas) components[i];
			canvas.updateAll();
		}
	}
	/**
	 * Only the canvas in the selected tab is updated on each tick, which keeps per-tick work to
	 * one canvas.
	 */
	public void clockGained(UpdateClockEvent e) {
		((AbstractRelationViewCanvas)tabbedPane.getSelectedComponent()).updateAll();
	}
    public void simulationStarted(SimulationStateEvent ev) {}
    public void simulationStopped(SimulationStateEvent ev) {}
    /**
     * シミュレーションが一時停止された場合には、再描画を行います。
     */
    public void simulationStopping(SimulationStateEvent ev) {
    	repaint();
    }
}
