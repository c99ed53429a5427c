package b.Z.b;

/**
 * The default behavior of a resizable box.
 */
class DefaultBehavior implements Behavior {
}
