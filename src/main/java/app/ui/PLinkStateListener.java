/*
 * Listens for link change events and asks the owner's view to update only when the event's state
 * is 4; it ignores other states.
 */
package app.ui;

import b.event.PLinkEvent;
import b.event.PLinkListener;

class PLinkStateListener implements PLinkListener {
    private final Owner owner;
    
    PLinkStateListener(final Owner owner) {
        this.owner = owner;
    }
    
    public void plinkChanged(final PLinkEvent plink) {
        final int state;
        
        state = plink.getState();
        
        if (state == 4) {
            owner.view.update();
        }
    }
     
    
}
