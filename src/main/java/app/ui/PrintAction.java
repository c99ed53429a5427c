package app.ui;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 *
 * <code>PrintAction</code>
 *
 */
final class PrintAction extends AbstractAction {

	/**
	 * The associated view
	 */
	private final PrintableView view;

	/**
	 * Constructor
	 *
	 * @param	view		the associated printable view
	 */
	public PrintAction(PrintableView view) {
		super("Print ...");
		this.view = view;
	}

	/**
	 * Perform the print action
	 */
	public void actionPerformed(ActionEvent evt) {
		// Background views print on a new thread with no dialog. Other views show the dialog and
		// print on the calling thread.
		if (view.isBackground()) {
			printInBackground();
		} else {
			printWithDialog();
		}
	}

	/**
	 * Print in a background thread without using any dialog
	 */
	private void printInBackground() {
		PrintableView.getPrinterJob(view).setPrintable(
			PrintableView.getPrintable(view),
			PrintableView.getPageFormat(view)
		);
		new Thread(new PrintTask(this, 
			PrintableView.getPrintLog(view),
			view
		)).start();
	}

	/**
	 * Print after showing the print dialog
	 */
	private void printWithDialog() {
		PrintableView.getPrinterJob(view).setPrintable(
			PrintableView.getPrintable(view),
			PrintableView.getPageFormat(view)
		);
		// The dialog returns false when cancelled. Then nothing is printed and the log is not
		// marked.
		if (PrintableView.getPrinterJob(view).printDialog()) {
			try {
				PrintableView.getPrinterJob(view).print();
				// Reached only if print() returned without a PrinterException.
				PrintableView.getPrintLog(view).markPrinted();
				view.repaint();
			} catch (PrinterException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(view, "Nothing was printed: " + e.getMessage(), "Print",
					JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
