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

    /**
     * Links two distinct, uniformly chosen nodes both ways, then records the sizes of all
     * connected components.
     */
    protected void randomNetworkingAction(){
  	List nodesList=(List)getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);

  	if(nodesList.size()>=2){

  		int generatedNum1=getWorld().getRandomNumberGenerator().generate(nodesList.size());
  		Agent agent1=(Agent)nodesList.get(generatedNum1);
  		Agent agent2;
    	// Redraws until the second node differs from the first.
    	do{
      		int generatedNum2=getWorld().getRandomNumberGenerator().generate(nodesList.size());
      		agent2=(Agent)nodesList.get(generatedNum2);
    	}while(agent1==agent2);

  		// Links go both ways so a cluster walk finds the neighbour from either end.
  		agent1.addRelation(EvolvingNetworkModel.RELATION_Link,agent2);
  		agent2.addRelation(EvolvingNetworkModel.RELATION_Link,agent1);
  		nodesList=(List)getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);
  		printClusterCondition(nodesList);
  	}
  	else{
    	throw new ModelException("Model Error: You must prepare more than 1 Agent");
    }
  }

private CSVwriter2 data=new CSVwriter2();
/**
 * Appends one line of component sizes, largest first, each followed by a comma; A–B linked and C
 * alone gives "2,1,".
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
  		dataBuffer.append(new StringBuffer(String.valueOf(((Integer)i.next()).intValue())).append(",").toString());
  		}
  	dataBuffer.append("\n");
  	String dataString = new String(dataBuffer);
  	this.data.write(new StringBuffer("RandomNetworkingWorld_Seed").append(getWorld().getDefaultRandomSeed()).append("_Node").append(RandomNetworkWorld.nodeNum).append(".csv").toString(), dataString);
}

/**
 * A node already in a cluster brings its whole component, since Cluster collects everything
 * reachable; otherwise it starts a new cluster.
 */
private List getClusters(List nodes){
	List clusters=new ArrayList();

	Iterator nodesList=nodes.iterator();
	while(nodesList.hasNext()){
		Agent agent=(Agent)nodesList.next();
		if(clusters.isEmpty()){
			clusters.add(new Cluster((Agent)agent));
		}
		else{
			boolean isExist=false;
			Iterator clustersList=clusters.iterator();
			while(clustersList.hasNext()){
				Cluster cluster=(Cluster)clustersList.next();
				if(cluster.containsKey((Agent)agent)){
					cluster.put((Agent)agent);
					isExist=true;
					break;
				}
			}
			if(!isExist){
				clusters.add(new Cluster((Agent)agent));
				}
		}
	}
	return clusters;
	}
}
