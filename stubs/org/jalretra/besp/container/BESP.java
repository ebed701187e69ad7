/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.container;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.besp.presentation.PresentationContainer;

/**
 * プラットフォームの起動。引数 "-model ワールドクラス名" のワールドを開き、メインウインドウを表示する。
 */
public class BESP {
    /**
     * 起動するプラグインを1行に1つ並べたリソース。
     */
    private static final String PLUGIN_LIST = "/besp-plugins.txt";

    public static void main(String[] args) {
        String modelClassName = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("-model".equals(args[i])) {
                modelClassName = args[i + 1];
            }
        }
        final String worldClassName = modelClassName;
        SwingUtilities.invokeLater(() -> {
            try {
                final BESPContainer container = new BESPContainer();
                initializePlugins(container);
                final World world = (World) Class.forName(worldClassName).getDeclaredConstructor().newInstance();
                askProperties(world);
                container.getModelContainer().openWorld(world);
                showMainWindow(container);
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("cannot start " + worldClassName, e);
            }
        });
    }

    private static void initializePlugins(BESPContainer container) throws ReflectiveOperationException, IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BESP.class.getResourceAsStream(PLUGIN_LIST), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    Class.forName(line.trim()).getMethod("initializePlugin", BESPContainer.class)
                            .invoke(null, container);
                }
            }
        }
    }

    /**
     * getX()、setX(...)、getXComment() を持つプロパティごとに、説明と現在の値を示して入力を求める。
     */
    private static void askProperties(World world) throws ReflectiveOperationException {
        for (Method comment : world.getClass().getMethods()) {
            final String name = comment.getName();
            if (!name.startsWith("get") || !name.endsWith("Comment") || comment.getParameterCount() != 0) {
                continue;
            }
            final String property = name.substring(3, name.length() - "Comment".length());
            final Method getter = findMethod(world, "get" + property, 0);
            final Method setter = findMethod(world, "set" + property, 1);
            if (property.isEmpty() || getter == null || setter == null) {
                continue;
            }
            final String answer = JOptionPane.showInputDialog(null, comment.invoke(world), getter.invoke(world));
            if (answer != null && setter.getParameterTypes()[0] == int.class) {
                try {
                    setter.invoke(world, Integer.valueOf(answer.trim()));
                } catch (NumberFormatException e) {
                    // 数でない入力では値を変えない
                }
            }
        }
    }

    private static Method findMethod(Object target, String name, int parameterCount) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameterCount) {
                return method;
            }
        }
        return null;
    }

    /**
     * デスクトップと Show、Simulation メニューを持つメインウインドウを表示する。
     */
    private static void showMainWindow(BESPContainer container) {
        final ModelContainer model = container.getModelContainer();
        final PresentationContainer presentation = container.getPresentationContainer();
        final JFrame frame = new JFrame();
        presentation.setMainFrame(frame);
        final Runnable updateTitle = () -> {
            final World world = model.getWorld();
            frame.setTitle(world == null ? "BESP (no world)"
                    : world.getName() + " - step " + (world.getClock() == null ? 0 : world.getClock().getStep()));
        };
        model.addUpdateClockListener(e -> updateTitle.run());

        final JMenu show = new JMenu("Show");
        for (Iterator i = presentation.getShowMenuActions().iterator(); i.hasNext();) {
            show.add((Action) i.next());
        }
        final JMenu simulation = new JMenu("Simulation");
        simulation.add(menuItem("Start", KeyEvent.VK_R, e -> model.start()));
        simulation.add(menuItem("Stop", KeyEvent.VK_T, e -> model.stop()));
        simulation.add(menuItem("Step", KeyEvent.VK_S, e -> model.step()));
        simulation.add(menuItem("Close World", KeyEvent.VK_W, e -> {
            model.closeWorld();
            updateTitle.run();
        }));
        final JMenuBar menuBar = new JMenuBar();
        menuBar.add(show);
        menuBar.add(simulation);

        frame.setJMenuBar(menuBar);
        frame.setContentPane(presentation.getDesktopPane());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(900, 700);
        updateTitle.run();
        frame.setVisible(true);
    }

    private static JMenuItem menuItem(String text, int key, ActionListener listener) {
        final JMenuItem item = new JMenuItem(text);
        item.setAccelerator(KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK));
        item.addActionListener(listener);
        return item;
    }
}
