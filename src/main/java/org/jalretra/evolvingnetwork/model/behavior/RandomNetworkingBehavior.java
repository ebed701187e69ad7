/*
 * Each call of randomNetworkingAction picks two distinct Node agents by random index and links
 * them both ways. It then groups all nodes into clusters and writes the cluster sizes, largest
 * first, as one comma-separated row to a CSV file. Because the writer accumulates, the file gains
 * one row per call.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jalretra.besp.model.ModelException;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;
import org.jalretra.evolvingnetwork.model.RandomNetworkWorld;

public class RandomNetworkingBehavior extends AbstractRandomNetworkingBehavior {

  protected void initialize() {
  }

  protected void terminate() {
  }

    protected void randomNetworkingAction(){
  	List nodesList=(List)getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);

  	if(nodesList.size()>=2){

  		int generatedNum1=getWorld().getRandomNumberGenerator().generate(nodesList.size());
  		Agent agent1=(Agent)nodesList.get(generatedNum1);
  		Agent agent2;
    	// Redraws until the second agent differs from the first, so no node gets linked to itself.
    	do{
      		int generatedNum2=getWorld().getRandomNumberGenerator().generate(nodesList.size());
      		agent2=(Agent)nodesList.get(generatedNum2);
    	}while(agent1==agent2);

  		agent1.addRelation(EvolvingNetworkModel.RELATION_Link,agent2);
  		agent2.addRelation(EvolvingNetworkModel.RELATION_Link,agent1);
  		nodesList=(List)getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);
  		printClusterCondition(nodesList);
  	}
  	else{
    	throw new ModelException("Model Error: You must prepare more than 1 Agent");
    }
  }

private CSVwriter2 writer=new CSVwriter2();
/**
 * Turns the cluster list into a descending row of sizes, each followed by a comma. For example,
 * sizes 1, 3, 1 become "3,1,1," plus a newline.
 */
private void printClusterCondition(List nodes){
	List clusters=getClusters(nodes);
	List data=new ArrayList();
	Iterator i=clusters.iterator();

	while(i.hasNext()){
		Cluster c=(Cluster)i.next();
		data.add(new Integer(c.size()));
	}
	Collections.sort(data);
	Collections.reverse(data);
  	StringBuffer dataBuffer=new StringBuffer();
  	i=data.iterator();
  	while(i.hasNext()){
  		dataBuffer.append(((Integer)i.next()).intValue()+",");
  		}
  	dataBuffer.append("\n");
  	// The file name combines the world's default seed with RandomNetworkWorld.nodeNum.
  	writer.write("RandomNetworkingWorld_Seed"+getWorld().getDefaultRandomSeed()+"_Node"+RandomNetworkWorld.nodeNum+".csv", dataBuffer.toString());
}

/**
 * Each node goes into the first cluster that already holds it; otherwise it starts a new cluster,
 * which pulls in every agent reachable through links. Example: with A linked to B and C alone, A
 * creates {A,B}, B is found in that cluster, and C starts {C}, giving sizes 2 and 1.
 */
private List getClusters(List nodes){
	List clusters=new ArrayList();

	Iterator nodeIterator=nodes.iterator();
	while(nodeIterator.hasNext()){
		Agent agent=(Agent)nodeIterator.next();
		if(clusters.isEmpty()){
			clusters.add(new Cluster(agent));
		}
		else{
			boolean isExist=false;
			Iterator clusterIterator=clusters.iterator();
			while(clusterIterator.hasNext()){
				Cluster cluster=(Cluster)clusterIterator.next();
				if(cluster.containsKey(agent)){
					cluster.put(agent);
					isExist=true;
					break;
				}
			}
			if(!isExist){
				clusters.add(new Cluster(agent));
				}
		}
	}
	return clusters;
	}
}
