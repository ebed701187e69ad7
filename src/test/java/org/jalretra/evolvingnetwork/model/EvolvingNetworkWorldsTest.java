/*
 * Opens each evolving-network world through a fresh container, the way the platform does, and
 * checks how the network grows and what CSV files it writes. stepTo3000 runs a world up to its
 * 3000th step with standard output silenced, then reads back the CSV. assertNewNodeLinkedToTwo and
 * assertLinkCounts hold the checks that several tests share. Every file a test expects is recorded
 * and deleted afterwards, and the static node count is reset, because static state outlives a
 * single test.
 */
package org.jalretra.evolvingnetwork.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.model.ModelException;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.Relation;
import org.jalretra.besp.model.fmfw.World;
import org.junit.After;
import org.junit.Test;

/**
 * 3つのワールドを、プラットフォームがつなぐのと同じ手順で開いて進めるテスト。
 */
public class EvolvingNetworkWorldsTest {
    private final List files = new ArrayList();

    @After
    public void cleanUp() {
        // Restores 20 so that a static value changed by one test doesn't carry into the next.
        RandomNetworkWorld.nodeNum = 20;
        for (Iterator i = files.iterator(); i.hasNext();) {
            ((File) i.next()).delete();
        }
    }

    private ModelContainer open(World world) {
        final BESPContainer container = new BESPContainer();
        EvolvingNetworkModel.initializePlugin(container);
        container.getModelContainer().openWorld(world);
        return container.getModelContainer();
    }

    private static List nodes(World world) {
        return (List) world.getAgents(EvolvingNetworkModel.AGENT_Node);
    }

    private static List links(Agent agent) {
        return agent.getRelations(EvolvingNetworkModel.RELATION_Link);
    }

