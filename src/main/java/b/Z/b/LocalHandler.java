package b.Z.b;

import b.Z.ZH;
import b.Z.vs;

/**
 * Registered for the local handler types of a resizable box.
 */
class LocalHandler implements o, ZH, vs {
}
