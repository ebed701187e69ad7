/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.container;

/**
 * プラグインの目印。入口は各プラグインの static initializePlugin(BESPContainer)。
 */
public interface BESPPlugin {
}