    /** 1ステップ目の後から3000ステップ目まで進めて、書かれたCSVの行（リンク数の降順）を返す。 */
    private List stepTo3000(ModelContainer model, String fileName) throws Exception {
        final File file = new File(fileName);
        files.add(file);
        final PrintStream out = System.out;
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // The caller has already run step 1, so this runs steps 2 to 2999, and the step after
            // the check is the 3000th.
            for (int step = 2; step < 3000; step++) {
                model.step();
            }
            // The file must not exist before the 3000th step, which shows the counts are written
            // only on that step.
            assertTrue(!file.exists());
            model.step();
        } finally {
            // Standard output is restored even if a step or the check fails.
            System.setOut(out);
        }
        final List counts = new ArrayList();
        for (Iterator i = Files.readAllLines(file.toPath()).iterator(); i.hasNext();) {
            final String line = (String) i.next();
            // Blank lines, such as one at the end of the file, are skipped.
            if (!line.isEmpty()) {
                counts.add(Integer.valueOf(line));
            }
        }
        return counts;
    }

    /** 新しいノードは、それより前からある異なる2つのノードと双方向につながる。 */
    private static void assertNewNodeLinkedToTwo(List before, List after) {
        assertEquals(before.size() + 1, after.size());
        // The newly created node is expected at the end of the node list.
        final Agent added = (Agent) after.get(after.size() - 1);
        final List addedLinks = links(added);
        assertEquals(2, addedLinks.size());
        final Agent first = ((Relation) addedLinks.get(0)).getTarget();
        final Agent second = ((Relation) addedLinks.get(1)).getTarget();
        assertNotSame(first, second);
        assertTrue(before.contains(first) && before.contains(second));
        // The first partner's newest link points back to the added node, which shows the link goes
        // both ways.
        assertEquals(added, ((Relation) links(first).get(links(first).size() - 1)).getTarget());
    }

    @Test
    public void preferentialAttachmentGrowsOneLinkedNodePerStepAndWritesLinkCounts() throws Exception {
        final World world = new PreferentialAttachmentWorld();
        final ModelContainer model = open(world);
        final List before = nodes(world);
        assertEquals(4, before.size());
        model.step();
        assertNewNodeLinkedToTwo(before, nodes(world));

        final List counts = stepTo3000(model, "PreferentialAttachmentWorld_Seed" + world.getDefaultRandomSeed() + "..csv");
        // 3004 is the 4 starting nodes plus 3000 added. The starting network contributes 16 link
        // ends, and each step adds 4 (two links, each stored at both ends).
        assertLinkCounts(counts, 3004, 4 * 4 + 4 * 3000);
    }

    @Test
    public void randomAttachmentStartsUnlinkedAndAddsTwoLinksPerStep() throws Exception {
        final World world = new RandomAttachmentWorld();
        final ModelContainer model = open(world);
        final List before = nodes(world);
        assertEquals(10, before.size());
        for (Iterator i = before.iterator(); i.hasNext();) {
            assertTrue(links((Agent) i.next()).isEmpty());
        }
        model.step();
        assertNewNodeLinkedToTwo(before, nodes(world));

        final List counts = stepTo3000(model, "RandomAttachmentWorld_Seed" + world.getDefaultRandomSeed() + ".csv");
        // 3010 is the 10 starting nodes plus 3000 added. The nodes start unlinked, so the total is
        // 4 per step: 12000.
        assertLinkCounts(counts, 3010, 4 * 3000);
    }

    @Test
    public void preferentialChoiceNeverPicksANodeWithoutLinks() {
        final World world = new PreferentialAttachmentWorld();
        final ModelContainer model = open(world);
        // This node is created after the world opens, so it starts with no links and must still
        // have none after 200 steps.
        final Agent unlinked = world.createAgent(EvolvingNetworkModel.AGENT_Node);
        for (int step = 0; step < 200; step++) {
            model.step();
        }
        assertTrue(links(unlinked).isEmpty());
    }

    @Test
    public void randomNetworkWritesClusterSizesLargestFirstEachStep() throws Exception {
        final RandomNetworkWorld world = new RandomNetworkWorld();
        world.setNodeNum(3);
        final ModelContainer model = open(world);
        assertEquals(3, nodes(world).size());
        final File file = new File("RandomNetworkingWorld_Seed" + world.getDefaultRandomSeed() + "_Node3.csv");
        files.add(file);
        model.step();
        // After one step, the 3 nodes form clusters of 2 and 1, written largest first with a
        // trailing comma.
        assertEquals("2,1,", Files.readAllLines(file.toPath()).get(0));

        world.setNodeNum(30);
        model.closeWorld();
        // The same world object is reopened with 30 nodes, and the node count appears in the new
        // file name.
        model.openWorld(world);
        final File file30 = new File("RandomNetworkingWorld_Seed" + world.getDefaultRandomSeed() + "_Node30.csv");
        files.add(file30);
        for (int step = 0; step < 25; step++) {
            model.step();
        }
        final List lines = Files.readAllLines(file30.toPath());
        for (int step = 0; step < 25; step++) {
            int total = 0;
            // split drops the trailing empty field left by the final comma.
            final String[] sizes = ((String) lines.get(step)).split(",");
            for (int i = 0; i < sizes.length; i++) {
                total += Integer.parseInt(sizes[i]);
                assertTrue(i == 0 || Integer.parseInt(sizes[i - 1]) >= Integer.parseInt(sizes[i]));
            }
            // Every node belongs to exactly one cluster, so the sizes add up to 30 on every step.
            assertEquals(30, total);
        }
    }

    @Test
    public void fewerThanTwoNodesIsAModelError() {
        final World world = new RandomNetworkWorld();
        // The static field is set directly, which affects the world opened next; cleanUp restores
        // it.
        RandomNetworkWorld.nodeNum = 1;
        final ModelContainer model = open(world);
        try {
            model.step();
            fail();
        } catch (ModelException expected) {
        }
        // A world with a single Node and an organizer that has the random-attach behavior, so its
        // first step must fail.
        final World lonely = new World() {
            public void initializeWorld() {
                super.initializeWorld();
                final Agent organizer = createAgent(EvolvingNetworkModel.AGENT_Organizer);
                organizer.addBehavior(EvolvingNetworkModel.BEHAVIOR_RandomAttach);
                createAgent(EvolvingNetworkModel.AGENT_Node);
            }
        };
        // The same model container is reused after the failed step.
        model.openWorld(lonely);
        try {
            model.step();
            fail();
        } catch (ModelException expected) {
        }
    }

    /** リンク数がノード数だけ降順に並び、合計がリンクの端の数になる。 */
    private static void assertLinkCounts(List counts, int nodeCount, int total) {
        // There is one count per node, the counts never rise down the list, and their sum is the
        // number of link ends.
        assertEquals(nodeCount, counts.size());
        int sum = 0;
        for (int i = 0; i < counts.size(); i++) {
            sum += ((Integer) counts.get(i)).intValue();
            assertTrue(i == 0 || ((Integer) counts.get(i - 1)).intValue() >= ((Integer) counts.get(i)).intValue());
        }
        assertEquals(total, sum);
    }
}
