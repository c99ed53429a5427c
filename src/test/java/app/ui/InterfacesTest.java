/*
 * Shows that a caller can implement RectangleResolver, LayerPainter and TreeNodeEditor, and can
 * register a painter under its interface class in BoxFigure's factory and get the same object
 * back.
 */
package app.ui;

import static org.junit.Assert.assertSame;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.Test;

public class InterfacesTest {

    /** A caller's node editor. */
    static class NodeEditor extends DefaultCellEditor implements TreeNodeEditor {
        NodeEditor() {
            super(new JTextField());
        }

        public JComponent getNodeCellEditorComponent(TreeNode root, Figure model, Object value, boolean isSelected) {
            // Returns the text field given to DefaultCellEditor, so it can be compared with
            // getComponent below.
            return (JComponent) getComponent();
        }
    }

    @Test
    public void callersImplementTheInterfacesAndRegisterThem() {
        final ResolvedShape shape = new ResolvedShape() {
        };
        RectangleResolver resolver = new RectangleResolver() {
            public ResolvedShape resolve(Rectangle2D rect) {
                return shape;
            }
        };
        // resolve hands back whatever the caller's code returns, here the same shape object.
        assertSame(shape, resolver.resolve(new Rectangle2D.Double()));

        LayerPainter painter = new LayerPainter() {
            public void paintOverlay(Figure figure, Graphics2D g) {
            }

            public void paintContent(Figure figure, Graphics2D g) {
            }
        };
        // A fresh map from the factory; the painter registered under "layers" is looked up again
        // by LayerPainter.class.
        Map map = BoxFigure.getFactory().createMap();
        map.put(LayerPainter.class, painter);
        BoxFigure.getFactory().register("layers", map);
        assertSame(painter, BoxFigure.getFactory().lookup("layers", LayerPainter.class));

        NodeEditor editor = new NodeEditor();
        assertSame(editor.getComponent(),
                editor.getNodeCellEditorComponent(new DefaultMutableTreeNode(), new Figure(), "value", true));
    }
}
