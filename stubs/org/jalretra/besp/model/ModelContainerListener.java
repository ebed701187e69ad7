/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

/**
 * ワールドの開閉を受け取るリスナ。
 */
public interface ModelContainerListener {
    void prepareWorldOpen(ModelContainerEvent ev);

    void worldOpened(ModelContainerEvent ev);

    void prepareWorldClose(ModelContainerEvent ev);

    void worldClosed(ModelContainerEvent ev);
}
