package b.event;

import java.util.EventListener;

/**
 * Listens for plink state changes.
 */
public interface PLinkListener extends EventListener {
    void plinkChanged(PLinkEvent e);
}
