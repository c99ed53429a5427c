/*
 * Relays container events to a ComponentHost, handing each added or removed child to the host's
 * childAdded or childRemoved as the events arrive.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * Forwards added and removed children to the host.
 */
final class ChildComponentListener implements ContainerListener {
    private final ComponentHost owner;

   ChildComponentListener(ComponentHost host) {
        owner = host;
    }

    public void componentRemoved(ContainerEvent event) {
        Component child = event.getChild();
        owner.childRemoved(child);
    }

    public void componentAdded(ContainerEvent event) {
        Component child = event.getChild();
        owner.childAdded(child);
    }
}
