package b.event;

import java.util.EventObject;

/**
 * Tells the new state of a plink.
 */
public class PLinkEvent extends EventObject {
    private final int state;

    public PLinkEvent(Object source, int state) {
        super(source);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
