package b.Z.b;

import b.Z.Catalog;
import b.Z.Ds;
import b.Z.Y7;
import b.Z.kT;
import b.Z.oB;

/**
 * Registered for the resource handler types of a resizable box, over a catalog.
 */
class ResourceHandler implements Y7, Ds, kT, oB {
    final Catalog catalog;

    ResourceHandler(Catalog catalog) {
        this.catalog = catalog;
    }
}
