package b.Z.b;

/**
 * The behavior of a resizable box.
 */
interface Behavior {
}
