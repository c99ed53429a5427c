/*
 * Checks the registry that BoxFigure.getFactory returns: maps from createMap are registered under
 * a name, applied to figures with setConfig, looked up by delegate type and removed. LoggingFigure
 * and the NodeRealizer from realizing write to one log, so the order and count of realize, shape
 * and layout show what each setConfig call did.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigRegistryTest {
    private final ConfigRegistry registry = BoxFigure.getFactory();
    private final List log = new ArrayList();

    /** A caller's figure that logs its reshapes. */
    class LoggingFigure extends BoxFigure {
        protected void updateShape() {
            log.add("shape");
        }

        protected void updateLayout() {
            log.add("layout");
        }
    }

    /**
     * Each call builds a fresh map with a new realizer, so registering the result again under the
     * same name counts as a new configuration.
     */
    private Map realizing() {
        Map map = registry.createMap();
        map.put(NodeRealizer.class, new NodeRealizer() {
            public void realize(BoxFigure figure) {
                log.add("realize");
            }
        });
        return map;
    }

    @Test
    public void setConfigRefreshesOncePerNewConfiguration() {
        LoggingFigure figure = new LoggingFigure();
        registry.register("realizing", realizing());
        registry.setConfig(figure, "realizing");
        // The realizer runs first, then updateShape, then updateLayout.
        assertEquals("[realize, shape, layout]", log.toString());

        registry.setConfig(figure, "realizing");
        // The figure already has this registration, so nothing runs and the log stays at three
        // entries.
        assertEquals(3, log.size());

        registry.register("realizing", realizing());
        registry.setConfig(figure, "realizing");
        // Registering the name again replaces its configuration, so all three steps run again: 3 +
        // 3 = 6.
        assertEquals(6, log.size());

        // Without a realizer only shape and layout are updated.
        registry.register("plain", registry.createMap());
        registry.setConfig(figure, "plain");
        // These two entries follow the six logged before them.
        assertEquals("[shape, layout]", log.subList(6, 8).toString());
    }

    @Test
    public void lookupMatchesOnlyTheExactDelegateType() {
        Map map = registry.createMap();
        HotSpotPainter painter = new HotSpotPainter() {
            public void paintHotSpots(Figure figure, Graphics2D g2d) {
            }
        };
        map.put(HotSpotPainter.class, painter);
        registry.register("lookup", map);
        // The map is changed after register, yet the lookup below is still expected to return the
        // painter.
        map.put(HotSpotPainter.class, null);

        assertSame(painter, registry.lookup("lookup", HotSpotPainter.class));
        // The anonymous subclass does not match; only the class that was used as the key does.
        assertNull(registry.lookup("lookup", painter.getClass()));
        assertNull(registry.lookup("lookup", LayerPainter.class));
        // An unknown name gives null here, while setConfig throws for one.
        assertNull(registry.lookup("missing", HotSpotPainter.class));
    }

    @Test
    public void unknownAndRemovedNamesAreErrorsForSetConfig() {
        registry.register("gone", registry.createMap());
        registry.remove("gone");
        // remove takes the name out of the name set as well.
        assertFalse(registry.getNames().contains("gone"));
        try {
            registry.setConfig(new LoggingFigure(), "gone");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The name set that getNames returns cannot be changed by the caller.
            registry.getNames().add("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
