/*
 * Gathers every agent reachable from a starting agent through Link relations. put adds the agent,
 * then recurses into each link target, and size counts the distinct agents collected.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.Relation;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;

class Cluster{
	private LinkedHashMap agents=new LinkedHashMap();
	public Cluster(Agent agent){
		put(agent);
	}
	public boolean containsKey(Agent key){
		return agents.containsKey(key);
	}
	public int size(){
		return agents.keySet().size();
	}
	public void put(Agent agent){
		agents.put(agent,agent);
		Iterator i=agent.getRelations(EvolvingNetworkModel.RELATION_Link).iterator();
		while(i.hasNext()){

			Relation relation=(Relation)i.next();
			Agent target=relation.getTarget();
			// This membership check stops the recursion from revisiting agents, so cycles of links
			// still end.
			if(!agents.containsKey(target)){
				put(target);
			}
		}

	}
}
