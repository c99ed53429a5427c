package b.Z.b;

/**
 * The handler of a box.
 */
public class Handler {
}
