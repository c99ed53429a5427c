package app.ui;

import java.util.HashSet;

import b.data.ProviderAdapter;

/**
 * Tells which edges lie between nodes that already existed.
 */
class NodeController {
    ProviderAdapter existingEdges(HashSet newNodes) {
        return new ExistingEdgeFilter(this, newNodes);
    }
}
