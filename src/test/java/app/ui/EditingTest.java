/*
 * Checks undo and redo of commands that take an item out of its nodes, the swap of a session's
 * figure by FigureEdit, and SelectionCollector, each also under the static Figure.enabled mode.
 * Items are built in the order first, item, last, and each joins nodes a and b; when item is put
 * back, the tests expect it at index 1 of both nodes' item lists. modeOff resets the mode after
 * every test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;

import app.graph.EditSession;
import app.graph.Item;
import app.graph.Node;
import b.Z.b.Compatibility;

public class EditingTest {
    private final Node a = new Node();
    private final Node b = new Node();
    private final Item first = new Item(a, b);
    private final Item item = new Item(b, a);
    private final Item last = new Item(a, b);

    @After
    public void modeOff() {
        // Figure.enabled is static, so without this reset a test that turns it on would change the
        // tests that run after it.
        Figure.enabled = false;
    }

    @Test
    public void undoPutsAnAppliedItemBackAndRedoTakesItOut() {
        Compatibility editor = new Compatibility();
        // The true flag says the item is already applied, and the editor then applies it so that
        // the nodes match the flag.
        EditCommand command = new EditCommand(b, item, true, editor);
        editor.apply(item);
        // undo puts item back at its old index 1 in both nodes.
        command.undo();
        assertEquals(item, b.getItems().get(1));
        assertEquals(item, a.getItems().get(1));
        command.redo();
        assertFalse(a.getItems().contains(item));
        assertFalse(b.getItems().contains(item));
        // undo works again after redo, so the two can alternate.
        command.undo();
        assertEquals(item, a.getItems().get(1));
    }

    @Test
    public void anUnappliedCommandAndTheEnabledModeTakeTheOtherPaths() {
        Compatibility editor = new Compatibility();
        EditCommand unapplied = new EditCommand(b, item, false, editor);
        // A command made with false works the other way round: undo takes item out and redo puts
        // it back.
        unapplied.undo();
        assertFalse(a.getItems().contains(item));
        unapplied.redo();
        assertEquals(item, a.getItems().get(1));

        // With the mode on, undo restores and then takes the item out again.
        Figure.enabled = true;
        EditCommand applied = new EditCommand(b, item, true, editor);
        editor.apply(item);
        // With the mode on, only first and last remain in a, so the size is 2.
        applied.undo();
        assertEquals(2, a.getItems().size());
        assertFalse(a.getItems().contains(item));
    }

    @Test
    public void figureEditSwitchesTheSessionsFigureAndSyncsGeometry() {
        EditTarget target = new EditTarget();
        b.edit.EditSession session = new b.edit.EditSession(target);
        Figure before = new Figure();
        Figure after = new Figure();
        before.setGeometry(new Rectangle2D.Double(1, 2, 3, 4));
        // apply binds before to the session, which lets the edits find it and swap it out.
        target.apply(session, before);

        // Without sync, redo swaps the session's figure but leaves after's geometry empty, so its
        // width is 0.
        new FigureEdit(before, after, false).redo();
        assertSame(after, target.getFigure(session));
        assertEquals(0.0, after.getWidth(), 0);

        FigureEdit synced = new FigureEdit(before, after, true);
        // With sync, undo copies after's empty rectangle onto before.
        synced.undo();
        assertSame(before, target.getFigure(session));
        assertEquals(new Rectangle2D.Double(), before.getGeometry());
        after.setGeometry(new Rectangle2D.Double(5, 6, 7, 8));
        before.setGeometry(new Rectangle2D.Double(9, 9, 9, 9));
        synced.redo();
        // redo copies before's geometry as it is at redo time, not as it was when the edit was
        // made.
        assertEquals(new Rectangle2D.Double(9, 9, 9, 9), after.getGeometry());
    }

    @Test
    public void selectionAddsItemsWhoseEndsWereCommittedConsecutively() {
        Collection selected = new ArrayList();
        // The empty set is passed in first, and the selected collection is where flush adds its
        // picks.
        SelectionCallback callback = new SelectionCollector(new HashSet(), selected);
        // Sessions: start on node a at 0, next on node b at 0, far on node b at 1.
        EditSession start = new EditSession(a, 0);
        EditSession next = new EditSession(b, 0);
        EditSession far = new EditSession(b, 1);
        callback.commitOne(start);
        // first is committed as step 1 between start and next, and item as step 2 between start
        // and far.
        callback.commit(start, first, next, 1);
        callback.commit(start, item, far, 2);
        callback.record(start, first, next, 1);
        callback.record(start, item, far, 2);
        // flush adds first only; item, committed as step 2 toward far, is left out.
        assertTrue(callback.flush(0));
        assertEquals(1, selected.size());
        assertTrue(selected.contains(first));

        // With the mode on, flush answers whether the first record is selected and keeps them.
        Figure.enabled = true;
        callback.record(start, item, far, 2);
        assertFalse(callback.flush(0));
        Figure.enabled = false;
        // With item committed again as step 1, the kept record now qualifies, and this flush
        // selects it.
        callback.commit(start, item, far, 1);
        callback.flush(0);
        assertTrue(selected.contains(item));
    }
}
