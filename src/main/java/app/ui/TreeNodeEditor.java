/*
 * Cell editor that supplies the component for editing a tree node, given root, Figure and
 * selection.
 */
package app.ui;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

/**
 *
 * Tree node editor
 *
 */
public interface TreeNodeEditor extends CellEditor {

	public JComponent getNodeCellEditorComponent(
		TreeNode root, Figure model, Object value, boolean isSelected);

}
