package app.ui;

import java.util.HashSet;

import b.data.ProviderAdapter;
import b.graph.Edge;

class ExistingEdgeFilter extends ProviderAdapter {

    private final NodeController owner;
    private final HashSet newNodes;

    ExistingEdgeFilter(final NodeController owner, final HashSet newNodes) {
        this.owner = owner;
        this.newNodes = newNodes;
    }
    
    /**
     * True only when neither the source nor the target is in newNodes. An argument that is not an
     * Edge throws ClassCastException.
     */
    public boolean getBool(final Object o) {
        final Edge dependency;
        
        dependency = (Edge)o;
        
        if (newNodes.contains(dependency.getSource())
            || newNodes.contains(dependency.getTarget())) {
            
            return false;
        }
        
        return true;
    }

}
