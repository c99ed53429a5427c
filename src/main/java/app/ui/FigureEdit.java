/*
 * Undoes or redoes a figure change by applying the before or after figure through the target of
 * the other figure's edit session.
 */
package app.ui;

/**
 *
 * Standard figure edit action.
 *
 */
class FigureEdit extends UndoableAction {

	Figure before, after;
	private boolean syncBounds;

	FigureEdit(Figure before, Figure after, boolean sync) {
		syncBounds = sync;
		this.before = before;
		this.after = after;
	}

	public void undo() {
		b.edit.EditSession session = after.getEditSession();
		EditTarget target = (EditTarget)session.getTarget();
		// When syncBounds is set, the restored figure takes over the current geometry.
		if (syncBounds)
			before.setGeometry(after.getGeometry());
		target.apply(session, before);
	}

	public void redo() {
		b.edit.EditSession session = before.getEditSession();
		EditTarget target = (EditTarget)session.getTarget();
		if (syncBounds)
			after.setGeometry(before.getGeometry());
		target.apply(session, after);
	}

}
