package b.Z.b;

/**
 * Local handler type of a resizable box registration, loaded by name.
 */
interface o {
}
