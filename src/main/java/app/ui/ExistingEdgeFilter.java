package app.ui;

import java.util.HashSet;

import b.data.ProviderAdapter;
import b.graph.Edge;

class ExistingEdgeFilter extends ProviderAdapter {

    private final NodeController owner;
    private final HashSet isNewNode;

    ExistingEdgeFilter(final NodeController owner, final HashSet isNewNode) {
        this.owner = owner;
        this.isNewNode = isNewNode;
    }
    
    /**
     * True only when neither the source nor the target is in isNewNode. An argument that is not an
     * Edge throws ClassCastException.
     */
    public boolean getBool(final Object o) {
        final Edge dependency;
        
        dependency = (Edge)o;
        
        if (isNewNode.contains(dependency.getSource())
            || isNewNode.contains(dependency.getTarget())) {
            
            return false;
        }
        
        return true;
    }

}
